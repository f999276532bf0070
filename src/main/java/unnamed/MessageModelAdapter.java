/*
 * Maps MessageModel objects to and from rows of the MessageModel SQLite table through DBFlow.
 * Static Property objects name the eight columns. The bind methods copy a model's fields into
 * prepared insert, update and delete statements or ContentValues, and loadFromCursor reads a row
 * back. The insert, update and values bindings all follow the column order of
 * getCompiledStatementQuery and getUpdateStatementQuery, so changing that order in one place means
 * changing it in all of them. Booleans are stored as 1 or 0, showtime goes through the
 * DateConverter, and the proposal relation is stored only as its id.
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

/** DBFlow adapter for the MessageModel table. */
public final class MessageModelAdapter extends ModelAdapter<MessageModel> {

  public static final Property<Long> idProperty = new Property<Long>(MessageModel.class, "id");

  public static final Property<String> textProperty = new Property<String>(MessageModel.class, "text");

  public static final Property<String> typeProperty = new Property<String>(MessageModel.class, "type");

  /**
   * The getter looks up the adapter for the given type through FlowManager and casts it to
   * MessageModelAdapter. This only works when that type maps to this adapter. It then returns the
   * dateConverter that the adapter's constructor set.
   */
  public static final TypeConvertedProperty<Long, Date> showtimeProperty = new TypeConvertedProperty<Long, Date>(MessageModel.class, "showtime", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> type) {
      return (TypeConverter) ((MessageModelAdapter)FlowManager.getInstanceAdapter(type)).dateConverter;
    }
  });

  public static final Property<Boolean> shownProperty = new Property<Boolean>(MessageModel.class, "shown");

  public static final Property<Boolean> deletedProperty = new Property<Boolean>(MessageModel.class, "deleted");

  public static final Property<Long> proposalModelIdProperty = new Property<Long>(MessageModel.class, "proposalModel_id");

  public static final Property<String> zoneCodeProperty = new Property<String>(MessageModel.class, "zoneCode");

  /**
   * All the columns in this table.
   */
  public static final IProperty[] allColumnProperties = {idProperty, textProperty, typeProperty, showtimeProperty, shownProperty, deletedProperty, proposalModelIdProperty, zoneCodeProperty};

  /**
   * Type converter for Date columns
   */
  public final DateConverter dateConverter;

  public MessageModelAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast assumes the converter the holder registers for Date is a DateConverter; the bind
    // and load methods below all depend on this field.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final String getTableName() {
    return "`MessageModel`";
  }

  @Override
  public void bindToInsertStatement(DatabaseStatement statement, MessageModel model, int start) {
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.text);
    statement.bindStringOrNull(3 + start, model.type);
    Date oa_showtime = model.showtime;
    Long showtimeValue = null;
    // A null showtime binds SQL NULL and never reaches the converter.
    if(oa_showtime != null)
      showtimeValue = dateConverter.getDBValue(oa_showtime);
    statement.bindNumberOrNull(4 + start, showtimeValue);
    // shown true binds 1 and false binds 0; deleted below follows the same rule.
    long int2;
    if(model.shown)
      int2 = 1L;
    else
      int2 = 0L;
    statement.bindLong(5 + start, int2);
    long int3;
    if(model.deleted)
      int3 = 1L;
    else
      int3 = 0L;
    statement.bindLong(6 + start, int3);
    ProposalModel proposalModel = model.proposalModel;
    // Only the related proposal's id is written. Without a proposal, proposalModel_id is bound as
    // NULL.
    if (proposalModel != null) {
      statement.bindLong(7 + start, proposalModel.id);
    } else {
      statement.bindNull(7 + start);
    }
    statement.bindStringOrNull(8 + start, model.zoneCode);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MessageModel model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.text);
    statement.bindStringOrNull(3, model.type);
    Date oa_showtime = model.showtime;
    Long showtimeValue = null;
    if(oa_showtime != null)
      showtimeValue = dateConverter.getDBValue(oa_showtime);
    statement.bindNumberOrNull(4, showtimeValue);
    long int2;
    if(model.shown)
      int2 = 1L;
    else
      int2 = 0L;
    statement.bindLong(5, int2);
    long int3;
    if(model.deleted)
      int3 = 1L;
    else
      int3 = 0L;
    statement.bindLong(6, int3);
    ProposalModel proposalModel = model.proposalModel;
    if (proposalModel != null) {
      statement.bindLong(7, proposalModel.id);
    } else {
      statement.bindNull(7);
    }
    statement.bindStringOrNull(8, model.zoneCode);
    // The row is matched by the model's current id, which is the same value just written at
    // position 1, so the key itself is never changed here.
    statement.bindLong(9, model.id);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MessageModel model) {
    values.put("`id`", model.id);
    values.put("`text`", model.text);
    values.put("`type`", model.type);
    Date oa_showtime = model.showtime;
    Long showtimeValue = null;
    if(oa_showtime != null)
      showtimeValue = dateConverter.getDBValue(oa_showtime);
    values.put("`showtime`", showtimeValue);
    values.put("`shown`", model.shown ? 1 : 0);
    values.put("`deleted`", model.deleted ? 1 : 0);
    ProposalModel proposalModel = model.proposalModel;
    if (proposalModel != null) {
      values.put("`proposalModel_id`", proposalModel.id);
    } else {
      values.putNull("`proposalModel_id`");
    }
    values.put("`zoneCode`", model.zoneCode);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MessageModel model) {
    // Fills the single placeholder of the delete query, which matches on id alone.
    statement.bindLong(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MessageModel`(`id`,`text`,`type`,`showtime`,`shown`,`deleted`,`proposalModel_id`,`zoneCode`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Because id is UNIQUE ON CONFLICT REPLACE, inserting a model whose id already exists replaces
    // the old row instead of failing. The referenced table name is fetched from FlowManager each
    // time this is called.
    return "CREATE TABLE IF NOT EXISTS `MessageModel`(`id` INTEGER UNIQUE ON CONFLICT REPLACE, `text` TEXT, `type` TEXT, `showtime` TEXT, `shown` INTEGER, `deleted` INTEGER, `proposalModel_id` INTEGER, `zoneCode` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`proposalModel_id`) REFERENCES " + FlowManager.getTableName(ProposalModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MessageModel` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MessageModel` SET `id`=?,`text`=?,`type`=?,`showtime`=?,`shown`=?,`deleted`=?,`proposalModel_id`=?,`zoneCode`=? WHERE `id`=?";
  }

  @Override
  public final Class<MessageModel> getModelClass() {
    return MessageModel.class;
  }

  @Override
  public final MessageModel newInstance() {
    return new MessageModel();
  }

  @Override
  public final boolean exists(MessageModel model, DatabaseWrapper wrapper) {
    // Counts rows matching the model's id condition and reports whether that query returns any
    // data.
    return SQLite.selectCountOf()
      .from(MessageModel.class)
      .where(getPrimaryConditionClause(model))
      .hasData(wrapper);
  }
  /**
   * This is used to get the primary key for {@link MessageModel}. Used internally.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(MessageModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Hands model.id and idProperty to DbHelperUtils to add the id condition to the clause, which
    // both exists and DBFlow lookups use.
    DbHelperUtils.addLongEqualityCondition(model.id, idProperty, clause);
    return clause;
  }

  /**
   * This is used to get the {@link Property} from a string name for {@link MessageModel}. Used internally.
   */
  @Override
  public final Property getProperty(String name) {
    // Every case label is backquoted, so the name is normalized with quoteIfNeeded first. A name
    // that matches no column throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return idProperty;
      }
      case "`text`": {
        return textProperty;
      }
      case "`type`": {
        return typeProperty;
      }
      case "`showtime`": {
        return showtimeProperty;
      }
      case "`shown`": {
        return shownProperty;
      }
      case "`deleted`": {
        return deletedProperty;
      }
      case "`proposalModel_id`": {
        return proposalModelIdProperty;
      }
      case "`zoneCode`": {
        return zoneCodeProperty;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MessageModel model) {
    // id, text, type and zoneCode use the cursor's OrDefault getters. The other columns check for
    // a missing index (-1) and for SQL NULL explicitly.
    model.id = cursor.getLongOrDefault("id");
    model.text = cursor.getStringOrDefault("text");
    model.type = cursor.getStringOrDefault("type");

    {
      // Load showtime
      int index_showtime = cursor.getColumnIndex("showtime");
      // A missing or NULL showtime is still passed through the converter, as null.
      if(index_showtime != -1 && !cursor.isNull(index_showtime)) {
        model.showtime = dateConverter.getModelValue(cursor.getLong(index_showtime));
      } else {
        model.showtime = dateConverter.getModelValue(null);
      }
    }

    {
      // Load shown
      int index_shown = cursor.getColumnIndex("shown");
      // A missing or NULL shown column reads as false, and deleted below does the same.
      if(index_shown != -1 && !cursor.isNull(index_shown)) {
        model.shown = cursor.getBoolean(index_shown);
      } else {
        model.shown = false;
      }
    }

    {
      // Load deleted
      int index_deleted = cursor.getColumnIndex("deleted");
      if(index_deleted != -1 && !cursor.isNull(index_deleted)) {
        model.deleted = cursor.getBoolean(index_deleted);
      } else {
        model.deleted = false;
      }
    }

    {
      // Load proposalModel_id
      int index_proposalModel_id = cursor.getColumnIndex("proposalModel_id");
      if(index_proposalModel_id != -1 && !cursor.isNull(index_proposalModel_id)) {
        // Only the id of the related proposal is filled in; its other fields are not loaded here.
        // A missing or NULL key leaves proposalModel null.
        model.proposalModel = new ProposalModel();
        model.proposalModel.id = cursor.getLong(index_proposalModel_id);
      } else {
        model.proposalModel = null;
      }
    }

    model.zoneCode = cursor.getStringOrDefault("zoneCode");
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return allColumnProperties;
  }
}
