/*
 * DBFlow adapter for the StoreModel_CategoryModel join table, whose rows pair a category with a
 * store by id. It maps a StoreCategoryModel to and from SQL: the bind methods fill statements and
 * ContentValues, loadFromCursor rebuilds the model, and the query strings define the table and its
 * statements. Each bind method's parameter positions must match the placeholders of its query
 * string. The helpers bindReferences and putReferences write the two foreign keys, writing NULL
 * when a reference is missing.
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

public final class StoreCategoryModelAdapter extends ModelAdapter {
   /**
    * Column properties used in where clauses; ALL_COLUMN_PROPERTIES lists them in table column
    * order.
    */
   public static final Property<Long> ID = new Property<>(StoreCategoryModel.class, "_id");
   public static final Property<Long> CATEGORY_MODEL_ID = new Property<>(StoreCategoryModel.class, "categoryModel_id");
   public static final Property<Long> STORE_MODEL_ID = new Property<>(StoreCategoryModel.class, "storeModel_id");
   public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{StoreCategoryModelAdapter.ID, CATEGORY_MODEL_ID, STORE_MODEL_ID};

   @Override
   public final void bindToContentValues(ContentValues contentValues, Object obj) {
      StoreCategoryModel model = (StoreCategoryModel)obj;
      // Unlike bindToInsertValues, this also puts the `_id` column.
      contentValues.put("`_id`", model.id);
      putReferences(contentValues, model);
   }

   @Override
   public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Object obj) {
      StoreCategoryModel model = (StoreCategoryModel)obj;
      // Binds the single placeholder of getDeleteStatementQuery.
      databaseStatement.bindLong(1, model.id);
   }

   @Override
   public final void bindToInsertStatement(DatabaseStatement databaseStatement, Object obj, int index) {
      StoreCategoryModel model = (StoreCategoryModel)obj;
      // Placeholders start at index + 1. With index 0 the references fill the two slots of
      // getInsertStatementQuery, which leaves `_id` for the database to assign.
      bindReferences(databaseStatement, model, index);
   }

   @Override
   public final void bindToInsertValues(ContentValues contentValues, Object obj) {
      StoreCategoryModel model = (StoreCategoryModel)obj;
      putReferences(contentValues, model);
   }

   @Override
   public final void bindToStatement(DatabaseStatement databaseStatement, Object obj) {
      StoreCategoryModel model = (StoreCategoryModel)obj;
      // Fills the three slots of getCompiledStatementQuery: the id at 1, then the references at 2
      // and 3 through an offset of 1.
      databaseStatement.bindLong(1, model.id);
      bindReferences(databaseStatement, model, 1);
   }

   @Override
   public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Object obj) {
      StoreCategoryModel model = (StoreCategoryModel)obj;
      // Slots 1 to 3 are the SET values and slot 4 is the WHERE key, so the id is bound twice and
      // the row keeps the same id.
      databaseStatement.bindLong(1, model.id);
      CategoryModel categoryModel = model.categoryModel;
      if (categoryModel != null) {
         databaseStatement.bindLong(2, categoryModel.id);
      } else {
         databaseStatement.bindNull(2);
      }

      StoreModel storeModel = model.storeModel;
      if (storeModel != null) {
         databaseStatement.bindLong(3, storeModel.id);
      } else {
         databaseStatement.bindNull(3);
      }

      databaseStatement.bindLong(4, model.id);
   }

   @Override
   public final boolean exists(Object obj, DatabaseWrapper databaseWrapper) {
      StoreCategoryModel model = (StoreCategoryModel)obj;
      long id = model.id;
      boolean exists = false;
      // An id of 0 or less is taken as never saved, so no query runs and the answer is false;
      // otherwise a count query on the primary key decides.
      if (id > 0L) {
         BaseTransformable transformable = SQLite.selectCountOf().from(StoreCategoryModel.class);
         SQLOperator[] operators = new SQLOperator[1];
         OperatorGroup group = OperatorGroup.clause();
         DbHelperUtils.addLongEqualityCondition(model.id, ID, group);
         operators[0] = group;
         if (transformable.where(operators).hasData(databaseWrapper)) {
            exists = true;
         }
      }
      return exists;
   }

   @Override
   public final Number getAutoIncrementingId(Object obj) {
      StoreCategoryModel model = (StoreCategoryModel)obj;
      return model.id;
   }

   @Override
   public final Property getProperty(String str) {
      // The name is quoted before matching, so the case labels use the backtick forms; any name
      // other than these three columns throws.
      String column = QueryBuilder.quoteIfNeeded(str);
      switch (column) {
         case "`_id`":
            return ID;
         case "`storeModel_id`":
            return STORE_MODEL_ID;
         case "`categoryModel_id`":
            return CATEGORY_MODEL_ID;
         default:
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
   }

   @Override
   public final void loadFromCursor(FlowCursor flowCursor, Object obj) {
      StoreCategoryModel model = (StoreCategoryModel)obj;
      model.id = flowCursor.getLongOrDefault("_id");
      // Each reference is loaded by a separate single-row query on the referenced table's id. A
      // missing column or a NULL value leaves the reference null, and querySingle also gives null
      // when no row matches.
      int index = flowCursor.getColumnIndex("categoryModel_id");
      if (index != -1 && !flowCursor.isNull(index)) {
         model.categoryModel = SQLite.select().from(CategoryModel.class).where().and(CategoryModelAdapter.ID.eq(flowCursor.getLong(index))).querySingle();
      } else {
         model.categoryModel = null;
      }

      int storeIndex = flowCursor.getColumnIndex("storeModel_id");
      if (storeIndex != -1 && !flowCursor.isNull(storeIndex)) {
         model.storeModel = SQLite.select().from(StoreModel.class).where().and(StoreModelAdapter.ID.eq(flowCursor.getLong(storeIndex))).querySingle();
      } else {
         model.storeModel = null;
      }
   }

   @Override
   public final Object newInstance() {
      return new StoreCategoryModel();
   }

   @Override
   public final void updateAutoIncrement(Object obj, Number number) {
      StoreCategoryModel model = (StoreCategoryModel)obj;
      // Writes a new auto-increment key back into the model, converted with longValue.
      model.id = number.longValue();
   }

   public StoreCategoryModelAdapter(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   @Override
   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   @Override
   public final String getAutoIncrementingColumnName() {
      return "_id";
   }

   @Override
   public final String getCompiledStatementQuery() {
      return "INSERT INTO `StoreModel_CategoryModel`(`_id`,`categoryModel_id`,`storeModel_id`) VALUES (?,?,?)";
   }

   @Override
   public final String getCreationQuery() {
      // Both foreign keys reference the `id` column of the tables named by FlowManager, with NO
      // ACTION on update and delete. Removing a store or category therefore leaves rows here that
      // still hold its id.
      return "CREATE TABLE IF NOT EXISTS `StoreModel_CategoryModel`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryModel_id` INTEGER, `storeModel_id` INTEGER, FOREIGN KEY(`categoryModel_id`) REFERENCES "
         + FlowManager.getTableName(CategoryModel.class)
         + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`storeModel_id`) REFERENCES "
         + FlowManager.getTableName(StoreModel.class)
         + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
   }

   @Override
   public final String getDeleteStatementQuery() {
      return "DELETE FROM `StoreModel_CategoryModel` WHERE `_id`=?";
   }

   @Override
   public final String getInsertStatementQuery() {
      // Omits `_id`, so the AUTOINCREMENT column is assigned by the database on insert.
      return "INSERT INTO `StoreModel_CategoryModel`(`categoryModel_id`,`storeModel_id`) VALUES (?,?)";
   }

   @Override
   public final Class<StoreCategoryModel> getModelClass() {
      return StoreCategoryModel.class;
   }

   @Override
   public final String getTableName() {
      return "`StoreModel_CategoryModel`";
   }

   @Override
   public final String getUpdateStatementQuery() {
      return "UPDATE `StoreModel_CategoryModel` SET `_id`=?,`categoryModel_id`=?,`storeModel_id`=? WHERE `_id`=?";
   }

   @Override
   public final OperatorGroup getPrimaryConditionClause(Object obj) {
      StoreCategoryModel model = (StoreCategoryModel)obj;
      OperatorGroup clause = OperatorGroup.clause();
      // Same primary-key condition as in exists, built from model.id and ID.
      DbHelperUtils.addLongEqualityCondition(model.id, ID, clause);
      return clause;
   }

   /**
    * Writes the category id at index + 1 and the store id at index + 2, binding NULL for a missing
    * reference. Callers pick index so these slots land after any they bound themselves.
    */
   public static void bindReferences(DatabaseStatement databaseStatement, StoreCategoryModel model, int index) {
      CategoryModel categoryModel = model.categoryModel;
      if (categoryModel != null) {
         databaseStatement.bindLong(index + 1, categoryModel.id);
      } else {
         databaseStatement.bindNull(index + 1);
      }

      StoreModel storeModel = model.storeModel;
      if (storeModel != null) {
         databaseStatement.bindLong(index + 2, storeModel.id);
      } else {
         databaseStatement.bindNull(index + 2);
      }
   }

   /**
    * ContentValues counterpart of bindReferences; the keys are backtick-quoted like the column
    * names in the query strings.
    */
   public static void putReferences(ContentValues contentValues, StoreCategoryModel model) {
      CategoryModel categoryModel = model.categoryModel;
      if (categoryModel != null) {
         contentValues.put("`categoryModel_id`", categoryModel.id);
      } else {
         contentValues.putNull("`categoryModel_id`");
      }

      StoreModel storeModel = model.storeModel;
      if (storeModel != null) {
         contentValues.put("`storeModel_id`", storeModel.id);
      } else {
         contentValues.putNull("`storeModel_id`");
      }
   }
}
