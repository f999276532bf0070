/*
 * Tells the ORM how UserTypeModel rows are stored in SQLite: the table definition, insert, update
 * and delete statements with their parameter bindings, cursor reading, existence checks and lookup
 * of typed column properties. The five columns id, name, code, visibility and imageUrl appear in
 * the same order in the column array, the create, insert and update SQL and every binding method,
 * so adding or reordering a column means changing all of them together. Visibility defaults to 1
 * wherever it is written or read.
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

public  final class UserTypeModelAdapter extends ModelAdapter<UserTypeModel> {

  public UserTypeModelAdapter(DatabaseDefinition db) {
    super(db);
  }

  @Override
  public final Class<UserTypeModel> getModelClass() {
    return UserTypeModel.class;
  }

  @Override
  public final String getTableName() {
    return "`UserTypeModel`"; }

  @Override
  public final Object newInstance() {
    return new UserTypeModel();
  }

/**
 * All columns as properties
 */
  public static final Property<Long> ID = new Property<Long>(UserTypeModel.class, "id");

  public static final Property<String> NAME = new Property<String>(UserTypeModel.class, "name");

  public static final Property<String> CODE = new Property<String>(UserTypeModel.class, "code");

  public static final Property<Integer> VISIBILITY = new Property<Integer>(UserTypeModel.class, "visibility");

  public static final Property<String> IMAGE_URL = new Property<String>(UserTypeModel.class, "imageUrl");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,NAME,CODE,VISIBILITY,IMAGE_URL};

@Override
 public IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public String getCompiledStatementQuery() {
    return "INSERT INTO `UserTypeModel`(`id`,`name`,`code`,`visibility`,`imageUrl`) VALUES (?,?,?,?,?)";
  }

  @Override
  public String getCreationQuery() {
    // UNIQUE ON CONFLICT REPLACE on id means inserting a row whose id already exists replaces the
    // old row instead of failing.
    return "CREATE TABLE IF NOT EXISTS `UserTypeModel`(`id` INTEGER UNIQUE ON CONFLICT REPLACE, `name` TEXT, `code` TEXT, `visibility` INTEGER, `imageUrl` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public void bindToInsertStatement(DatabaseStatement stmt, UserTypeModel model, int start) {
    // start shifts all five positions: with start 0 they bind to 1 through 5, and with start 2 to
    // 3 through 7. A null name, code or imageUrl is bound as SQL NULL.
    stmt.bindLong(1 + start, model.id);
    stmt.bindStringOrNull(2 + start, model.name);
    stmt.bindStringOrNull(3 + start, model.code);
    if (model.visibility != null) {
      stmt.bindNumber(4 + start, model.visibility);
    } else {
      stmt.bindLong(4 + start, 1L);
    }
    stmt.bindStringOrNull(5 + start, model.imageUrl);
  }

  @Override
  public void bindToInsertValues(ContentValues values, UserTypeModel model) {
    // ContentValues keys use the backtick-quoted column names, matching the quoting in the SQL
    // strings.
    values.put("`id`", model.id);
    values.put("`name`", model.name);
    values.put("`code`", model.code);
    if (model.visibility != null) {
      values.put("`visibility`", model.visibility);
    } else {
      values.put("`visibility`", 1);
    }
    values.put("`imageUrl`", model.imageUrl);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement stmt, UserTypeModel model) {
    // Six parameters are bound: the five SET values, then id again at position 6 for the WHERE
    // clause, so the row keeps its id.
    stmt.bindLong(1, model.id);
    stmt.bindStringOrNull(2, model.name);
    stmt.bindStringOrNull(3, model.code);
    if (model.visibility != null) {
      stmt.bindNumber(4, model.visibility);
    } else {
      stmt.bindLong(4, 1L);
    }
    stmt.bindStringOrNull( 5, model.imageUrl);
    stmt.bindLong(6, model.id);
  }

  @Override
  public String getUpdateStatementQuery() {
    return "UPDATE `UserTypeModel` SET `id`=?,`name`=?,`code`=?,`visibility`=?,`imageUrl`=? WHERE `id`=?";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement stmt, UserTypeModel model) {
    // Only id is bound, matching the single placeholder of the delete query.
    stmt.bindLong(1, model.id);
  }

  @Override
  public String getDeleteStatementQuery() {
    return "DELETE FROM `UserTypeModel` WHERE `id`=?";
  }

@Override
  public void loadFromCursor(FlowCursor cursor, UserTypeModel model) {
    model.id = cursor.getLongOrDefault("id");
    model.name = cursor.getStringOrDefault("name");
    model.code = cursor.getStringOrDefault("code");
    model.visibility = cursor.getIntOrDefault("visibility", 1);
    model.imageUrl = cursor.getStringOrDefault("imageUrl");
  }

  @Override
  public boolean exists(UserTypeModel model, DatabaseWrapper wrapper) {
    // Runs a COUNT query restricted by the id clause and reports whether it returned data.
    return SQLite.selectCountOf()
    .from(UserTypeModel.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public OperatorGroup getPrimaryConditionClause(UserTypeModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is id alone, so the clause exists uses is a single id equality.
    DbHelperUtils.addLongEqualityCondition(model.id, ID, clause);
    return clause;
  }

  @Override
  public Property getProperty(String columnName) {
    // Quoting first lets both name and `name` resolve to the same property; any name outside the
    // five columns throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":{
        return ID;
      }
      case "`name`":{
        return NAME;
      }
      case "`code`":{
        return CODE;
      }
      case "`visibility`":{
        return VISIBILITY;
      }
      case "`imageUrl`":{
        return IMAGE_URL;
      }
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
