/*
 * Maps VisitPointModel objects to and from the VisitPointModel SQLite table for DBFlow. The static
 * properties name the four columns. The bind methods write a model into statements or
 * ContentValues, and loadFromCursor reads a row back. The date passes through the DateConverter
 * taken from the database holder; the store and proposal links are stored only as their ids. The
 * id is an autoincrement key: the insert query leaves it out and updateAutoIncrement writes the
 * generated key back into the model.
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

/**
 * DBFlow adapter mapping {@link VisitPointModel} to the `VisitPointModel` table.
 */
public final class VisitPointModelAdapter extends ModelAdapter<VisitPointModel> {
  public static final Property<Long> idProperty = new Property<Long>(VisitPointModel.class, "id");

  /**
   * The getter looks up the adapter instance for the model class at the time of use and reads its
   * dateConverter, because a static property cannot reach the instance field directly.
   */
  public static final TypeConvertedProperty<Long, Date> visitPointDateProperty = new TypeConvertedProperty<Long, Date>(VisitPointModel.class, "visitPointDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((VisitPointModelAdapter) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
      }
    });

  public static final Property<Long> storeModelIdProperty = new Property<Long>(VisitPointModel.class, "storeModel_id");

  public static final Property<Long> proposalModelIdProperty = new Property<Long>(VisitPointModel.class, "proposalModel_id");

  /**
   * Listed in the same order as the table's columns and the compiled insert's placeholders.
   */
  public static final IProperty[] allColumnProperties = new IProperty[]{idProperty, visitPointDateProperty, storeModelIdProperty, proposalModelIdProperty};

  public final DateConverter dateConverter;

  public VisitPointModelAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Throws ClassCastException if the holder registers a converter for Date that is not a
    // DateConverter.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<VisitPointModel> getModelClass() {
    return VisitPointModel.class;
  }

  @Override
  public final String getTableName() {
    return "`VisitPointModel`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes the id; bindToStatement fills this query by binding id at index 1 and shifting the
    // other columns by one.
    return "INSERT INTO `VisitPointModel`(`id`,`visitPointDate`,`storeModel_id`,`proposalModel_id`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `VisitPointModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `visitPointDate` TEXT, `storeModel_id` INTEGER, `proposalModel_id` INTEGER, FOREIGN KEY(`storeModel_id`) REFERENCES "
        + FlowManager.getTableName((Class<?>) StoreModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`proposalModel_id`) REFERENCES "
        + FlowManager.getTableName((Class<?>) ProposalModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, VisitPointModel model,
      int start) {
    Date dateContainer = model.visitPointDate;
    // A null date binds SQL NULL; otherwise the converter's numeric value is bound.
    statement.bindNumberOrNull(1 + start, dateContainer != null ? dateConverter.getDBValue(dateContainer) : null);

    StoreModel storeModel = model.storeModel;
    if (storeModel != null) {
      // Only the related store's id is stored. With start 0 (the three-placeholder insert) the
      // indexes are 1, 2, 3; with start 1 (the compiled query) they are 2, 3, 4.
      statement.bindLong(2 + start, storeModel.id);
    } else {
      statement.bindNull(2 + start);
    }

    ProposalModel proposalModel = model.proposalModel;
    if (proposalModel != null) {
      statement.bindLong(3 + start, proposalModel.id);
    } else {
      statement.bindNull(3 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, VisitPointModel model) {
    Date dateContainer = model.visitPointDate;
    values.put("`visitPointDate`", dateContainer != null ? dateConverter.getDBValue(dateContainer) : null);

    StoreModel storeModel = model.storeModel;
    if (storeModel != null) {
      values.put("`storeModel_id`", storeModel.id);
    } else {
      values.putNull("`storeModel_id`");
    }

    ProposalModel proposalModel = model.proposalModel;
    if (proposalModel != null) {
      values.put("`proposalModel_id`", proposalModel.id);
    } else {
      values.putNull("`proposalModel_id`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, VisitPointModel model) {
    // The same columns as an insert, plus the id, so the values can address an existing row.
    values.put("`id`", model.id);

    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, VisitPointModel model) {
    statement.bindLong(1, model.id);

    // Start 1 places the date, store and proposal at indexes 2, 3 and 4, after the id at 1.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, VisitPointModel model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, VisitPointModel model) {
    // The id is bound twice, at 1 for SET and at 5 for WHERE; both come from the same field, so
    // the key never changes on update.
    statement.bindLong(1, model.id);

    Date dateContainer = model.visitPointDate;
    statement.bindNumberOrNull(2, dateContainer != null ? dateConverter.getDBValue(dateContainer) : null);

    StoreModel storeModel = model.storeModel;
    if (storeModel != null) {
      statement.bindLong(3, storeModel.id);
    } else {
      statement.bindNull(3);
    }

    ProposalModel proposalModel = model.proposalModel;
    if (proposalModel != null) {
      statement.bindLong(4, proposalModel.id);
    } else {
      statement.bindNull(4);
    }

    statement.bindLong(5, model.id);
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `VisitPointModel` SET `id`=?,`visitPointDate`=?,`storeModel_id`=?,`proposalModel_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `VisitPointModel` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // The id is left out so that SQLite's AUTOINCREMENT assigns it.
    return "INSERT INTO `VisitPointModel`(`visitPointDate`,`storeModel_id`,`proposalModel_id`) VALUES (?,?,?)";
  }

  @Override
  public final void updateAutoIncrement(VisitPointModel model, Number id) {
    // Stores the key SQLite generated after an insert, narrowed to long.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(VisitPointModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, VisitPointModel model) {
    // Falls back to DBFlow's default when the id column is absent or null.
    model.id = cursor.getLongOrDefault("id");
    int index_visitPointDate = cursor.getColumnIndex("visitPointDate");
    // An index of -1 means the cursor's projection lacks the column; that case and a NULL cell
    // both pass null to the converter.
    if (index_visitPointDate != -1 && !cursor.isNull(index_visitPointDate)) {
      model.visitPointDate = dateConverter.getModelValue(cursor.getLong(index_visitPointDate));
    } else {
      model.visitPointDate = dateConverter.getModelValue(null);
    }

    int index_storeModel_id = cursor.getColumnIndex("storeModel_id");
    if (index_storeModel_id != -1 && !cursor.isNull(index_storeModel_id)) {
      // The related store becomes a stub holding only its id; none of its other fields are loaded
      // here.
      model.storeModel = new StoreModel();
      model.storeModel.id = cursor.getLong(index_storeModel_id);
    } else {
      model.storeModel = null;
    }

    int index_proposalModel_id = cursor.getColumnIndex("proposalModel_id");
    if (index_proposalModel_id != -1 && !cursor.isNull(index_proposalModel_id)) {
      model.proposalModel = new ProposalModel();
      model.proposalModel.id = cursor.getLong(index_proposalModel_id);
    } else {
      model.proposalModel = null;
    }
  }

  @Override
  public final boolean exists(VisitPointModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as not saved, and the count query is skipped.
    return model.id > 0 && SQLite.selectCountOf()
        .from(VisitPointModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(VisitPointModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idProperty.eq(model.id));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return allColumnProperties;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks when missing, so "id" and "`id`" both match; any other name
    // throws.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return idProperty;
      }
      case "`visitPointDate`": {
        return visitPointDateProperty;
      }
      case "`storeModel_id`": {
        return storeModelIdProperty;
      }
      case "`proposalModel_id`": {
        return proposalModelIdProperty;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final Object newInstance() {
    return new VisitPointModel();
  }
}
