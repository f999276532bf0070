/*
 * DBFlow ModelAdapter that maps ExternalLocationEntity to the ExternalLocationEntity table with
 * columns id, verb, datetime, latitude, longitude and radius. Static Property objects name the
 * columns for queries. The bind methods write entity fields into statements or ContentValues in
 * the column order of the SQL strings returned below, and loadFromCursor reads them back. Dates
 * cross the boundary as Long values through the DateConverter obtained from the DatabaseHolder. id
 * is the autoincrement key: the insert paths leave it out, and updateAutoIncrement writes the
 * generated value back.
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
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class ExternalLocationEntityAdapter extends ModelAdapter {

    /**
     * Each property's column name is one of the names getProperty recognizes.
     */
    public static final Property<Long> ID = new Property<>(ExternalLocationEntity.class, "id");

    public static final Property<String> VERB = new Property<>(ExternalLocationEntity.class, "verb");

    /**
     * Taken from the DatabaseHolder in the constructor; turns a Date into a Long for writes and
     * back for reads.
     */
    public final DateConverter dateConverter;

    /**
     * The converter is fetched through the adapter that FlowManager holds for the table, so it
     * resolves to that adapter's dateConverter field rather than to a converter stored in the
     * property.
     */
    public static final TypeConvertedProperty<Long, Date> DATETIME = new TypeConvertedProperty<>(ExternalLocationEntity.class, "datetime", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public final TypeConverter getTypeConverter(Class<?> cls) {
            return ((ExternalLocationEntityAdapter) FlowManager.getInstanceAdapter(cls)).dateConverter;
        }
    });

    public static final Property<String> LATITUDE = new Property<>(ExternalLocationEntity.class, "latitude");

    public static final Property<String> LONGITUDE = new Property<>(ExternalLocationEntity.class, "longitude");

    public static final Property<Float> RADIUS = new Property<>(ExternalLocationEntity.class, "radius");

    /**
     * Same column order as the compiled INSERT, UPDATE and CREATE strings.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID, VERB, DATETIME, LATITUDE, LONGITUDE, RADIUS};

    /**
     * Puts every column including id, for writes where the key is known; keys carry backticks to
     * match the quoted column names.
     */
    public final void bindToContentValues(ContentValues contentValues, Object obj) {
        ExternalLocationEntity entity = (ExternalLocationEntity) obj;
        contentValues.put("`id`", Long.valueOf(entity.id));
        contentValues.put("`verb`", entity.verb);
        Date date = entity.datetime;
        // A null datetime is put as null without calling the converter; verb, datetime, latitude
        // and longitude are NOT NULL in getCreationQuery, so nulls there violate the table's
        // constraints.
        contentValues.put("`datetime`", date != null ? this.dateConverter.getDBValue(date) : null);
        contentValues.put("`latitude`", entity.latitude);
        contentValues.put("`longitude`", entity.longitude);
        contentValues.put("`radius`", Float.valueOf(entity.radius));
    }

    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Object obj) {
        // Binds only the key to the single placeholder in getDeleteStatementQuery.
        databaseStatement.bindLong(1, ((ExternalLocationEntity) obj).id);
    }

    /**
     * Offset i shifts every placeholder so these five values can follow values bound earlier; id
     * is left out so SQLite assigns it. With i = 0, verb goes to position 1 and radius to 5,
     * matching getInsertStatementQuery.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Object obj, int i) {
        ExternalLocationEntity entity = (ExternalLocationEntity) obj;
        databaseStatement.bindStringOrNull(i + 1, entity.verb);
        Date date = entity.datetime;
        databaseStatement.bindNumberOrNull(i + 2, date != null ? this.dateConverter.getDBValue(date) : null);
        databaseStatement.bindStringOrNull(i + 3, entity.latitude);
        databaseStatement.bindStringOrNull(i + 4, entity.longitude);
        // The float radius is widened to double for bindDouble.
        databaseStatement.bindDouble(i + 5, entity.radius);
    }

    public final void bindToInsertValues(ContentValues contentValues, Object obj) {
        ExternalLocationEntity entity = (ExternalLocationEntity) obj;
        contentValues.put("`verb`", entity.verb);
        Date date = entity.datetime;
        contentValues.put("`datetime`", date != null ? this.dateConverter.getDBValue(date) : null);
        contentValues.put("`latitude`", entity.latitude);
        contentValues.put("`longitude`", entity.longitude);
        contentValues.put("`radius`", Float.valueOf(entity.radius));
    }

    /**
     * Six placeholders in the order of getCompiledStatementQuery, with id first.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, Object obj) {
        ExternalLocationEntity entity = (ExternalLocationEntity) obj;
        databaseStatement.bindLong(1, entity.id);
        databaseStatement.bindStringOrNull(2, entity.verb);
        Date date = entity.datetime;
        databaseStatement.bindNumberOrNull(3, date != null ? this.dateConverter.getDBValue(date) : null);
        databaseStatement.bindStringOrNull(4, entity.latitude);
        databaseStatement.bindStringOrNull(5, entity.longitude);
        databaseStatement.bindDouble(6, entity.radius);
    }

    /**
     * Positions 1 to 6 fill the SET list and position 7 fills WHERE `id`=?, both from the same id,
     * so the key column is rewritten with its current value.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Object obj) {
        ExternalLocationEntity entity = (ExternalLocationEntity) obj;
        databaseStatement.bindLong(1, entity.id);
        databaseStatement.bindStringOrNull(2, entity.verb);
        Date date = entity.datetime;
        databaseStatement.bindNumberOrNull(3, date != null ? this.dateConverter.getDBValue(date) : null);
        databaseStatement.bindStringOrNull(4, entity.latitude);
        databaseStatement.bindStringOrNull(5, entity.longitude);
        databaseStatement.bindDouble(6, entity.radius);
        databaseStatement.bindLong(7, entity.id);
    }

    public final boolean exists(Object obj, DatabaseWrapper databaseWrapper) {
        ExternalLocationEntity entity = (ExternalLocationEntity) obj;
        // An id of zero or below counts as not yet saved and answers false without a query;
        // otherwise the method checks whether a row with this id exists.
        if (entity.id > 0L) {
            OperatorGroup clause = OperatorGroup.clause();
            DbHelperUtils.addLongEqualityCondition(entity.id, ID, clause);
            return SQLite.selectCountOf().from(ExternalLocationEntity.class).where(clause).hasData(databaseWrapper);
        }
        return false;
    }

    public final Number getAutoIncrementingId(Object obj) {
        return ((ExternalLocationEntity) obj).id;
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Builds the WHERE id = entity.id clause that finds this entity's row.
     */
    public final OperatorGroup getPrimaryConditionClause(Object obj) {
        ExternalLocationEntity entity = (ExternalLocationEntity) obj;
        OperatorGroup clause = OperatorGroup.clause();
        DbHelperUtils.addLongEqualityCondition(entity.id, ID, clause);
        return clause;
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `ExternalLocationEntity` SET `id`=?,`verb`=?,`datetime`=?,`latitude`=?,`longitude`=?,`radius`=? WHERE `id`=?";
    }

    public final void loadFromCursor(FlowCursor flowCursor, Object obj) {
        ExternalLocationEntity entity = (ExternalLocationEntity) obj;
        // datetime is read by hand: a missing column (index -1) or an SQL NULL passes null to the
        // converter instead of reading a number.
        entity.id = flowCursor.getLongOrDefault("id");
        entity.verb = flowCursor.getStringOrDefault("verb");
        int columnIndex = flowCursor.getColumnIndex("datetime");
        entity.datetime = this.dateConverter.getModelValue(columnIndex == -1 || flowCursor.isNull(columnIndex) ? null : Long.valueOf(flowCursor.getLong(columnIndex)));
        entity.latitude = flowCursor.getStringOrDefault("latitude");
        entity.longitude = flowCursor.getStringOrDefault("longitude");
        entity.radius = flowCursor.getFloatOrDefault("radius");
    }

    /**
     * Receives the generated row id after an insert and narrows any Number to long.
     */
    public final void updateAutoIncrement(Object obj, Number number) {
        ((ExternalLocationEntity) obj).id = number.longValue();
    }

    /**
     * Unlike getInsertStatementQuery, this form includes id and pairs with bindToStatement.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ExternalLocationEntity`(`id`,`verb`,`datetime`,`latitude`,`longitude`,`radius`) VALUES (?,?,?,?,?,?)";
    }

    public final Class<ExternalLocationEntity> getModelClass() {
        return ExternalLocationEntity.class;
    }

    public final Object newInstance() {
        return new ExternalLocationEntity();
    }

    public final Property getProperty(String str) {
        // Adds backticks when the name lacks them, so "id" and "`id`" both match; any other name
        // throws IllegalArgumentException.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(str);
        switch (quoteIfNeeded) {
            case "`id`":
                return ID;
            case "`verb`":
                return VERB;
            case "`datetime`":
                return DATETIME;
            case "`latitude`":
                return LATITUDE;
            case "`longitude`":
                return LONGITUDE;
            case "`radius`":
                return RADIUS;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final String getTableName() {
        return "`ExternalLocationEntity`";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ExternalLocationEntity` WHERE `id`=?";
    }

    public ExternalLocationEntityAdapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast requires that the holder's converter for Date be a DateConverter; otherwise
        // construction fails with ClassCastException.
        this.dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    public final String getCreationQuery() {
        // IF NOT EXISTS makes creation a no-op on an existing table; AUTOINCREMENT on id lets
        // SQLite generate the keys that the insert bindings omit.
        return "CREATE TABLE IF NOT EXISTS `ExternalLocationEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `verb` TEXT NOT NULL, `datetime` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `radius` REAL NOT NULL)";
    }

    public final String getInsertStatementQuery() {
        // Five columns without id; pairs with bindToInsertStatement and bindToInsertValues.
        return "INSERT INTO `ExternalLocationEntity`(`verb`,`datetime`,`latitude`,`longitude`,`radius`) VALUES (?,?,?,?,?)";
    }
}
