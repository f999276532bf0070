/*
 * Maps VisitEvent objects to rows of the TrackingVisitModel table for the DBFlow library. Static
 * properties name the six columns, the bind methods copy fields into SQL statements or
 * ContentValues, and loadFromCursor copies a row back into an instance from newInstance. The date
 * goes through the DateConverter taken from the database holder at construction, and the type is
 * stored as its enum constant name. The id column autoincrements, so insert paths leave it out and
 * updateAutoIncrement writes the generated key back.
 */
package unnamed;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class TrackingVisitModelAdapter extends ModelAdapter {
    public static final Property<Long> ID_PROPERTY = new Property<>(VisitEvent.class, "id");
    /**
     * The converter is resolved lazily through FlowManager's registered adapter for the model
     * class, which must be this adapter type or the cast fails.
     */
    public static final TypeConvertedProperty<Long, Date> DATE_PROPERTY = new TypeConvertedProperty<>(VisitEvent.class, "date", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public final TypeConverter getTypeConverter(Class<?> modelClass) {
            InstanceAdapter adapter = FlowManager.getInstanceAdapter(modelClass);
            TrackingVisitModelAdapter trackingVisitModelAdapter = (TrackingVisitModelAdapter) adapter;
            return trackingVisitModelAdapter.dateConverter;
        }
    });
    public static final WrapperProperty<String, VisitEvent.Type> TYPE_PROPERTY = new WrapperProperty<>(VisitEvent.class, "type");
    public static final Property<Long> SESSION_ID_PROPERTY = new Property<>(VisitEvent.class, "sessionId");
    public static final Property<String> SESSION_SERVER_ID_PROPERTY = new Property<>(VisitEvent.class, "sessionServerId");
    public static final Property<Long> BUILDING_ID_PROPERTY = new Property<>(VisitEvent.class, "buildingId");
    /**
     * Listed in the same order as the columns in getCreationQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID_PROPERTY, DATE_PROPERTY, TYPE_PROPERTY, SESSION_ID_PROPERTY, SESSION_SERVER_ID_PROPERTY, BUILDING_ID_PROPERTY};

    public final DateConverter dateConverter;

    /**
     * Binds the five non-id columns at positions i+1 to i+5, so i is the index just before the
     * first. With i = 0 it fills the five placeholders of getInsertStatementQuery; bindToStatement
     * binds id at 1 and passes 1, filling positions 2 to 6 of the compiled query.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, VisitEvent visitEvent, int i) {
        int i2 = i + 1;
        Date date = visitEvent.date;
        // A null date or type binds SQL NULL instead of calling the converter or name().
        databaseStatement.bindNumberOrNull(i2, date != null ? this.dateConverter.getDBValue(date) : null);
        int i3 = i + 2;
        VisitEvent.Type type = visitEvent.type;
        databaseStatement.bindStringOrNull(i3, type != null ? type.name() : null);
        // The sessionId and buildingId primitives always bind as numbers, never NULL.
        databaseStatement.bindLong(i + 3, visitEvent.sessionId);
        databaseStatement.bindStringOrNull(i + 4, visitEvent.sessionServerId);
        databaseStatement.bindLong(i + 5, visitEvent.buildingId);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Object visitEvent, int i) {
        bindToInsertStatement(databaseStatement, (VisitEvent) visitEvent, i);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Object visitEvent) {
        VisitEvent visitEvent2 = (VisitEvent) visitEvent;
        // Unlike bindToInsertValues, this includes id as well as the five data columns.
        contentValues.put("`id`", Long.valueOf(visitEvent2.id));
        Date date = visitEvent2.date;
        contentValues.put("`date`", date != null ? this.dateConverter.getDBValue(date) : null);
        VisitEvent.Type type = visitEvent2.type;
        contentValues.put("`type`", type != null ? type.name() : null);
        contentValues.put("`sessionId`", Long.valueOf(visitEvent2.sessionId));
        contentValues.put("`sessionServerId`", visitEvent2.sessionServerId);
        contentValues.put("`buildingId`", Long.valueOf(visitEvent2.buildingId));
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Object visitEvent) {
        // Fills the single id placeholder of getDeleteStatementQuery.
        databaseStatement.bindLong(1, ((VisitEvent) visitEvent).id);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Object visitEvent) {
        // Leaves out id so the database assigns it through AUTOINCREMENT.
        VisitEvent visitEvent2 = (VisitEvent) visitEvent;
        Date date = visitEvent2.date;
        contentValues.put("`date`", date != null ? this.dateConverter.getDBValue(date) : null);
        VisitEvent.Type type = visitEvent2.type;
        contentValues.put("`type`", type != null ? type.name() : null);
        contentValues.put("`sessionId`", Long.valueOf(visitEvent2.sessionId));
        contentValues.put("`sessionServerId`", visitEvent2.sessionServerId);
        contentValues.put("`buildingId`", Long.valueOf(visitEvent2.buildingId));
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, Object visitEvent) {
        VisitEvent visitEvent2 = (VisitEvent) visitEvent;
        databaseStatement.bindLong(1, visitEvent2.id);
        bindToInsertStatement(databaseStatement, visitEvent2, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Object visitEvent) {
        VisitEvent visitEvent2 = (VisitEvent) visitEvent;
        // Positions 1 to 6 fill the SET list and 7 fills the WHERE clause of
        // getUpdateStatementQuery; both get the same id, so the row keeps its key. Example: id 42
        // binds 42 at positions 1 and 7.
        databaseStatement.bindLong(1, visitEvent2.id);
        Date date = visitEvent2.date;
        databaseStatement.bindNumberOrNull(2, date != null ? this.dateConverter.getDBValue(date) : null);
        VisitEvent.Type type = visitEvent2.type;
        databaseStatement.bindStringOrNull(3, type != null ? type.name() : null);
        databaseStatement.bindLong(4, visitEvent2.sessionId);
        databaseStatement.bindStringOrNull(5, visitEvent2.sessionServerId);
        databaseStatement.bindLong(6, visitEvent2.buildingId);
        databaseStatement.bindLong(7, visitEvent2.id);
    }

    @Override
    public final boolean exists(Object visitEvent, DatabaseWrapper databaseWrapper) {
        VisitEvent visitEvent2 = (VisitEvent) visitEvent;
        long j = visitEvent2.id;
        boolean z = true;
        // Ids of zero or below are treated as never saved, so no query is run.
        if (!(j > 0)) {
            return false;
        }
        OperatorGroup group = OperatorGroup.clause();
        DbHelperUtils.addLongEqualityCondition(visitEvent2.id, ID_PROPERTY, group);
        // Counts rows whose id equals this event's id; any matching row means it exists.
        if (SQLite.selectCountOf().from(VisitEvent.class).where(new SQLOperator[]{group}).hasData(databaseWrapper)) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final Number getAutoIncrementingId(Object visitEvent) {
        // Returns the id field boxed; exists and the delete and update bindings read the same
        // field.
        return ((VisitEvent) visitEvent).id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id, unlike getInsertStatementQuery, so it pairs with the six bindings of
        // bindToStatement.
        return "INSERT INTO `TrackingVisitModel`(`id`,`date`,`type`,`sessionId`,`sessionServerId`,`buildingId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final Class<VisitEvent> getModelClass() {
        return VisitEvent.class;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Object visitEvent) {
        OperatorGroup group = OperatorGroup.clause();
        // Same id equality that exists uses, giving the clause that identifies this event's row.
        DbHelperUtils.addLongEqualityCondition(((VisitEvent) visitEvent).id, ID_PROPERTY, group);
        return group;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TrackingVisitModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `type` TEXT, `sessionId` INTEGER, `sessionServerId` TEXT, `buildingId` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TrackingVisitModel` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Five placeholders, matching bindToInsertStatement called with i = 0.
        return "INSERT INTO `TrackingVisitModel`(`date`,`type`,`sessionId`,`sessionServerId`,`buildingId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final Property getProperty(String str) {
        // Quoting first lets both date and `date` match the backtick-quoted cases; any other name
        // throws.
        str = QueryBuilder.quoteIfNeeded(str);
        switch (str) {
            case "`buildingId`":
                return BUILDING_ID_PROPERTY;
            case "`date`":
                return DATE_PROPERTY;
            case "`type`":
                return TYPE_PROPERTY;
            case "`sessionServerId`":
                return SESSION_SERVER_ID_PROPERTY;
            case "`id`":
                return ID_PROPERTY;
            case "`sessionId`":
                return SESSION_ID_PROPERTY;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");

        }

    }

    @Override
    public final String getTableName() {
        return "`TrackingVisitModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seven placeholders, bound in order by bindToUpdateStatement.
        return "UPDATE `TrackingVisitModel` SET `id`=?,`date`=?,`type`=?,`sessionId`=?,`sessionServerId`=?,`buildingId`=? WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, Object model) {
        VisitEvent visitEvent = (VisitEvent) model;
        visitEvent.id = flowCursor.getLongOrDefault("id");
        Long storedDate = null;
        // getColumnIndex returns -1 when the cursor lacks the column; an absent or NULL date
        // leaves storedDate null, which is still passed to the converter.
        int columnIndex = flowCursor.getColumnIndex("date");
        boolean columnExists = columnIndex != -1 && !flowCursor.isNull(columnIndex);
        if (columnExists) {
            storedDate = Long.valueOf(flowCursor.getLong(columnIndex));
        }
        visitEvent.date = this.dateConverter.getModelValue(storedDate);
        int columnIndex2 = flowCursor.getColumnIndex("type");
        boolean columnExists2 = columnIndex2 != -1 && !flowCursor.isNull(columnIndex2);
        if (columnExists2) {
            try {
                // A stored name with no matching constant makes valueOf throw; that case is caught
                // and loads as a null type instead of failing the whole row.
                visitEvent.type = VisitEvent.Type.valueOf(flowCursor.getString(columnIndex2));
            } catch (IllegalArgumentException e) {
                visitEvent.type = null;
            }
        } else {
            visitEvent.type = null;
        }
        visitEvent.sessionId = flowCursor.getLongOrDefault("sessionId");
        visitEvent.sessionServerId = flowCursor.getStringOrDefault("sessionServerId");
        visitEvent.buildingId = flowCursor.getLongOrDefault("buildingId");
    }

    @Override
    public final Object newInstance() {
        // Empty instance for loadFromCursor to fill.
        return new VisitEvent();
    }

    /**
     * Stores the key the database generated after an insert; longValue narrows any Number type to
     * the long id field.
     */
    @Override
    public final void updateAutoIncrement(Object visitEvent, Number visitEvent2) {
        ((VisitEvent) visitEvent).id = visitEvent2.longValue();
    }

    public TrackingVisitModelAdapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The holder's converter for Date must be a DateConverter or this cast fails; it is
        // fetched once and reused by every bind and load method.
        this.dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }
}
