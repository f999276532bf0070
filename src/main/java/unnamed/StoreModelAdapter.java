/*
 * Maps StoreModel objects to and from the `StoreModel` SQLite table for the DBFlow ORM. Each of
 * the 21 columns appears in several places: as a Property constant, in the create, insert, update
 * and delete SQL strings, in the bind methods that fill those statements' placeholders, and in
 * loadFromCursor, which copies a result row back onto a model. The placeholder numbering of each
 * bind method must match the column order of its query string, so a column change has to be made
 * in all of these places together. Rows are identified only by id, which drives the delete,
 * update, exists and primary-condition paths.
 */
package unnamed;

import android.content.ContentValues;

import androidx.annotation.NonNull;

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

/**
 * This is used to convert the {@link StoreModel} into SQL statements.
 */
public final class StoreModelAdapter extends ModelAdapter<StoreModel> {

    /**
     * Column handles for typed queries, as in ID.eq(model.id) below; getProperty and
     * ALL_COLUMN_PROPERTIES hand out these same instances.
     */
    public static final Property<Long> ID = new Property(StoreModel.class, "id");

    public static final Property<String> NAME = new Property(StoreModel.class, "name");

    public static final Property<String> PHONE = new Property(StoreModel.class, "phone");

    public static final Property<String> ADDRESS = new Property(StoreModel.class, "address");

    public static final Property<String> WEB_URL = new Property(StoreModel.class, "webUrl");

    public static final Property<String> LATITUDE = new Property(StoreModel.class, "latitude");

    public static final Property<String> LONGITUDE = new Property(StoreModel.class, "longitude");

    public static final Property<String> EMAIL = new Property(StoreModel.class, "email");

    /**
     * The column is spelled imageURL while the model field is imageUrl; getProperty, the cursor
     * read and the SQL strings all use the column spelling, so looking up "imageUrl" throws.
     */
    public static final Property<String> IMAGE_URL = new Property(StoreModel.class, "imageURL");

    public static final Property<String> ZONE_CODE = new Property(StoreModel.class, "zoneCode");

    public static final Property<String> ZONE_DESCRIPTION = new Property(StoreModel.class, "zoneDescription");

    /**
     * The only non-key integer column: bound with bindLong and read with getLongOrDefault, unlike
     * the TEXT columns.
     */
    public static final Property<Long> PROPOSAL_COUNT = new Property(StoreModel.class, "proposalCount");

    public static final Property<String> MAP_IMAGE_URL = new Property(StoreModel.class, "mapImageUrl");

    public static final Property<String> WHATSAPP_PHONE = new Property(StoreModel.class, "whatsappPhone");

    public static final Property<String> WHATSAPP_MESSAGE = new Property(StoreModel.class, "whatsappMessage");

    public static final Property<String> TWITTER_URL = new Property(StoreModel.class, "twitterUrl");

    public static final Property<String> INSTAGRAM_URL = new Property(StoreModel.class, "instagramUrl");

    public static final Property<String> YOUTUBE_URL = new Property(StoreModel.class, "youtubeUrl");

    public static final Property<String> FACEBOOK_URL = new Property(StoreModel.class, "facebookUrl");

    public static final Property<String> LINKEDIN_URL = new Property(StoreModel.class, "linkedinUrl");

    public static final Property<String> DESCRIPTION = new Property(StoreModel.class, "description");

    /**
     * All 21 columns in the same order as the INSERT column list; getAllColumnProperties returns
     * this shared array itself, not a copy.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            ID, NAME, PHONE, ADDRESS, WEB_URL, LATITUDE, LONGITUDE, EMAIL, IMAGE_URL, ZONE_CODE,
            ZONE_DESCRIPTION, PROPOSAL_COUNT, MAP_IMAGE_URL, WHATSAPP_PHONE, WHATSAPP_MESSAGE,
            TWITTER_URL, INSTAGRAM_URL, YOUTUBE_URL, FACEBOOK_URL, LINKEDIN_URL, DESCRIPTION
    };

    /**
     * Fills the single placeholder of getDeleteStatementQuery (WHERE `id`=?) with the model's id,
     * so only the row with that key is removed.
     */
    @Override
    public final void bindToDeleteStatement(@NonNull DatabaseStatement statement, @NonNull StoreModel model) {
        statement.bindLong(1, model.id);
    }

