package unnamed;

import android.content.ContentValues;

import com.pelretia.salida.BuildingModel;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Maps BuildingModel to the BuildingModel table. The id is the server's building id (no
 * AUTOINCREMENT). Column order everywhere: id, name, type, latitude, longitude, radius, calibrated,
 * cp. filterProperty is the postal code column the cached buildings are filtered by.
 */
public final class BuildingFields extends ModelAdapter<BuildingModel> {
    public static final Property<Long> id = new Property<>(BuildingModel.class, "id");
    public static final Property<String> name = new Property<>(BuildingModel.class, "name");
    public static final Property<String> type = new Property<>(BuildingModel.class, "type");
    public static final Property<Double> latitude = new Property<>(BuildingModel.class, "latitude");
    public static final Property<Double> longitude = new Property<>(BuildingModel.class, "longitude");
    public static final Property<Float> radius = new Property<>(BuildingModel.class, "radius");
    public static final Property<Boolean> calibrated = new Property<>(BuildingModel.class, "calibrated");
    public static final Property<String> filterProperty = new Property<>(BuildingModel.class, "cp");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, name, type, latitude, longitude, radius, calibrated, filterProperty};

    public BuildingFields(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<BuildingModel> getModelClass() {
        return BuildingModel.class;
    }

    @Override
    public String getTableName() {
        return "`BuildingModel`";
    }

    @Override
    public BuildingModel newInstance() {
        return new BuildingModel();
    }

    @Override
    public IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `BuildingModel`(`id` INTEGER, `name` TEXT, `type` TEXT, `latitude` REAL, `longitude` REAL, `radius` REAL, `calibrated` INTEGER, `cp` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public String getCompiledStatementQuery() {
        return "INSERT INTO `BuildingModel`(`id`,`name`,`type`,`latitude`,`longitude`,`radius`,`calibrated`,`cp`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public String getUpdateStatementQuery() {
        return "UPDATE `BuildingModel` SET `id`=?,`name`=?,`type`=?,`latitude`=?,`longitude`=?,`radius`=?,`calibrated`=?,`cp`=? WHERE `id`=?";
    }

    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM `BuildingModel` WHERE `id`=?";
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, BuildingModel model, int start) {
        statement.bindLong(start + 1, model.id);
        statement.bindStringOrNull(start + 2, model.name);
        statement.bindStringOrNull(start + 3, model.type);
        statement.bindDouble(start + 4, model.latitude);
        statement.bindDouble(start + 5, model.longitude);
        statement.bindDouble(start + 6, model.radius);
        statement.bindLong(start + 7, model.calibrated ? 1 : 0);
        statement.bindStringOrNull(start + 8, model.cp);
    }

    @Override
    public void bindToInsertValues(ContentValues values, BuildingModel model) {
        values.put("`id`", model.id);
        values.put("`name`", model.name);
        values.put("`type`", model.type);
        values.put("`latitude`", model.latitude);
        values.put("`longitude`", model.longitude);
        values.put("`radius`", model.radius);
        values.put("`calibrated`", model.calibrated ? 1 : 0);
        values.put("`cp`", model.cp);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, BuildingModel model) {
        bindToInsertStatement(statement, model, 0);
        statement.bindLong(9, model.id);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, BuildingModel model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, BuildingModel model) {
        model.id = cursor.getLongOrDefault("id");
        model.name = cursor.getStringOrDefault("name");
        model.type = cursor.getStringOrDefault("type");
        model.latitude = cursor.getDoubleOrDefault("latitude");
        model.longitude = cursor.getDoubleOrDefault("longitude");
        model.radius = cursor.getFloatOrDefault("radius");
        int index = cursor.getColumnIndex("calibrated");
        model.calibrated = index != -1 && !cursor.isNull(index) && cursor.getBoolean(index);
        model.cp = cursor.getStringOrDefault("cp");
    }

    @Override
    public boolean exists(BuildingModel model, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(BuildingModel.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(BuildingModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        DbHelperUtils.addLongEqualityCondition(model.id, id, clause);
        return clause;
    }

    @Override
    public Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`name`":
                return name;
            case "`type`":
                return type;
            case "`latitude`":
                return latitude;
            case "`longitude`":
                return longitude;
            case "`radius`":
                return radius;
            case "`calibrated`":
                return calibrated;
            case "`cp`":
                return filterProperty;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
