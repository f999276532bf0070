/*
 * Maps CategoryModel objects to rows of a SQLite table for DBFlow. Static Property objects name
 * the six columns, and getProperty resolves a column name to one of them. The bind methods fill
 * the placeholders of the insert, update and delete SQL returned by the query getters, in the same
 * column order as ALL_COLUMN_PROPERTIES. loadFromCursor does the reverse for reads, and exists
 * checks for a row through the id-only clause from getPrimaryConditionClause.
 */
package unnamed;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

/**
 * DBFlow adapter mapping {@link CategoryModel} to the {@code CategoryModel} table.
 */
public final class CategoryModelAdapter extends ModelAdapter<CategoryModel> {

  /**
   * Column properties for queries; each name must match the column names in the SQL strings below.
   */
  public static final Property<Long> ID = new Property<Long>(CategoryModel.class, "id");

  public static final Property<String> NAME = new Property<String>(CategoryModel.class, "name");

  public static final Property<String> IMAGE_URL = new Property<String>(CategoryModel.class, "imageURL");

  public static final Property<Long> PARENT_ID = new Property<Long>(CategoryModel.class, "parentId");

  public static final Property<Long> ROOT_ID = new Property<Long>(CategoryModel.class, "rootId");

  public static final Property<Long> CHILD_COUNT = new Property<Long>(CategoryModel.class, "childCount");

  /**
   * The order matches the column order in the insert and update SQL and in the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,NAME,IMAGE_URL,PARENT_ID,ROOT_ID,CHILD_COUNT};

  @Override
  public final Class<CategoryModel> getModelClass() {
    return CategoryModel.class;
  }

  @Override
  public final String getTableName() {
    return "`CategoryModel`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is backtick-quoted first if needed, so both id and `id` resolve to ID; any other
    // name throws IllegalArgumentException.
    final String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`id`": {
        return ID;
      }
      case "`name`": {
        return NAME;
      }
      case "`imageURL`": {
        return IMAGE_URL;
      }
      case "`parentId`": {
        return PARENT_ID;
      }
      case "`rootId`": {
        return ROOT_ID;
      }
      case "`childCount`": {
        return CHILD_COUNT;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // The id column is the primary key and UNIQUE ON CONFLICT REPLACE, so inserting a row with an
    // existing id replaces the old row instead of failing.
    return "CREATE TABLE IF NOT EXISTS `CategoryModel`(`id` INTEGER UNIQUE ON CONFLICT REPLACE, `name` TEXT, `imageURL` TEXT, `parentId` INTEGER, `rootId` INTEGER, `childCount` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CategoryModel model, int start) {
    // start shifts every placeholder index, so these values can follow others in a larger
    // statement; with start 0 they fill placeholders 1 to 6 of the compiled INSERT.
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.name);
    statement.bindStringOrNull(3 + start, model.imageUrl);
    statement.bindLong(4 + start, model.parentId);
    statement.bindLong(5 + start, model.rootId);
    statement.bindLong(6 + start, model.childCount);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CategoryModel model) {
    // Keys are the backtick-quoted column names, matching the names getProperty accepts after
    // quoting.
    values.put("`id`", model.id);
    values.put("`name`", model.name);
    values.put("`imageURL`", model.imageUrl);
    values.put("`parentId`", model.parentId);
    values.put("`rootId`", model.rootId);
    values.put("`childCount`", model.childCount);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      CategoryModel model) {
    // Positions 1 to 6 fill the SET list of the update SQL, and position 7 fills WHERE `id`=?. The
    // row is therefore found by the model's current id, which is also written back.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.name);
    statement.bindStringOrNull(3, model.imageUrl);
    statement.bindLong(4, model.parentId);
    statement.bindLong(5, model.rootId);
    statement.bindLong(6, model.childCount);
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      CategoryModel model) {
    // Binds the only placeholder of the delete SQL, so rows are deleted by id alone.
    statement.bindLong(1, model.id);
  }

  @Override
  public final boolean exists(CategoryModel model, DatabaseWrapper wrapper) {
    // Counts rows that match the id clause; hasData is true when at least one such row exists.
    return SQLite.selectCountOf()
    .from(CategoryModel.class)
    .where(new SQLOperator[]{getPrimaryConditionClause(model)})
    .hasData(wrapper );
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CategoryModel model) {
    final OperatorGroup clause = OperatorGroup.clause();
    // The clause uses the id column only, since id is the table's sole primary key.
    DbHelperUtils.addLongEqualityCondition(model.id, ID, clause);
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CategoryModel model) {
    // Values are read by column name, so the cursor's column order does not matter; the OrDefault
    // getters supply a default when a value cannot be read.
    model.id = cursor.getLongOrDefault("id");
    model.name = cursor.getStringOrDefault("name");
    model.imageUrl = cursor.getStringOrDefault("imageURL");
    model.parentId = cursor.getLongOrDefault("parentId");
    model.rootId = cursor.getLongOrDefault("rootId");
    model.childCount = cursor.getLongOrDefault("childCount");
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: six SET values followed by the id in the WHERE clause, bound by
    // bindToUpdateStatement.
    return "UPDATE `CategoryModel` SET `id`=?,`name`=?,`imageURL`=?,`parentId`=?,`rootId`=?,`childCount`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders in ALL_COLUMN_PROPERTIES order, bound by bindToInsertStatement.
    return "INSERT INTO `CategoryModel`(`id`,`name`,`imageURL`,`parentId`,`rootId`,`childCount`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CategoryModel` WHERE `id`=?";
  }

  @Override
  public final CategoryModel newInstance() {
    // Returns an empty model for loadFromCursor to fill in.
    return new CategoryModel();
  }

  public CategoryModelAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
