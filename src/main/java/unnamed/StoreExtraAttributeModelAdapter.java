/*
 * Maps StoreExtraAttributeModel to its SQLite table for DBFlow by supplying the SQL text, binding
 * model fields to statement placeholders or ContentValues, and filling models back from cursors.
 * The id column is auto-incremented, so insert paths leave it out and updateAutoIncrement writes
 * the generated value back, while full and update statements bind it explicitly. The storeModel
 * relation is stored only as the storeModel_id foreign key and comes back as a StoreModel holding
 * nothing but that id.
 */
package unnamed;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class StoreExtraAttributeModelAdapter extends ModelAdapter {
    public static final Property<Long> idProperty = new Property<>(StoreExtraAttributeModel.class, "id");
    public static final Property<String> codeProperty = new Property<>(StoreExtraAttributeModel.class, "code");
    public static final Property<String> typeProperty = new Property<>(StoreExtraAttributeModel.class, "type");
    public static final Property<String> labelProperty = new Property<>(StoreExtraAttributeModel.class, "label");
    public static final Property<String> valueProperty = new Property<>(StoreExtraAttributeModel.class, "value");
    public static final Property<Long> storeModelIdProperty = new Property<>(StoreExtraAttributeModel.class, "storeModel_id");
    /**
     * Listed in the same column order as the creation and compiled insert queries.
     */
    public static final IProperty[] allColumnProperties = {idProperty, codeProperty, typeProperty, labelProperty, valueProperty, storeModelIdProperty};

    /**
     * Binds the five non-id columns at offset+1 to offset+5; with offset 0 that fills the five
     * placeholders of getInsertStatementQuery, and with offset 1 it fills positions 2 to 6 after
     * id at 1.
     */
    public static void bindValues(DatabaseStatement statement, StoreExtraAttributeModel attribute, int offset) {
        statement.bindStringOrNull(offset + 1, attribute.code);
        statement.bindStringOrNull(offset + 2, attribute.type);
        statement.bindStringOrNull(offset + 3, attribute.label);
        statement.bindStringOrNull(offset + 4, attribute.value);
        StoreModel storeModel = attribute.storeModel;
        // A missing storeModel binds NULL so the row has no parent; otherwise only the parent's id
        // is stored.
        if (storeModel != null) {
            statement.bindLong(offset + 5, storeModel.id);
        } else {
            statement.bindNull(offset + 5);
        }
    }

    /**
     * Same five columns as bindValues, keyed by backtick-quoted name; id is never put here, so
     * inserts let SQLite choose it.
     */
    public static void putValues(ContentValues values, StoreExtraAttributeModel attribute) {
        values.put("`code`", attribute.code);
        values.put("`type`", attribute.type);
        values.put("`label`", attribute.label);
        values.put("`value`", attribute.value);
        StoreModel storeModel = attribute.storeModel;
        if (storeModel != null) {
            values.put("`storeModel_id`", Long.valueOf(storeModel.id));
        } else {
            values.putNull("`storeModel_id`");
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, Object model) {
        StoreExtraAttributeModel attribute = (StoreExtraAttributeModel) model;
        // Adds id first and then the other five columns, giving a full row.
        values.put("`id`", Long.valueOf(attribute.id));
        putValues(values, attribute);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Object model) {
        // Fills the single id placeholder of getDeleteStatementQuery.
        statement.bindLong(1, ((StoreExtraAttributeModel) model).id);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Object model) {
        StoreExtraAttributeModel attribute = (StoreExtraAttributeModel) model;
        // Full statement layout: id at 1 and the rest at 2 to 6, for the six placeholders of
        // getCompiledStatementQuery.
        statement.bindLong(1, attribute.id);
        bindValues(statement, attribute, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Object model) {
        StoreExtraAttributeModel attribute = (StoreExtraAttributeModel) model;
        // Seven placeholders: id at 1 for the SET, the columns at 2 to 6, and id again at 7 for
        // the WHERE, so the row keeps its id.
        statement.bindLong(1, attribute.id);
        statement.bindStringOrNull(2, attribute.code);
        statement.bindStringOrNull(3, attribute.type);
        statement.bindStringOrNull(4, attribute.label);
        statement.bindStringOrNull(5, attribute.value);
        StoreModel storeModel = attribute.storeModel;
        if (storeModel != null) {
            statement.bindLong(6, storeModel.id);
        } else {
            statement.bindNull(6);
        }
        statement.bindLong(7, attribute.id);
    }

    @Override
    public final boolean exists(Object model, DatabaseWrapper database) {
        StoreExtraAttributeModel attribute = (StoreExtraAttributeModel) model;
        // An id of 0 or below counts as never saved, so no query runs; a fresh model with id 0
        // returns false.
        if (attribute.id <= 0) {
            return false;
        }
        OperatorGroup clause = OperatorGroup.clause();
        DbHelperUtils.addLongEqualityCondition(attribute.id, idProperty, clause);
        // Counts the rows whose id equals the model's and reports whether any came back.
        return SQLite.selectCountOf().from(StoreExtraAttributeModel.class).where(new SQLOperator[]{clause}).hasData(database);
    }

    @Override
    public final Number getAutoIncrementingId(Object model) {
        return ((StoreExtraAttributeModel) model).id;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Object model) {
        StoreExtraAttributeModel attribute = (StoreExtraAttributeModel) model;
        OperatorGroup clause = OperatorGroup.clause();
        DbHelperUtils.addLongEqualityCondition(attribute.id, idProperty, clause);
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both id and `id` resolve to the same property; any other name throws.
        String name = QueryBuilder.quoteIfNeeded(columnName);
        switch (name) {
            case "`label`": return labelProperty;
            case "`value`": return valueProperty;
            case "`code`": return codeProperty;
            case "`type`": return typeProperty;
            case "`id`": return idProperty;
            case "`storeModel_id`": return storeModelIdProperty;
            default: throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Object model) {
        StoreExtraAttributeModel attribute = (StoreExtraAttributeModel) model;
        // Missing or NULL columns fall back to the cursor's default values instead of failing.
        attribute.id = cursor.getLongOrDefault("id");
        attribute.code = cursor.getStringOrDefault("code");
        attribute.type = cursor.getStringOrDefault("type");
        attribute.label = cursor.getStringOrDefault("label");
        attribute.value = cursor.getStringOrDefault("value");
        int columnIndex = cursor.getColumnIndex("storeModel_id");
        // A missing column or a NULL value leaves the relation null rather than a stub.
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            attribute.storeModel = null;
            return;
        }
        // Only the id is filled; the StoreModel's other fields stay as its constructor leaves
        // them.
        StoreModel storeModel = new StoreModel();
        attribute.storeModel = storeModel;
        storeModel.id = cursor.getLong(columnIndex);
    }

    /**
     * Writes the generated key back after an insert, narrowing whatever Number arrives to long.
     */
    @Override
    public final void updateAutoIncrement(Object model, Number id) {
        ((StoreExtraAttributeModel) model).id = id.longValue();
    }

    public StoreExtraAttributeModelAdapter(DatabaseDefinition database_holder) {
        super(database_holder);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Object model, int offset) {
        // Inserts omit id, so only the non-id columns are bound, starting after offset.
        bindValues(statement, (StoreExtraAttributeModel) model, offset);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Object model) {
        // Omits id so SQLite assigns it on insert.
        putValues(values, (StoreExtraAttributeModel) model);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumnProperties;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Matches the AUTOINCREMENT column declared in getCreationQuery.
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Six placeholders including id, bound by bindToStatement.
        return "INSERT INTO `StoreExtraAttributeModel`(`id`,`code`,`type`,`label`,`value`,`storeModel_id`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The referenced table name comes from FlowManager at call time, and no cascading update
        // or delete is declared for rows that point at a StoreModel.
        return "CREATE TABLE IF NOT EXISTS `StoreExtraAttributeModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `type` TEXT, `label` TEXT, `value` TEXT, `storeModel_id` INTEGER, FOREIGN KEY(`storeModel_id`) REFERENCES " + FlowManager.getTableName(StoreModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `StoreExtraAttributeModel` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Five placeholders with id left out, filled by bindToInsertStatement through bindValues.
        return "INSERT INTO `StoreExtraAttributeModel`(`code`,`type`,`label`,`value`,`storeModel_id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final Class<StoreExtraAttributeModel> getModelClass() {
        return StoreExtraAttributeModel.class;
    }

    @Override
    public final String getTableName() {
        // Returned already backtick-quoted.
        return "`StoreExtraAttributeModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `StoreExtraAttributeModel` SET `id`=?,`code`=?,`type`=?,`label`=?,`value`=?,`storeModel_id`=? WHERE `id`=?";
    }

    @Override
    public final Object newInstance() {
        // Empty instance for loadFromCursor to fill.
        return new StoreExtraAttributeModel();
    }
}
