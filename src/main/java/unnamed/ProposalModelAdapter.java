/*
 * Maps ProposalModel objects to and from the `ProposalModel` SQLite table for DBFlow. The static
 * Property fields name the 26 columns. The bind methods write model fields in the same column
 * order as the insert and update SQL strings, and loadFromCursor reads them back by column name.
 * Date fields pass through the DateConverter taken from the DatabaseHolder at construction, and
 * the static TypeConvertedProperty callbacks fetch that same converter from the adapter registered
 * with FlowManager. The store and category relations are stored only as foreign-key ids, and
 * loading a row runs one extra query for each relation to rebuild those objects.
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
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class ProposalModelAdapter extends ModelAdapter<ProposalModel> {
    /**
     * Primary key column, and the only column used by the delete, update-where, exists and
     * primary-condition logic.
     */
    public static final Property<Long> ID;
    public static final Property<String> NAME;
    public static final Property<String> TYPE;
    /**
     * Holds a java.util.Date in the model and a Long in the database. The conversion goes through
     * the adapter's dateConverter, which the callback in the static block supplies.
     */
    public static final TypeConvertedProperty<Long, Date> START_DATE;
    public static final TypeConvertedProperty<Long, Date> END_DATE;
    public static final TypeConvertedProperty<Long, Date> EVENT_START_DATE;
    public static final TypeConvertedProperty<Long, Date> EVENT_END_DATE;
    public static final Property<String> DESCRIPTION;
    public static final Property<Long> COUPON_USAGE_LIMIT;
    public static final Property<Long> COUPON_USAGES;
    public static final Property<String> COUPON_TEXT;
    public static final Property<String> IMAGE_URL;
    public static final Property<String> ZONE_CODE;
    public static final Property<Boolean> FEATURED;
    public static final Property<Boolean> EVENT;
    public static final Property<Boolean> RECOMMENDED;
    public static final Property<Boolean> CAMPAIGN;
    public static final Property<Long> PRIORITY;
    public static final Property<Boolean> HIDDEN_IN_HOME;
    /**
     * The column holds the related StoreModel's id, not the store object itself.
     */
    public static final Property<Long> STORE_MODEL_ID;
    public static final Property<Long> CATEGORY_MODEL_ID;
    public static final Property<Integer> LIKE_STATUS;
    public static final TypeConvertedProperty<Long, Date> LAST_UPDATE_TIME;
    public static final TypeConvertedProperty<Long, Date> COUPON_USED;
    public static final Property<String> COUPON_BUILDINGS;
    public static final Property<Boolean> HAS_EXTRA_ATTRIBUTE;
    /**
     * Lists the properties in table column order, which is the same order used by the insert SQL
     * and by bindToInsertStatement.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;
    /**
     * This converter handles all eight Date columns in both directions, so writes and reads of
     * every date stay consistent with each other.
     */
    public final DateConverter dateConverter;

    public ProposalModelAdapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast assumes the holder has a DateConverter registered for Date. If another
        // converter type were registered, building the adapter would throw ClassCastException.
        this.dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ProposalModel proposalModel) {
        // The delete SQL has a single placeholder (`id`=?), so the id always binds at index 1.
        databaseStatement.bindLong(1, proposalModel.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ProposalModel proposalModel, int i) {
        // i is an offset, so these placeholders can start after earlier ones in the same
        // statement. With i = 0, id binds at 1 and hasExtraAttribute at 26, matching the 26 '?' in
        // getCompiledStatementQuery. Changing the order here without changing that SQL would put
        // values into the wrong columns.
        databaseStatement.bindLong(i + 1, proposalModel.id);
        databaseStatement.bindStringOrNull(i + 2, proposalModel.name);
        databaseStatement.bindStringOrNull(i + 3, proposalModel.type);
        Date date = proposalModel.startDate;
        // l stays null unless couponUsed is set (see the check further down). A missing coupon
        // date therefore binds SQL NULL.
        Long l = null;
        // A null Date binds NULL directly instead of going through the converter. A non-null Date
        // binds the converter's Long value.
        databaseStatement.bindNumberOrNull(i + 4, date != null ? this.dateConverter.getDBValue(date) : null);
        Date date2 = proposalModel.endDate;
        databaseStatement.bindNumberOrNull(i + 5, date2 != null ? this.dateConverter.getDBValue(date2) : null);
        Date date3 = proposalModel.eventStartDate;
        databaseStatement.bindNumberOrNull(i + 6, date3 != null ? this.dateConverter.getDBValue(date3) : null);
        Date date4 = proposalModel.eventEndDate;
        databaseStatement.bindNumberOrNull(i + 7, date4 != null ? this.dateConverter.getDBValue(date4) : null);
        databaseStatement.bindStringOrNull(i + 8, proposalModel.description);
        // Primitive long fields cannot be null, so they always bind a number, which is 0 when
        // never set.
        databaseStatement.bindLong(i + 9, proposalModel.couponUsageLimit);
        databaseStatement.bindLong(i + 10, proposalModel.couponUsages);
        databaseStatement.bindStringOrNull(i + 11, proposalModel.couponText);
        databaseStatement.bindStringOrNull(i + 12, proposalModel.imageURL);
        databaseStatement.bindStringOrNull(i + 13, proposalModel.zoneCode);
        // Booleans are stored as 1 or 0 in INTEGER columns. loadFromCursor turns them back with
        // getBoolean.
        databaseStatement.bindLong(i + 14, proposalModel.featured ? 1L : 0L);
        databaseStatement.bindLong(i + 15, proposalModel.event ? 1L : 0L);
        databaseStatement.bindLong(i + 16, proposalModel.recommended ? 1L : 0L);
        databaseStatement.bindLong(i + 17, proposalModel.campaign ? 1L : 0L);
        databaseStatement.bindLong(i + 18, proposalModel.priority);
        databaseStatement.bindLong(i + 19, proposalModel.hiddenInHome ? 1L : 0L);
        // Only the related store's id is written. A null relation binds NULL, so the row keeps no
        // link to any store.
        StoreModel storeModel = proposalModel.storeModel;
        if (storeModel != null) {
            databaseStatement.bindLong(i + 20, storeModel.id);
        } else {
            databaseStatement.bindNull(i + 20);
        }
        CategoryModel categoryModel = proposalModel.categoryModel;
        if (categoryModel != null) {
            databaseStatement.bindLong(i + 21, categoryModel.id);
        } else {
            databaseStatement.bindNull(i + 21);
        }
        // likeStatus is an int and widens to long for binding without loss.
        databaseStatement.bindLong(i + 22, proposalModel.likeStatus);
        Date date5 = proposalModel.lastUpdateTime;
        databaseStatement.bindNumberOrNull(i + 23, date5 != null ? this.dateConverter.getDBValue(date5) : null);
        Date date6 = proposalModel.couponUsed;
        if (date6 != null) {
            l = this.dateConverter.getDBValue(date6);
        }
        databaseStatement.bindNumberOrNull(i + 24, l);
        databaseStatement.bindStringOrNull(i + 25, proposalModel.couponBuildings);
        databaseStatement.bindLong(i + 26, proposalModel.hasExtraAttribute ? 1L : 0L);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ProposalModel proposalModel) {
        // Keys use the same backtick-quoted column names as the SQL strings. These values carry
        // the same 26 columns as bindToInsertStatement, only keyed by name instead of position.
        contentValues.put("`id`", Long.valueOf(proposalModel.id));
        contentValues.put("`name`", proposalModel.name);
        contentValues.put("`type`", proposalModel.type);
        Date date = proposalModel.startDate;
        Long l = null;
        // This is the same null handling as the statement binding: a null Date is stored as NULL,
        // otherwise as the converter's Long value.
        contentValues.put("`startDate`", date != null ? this.dateConverter.getDBValue(date) : null);
        Date date2 = proposalModel.endDate;
        contentValues.put("`endDate`", date2 != null ? this.dateConverter.getDBValue(date2) : null);
        Date date3 = proposalModel.eventStartDate;
        contentValues.put("`eventStartDate`", date3 != null ? this.dateConverter.getDBValue(date3) : null);
        Date date4 = proposalModel.eventEndDate;
        contentValues.put("`eventEndDate`", date4 != null ? this.dateConverter.getDBValue(date4) : null);
        contentValues.put("`description`", proposalModel.description);
        contentValues.put("`couponUsageLimit`", Long.valueOf(proposalModel.couponUsageLimit));
        contentValues.put("`couponUsages`", Long.valueOf(proposalModel.couponUsages));
        contentValues.put("`couponText`", proposalModel.couponText);
        contentValues.put("`imageURL`", proposalModel.imageURL);
        contentValues.put("`zoneCode`", proposalModel.zoneCode);
        // Here booleans go in as Integer 1 or 0 rather than long. Both land as the same INTEGER
        // values in the column.
        contentValues.put("`featured`", Integer.valueOf(proposalModel.featured ? 1 : 0));
        contentValues.put("`event`", Integer.valueOf(proposalModel.event ? 1 : 0));
        contentValues.put("`recommended`", Integer.valueOf(proposalModel.recommended ? 1 : 0));
        contentValues.put("`campaign`", Integer.valueOf(proposalModel.campaign ? 1 : 0));
        contentValues.put("`priority`", Long.valueOf(proposalModel.priority));
        contentValues.put("`hiddenInHome`", Integer.valueOf(proposalModel.hiddenInHome ? 1 : 0));
        StoreModel storeModel = proposalModel.storeModel;
        if (storeModel != null) {
            // As with the statement form, only the related id is stored, and a null relation
            // becomes an explicit NULL.
            contentValues.put("`storeModel_id`", Long.valueOf(storeModel.id));
        } else {
            contentValues.putNull("`storeModel_id`");
        }
        CategoryModel categoryModel = proposalModel.categoryModel;
        if (categoryModel != null) {
            contentValues.put("`categoryModel_id`", Long.valueOf(categoryModel.id));
        } else {
            contentValues.putNull("`categoryModel_id`");
        }
        contentValues.put("`likeStatus`", Integer.valueOf(proposalModel.likeStatus));
        Date date5 = proposalModel.lastUpdateTime;
        contentValues.put("`lastUpdateTime`", date5 != null ? this.dateConverter.getDBValue(date5) : null);
        Date date6 = proposalModel.couponUsed;
        if (date6 != null) {
            l = this.dateConverter.getDBValue(date6);
        }
        contentValues.put("`couponUsed`", l);
        contentValues.put("`couponBuildings`", proposalModel.couponBuildings);
        contentValues.put("`hasExtraAttribute`", Integer.valueOf(proposalModel.hasExtraAttribute ? 1 : 0));
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ProposalModel proposalModel) {
        // Binds SET placeholders 1 to 26 in column order, then 27 for the WHERE clause. For a
        // model with id 5, index 1 and index 27 both get 5, so the row with id 5 is rewritten and
        // keeps its id.
        databaseStatement.bindLong(1, proposalModel.id);
        databaseStatement.bindStringOrNull(2, proposalModel.name);
        databaseStatement.bindStringOrNull(3, proposalModel.type);
        Date date = proposalModel.startDate;
        Long l = null;
        databaseStatement.bindNumberOrNull(4, date != null ? this.dateConverter.getDBValue(date) : null);
        Date date2 = proposalModel.endDate;
        databaseStatement.bindNumberOrNull(5, date2 != null ? this.dateConverter.getDBValue(date2) : null);
        Date date3 = proposalModel.eventStartDate;
        databaseStatement.bindNumberOrNull(6, date3 != null ? this.dateConverter.getDBValue(date3) : null);
        Date date4 = proposalModel.eventEndDate;
        databaseStatement.bindNumberOrNull(7, date4 != null ? this.dateConverter.getDBValue(date4) : null);
        databaseStatement.bindStringOrNull(8, proposalModel.description);
        // Unlike the insert binding, there is no offset here: update positions are fixed at 1 to
        // 27.
        databaseStatement.bindLong(9, proposalModel.couponUsageLimit);
        databaseStatement.bindLong(10, proposalModel.couponUsages);
        databaseStatement.bindStringOrNull(11, proposalModel.couponText);
        databaseStatement.bindStringOrNull(12, proposalModel.imageURL);
        databaseStatement.bindStringOrNull(13, proposalModel.zoneCode);
        databaseStatement.bindLong(14, proposalModel.featured ? 1L : 0L);
        databaseStatement.bindLong(15, proposalModel.event ? 1L : 0L);
        databaseStatement.bindLong(16, proposalModel.recommended ? 1L : 0L);
        databaseStatement.bindLong(17, proposalModel.campaign ? 1L : 0L);
        databaseStatement.bindLong(18, proposalModel.priority);
        databaseStatement.bindLong(19, proposalModel.hiddenInHome ? 1L : 0L);
        StoreModel storeModel = proposalModel.storeModel;
        if (storeModel != null) {
            databaseStatement.bindLong(20, storeModel.id);
        } else {
            databaseStatement.bindNull(20);
        }
        CategoryModel categoryModel = proposalModel.categoryModel;
        if (categoryModel != null) {
            databaseStatement.bindLong(21, categoryModel.id);
        } else {
            databaseStatement.bindNull(21);
        }
        databaseStatement.bindLong(22, proposalModel.likeStatus);
        Date date5 = proposalModel.lastUpdateTime;
        databaseStatement.bindNumberOrNull(23, date5 != null ? this.dateConverter.getDBValue(date5) : null);
        Date date6 = proposalModel.couponUsed;
        if (date6 != null) {
            l = this.dateConverter.getDBValue(date6);
        }
        databaseStatement.bindNumberOrNull(24, l);
        databaseStatement.bindStringOrNull(25, proposalModel.couponBuildings);
        databaseStatement.bindLong(26, proposalModel.hasExtraAttribute ? 1L : 0L);
        // Fills the WHERE `id`=? placeholder. Leaving it out would leave the last parameter
        // unbound in the update statement.
        databaseStatement.bindLong(27, proposalModel.id);
    }

    @Override
    public final boolean exists(ProposalModel proposalModel, DatabaseWrapper databaseWrapper) {
        // Builds one condition group from the model's id and the ID property, then asks the
        // database whether a row matches it.
        SQLOperator[] operators = new SQLOperator[1];
        OperatorGroup clause = OperatorGroup.clause();
        Property<Long> property = ID;
        DbHelperUtils.addLongEqualityCondition(proposalModel.id, property, clause);
        operators[0] = clause;
        // A count query against the ProposalModel table. hasData reports whether the database
        // returned data for it on the given wrapper.
        return SQLite.selectCountOf().from(ProposalModel.class).where(operators).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ProposalModel proposalModel) {
        // This builds the same id condition as exists(), and DBFlow uses it to identify this
        // model's row.
        OperatorGroup clause = OperatorGroup.clause();
        Property<Long> property = ID;
        DbHelperUtils.addLongEqualityCondition(proposalModel.id, property, clause);
        return clause;
    }

    @Override
    public final Property getProperty(String str) {
        // Normalises the name to its quoted form, so both "featured" and "`featured`" reach the
        // "`featured`" case.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(str);
        switch (quoteIfNeeded) {
            case "`featured`":
                return FEATURED;
            case "`event`":
                return EVENT;
            case "`campaign`":
                return CAMPAIGN;
            case "`eventEndDate`":
                return EVENT_END_DATE;
            case "`name`":
                return NAME;
            case "`type`":
                return TYPE;
            case "`couponBuildings`":
                return COUPON_BUILDINGS;
            case "`zoneCode`":
                return ZONE_CODE;
            case "`likeStatus`":
                return LIKE_STATUS;
            case "`recommended`":
                return RECOMMENDED;
            case "`couponUsageLimit`":
                return COUPON_USAGE_LIMIT;
            case "`lastUpdateTime`":
                return LAST_UPDATE_TIME;
            case "`description`":
                return DESCRIPTION;
            case "`endDate`":
                return END_DATE;
            case "`id`":
                return ID;
            case "`eventStartDate`":
                return EVENT_START_DATE;
            case "`priority`":
                return PRIORITY;
            case "`storeModel_id`":
                return STORE_MODEL_ID;
            case "`categoryModel_id`":
                return CATEGORY_MODEL_ID;
            case "`couponText`":
                return COUPON_TEXT;
            case "`couponUsed`":
                return COUPON_USED;
            case "`hiddenInHome`":
                return HIDDEN_IN_HOME;
            case "`imageURL`":
                return IMAGE_URL;
            case "`hasExtraAttribute`":
                return HAS_EXTRA_ATTRIBUTE;
            case "`startDate`":
                return START_DATE;
            case "`couponUsages`":
                return COUPON_USAGES;
            default:
                // Any name that is not one of the 26 columns ends here, including a correct name
                // that belongs to another table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, ProposalModel proposalModel) {
        // The OrDefault getters cover both a missing column and a NULL value, so a partial
        // projection still loads without error.
        proposalModel.id = flowCursor.getLongOrDefault("id");
        proposalModel.name = flowCursor.getStringOrDefault("name");
        proposalModel.type = flowCursor.getStringOrDefault("type");
        // Dates are read by hand. A missing column (index -1) or a NULL value both pass null to
        // the converter, and only a present value is read as a long and converted.
        int columnIndex = flowCursor.getColumnIndex("startDate");
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            proposalModel.startDate = this.dateConverter.getModelValue(null);
        } else {
            proposalModel.startDate = this.dateConverter.getModelValue(Long.valueOf(flowCursor.getLong(columnIndex)));
        }
        int columnIndex2 = flowCursor.getColumnIndex("endDate");
        if (columnIndex2 == -1 || flowCursor.isNull(columnIndex2)) {
            proposalModel.endDate = this.dateConverter.getModelValue(null);
        } else {
            proposalModel.endDate = this.dateConverter.getModelValue(Long.valueOf(flowCursor.getLong(columnIndex2)));
        }
        int columnIndex3 = flowCursor.getColumnIndex("eventStartDate");
        if (columnIndex3 == -1 || flowCursor.isNull(columnIndex3)) {
            proposalModel.eventStartDate = this.dateConverter.getModelValue(null);
        } else {
            proposalModel.eventStartDate = this.dateConverter.getModelValue(Long.valueOf(flowCursor.getLong(columnIndex3)));
        }
        int columnIndex4 = flowCursor.getColumnIndex("eventEndDate");
        if (columnIndex4 == -1 || flowCursor.isNull(columnIndex4)) {
            proposalModel.eventEndDate = this.dateConverter.getModelValue(null);
        } else {
            proposalModel.eventEndDate = this.dateConverter.getModelValue(Long.valueOf(flowCursor.getLong(columnIndex4)));
        }
        proposalModel.description = flowCursor.getStringOrDefault("description");
        proposalModel.couponUsageLimit = flowCursor.getLongOrDefault("couponUsageLimit");
        // The explicit 0L makes a missing or NULL usage count read as zero.
        proposalModel.couponUsages = flowCursor.getLongOrDefault("couponUsages", 0L);
        proposalModel.couponText = flowCursor.getStringOrDefault("couponText");
        proposalModel.imageURL = flowCursor.getStringOrDefault("imageURL");
        proposalModel.zoneCode = flowCursor.getStringOrDefault("zoneCode");
        // A missing or NULL flag reads as false. Any stored value is read through getBoolean.
        int columnIndex5 = flowCursor.getColumnIndex("featured");
        if (columnIndex5 == -1 || flowCursor.isNull(columnIndex5)) {
            proposalModel.featured = false;
        } else {
            proposalModel.featured = flowCursor.getBoolean(columnIndex5);
        }
        int columnIndex6 = flowCursor.getColumnIndex("event");
        if (columnIndex6 == -1 || flowCursor.isNull(columnIndex6)) {
            proposalModel.event = false;
        } else {
            proposalModel.event = flowCursor.getBoolean(columnIndex6);
        }
        int columnIndex7 = flowCursor.getColumnIndex("recommended");
        if (columnIndex7 == -1 || flowCursor.isNull(columnIndex7)) {
            proposalModel.recommended = false;
        } else {
            proposalModel.recommended = flowCursor.getBoolean(columnIndex7);
        }
        int columnIndex8 = flowCursor.getColumnIndex("campaign");
        if (columnIndex8 == -1 || flowCursor.isNull(columnIndex8)) {
            proposalModel.campaign = false;
        } else {
            proposalModel.campaign = flowCursor.getBoolean(columnIndex8);
        }
        // A missing or NULL priority reads as 0.
        proposalModel.priority = flowCursor.getLongOrDefault("priority", 0L);
        int columnIndex9 = flowCursor.getColumnIndex("hiddenInHome");
        if (columnIndex9 == -1 || flowCursor.isNull(columnIndex9)) {
            proposalModel.hiddenInHome = false;
        } else {
            proposalModel.hiddenInHome = flowCursor.getBoolean(columnIndex9);
        }
        // A NULL or missing id clears the relation. Otherwise the store is fetched by id in a
        // separate query, so loading many rows runs one such query per row. A dangling id yields
        // null from querySingle.
        int columnIndex10 = flowCursor.getColumnIndex("storeModel_id");
        if (columnIndex10 == -1 || flowCursor.isNull(columnIndex10)) {
            proposalModel.storeModel = null;
        } else {
            proposalModel.storeModel = (StoreModel) SQLite.select().from(StoreModel.class).where().and(StoreModelAdapter.ID.eq(Long.valueOf(flowCursor.getLong(columnIndex10)))).querySingle();
        }
        int columnIndex11 = flowCursor.getColumnIndex("categoryModel_id");
        if (columnIndex11 == -1 || flowCursor.isNull(columnIndex11)) {
            proposalModel.categoryModel = null;
        } else {
            // This works the same way as the store relation, but queries the CategoryModel table
            // through CategoryModelAdapter.ID.
            proposalModel.categoryModel = (CategoryModel) SQLite.select().from(CategoryModel.class).where().and(CategoryModelAdapter.ID.eq(Long.valueOf(flowCursor.getLong(columnIndex11)))).querySingle();
        }
        // A missing or NULL like status reads as 0.
        proposalModel.likeStatus = flowCursor.getIntOrDefault("likeStatus", 0);
        int columnIndex12 = flowCursor.getColumnIndex("lastUpdateTime");
        if (columnIndex12 == -1 || flowCursor.isNull(columnIndex12)) {
            proposalModel.lastUpdateTime = this.dateConverter.getModelValue(null);
        } else {
            proposalModel.lastUpdateTime = this.dateConverter.getModelValue(Long.valueOf(flowCursor.getLong(columnIndex12)));
        }
        // The coupon-used date follows the same null-or-convert rule as the other date columns.
        int columnIndex13 = flowCursor.getColumnIndex("couponUsed");
        if (columnIndex13 == -1 || flowCursor.isNull(columnIndex13)) {
            proposalModel.couponUsed = this.dateConverter.getModelValue(null);
        } else {
            proposalModel.couponUsed = this.dateConverter.getModelValue(Long.valueOf(flowCursor.getLong(columnIndex13)));
        }
        proposalModel.couponBuildings = flowCursor.getStringOrDefault("couponBuildings");
        int columnIndex14 = flowCursor.getColumnIndex("hasExtraAttribute");
        if (columnIndex14 == -1 || flowCursor.isNull(columnIndex14)) {
            proposalModel.hasExtraAttribute = false;
        } else {
            proposalModel.hasExtraAttribute = flowCursor.getBoolean(columnIndex14);
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, so callers see and share one instance.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // There are 26 placeholders in column order, matching the positions i+1 to i+26 used by
        // bindToInsertStatement.
        return "INSERT INTO `ProposalModel`(`id`,`name`,`type`,`startDate`,`endDate`,`eventStartDate`,`eventEndDate`,`description`,`couponUsageLimit`,`couponUsages`,`couponText`,`imageURL`,`zoneCode`,`featured`,`event`,`recommended`,`campaign`,`priority`,`hiddenInHome`,`storeModel_id`,`categoryModel_id`,`likeStatus`,`lastUpdateTime`,`couponUsed`,`couponBuildings`,`hasExtraAttribute`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // `id` is both UNIQUE ON CONFLICT REPLACE and the primary key, so inserting a model whose
        // id already exists replaces that row instead of failing. The referenced table names are
        // resolved through FlowManager each time this runs, so StoreModel and CategoryModel must
        // be registered tables. Because the keys use NO ACTION, deleting a store or category
        // leaves these rows' ids in place.
        return "CREATE TABLE IF NOT EXISTS `ProposalModel`(`id` INTEGER UNIQUE ON CONFLICT REPLACE, `name` TEXT, `type` TEXT, `startDate` TEXT, `endDate` TEXT, `eventStartDate` TEXT, `eventEndDate` TEXT, `description` TEXT, `couponUsageLimit` INTEGER, `couponUsages` INTEGER, `couponText` TEXT, `imageURL` TEXT, `zoneCode` TEXT, `featured` INTEGER, `event` INTEGER, `recommended` INTEGER, `campaign` INTEGER, `priority` INTEGER, `hiddenInHome` INTEGER, `storeModel_id` INTEGER, `categoryModel_id` INTEGER, `likeStatus` INTEGER, `lastUpdateTime` TEXT, `couponUsed` TEXT, `couponBuildings` TEXT, `hasExtraAttribute` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`storeModel_id`) REFERENCES " + FlowManager.getTableName(StoreModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`categoryModel_id`) REFERENCES " + FlowManager.getTableName(CategoryModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The single placeholder is bound by bindToDeleteStatement at index 1.
        return "DELETE FROM `ProposalModel` WHERE `id`=?";
    }

    @Override
    public final Class<ProposalModel> getModelClass() {
        return ProposalModel.class;
    }

    @Override
    public final String getTableName() {
        // The name is returned backtick-quoted, the same form used inside the SQL strings.
        return "`ProposalModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // `id` appears both in SET and in WHERE, which gives 27 placeholders.
        // bindToUpdateStatement binds id at both 1 and 27.
        return "UPDATE `ProposalModel` SET `id`=?,`name`=?,`type`=?,`startDate`=?,`endDate`=?,`eventStartDate`=?,`eventEndDate`=?,`description`=?,`couponUsageLimit`=?,`couponUsages`=?,`couponText`=?,`imageURL`=?,`zoneCode`=?,`featured`=?,`event`=?,`recommended`=?,`campaign`=?,`priority`=?,`hiddenInHome`=?,`storeModel_id`=?,`categoryModel_id`=?,`likeStatus`=?,`lastUpdateTime`=?,`couponUsed`=?,`couponBuildings`=?,`hasExtraAttribute`=? WHERE `id`=?";
    }

    @Override
    public final ProposalModel newInstance() {
        // Returns an empty model with default field values. loadFromCursor then fills every column
        // field on it.
        return new ProposalModel();
    }

    static {
        // The properties are created in the static block, and ALL_COLUMN_PROPERTIES comes last
        // because it refers to every one of them.
        ID = new Property<>(ProposalModel.class, "id");
        NAME = new Property<>(ProposalModel.class, "name");
        TYPE = new Property<>(ProposalModel.class, "type");
        // The converter callback looks up the adapter FlowManager registered for the class and
        // returns its dateConverter. The converter is therefore found when the property needs it,
        // not when the class loads.
        START_DATE = new TypeConvertedProperty<>(ProposalModel.class, "startDate", true, new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public final TypeConverter getTypeConverter(Class<?> cls) {
                // The cast succeeds only when cls maps to a ProposalModelAdapter, which holds for
                // ProposalModel.class as passed in this property.
                return ((ProposalModelAdapter) FlowManager.getInstanceAdapter(cls)).dateConverter;
            }
        });
        END_DATE = new TypeConvertedProperty<>(ProposalModel.class, "endDate", true, new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public final TypeConverter getTypeConverter(Class<?> cls) {
                return ((ProposalModelAdapter) FlowManager.getInstanceAdapter(cls)).dateConverter;
            }
        });
        EVENT_START_DATE = new TypeConvertedProperty<>(ProposalModel.class, "eventStartDate", true, new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public final TypeConverter getTypeConverter(Class<?> cls) {
                return ((ProposalModelAdapter) FlowManager.getInstanceAdapter(cls)).dateConverter;
            }
        });
        EVENT_END_DATE = new TypeConvertedProperty<>(ProposalModel.class, "eventEndDate", true, new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public final TypeConverter getTypeConverter(Class<?> cls) {
                return ((ProposalModelAdapter) FlowManager.getInstanceAdapter(cls)).dateConverter;
            }
        });
        DESCRIPTION = new Property<>(ProposalModel.class, "description");
        COUPON_USAGE_LIMIT = new Property<>(ProposalModel.class, "couponUsageLimit");
        COUPON_USAGES = new Property<>(ProposalModel.class, "couponUsages");
        COUPON_TEXT = new Property<>(ProposalModel.class, "couponText");
        IMAGE_URL = new Property<>(ProposalModel.class, "imageURL");
        ZONE_CODE = new Property<>(ProposalModel.class, "zoneCode");
        FEATURED = new Property<>(ProposalModel.class, "featured");
        EVENT = new Property<>(ProposalModel.class, "event");
        RECOMMENDED = new Property<>(ProposalModel.class, "recommended");
        CAMPAIGN = new Property<>(ProposalModel.class, "campaign");
        PRIORITY = new Property<>(ProposalModel.class, "priority");
        HIDDEN_IN_HOME = new Property<>(ProposalModel.class, "hiddenInHome");
        STORE_MODEL_ID = new Property<>(ProposalModel.class, "storeModel_id");
        CATEGORY_MODEL_ID = new Property<>(ProposalModel.class, "categoryModel_id");
        LIKE_STATUS = new Property<>(ProposalModel.class, "likeStatus");
        // The last-update timestamp uses the same lookup callback as the four earlier date
        // properties.
        LAST_UPDATE_TIME = new TypeConvertedProperty<>(ProposalModel.class, "lastUpdateTime", true, new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public final TypeConverter getTypeConverter(Class<?> cls) {
                return ((ProposalModelAdapter) FlowManager.getInstanceAdapter(cls)).dateConverter;
            }
        });
        // The coupon-used date follows the same callback pattern, so all eight date columns share
        // one converter instance.
        COUPON_USED = new TypeConvertedProperty<>(ProposalModel.class, "couponUsed", true, new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public final TypeConverter getTypeConverter(Class<?> cls) {
                return ((ProposalModelAdapter) FlowManager.getInstanceAdapter(cls)).dateConverter;
            }
        });
        COUPON_BUILDINGS = new Property<>(ProposalModel.class, "couponBuildings");
        HAS_EXTRA_ATTRIBUTE = new Property<>(ProposalModel.class, "hasExtraAttribute");
        // The order here must stay in step with the creation, insert and update SQL and the bind
        // positions. For example, START_DATE is fourth, matching placeholder 4.
        ALL_COLUMN_PROPERTIES = new IProperty[]{ID, NAME, TYPE, START_DATE, END_DATE, EVENT_START_DATE, EVENT_END_DATE, DESCRIPTION, COUPON_USAGE_LIMIT, COUPON_USAGES, COUPON_TEXT, IMAGE_URL, ZONE_CODE, FEATURED, EVENT, RECOMMENDED, CAMPAIGN, PRIORITY, HIDDEN_IN_HOME, STORE_MODEL_ID, CATEGORY_MODEL_ID, LIKE_STATUS, LAST_UPDATE_TIME, COUPON_USED, COUPON_BUILDINGS, HAS_EXTRA_ATTRIBUTE};
    }
}
