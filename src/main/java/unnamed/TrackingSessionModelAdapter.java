/*
 * Maps TrackingSession objects to rows of the TrackingSessionModel table for DBFlow: it binds
 * fields to insert, update and delete statements, reads rows back from a cursor, and answers
 * primary-key and existence queries on id. Dates pass through the database's DateConverter both
 * ways, and the building is stored only as its id and fetched by a separate query when a row is
 * read. Deleting a session also deletes its WifiScanRecord samples.
 */
package unnamed;

import android.content.ContentValues;

import com.pelretia.salida.BuildingModel;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.BaseTransformable;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class TrackingSessionModelAdapter extends ModelAdapter<TrackingSession> {
    public static final Property<Long> idProperty = new Property<>(TrackingSession.class, "id");
    /**
     * The converter is fetched only when the property needs it, through the adapter FlowManager
     * has registered, because a static field cannot reach this instance's dateConverter.
     */
    public static final TypeConvertedProperty<Long, Date> startDateProperty = new TypeConvertedProperty<>(TrackingSession.class, "startDate", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                public final TypeConverter getTypeConverter(Class cls) {
                    return ((TrackingSessionModelAdapter) FlowManager.getInstanceAdapter(cls)).dateConverter;
                }
            });
    public static final TypeConvertedProperty<Long, Date> endDateProperty = new TypeConvertedProperty<>(TrackingSession.class, "endDate", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                public final TypeConverter getTypeConverter(Class cls) {
                    return ((TrackingSessionModelAdapter) FlowManager.getInstanceAdapter(cls)).dateConverter;
                }
            });
    public static final Property<String> serverIdProperty = new Property<>(TrackingSession.class, "serverId");
    /**
     * Holds the referenced building's id, never the building object.
     */
    public static final Property<Long> buildingIdProperty = new Property<>(TrackingSession.class, "building_id");

    /**
     * Listed in table column order id, startDate, endDate, serverId, building_id.
     */
    public static final IProperty[] allProperties = {idProperty, startDateProperty, endDateProperty, serverIdProperty, buildingIdProperty};
    /**
     * Taken from the database holder's registry for Date, so every read and write here uses the
     * same Date to Long conversion.
     */
    public final DateConverter dateConverter;

    public TrackingSessionModelAdapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    /**
     * Fills the four non-id columns for a ContentValues insert; a null date or building is written
     * as SQL NULL and never reaches the converter.
     */
    public final void bindToInsertValues(ContentValues contentValues, TrackingSession trackingSession) {
        Date startDate = trackingSession.startDate;
        Long endDbValue = null;
        Long startDbValue = startDate != null ? (Long) dateConverter.getDBValue(startDate) : null;
        if (startDbValue != null) {
            contentValues.put("`startDate`", startDbValue);
        } else {
            contentValues.putNull("`startDate`");
        }
        Date endDate = trackingSession.endDate;
        if (endDate != null) {
            endDbValue = (Long) dateConverter.getDBValue(endDate);
        }
        if (endDbValue != null) {
            contentValues.put("`endDate`", endDbValue);
        } else {
            contentValues.putNull("`endDate`");
        }
        // ContentValues.put accepts a null String, so the label needs no separate null branch
        // here.
        contentValues.put("`serverId`", trackingSession.label);
        BuildingModel buildingModel = trackingSession.building;
        if (buildingModel != null) {
            contentValues.put("`building_id`", Long.valueOf(buildingModel.getId()));
        } else {
            contentValues.putNull("`building_id`");
        }
    }

    /**
     * Binds startDate, endDate, serverId and building_id at i+1 to i+4; with i = 0 these are the
     * four placeholders of getInsertStatementQuery, and with i = 1 they follow the id in the
     * compiled statement.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, TrackingSession trackingSession, int i) {
        Date startDate = trackingSession.startDate;
        Long endDbValue = null;
        Long startDbValue = startDate != null ? (Long) dateConverter.getDBValue(startDate) : null;
        if (startDbValue != null) {
            databaseStatement.bindLong(i + 1, startDbValue.longValue());
        } else {
            databaseStatement.bindNull(i + 1);
        }
        Date endDate = trackingSession.endDate;
        if (endDate != null) {
            endDbValue = (Long) dateConverter.getDBValue(endDate);
        }
        if (endDbValue != null) {
            databaseStatement.bindLong(i + 2, endDbValue.longValue());
        } else {
            databaseStatement.bindNull(i + 2);
        }
        if (trackingSession.label != null) {
            databaseStatement.bindString(i + 3, trackingSession.label);
        } else {
            databaseStatement.bindNull(i + 3);
        }
        BuildingModel buildingModel = trackingSession.building;
        if (buildingModel != null) {
            databaseStatement.bindLong(i + 4, buildingModel.getId());
        } else {
            databaseStatement.bindNull(i + 4);
        }
    }

    /**
     * Writes the id first and then the same four columns as an insert.
     */
    public final void bindToContentValues(ContentValues contentValues, TrackingSession trackingSession) {
        contentValues.put("`id`", Long.valueOf(trackingSession.sessionId));
        bindToInsertValues(contentValues, trackingSession);
    }

    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, TrackingSession trackingSession) {
        // Binds the single WHERE placeholder of getDeleteStatementQuery.
        databaseStatement.bindLong(1, trackingSession.sessionId);
    }

    /**
     * For the five-placeholder compiled insert: the id goes at 1 and the offset of 1 moves the
     * other columns to 2 through 5.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, TrackingSession trackingSession) {
        databaseStatement.bindLong(1, trackingSession.sessionId);
        bindToInsertStatement(databaseStatement, trackingSession, 1);
    }

    /**
     * Positions 1 to 5 are the SET list of getUpdateStatementQuery and position 6 is its WHERE id,
     * so the id is bound twice.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, TrackingSession trackingSession) {
        Long endDbValue = null;
        databaseStatement.bindLong(1, trackingSession.sessionId);
        Date startDate = trackingSession.startDate;
        Long startDbValue = startDate != null ? (Long) dateConverter.getDBValue(startDate) : null;
        if (startDbValue != null) {
            databaseStatement.bindLong(2, startDbValue.longValue());
        } else {
            databaseStatement.bindNull(2);
        }
        Date endDate = trackingSession.endDate;
        if (endDate != null) {
            endDbValue = (Long) dateConverter.getDBValue(endDate);
        }
        if (endDbValue != null) {
            databaseStatement.bindLong(3, endDbValue.longValue());
        } else {
            databaseStatement.bindNull(3);
        }
        if (trackingSession.label != null) {
            databaseStatement.bindString(4, trackingSession.label);
        } else {
            databaseStatement.bindNull(4);
        }
        BuildingModel buildingModel = trackingSession.building;
        if (buildingModel != null) {
            databaseStatement.bindLong(5, buildingModel.getId());
        } else {
            databaseStatement.bindNull(5);
        }
        databaseStatement.bindLong(6, trackingSession.sessionId);
    }

    /**
     * The session row is deleted first and its samples afterwards; the returned result reflects
     * only the session's own delete, and samples is cleared either way.
     */
    public final boolean delete(TrackingSession trackingSession) {
        boolean delete = super.delete(trackingSession);
        if (trackingSession.loadSamples() != null) {
            FlowManager.getModelAdapter(WifiScanRecord.class).deleteAll(trackingSession.loadSamples());
        }
        trackingSession.samples = null;
        return delete;
    }

    public final boolean delete(TrackingSession trackingSession, DatabaseWrapper databaseWrapper) {
        boolean delete = super.delete(trackingSession, databaseWrapper);
        if (trackingSession.loadSamples() != null) {
            // Samples are deleted through the same DatabaseWrapper the caller passed, so both
            // deletes use one connection.
            FlowManager.getModelAdapter(WifiScanRecord.class).deleteAll(trackingSession.loadSamples(), databaseWrapper);
        }
        trackingSession.samples = null;
        return delete;
    }

    /**
     * Ids of 0 or below count as never saved and return false without a query; otherwise a COUNT
     * query on the id decides.
     */
    public final boolean exists(TrackingSession trackingSession, DatabaseWrapper databaseWrapper) {
        long sessionId = trackingSession.sessionId;
        if (sessionId > 0) {
            BaseTransformable transformable = SQLite.selectCountOf().from(TrackingSession.class);
            OperatorGroup group = OperatorGroup.clause();
            DbHelperUtils.addLongEqualityCondition(trackingSession.sessionId, idProperty, group);
            return transformable.where(new SQLOperator[]{group}).hasData(databaseWrapper);
        }
        return false;
    }

    public final Number getAutoIncrementingId(TrackingSession trackingSession) {
        // The id column is the auto-increment key; updateAutoIncrement writes the generated value
        // back into sessionId.
        return Long.valueOf(trackingSession.sessionId);
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Builds the condition id = sessionId that targets this session's row.
     */
    public final OperatorGroup getPrimaryConditionClause(TrackingSession trackingSession) {
        OperatorGroup clause = OperatorGroup.clause();
        DbHelperUtils.addLongEqualityCondition(trackingSession.sessionId, idProperty, clause);
        return clause;
    }

    public final IProperty[] getAllColumnProperties() {
        return allProperties;
    }

    public final long insert(TrackingSession trackingSession) {
        return super.insert(trackingSession);
    }

    public final long insert(TrackingSession trackingSession, DatabaseWrapper databaseWrapper) {
        return super.insert(trackingSession, databaseWrapper);
    }

    /**
     * Columns are found by name; a missing column (index -1) or a NULL value passes null to the
     * converter, and for building_id leaves building null.
     */
    public final void loadFromCursor(FlowCursor flowCursor, TrackingSession trackingSession) {
        BuildingModel buildingModel;
        // Falls back to the cursor's default when the id column is missing or null.
        trackingSession.sessionId = flowCursor.getLongOrDefault("id");
        int columnIndex = flowCursor.getColumnIndex("startDate");
        trackingSession.startDate = (columnIndex == -1 || flowCursor.isNull(columnIndex)) ? (Date) dateConverter.getModelValue((Long) null) : (Date) dateConverter.getModelValue(Long.valueOf(flowCursor.getLong(columnIndex)));
        int columnIndex2 = flowCursor.getColumnIndex("endDate");
        trackingSession.endDate = (columnIndex2 == -1 || flowCursor.isNull(columnIndex2)) ? (Date) dateConverter.getModelValue((Long) null) : (Date) dateConverter.getModelValue(Long.valueOf(flowCursor.getLong(columnIndex2)));
        trackingSession.label = flowCursor.getStringOrDefault("serverId");
        int columnIndex3 = flowCursor.getColumnIndex("building_id");
        if (columnIndex3 == -1 || flowCursor.isNull(columnIndex3)) {
            buildingModel = null;
        } else {
            // Runs one extra query per loaded row to fetch the BuildingModel by id; querySingle
            // yields null when no building matches.
            buildingModel = (BuildingModel) SQLite.select(new IProperty[0]).from(BuildingModel.class).where().and(BuildingFields.id.eq(Long.valueOf(flowCursor.getLong(columnIndex3)))).querySingle();
        }
        trackingSession.building = buildingModel;
    }

    public final TrackingSession newInstance() {
        return new TrackingSession();
    }

    public final boolean save(TrackingSession trackingSession) {
        return super.save(trackingSession);
    }

    public final boolean save(TrackingSession trackingSession, DatabaseWrapper databaseWrapper) {
        return super.save(trackingSession, databaseWrapper);
    }

    public final boolean update(TrackingSession trackingSession) {
        return super.update(trackingSession);
    }

    public final boolean update(TrackingSession trackingSession, DatabaseWrapper databaseWrapper) {
        return super.update(trackingSession, databaseWrapper);
    }

    public final Class<TrackingSession> getModelClass() {
        return TrackingSession.class;
    }

    public final String getTableName() {
        return "`TrackingSessionModel`";
    }

    public final void updateAutoIncrement(TrackingSession trackingSession, Number number) {
        trackingSession.sessionId = number.longValue();
    }

    /**
     * quoteIfNeeded adds backticks when they are absent, so "id" and "`id`" both resolve to
     * idProperty; any other name throws IllegalArgumentException.
     */
    public final Property getProperty(String str) {
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(str);
        switch (quoteIfNeeded) {
            case "`serverId`":
                return serverIdProperty;
            case "`endDate`":
                return endDateProperty;
            case "`id`":
                return idProperty;
            case "`building_id`":
                return buildingIdProperty;
            case "`startDate`":
                return startDateProperty;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final String getCreationQuery() {
        // The referenced table name is read from FlowManager each time this string is built;
        // updating or deleting a building takes no action on these rows.
        return "CREATE TABLE IF NOT EXISTS `TrackingSessionModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `startDate` TEXT, `endDate` TEXT, `serverId` TEXT, `building_id` INTEGER, FOREIGN KEY(`building_id`) REFERENCES " + FlowManager.getTableName(BuildingModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    public final String getCompiledStatementQuery() {
        // Names id explicitly, matching the five bindings in bindToStatement.
        return "INSERT INTO `TrackingSessionModel`(`id`,`startDate`,`endDate`,`serverId`,`building_id`) VALUES (?,?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `TrackingSessionModel` SET `id`=?,`startDate`=?,`endDate`=?,`serverId`=?,`building_id`=? WHERE `id`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TrackingSessionModel` WHERE `id`=?";
    }

    public final String getInsertStatementQuery() {
        // Leaves out id so SQLite assigns it through AUTOINCREMENT.
        return "INSERT INTO `TrackingSessionModel`(`startDate`,`endDate`,`serverId`,`building_id`) VALUES (?,?,?,?)";
    }
}
