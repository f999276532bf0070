/*
 * Maps FeedbackModel objects to and from the `FeedbackModel` SQLite table for DBFlow, using four
 * columns: an autoincrementing `id`, `date`, `type` and `objectId`. The Date field is stored
 * through the DateConverter taken from the database holder in the constructor, and the static
 * dateProperty reaches that same converter by looking up the registered adapter instance. The bind
 * methods fill placeholders in the SQL strings returned below, so their positions must stay in
 * step with those strings. Reads go through loadFromCursor, and getPrimaryConditionClause supplies
 * the id match that exists queries with.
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

public final class FeedbackModelAdapter extends ModelAdapter<FeedbackModel> {

  /**
   * Type Converter for Date
   */
  public final DateConverter typeConverterDate;

  /**
   * Schema usage for this table.
   */
  public static final Property<Long> idProperty = new Property<>(FeedbackModel.class, "id");

  /**
   * Date column descriptor. Its converter is fetched on demand through the getter below rather
   * than held statically, because the converter is an instance field that is set only when the
   * adapter is constructed.
   */
  public static final TypeConvertedProperty<Long, Date> dateProperty =
      new TypeConvertedProperty<>(FeedbackModel.class,
                                  "date",
                                  true,
                                  new TypeConvertedProperty.TypeConverterGetter() {
                                    @Override
                                    public TypeConverter getTypeConverter(
                                        Class<?> modelClass) {
                                      // Looks up the adapter registered for modelClass and reads
                                      // its converter, so this works only once FlowManager holds a
                                      // FeedbackModelAdapter for that class; any other adapter
                                      // type fails the cast.
                                      final FeedbackModelAdapter adapter = (FeedbackModelAdapter) FlowManager
                                          .getInstanceAdapter(
                                              modelClass);
                                      return adapter.typeConverterDate;
                                    }
                                  });

  public static final Property<Integer> typeProperty = new Property<>(FeedbackModel.class, "type");

  public static final Property<String> objectIdProperty =
      new Property<>(FeedbackModel.class, "objectId");

  /**
   * Same column order as the creation and compiled insert queries: id, date, type, objectId.
   */
  public static final IProperty[] allColumnProperties = {
      idProperty, dateProperty, typeProperty, objectIdProperty
  };

  public FeedbackModelAdapter(DatabaseHolder holder,
                              DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder must return a DateConverter for Date, or this cast throws ClassCastException.
    typeConverterDate = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<FeedbackModel> getModelClass() {
    return FeedbackModel.class;
  }

  @Override
  public final String getTableName() {
    return "`FeedbackModel`";
  }

  @Override
  public final Number getAutoIncrementingId(FeedbackModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return allColumnProperties;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement inserter, FeedbackModel model,
                                          int start) {
    // Positions are offset by start. With start 0 they fill the three placeholders of
    // getInsertStatementQuery; bindToStatement passes 1, so they land on placeholders 2 to 4 of
    // getCompiledStatementQuery after id. A null date is bound as SQL NULL without going through
    // the converter.
    inserter.bindNumberOrNull(1 + start, model.date != null ? typeConverterDate
        .getDBValue(model.date) : null);
    inserter.bindLong(2 + start, model.type);
    inserter.bindStringOrNull(3 + start, model.objectId);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, FeedbackModel model) {
    // Unlike bindToInsertValues, this variant includes the id, then adds the other three columns.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FeedbackModel model) {
    values.put("`date`", model.date != null ? typeConverterDate
        .getDBValue(model.date) : null);
    values.put("`type`", model.type);
    values.put("`objectId`", model.objectId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement inserter, FeedbackModel model) {
    // Binds id at placeholder 1 first, which is why the remaining columns are bound with a start
    // offset of 1.
    inserter.bindLong(1, model.id);
    bindToInsertStatement(inserter, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement inserter, FeedbackModel model) {
    // id appears twice in getUpdateStatementQuery, once in SET and once in WHERE, so it is bound
    // at positions 1 and 5, with the other columns in positions 2 to 4.
    inserter.bindLong(1, model.id);
    inserter.bindNumberOrNull(2, model.date != null ? typeConverterDate
        .getDBValue(model.date) : null);
    inserter.bindLong(3, model.type);
    inserter.bindStringOrNull(4, model.objectId);
    inserter.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement deleter, FeedbackModel model) {
    deleter.bindLong(1, model.id);
  }

  @Override
  public final boolean exists(FeedbackModel model, DatabaseWrapper wrapper) {
    // An id of 0 or below short-circuits to false without querying, for example a model with id 0.
    // Otherwise a count query filtered by the primary clause decides.
    return model.id > 0 && SQLite.selectCountOf()
        .from(FeedbackModel.class)
        .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FeedbackModel model) {
    final OperatorGroup operatorGroup = OperatorGroup.clause();
    // The clause holds only the id equality, so rows are identified by id alone.
    DbHelperUtils.addLongEqualityCondition(model.id, FeedbackModelAdapter.idProperty, operatorGroup);
    return operatorGroup;
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets both plain and backticked names match the backticked case labels; for
    // example, "type" and "`type`" both return typeProperty.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case '`' + "id" + '`': {
        return idProperty;
      }
      case '`' + "date" + '`': {
        return dateProperty;
      }
      case '`' + "type" + '`': {
        return typeProperty;
      }
      case '`' + "objectId" + '`': {
        return objectIdProperty;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(FeedbackModel model, Number id) {
    // Stores the generated row id back on the model after an insert, so the model carries its new
    // key.
    model.id = id.longValue();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `FeedbackModel`(`id`,`date`,`type`,`objectId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `FeedbackModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `type` INTEGER, `objectId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `FeedbackModel`(`date`,`type`,`objectId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FeedbackModel` SET `id`=?,`date`=?,`type`=?,`objectId`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FeedbackModel` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FeedbackModel model) {
    // Missing or null columns fall back to the cursor's default values instead of throwing.
    model.id = cursor.getLongOrDefault("id");
    final int index_date = cursor.getColumnIndex("date");
    // The date is read as a long and converted. A missing column (index -1) or a SQL NULL is
    // passed to the converter as null.
    if (index_date != -1 && !cursor.isNull(index_date)) {
      model.date = typeConverterDate
          .getModelValue(cursor.getLong(index_date));
    } else {
      model.date = typeConverterDate.getModelValue(null);
    }
    model.type = cursor.getIntOrDefault("type");
    model.objectId = cursor.getStringOrDefault("objectId");
  }

  @Override
  public final FeedbackModel newInstance() {
    return new FeedbackModel();
  }
}
