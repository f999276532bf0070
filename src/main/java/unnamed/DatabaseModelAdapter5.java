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

/**
 * Maps WifiScanRecord to the TrackingSampleModel table. Column order everywhere: id, timestamp,
 * mac, rssi, sessionId; id is AUTOINCREMENT and left out of the plain insert.
 */
public final class DatabaseModelAdapter5 extends ModelAdapter<WifiScanRecord> {
    public static final Property<Long> id = new Property<>(WifiScanRecord.class, "id");
    public static final TypeConvertedProperty<Long, Date> timestamp = new TypeConvertedProperty<>(WifiScanRecord.class, "timestamp", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> modelClass) {
                    return ((DatabaseModelAdapter5) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
                }
            });
    public static final Property<String> mac = new Property<>(WifiScanRecord.class, "mac");
    public static final Property<Integer> rssi = new Property<>(WifiScanRecord.class, "rssi");
    public static final Property<Long> sessionId = new Property<>(WifiScanRecord.class, "sessionId");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, timestamp, mac, rssi, sessionId};

    public final DateConverter dateConverter;

    public DatabaseModelAdapter5(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public Class<WifiScanRecord> getModelClass() {
        return WifiScanRecord.class;
    }

    @Override
    public String getTableName() {
        return "`TrackingSampleModel`";
    }

    @Override
    public WifiScanRecord newInstance() {
        return new WifiScanRecord();
    }

    @Override
    public IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TrackingSampleModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timestamp` INTEGER, `mac` TEXT, `rssi` INTEGER, `sessionId` INTEGER)";
    }

    @Override
    public String getCompiledStatementQuery() {
        return "INSERT INTO `TrackingSampleModel`(`id`,`timestamp`,`mac`,`rssi`,`sessionId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public String getInsertStatementQuery() {
        return "INSERT INTO `TrackingSampleModel`(`timestamp`,`mac`,`rssi`,`sessionId`) VALUES (?,?,?,?)";
    }

    @Override
    public String getUpdateStatementQuery() {
        return "UPDATE `TrackingSampleModel` SET `id`=?,`timestamp`=?,`mac`=?,`rssi`=?,`sessionId`=? WHERE `id`=?";
    }

    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM `TrackingSampleModel` WHERE `id`=?";
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, WifiScanRecord model, int start) {
        statement.bindNumberOrNull(start + 1, model.timestamp != null ? dateConverter.getDBValue(model.timestamp) : null);
        statement.bindStringOrNull(start + 2, model.mac);
        statement.bindLong(start + 3, model.rssi);
        statement.bindLong(start + 4, model.sessionId);
    }

    @Override
    public void bindToStatement(DatabaseStatement statement, WifiScanRecord model) {
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public void bindToInsertValues(ContentValues values, WifiScanRecord model) {
        values.put("`timestamp`", model.timestamp != null ? dateConverter.getDBValue(model.timestamp) : null);
        values.put("`mac`", model.mac);
        values.put("`rssi`", model.rssi);
        values.put("`sessionId`", model.sessionId);
    }

    @Override
    public void bindToContentValues(ContentValues values, WifiScanRecord model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, WifiScanRecord model) {
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
        statement.bindLong(6, model.id);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, WifiScanRecord model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, WifiScanRecord model) {
        model.id = cursor.getLongOrDefault("id");
        int index = cursor.getColumnIndex("timestamp");
        model.timestamp = dateConverter.getModelValue(index == -1 || cursor.isNull(index) ? null : cursor.getLong(index));
        model.mac = cursor.getStringOrDefault("mac");
        model.rssi = cursor.getIntOrDefault("rssi");
        model.sessionId = cursor.getLongOrDefault("sessionId");
    }

    @Override
    public boolean exists(WifiScanRecord model, DatabaseWrapper databaseWrapper) {
        return model.id > 0 && SQLite.selectCountOf().from(WifiScanRecord.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(WifiScanRecord model) {
        OperatorGroup clause = OperatorGroup.clause();
        DbHelperUtils.addLongEqualityCondition(model.id, id, clause);
        return clause;
    }

    @Override
    public String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public Number getAutoIncrementingId(WifiScanRecord model) {
        return model.id;
    }

    @Override
    public void updateAutoIncrement(WifiScanRecord model, Number number) {
        model.id = number.longValue();
    }

    @Override
    public Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`timestamp`":
                return timestamp;
            case "`mac`":
                return mac;
            case "`rssi`":
                return rssi;
            case "`sessionId`":
                return sessionId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