    /**
     * Binds the 21 values in the column order of getCompiledStatementQuery, shifted by start: with
     * start 0, id goes to placeholder 1 and description to 21; with start 3 they go to 4 and 24.
     * String fields go through bindStringOrNull, so a null field is stored as SQL NULL.
     */
    @Override
    public final void bindToInsertStatement(@NonNull DatabaseStatement statement, @NonNull StoreModel model, int start) {
        statement.bindLong(start + 1, model.id);
        statement.bindStringOrNull(start + 2, model.name);
        statement.bindStringOrNull(start + 3, model.phone);
        statement.bindStringOrNull(start + 4, model.address);
        statement.bindStringOrNull(start + 5, model.webUrl);
        statement.bindStringOrNull(start + 6, model.latitude);
        statement.bindStringOrNull(start + 7, model.longitude);
        statement.bindStringOrNull(start + 8, model.email);
        statement.bindStringOrNull(start + 9, model.imageUrl);
        statement.bindStringOrNull(start + 10, model.zoneCode);
        statement.bindStringOrNull(start + 11, model.zoneDescription);
        statement.bindLong(start + 12, model.proposalCount);
        statement.bindStringOrNull(start + 13, model.mapImageUrl);
        statement.bindStringOrNull(start + 14, model.whatsappPhone);
        statement.bindStringOrNull(start + 15, model.whatsappMessage);
        statement.bindStringOrNull(start + 16, model.twitterUrl);
        statement.bindStringOrNull(start + 17, model.instagramUrl);
        statement.bindStringOrNull(start + 18, model.youtubeUrl);
        statement.bindStringOrNull(start + 19, model.facebookUrl);
        statement.bindStringOrNull(start + 20, model.linkedinUrl);
        statement.bindStringOrNull(start + 21, model.description);
    }

    /**
     * Builds the same 21 values as a ContentValues map keyed by backtick-quoted column names,
     * matching the quoting in the SQL strings.
     */
    @Override
    public final void bindToInsertValues(@NonNull ContentValues values, @NonNull StoreModel model) {
        values.put("`id`", model.id);
        values.put("`name`", model.name);
        values.put("`phone`", model.phone);
        values.put("`address`", model.address);
        values.put("`webUrl`", model.webUrl);
        values.put("`latitude`", model.latitude);
        values.put("`longitude`", model.longitude);
        values.put("`email`", model.email);
        values.put("`imageURL`", model.imageUrl);
        values.put("`zoneCode`", model.zoneCode);
        values.put("`zoneDescription`", model.zoneDescription);
        values.put("`proposalCount`", model.proposalCount);
        values.put("`mapImageUrl`", model.mapImageUrl);
        values.put("`whatsappPhone`", model.whatsappPhone);
        values.put("`whatsappMessage`", model.whatsappMessage);
        values.put("`twitterUrl`", model.twitterUrl);
        values.put("`instagramUrl`", model.instagramUrl);
        values.put("`youtubeUrl`", model.youtubeUrl);
        values.put("`facebookUrl`", model.facebookUrl);
        values.put("`linkedinUrl`", model.linkedinUrl);
        values.put("`description`", model.description);
    }

