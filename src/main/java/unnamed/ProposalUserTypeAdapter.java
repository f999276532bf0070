/*
 * Maps ProposalUserTypeModel objects to rows of the ProposalModel_UserTypeModel table for DBFlow.
 * Each row has an autoincrement _id plus two nullable foreign keys, one to a UserTypeModel and one
 * to a ProposalModel. The bind methods fill the positional ? slots of the SQL strings returned by
 * the matching query getters, so a binder and its query must keep the same column order. Writing
 * stores only the linked models' ids, while loading a row runs a separate single-row select for
 * each non-null key to rebuild the linked model. bindForeignKeys and putForeignKeys are the shared
 * helpers that write the two keys, using NULL where a link is missing.
 */
package unnamed;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.BaseTransformable;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ProposalUserTypeAdapter extends ModelAdapter {

    public static final Property<Long> idProperty = new Property<>(ProposalUserTypeModel.class, "_id");
    public static final Property<Long> userTypeIdProperty = new Property<>(ProposalUserTypeModel.class, "userTypeModel_id");
    public static final Property<Long> proposalIdProperty = new Property<>(ProposalUserTypeModel.class, "proposalModel_id");
    /**
     * Order matches the table's column order: _id, userTypeModel_id, proposalModel_id.
     */
    public static final IProperty[] allProperties = {idProperty, userTypeIdProperty, proposalIdProperty};

    public ProposalUserTypeAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * The insert query lists only the two foreign keys, so the id is left to AUTOINCREMENT; i is
     * the offset before the first slot, so i = 0 binds slots 1 and 2.
     */
    public void bindToInsertStatement(DatabaseStatement databaseStatement, Object obj, int i) {
        bindForeignKeys(databaseStatement, (ProposalUserTypeModel) obj, i);
    }

    public void updateAutoIncrement(Object obj, Number number) {
        ((ProposalUserTypeModel) obj).id = number.longValue();
    }

    public Number getAutoIncrementingId(Object obj) {
        return Long.valueOf(((ProposalUserTypeModel) obj).id);
    }

    @Override
    public String getAutoIncrementingColumnName() {
        return "_id";
    }

    public void loadFromCursor(FlowCursor flowCursor, Object obj) {
        ProposalUserTypeModel model = (ProposalUserTypeModel) obj;
        // getLongOrDefault falls back to the cursor's default value when _id is absent or null
        // rather than throwing.
        model.id = flowCursor.getLongOrDefault("_id");
        int columnIndex = flowCursor.getColumnIndex("userTypeModel_id");
        // Index -1 means the cursor lacks the column; that or an SQL NULL leaves the link null
        // without running a query.
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            model.userType = null;
        } else {
            // querySingle yields null when no UserTypeModel has that id, so a dangling key also
            // ends as a null link.
            model.userType = (UserTypeModel) SQLite.select(new IProperty[0]).from(UserTypeModel.class).where().and(UserTypeModelAdapter.ID.eq(Long.valueOf(flowCursor.getLong(columnIndex)))).querySingle();
        }
        int columnIndex2 = flowCursor.getColumnIndex("proposalModel_id");
        if (columnIndex2 == -1 || flowCursor.isNull(columnIndex2)) {
            model.proposal = null;
        } else {
            model.proposal = (ProposalModel) SQLite.select(new IProperty[0]).from(ProposalModel.class).where().and(ProposalModelAdapter.ID.eq(Long.valueOf(flowCursor.getLong(columnIndex2)))).querySingle();
        }
    }

    @Override
    public String getCreationQuery() {
        // The referenced table names are resolved through FlowManager when the query is built; NO
        // ACTION on update and delete means changes to the referenced rows are not propagated to
        // this table.
        return "CREATE TABLE IF NOT EXISTS `ProposalModel_UserTypeModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userTypeModel_id` INTEGER, `proposalModel_id` INTEGER, FOREIGN KEY(`userTypeModel_id`) REFERENCES " + FlowManager.getTableName(UserTypeModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`proposalModel_id`) REFERENCES " + FlowManager.getTableName(ProposalModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    public void bindToStatement(DatabaseStatement databaseStatement, Object obj) {
        ProposalUserTypeModel model = (ProposalUserTypeModel) obj;
        databaseStatement.bindLong(1, model.id);
        // Slot 1 takes the id and offset 1 puts the keys in slots 2 and 3, matching the three
        // columns of getCompiledStatementQuery.
        bindForeignKeys(databaseStatement, model, 1);
    }

    public void bindToUpdateStatement(DatabaseStatement databaseStatement, Object obj) {
        ProposalUserTypeModel model = (ProposalUserTypeModel) obj;
        // Slots 1 to 3 set _id and the two keys, written inline with the same null handling as
        // bindForeignKeys at offset 1.
        databaseStatement.bindLong(1, model.id);
        if (model.userType != null) {
            databaseStatement.bindLong(2, model.userType.id);
        } else {
            databaseStatement.bindNull(2);
        }
        if (model.proposal != null) {
            databaseStatement.bindLong(3, model.proposal.id);
        } else {
            databaseStatement.bindNull(3);
        }
        // Slot 4 repeats the id for the WHERE clause, so the row is matched on its current _id.
        databaseStatement.bindLong(4, model.id);
    }

    @Override
    public String getUpdateStatementQuery() {
        return "UPDATE `ProposalModel_UserTypeModel` SET `_id`=?,`userTypeModel_id`=?,`proposalModel_id`=? WHERE `_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ProposalModel_UserTypeModel` WHERE `_id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ProposalModel_UserTypeModel`(`userTypeModel_id`,`proposalModel_id`) VALUES (?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ProposalModel_UserTypeModel`(`_id`,`userTypeModel_id`,`proposalModel_id`) VALUES (?,?,?)";
    }

    @Override
    public String getTableName() {
        return "`ProposalModel_UserTypeModel`";
    }

    @Override
    public final Class<ProposalUserTypeModel> getModelClass() {
        return ProposalUserTypeModel.class;
    }

    public final Object newInstance() {
        return new ProposalUserTypeModel();
    }

    /**
     * Binds the userType id at i + 1 and the proposal id at i + 2, or NULL where the link is null;
     * e.g. i = 1 fills slots 2 and 3.
     */
    public static void bindForeignKeys(DatabaseStatement databaseStatement, ProposalUserTypeModel model, int i) {
        if (model.userType != null) {
            databaseStatement.bindLong(i + 1, model.userType.id);
        } else {
            databaseStatement.bindNull(i + 1);
        }
        if (model.proposal != null) {
            databaseStatement.bindLong(i + 2, model.proposal.id);
        } else {
            databaseStatement.bindNull(i + 2);
        }
    }

    public static void putForeignKeys(ContentValues contentValues, ProposalUserTypeModel model) {
        if (model.userType != null) {
            // Keys are the backtick-quoted column names, the same form the SQL strings use.
            contentValues.put("`userTypeModel_id`", Long.valueOf(model.userType.id));
        } else {
            contentValues.putNull("`userTypeModel_id`");
        }
        if (model.proposal != null) {
            contentValues.put("`proposalModel_id`", Long.valueOf(model.proposal.id));
        } else {
            contentValues.putNull("`proposalModel_id`");
        }
    }

    public void bindToContentValues(ContentValues contentValues, Object obj) {
        ProposalUserTypeModel model = (ProposalUserTypeModel) obj;
        // Unlike bindToInsertValues, this includes _id, so these values name the row's existing
        // id.
        contentValues.put("`_id`", Long.valueOf(model.id));
        putForeignKeys(contentValues, model);
    }

    public OperatorGroup getPrimaryConditionClause(Object obj) {
        ProposalUserTypeModel model = (ProposalUserTypeModel) obj;
        OperatorGroup clause = OperatorGroup.clause();
        Property<Long> property = idProperty;
        // The primary condition is only _id equal to model.id; the two foreign keys play no part
        // in identity.
        DbHelperUtils.addLongEqualityCondition(model.id, property, clause);
        return clause;
    }

    public void bindToDeleteStatement(DatabaseStatement databaseStatement, Object obj) {
        databaseStatement.bindLong(1, ((ProposalUserTypeModel) obj).id);
    }

    public void bindToInsertValues(ContentValues contentValues, Object obj) {
        // Omitting _id lets the database assign it on insert.
        putForeignKeys(contentValues, (ProposalUserTypeModel) obj);
    }

    public final boolean exists(Object obj, DatabaseWrapper databaseWrapper) {
        ProposalUserTypeModel model = (ProposalUserTypeModel) obj;
        boolean found = false;
        // An id of zero or less returns false without touching the database.
        if (model.id > 0L) {
            BaseTransformable transformable = SQLite.selectCountOf(new IProperty[0]).from(ProposalUserTypeModel.class);
            SQLOperator[] operators = new SQLOperator[1];
            OperatorGroup group = OperatorGroup.clause();
            DbHelperUtils.addLongEqualityCondition(model.id, idProperty, group);
            operators[0] = group;
            // found becomes true only when the count query filtered on _id = model.id reports
            // data.
            if (transformable.where(operators).hasData(databaseWrapper)) {
                found = true;
            }
        }
        return found;
    }

    public final IProperty[] getAllColumnProperties() {
        return allProperties;
    }

    public final Property getProperty(String str) {
        // quoteIfNeeded adds backticks to a bare name, so "_id" and "`_id`" both match; any other
        // name throws IllegalArgumentException.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(str);
        switch (quoteIfNeeded) {
            case "`proposalModel_id`":
                return proposalIdProperty;
            case "`_id`":
                return idProperty;
            case "`userTypeModel_id`":
                return userTypeIdProperty;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
