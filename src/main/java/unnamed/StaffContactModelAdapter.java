/*
 * DBFlow model adapter mapping StaffContactModel objects onto the StaffContactModel table: it
 * supplies the table DDL and insert, update and delete SQL, binds model fields into those
 * statements, reads rows back from cursors, and builds the id-equality clause used for existence
 * checks. Statements bind by position, so the column order in the SQL strings, the bind methods
 * and ALL_COLUMN_PROPERTIES must stay in step.
 */
package unnamed;

import android.content.ContentValues;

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

public final class StaffContactModelAdapter extends ModelAdapter<StaffContactModel> {

    /**
     * Query that creates the underlying table.
     */
    @Override
    public final String getCreationQuery() {
        // id is the primary key and every other column is TEXT, matching the bindStringOrNull
        // calls that allow nulls.
        return "CREATE TABLE IF NOT EXISTS `StaffContactModel`(`id` INTEGER, `email` TEXT, `level` TEXT, `name` TEXT, `lastName` TEXT, `phoneNumber` TEXT, `jobTitle` TEXT, `imageUrl` TEXT, PRIMARY KEY(`id`))";
    }

    /**
     * Column handles for building queries, each wrapping the unquoted column name and tied to
     * StaffContactModel.
     */
    public static final Property<Long> ID = new Property<Long>(StaffContactModel.class, "id");

    public static final Property<String> EMAIL = new Property<String>(StaffContactModel.class, "email");

    public static final Property<String> LEVEL = new Property<String>(StaffContactModel.class, "level");

    public static final Property<String> NAME = new Property<String>(StaffContactModel.class, "name");

    public static final Property<String> LAST_NAME = new Property<String>(StaffContactModel.class, "lastName");

    public static final Property<String> PHONE_NUMBER = new Property<String>(StaffContactModel.class, "phoneNumber");

    public static final Property<String> JOB_TITLE = new Property<String>(StaffContactModel.class, "jobTitle");

    public static final Property<String> IMAGE_URL = new Property<String>(StaffContactModel.class, "imageUrl");

    /**
     * Same column order as the INSERT and UPDATE SQL and the bind methods.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID,EMAIL,LEVEL,NAME,LAST_NAME,PHONE_NUMBER,JOB_TITLE,IMAGE_URL};

    @Override
    public final Class<StaffContactModel> getModelClass() {
        return StaffContactModel.class;
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted so it can be placed straight into SQL text.
        return "`StaffContactModel`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final StaffContactModel newInstance() {
        return new StaffContactModel();
    }

    @Override
    public final Property<?> getProperty(String name) {

        // Normalises the argument to backtick-quoted form so both quoted and unquoted names match
        // the cases below, e.g. "email" becomes "`email`" and returns EMAIL.
        name = QueryBuilder.quoteIfNeeded(name);

        switch (name) {
            case "`id`":
                return ID;
            case "`email`":
                return EMAIL;
            case "`level`":
                return LEVEL;
            case "`name`":
                return NAME;
            case "`lastName`":
                return LAST_NAME;
            case "`phoneNumber`":
                return PHONE_NUMBER;
            case "`jobTitle`":
                return JOB_TITLE;
            case "`imageUrl`":
                return IMAGE_URL;
            default:
                // Unknown names, including another table's columns, throw rather than return null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");

        }

    }

    @Override
    public final void bindToInsertStatement( DatabaseStatement statement,  final StaffContactModel model, int start) {
        // start shifts the placeholders so the row can be bound inside a larger statement; with
        // start 0, id goes to placeholder 1 and imageUrl to 8, matching getCompiledStatementQuery.
        statement.bindLong(start + 1, model.id);
        statement.bindStringOrNull(start + 1 + 1, model.email);
        statement.bindStringOrNull(start + 1 + 1 + 1, model.level);
        statement.bindStringOrNull(start + 1 + 1 + 1 + 1, model.name);
        statement.bindStringOrNull(start + 1 + 1 + 1 + 1 + 1, model.lastName);
        statement.bindStringOrNull(start + 1 + 1 + 1 + 1 + 1 + 1, model.phoneNumber);
        statement.bindStringOrNull(start + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.jobTitle);
        statement.bindStringOrNull(start + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.imageUrl);
    }

    @Override
    public final void loadFromCursor(final FlowCursor cursor, final StaffContactModel model) {
        // Columns are looked up by name, and the OrDefault getters give a default value instead of
        // throwing when a column is missing or null.
        model.id = cursor.getLongOrDefault("id");
        model.email = cursor.getStringOrDefault("email");
        model.level = cursor.getStringOrDefault("level");
        model.name = cursor.getStringOrDefault("name");
        model.lastName = cursor.getStringOrDefault("lastName");
        model.phoneNumber = cursor.getStringOrDefault("phoneNumber");
        model.jobTitle = cursor.getStringOrDefault("jobTitle");
        model.imageUrl = cursor.getStringOrDefault("imageUrl");
    }

    @Override
    public final void bindToDeleteStatement( DatabaseStatement statement,  final StaffContactModel model) {
        // Fills the single placeholder of getDeleteStatementQuery, the WHERE id.
        statement.bindLong(1, model.id);
    }

    /**
     * Returns the compiled statement for inserting a single {@link StaffContactModel}.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `StaffContactModel`(`id`,`email`,`level`,`name`,`lastName`,`phoneNumber`,`jobTitle`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final boolean exists( StaffContactModel model,  DatabaseWrapper wrapper) {
        // Counts rows whose id equals the model's id and reports whether any exist.
        return SQLite.selectCountOf().from(StaffContactModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause( StaffContactModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only id forms the primary condition, so two models with the same id refer to the same
        // row.
        DbHelperUtils.addLongEqualityCondition(model.id, ID, clause);
        return clause;
    }

    @Override
    public final void bindToInsertValues( ContentValues values,  StaffContactModel model) {
        // Keys keep the same backtick quoting as the SQL strings.
        values.put("`id`", model.id);
        values.put("`email`", model.email);
        values.put("`level`", model.level);
        values.put("`name`", model.name);
        values.put("`lastName`", model.lastName);
        values.put("`phoneNumber`", model.phoneNumber);
        values.put("`jobTitle`", model.jobTitle);
        values.put("`imageUrl`", model.imageUrl);
    }

    /**
     * Returns the compiled statement for deleting a single {@link StaffContactModel}.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `StaffContactModel` WHERE `id`=?";
    }

    @Override
    public final void bindToUpdateStatement( DatabaseStatement statement,  final StaffContactModel model) {
        // Placeholders 1 to 8 fill the SET list in column order and placeholder 9 fills the WHERE
        // id; both ids come from model.id, so the row keeps its id.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(1 + 1, model.email);
        statement.bindStringOrNull(1 + 1 + 1, model.level);
        statement.bindStringOrNull(1 + 1 + 1 + 1, model.name);
        statement.bindStringOrNull(1 + 1 + 1 + 1 + 1, model.lastName);
        statement.bindStringOrNull(1 + 1 + 1 + 1 + 1 + 1, model.phoneNumber);
        statement.bindStringOrNull(1 + 1 + 1 + 1 + 1 + 1 + 1, model.jobTitle);
        statement.bindStringOrNull(1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.imageUrl);
        statement.bindLong(1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, model.id);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `StaffContactModel` SET `id`=?,`email`=?,`level`=?,`name`=?,`lastName`=?,`phoneNumber`=?,`jobTitle`=?,`imageUrl`=? WHERE `id`=?";
    }

    /**
     * The database definition links this adapter to its DBFlow database.
     */
    public StaffContactModelAdapter( DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