    /**
     * Placeholders 1 to 21 fill the SET list of getUpdateStatementQuery in column order;
     * placeholder 22 fills its WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(@NonNull DatabaseStatement statement, @NonNull StoreModel model) {
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.name);
        statement.bindStringOrNull(3, model.phone);
        statement.bindStringOrNull(4, model.address);
        statement.bindStringOrNull(5, model.webUrl);
        statement.bindStringOrNull(6, model.latitude);
        statement.bindStringOrNull(7, model.longitude);
        statement.bindStringOrNull(8, model.email);
        statement.bindStringOrNull(9, model.imageUrl);
        statement.bindStringOrNull(10, model.zoneCode);
        statement.bindStringOrNull(11, model.zoneDescription);
        statement.bindLong(12, model.proposalCount);
        statement.bindStringOrNull(13, model.mapImageUrl);
        statement.bindStringOrNull(14, model.whatsappPhone);
        statement.bindStringOrNull(15, model.whatsappMessage);
        statement.bindStringOrNull(16, model.twitterUrl);
        statement.bindStringOrNull(17, model.instagramUrl);
        statement.bindStringOrNull(18, model.youtubeUrl);
        statement.bindStringOrNull(19, model.facebookUrl);
        statement.bindStringOrNull(20, model.linkedinUrl);
        statement.bindStringOrNull(21, model.description);
        // The WHERE id is the same value written to SET `id` at placeholder 1: for a model with id
        // 42 the statement becomes SET `id`=42, ... WHERE `id`=42, so this update never changes a
        // row's key.
        statement.bindLong(22, model.id);
    }

    /**
     * Runs SELECT COUNT(*) on the given wrapper, filtered by getPrimaryConditionClause, and
     * reports whether any row with the model's id was found.
     */
    @Override
    public final boolean exists(@NonNull StoreModel model, @NonNull DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(StoreModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @NonNull
    @Override
    public final OperatorGroup getPrimaryConditionClause(@NonNull StoreModel model) {
        // Only id forms the key, so the group holds one equality, id = model.id.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(model.id));
        return clause;
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps an unquoted name in backticks, so both "phone" and "`phone`" reach
        // the "`phone`" case; matching is case-sensitive.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`id`": {
                return ID;
            }
            case "`name`": {
                return NAME;
            }
            case "`phone`": {
                return PHONE;
            }
            case "`address`": {
                return ADDRESS;
            }
            case "`webUrl`": {
                return WEB_URL;
            }
            case "`latitude`": {
                return LATITUDE;
            }
            case "`longitude`": {
                return LONGITUDE;
            }
            case "`email`": {
                return EMAIL;
            }
            case "`imageURL`": {
                return IMAGE_URL;
            }
            case "`zoneCode`": {
                return ZONE_CODE;
            }
            case "`zoneDescription`": {
                return ZONE_DESCRIPTION;
            }
            case "`proposalCount`": {
                return PROPOSAL_COUNT;
            }
            case "`mapImageUrl`": {
                return MAP_IMAGE_URL;
            }
            case "`whatsappPhone`": {
                return WHATSAPP_PHONE;
            }
            case "`whatsappMessage`": {
                return WHATSAPP_MESSAGE;
            }
            case "`twitterUrl`": {
                return TWITTER_URL;
            }
            case "`instagramUrl`": {
                return INSTAGRAM_URL;
            }
            case "`youtubeUrl`": {
                return YOUTUBE_URL;
            }
            case "`facebookUrl`": {
                return FACEBOOK_URL;
            }
            case "`linkedinUrl`": {
                return LINKEDIN_URL;
            }
            case "`description`": {
                return DESCRIPTION;
            }
            default: {
                // A name that matches none of the 21 quoted columns ends here instead of returning
                // null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Copies one cursor row onto an existing model by column name, so column position in the
     * result does not matter. A column missing from the row or holding NULL yields the getter's
     * default (0 for the longs, null for strings) instead of throwing.
     */
    @Override
    public final void loadFromCursor(@NonNull FlowCursor cursor, @NonNull StoreModel model) {
        model.id = cursor.getLongOrDefault("id");
        model.name = cursor.getStringOrDefault("name");
        model.phone = cursor.getStringOrDefault("phone");
        model.address = cursor.getStringOrDefault("address");
        model.webUrl = cursor.getStringOrDefault("webUrl");
        model.latitude = cursor.getStringOrDefault("latitude");
        model.longitude = cursor.getStringOrDefault("longitude");
        model.email = cursor.getStringOrDefault("email");
        model.imageUrl = cursor.getStringOrDefault("imageURL");
        model.zoneCode = cursor.getStringOrDefault("zoneCode");
        model.zoneDescription = cursor.getStringOrDefault("zoneDescription");
        model.proposalCount = cursor.getLongOrDefault("proposalCount");
        model.mapImageUrl = cursor.getStringOrDefault("mapImageUrl");
        model.whatsappPhone = cursor.getStringOrDefault("whatsappPhone");
        model.whatsappMessage = cursor.getStringOrDefault("whatsappMessage");
        model.twitterUrl = cursor.getStringOrDefault("twitterUrl");
        model.instagramUrl = cursor.getStringOrDefault("instagramUrl");
        model.youtubeUrl = cursor.getStringOrDefault("youtubeUrl");
        model.facebookUrl = cursor.getStringOrDefault("facebookUrl");
        model.linkedinUrl = cursor.getStringOrDefault("linkedinUrl");
        model.description = cursor.getStringOrDefault("description");
    }

    @NonNull
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @NonNull
    @Override
    public final StoreModel newInstance() {
        // Supplies the empty model that loadFromCursor can then populate.
        return new StoreModel();
    }

    @NonNull
    @Override
    public final String getTableName() {
        // Backtick-quoted to match the table name written in the create, insert, update and delete
        // strings.
        return "`StoreModel`";
    }

    @NonNull
    @Override
    public final String getCompiledStatementQuery() {
        // Its 21 columns and placeholders follow the order used by bindToInsertStatement;
        // reordering one without the other would store values in the wrong columns.
        return "INSERT INTO `StoreModel`(`id`,`name`,`phone`,`address`,`webUrl`,`latitude`,`longitude`,`email`,`imageURL`,`zoneCode`,`zoneDescription`,`proposalCount`,`mapImageUrl`,`whatsappPhone`,`whatsappMessage`,`twitterUrl`,`instagramUrl`,`youtubeUrl`,`facebookUrl`,`linkedinUrl`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @NonNull
    @Override
    public final String getCreationQuery() {
        // id is both PRIMARY KEY and UNIQUE ON CONFLICT REPLACE, so inserting a model whose id
        // already exists replaces the old row instead of failing. IF NOT EXISTS makes this a no-op
        // on an existing table. Latitude and longitude are stored as TEXT, not numbers.
        return "CREATE TABLE IF NOT EXISTS `StoreModel`(`id` INTEGER UNIQUE ON CONFLICT REPLACE, `name` TEXT, `phone` TEXT, `address` TEXT, `webUrl` TEXT, `latitude` TEXT, `longitude` TEXT, `email` TEXT, `imageURL` TEXT, `zoneCode` TEXT, `zoneDescription` TEXT, `proposalCount` INTEGER, `mapImageUrl` TEXT, `whatsappPhone` TEXT, `whatsappMessage` TEXT, `twitterUrl` TEXT, `instagramUrl` TEXT, `youtubeUrl` TEXT, `facebookUrl` TEXT, `linkedinUrl` TEXT, `description` TEXT, PRIMARY KEY(`id`))";
    }

    @NonNull
    @Override
    public final Class<StoreModel> getModelClass() {
        return StoreModel.class;
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Rewrites all 21 columns, id included, on the row matched by the id bound at placeholder
        // 22.
        return "UPDATE `StoreModel` SET `id`=?,`name`=?,`phone`=?,`address`=?,`webUrl`=?,`latitude`=?,`longitude`=?,`email`=?,`imageURL`=?,`zoneCode`=?,`zoneDescription`=?,`proposalCount`=?,`mapImageUrl`=?,`whatsappPhone`=?,`whatsappMessage`=?,`twitterUrl`=?,`instagramUrl`=?,`youtubeUrl`=?,`facebookUrl`=?,`linkedinUrl`=?,`description`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `StoreModel` WHERE `id`=?";
    }

    /**
     * Creates an instance of {@link StoreModelAdapter} using DatabaseDefinition
     */
    public StoreModelAdapter(DatabaseDefinition databaseDefinition) {
        // Passes the definition to the ModelAdapter base constructor; this class keeps no instance
        // state of its own beyond what the base holds.
        super(databaseDefinition);
    }

}
