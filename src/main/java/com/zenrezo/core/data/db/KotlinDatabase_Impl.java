/*
 * Defines a local SQLite store with seven tables and hands out one lazily built DAO object per
 * data area. createOpenHelper wires a RoomOpenHelper delegate whose createAllTables,
 * onValidateSchema and dropAllTables must describe the same tables, columns and indices, so a
 * change in one has to be made in the others and in the identity hash. Opening the database runs
 * onOpen, which stores the handle and starts the invalidation tracker built from the same table
 * list before user callbacks run. The DAO accessors pass this instance to each DAO they build and
 * guard their cached fields with double-checked locking. clearAllTables wipes all seven tables at
 * once.
 */
package com.zenrezo.core.data.db;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CategoryDao;
import unnamed.CategoryDaoImpl;
import unnamed.CommerceDao;
import unnamed.CommerceDaoImpl;
import unnamed.FeedbackDao;
import unnamed.FeedbackDao_Api;
import unnamed.ProposalDao;
import unnamed.ProposalDao2;
import unnamed.ProposalDaoImpl;
import unnamed.SuspendDataSource;
import unnamed.UserTypeDao;
import unnamed.UserTypeRepository;
import unnamed.VisitPointDao;
import unnamed.VisitPointDaoImpl;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinDatabase_Impl extends KotlinDatabase {
    /**
     * Each of these seven fields caches the single DAO instance returned by one accessor at the
     * end of the class, and null means it is not built yet. They are volatile so that a thread
     * taking an accessor's unlocked fast path sees a fully constructed object once another thread
     * has assigned it inside the lock.
     */
    public volatile FeedbackDao feedbackDao;
    public volatile ProposalDao2 proposalDao2;
    public volatile ProposalDaoImpl proposalDaoImpl;
    public volatile CategoryDaoImpl categoryDaoImpl;
    public volatile UserTypeDao userTypeDao;
    public volatile VisitPointDaoImpl visitPointDaoImpl;
    public volatile CommerceDaoImpl commerceDaoImpl;

    // Empties every table in one transaction, then checkpoints the WAL and vacuums outside of it.
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the database was configured to allow it,
        // because the deletes, checkpoint and VACUUM below are blocking disk work.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        // All seven DELETEs share one transaction. If any statement throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls every
        // table back, so a failure leaves no partial wipe.
        try {
            beginTransaction();
            // The order of the deletes does not matter, because onValidateSchema declares no
            // foreign keys for any table.
            database.execSQL("DELETE FROM `feedback`");
            database.execSQL("DELETE FROM `usertype`");
            database.execSQL("DELETE FROM `visitPoint`");
            database.execSQL("DELETE FROM `commerce`");
            database.execSQL("DELETE FROM `proposal`");
            database.execSQL("DELETE FROM `category`");
            database.execSQL("DELETE FROM `extra_attribute`");
            // Marks the transaction for commit, and it is reached only after every delete has
            // succeeded.
            setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction is closed before the checkpoint
            // is attempted.
            endTransaction();
            // A full checkpoint copies the write-ahead log back into the main file so that the
            // VACUUM can shrink it. The cursor is closed at once because only the side effect is
            // wanted.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
            // transaction is still open after endTransaction.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that tells observers which tables changed. Both maps are empty because no
     * shadow tables or views are declared. The names are the same seven used in createAllTables
     * and clearAllTables, and a table added to the schema must be listed here too for its changes
     * to be tracked.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "feedback", "usertype", "visitPoint", "commerce", "proposal", "category", "extra_attribute");
    }

    /**
     * The first hash string passed to RoomOpenHelper must equal the identity_hash that a() writes into
     * room_master_table. Any schema change must update both together with the version number.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 4
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            // RoomOpenHelper calls this when it recreates the database destructively, after which
            // createAllTables rebuilds everything. IF EXISTS keeps each DROP from failing on a
            // table that is already gone.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `feedback`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `usertype`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `visitPoint`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `commerce`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `proposal`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `category`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `extra_attribute`");
                KotlinDatabase_Impl roomDatabase = KotlinDatabase_Impl.this;
                List list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Runs once a brand-new database file has had its tables created by createAllTables,
            // and the null check on the callback list keeps it safe when no callbacks were
            // registered.
            @Override
            public final void onCreate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                KotlinDatabase_Impl roomDatabase = KotlinDatabase_Impl.this;
                List list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.mCallbacks.get(i).getClass();
                    }
                }
            }

            // The handle must be stored and the invalidation tracker initialised before the user
            // callbacks run, so any query a callback issues on open goes through a database whose
            // change tracking is already set up.
            @Override
            public final void onOpen(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                KotlinDatabase_Impl.this.mDatabase = frameworkSQLiteDatabase;
                KotlinDatabase_Impl.this.internalInitInvalidationTracker(frameworkSQLiteDatabase);
                List list = KotlinDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        KotlinDatabase_Impl.this.mCallbacks.get(i).onOpen(frameworkSQLiteDatabase);
                    }
                }
            }

            // There is nothing to restore after migrating, since createAllTables creates no FTS
            // tables whose sync triggers would need rebuilding.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
            }

            // Removes any full-text-search content sync triggers before migration steps run, so
            // they cannot fire against tables being altered.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(frameworkSQLiteDatabase);
            }

            // Compares each table as SQLite reports it with the shape declared here, one table at
            // a time, and returns a failure naming the first table that mismatches with both
            // descriptions. In each Column the boolean is the NOT NULL flag and the next int is
            // the column's position in the primary key, where 0 means it is not part of the key.
            // Each HashMap capacity equals that table's column count, for example 4 for feedback.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                HashMap hashMap = new HashMap(4);
                hashMap.put("datetime", new TableInfo.Column("datetime", "TEXT", true, 0, null, 1));
                hashMap.put("feedback_type", new TableInfo.Column("feedback_type", "TEXT", true, 0, null, 1));
                hashMap.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 0, null, 1));
                // feedback_id has primary-key position 1, matching PRIMARY KEY(`feedback_id`) in
                // createAllTables, while the other three columns have 0.
                hashMap.put("feedback_id", new TableInfo.Column("feedback_id", "TEXT", true, 1, null, 1));
                TableInfo expectedFeedback = new TableInfo("feedback", hashMap, new HashSet(0), new HashSet(0));
                // TableInfo.read loads the live table's columns, foreign keys and indices. An
                // absent table yields a description with no columns, so it cannot match.
                TableInfo foundFeedback = TableInfo.read(frameworkSQLiteDatabase, "feedback");
                // Equality covers name, columns, foreign keys and indices. The message names the
                // entity class so the model that declares the table can be found.
                if (!expectedFeedback.equals(foundFeedback)) {
                    return new RoomOpenHelper.ValidationResult(false, "feedback(com.zenrezo.core.data.db.entities.FeedbackLocal).\n Expected:\n" + expectedFeedback + "\n Found:\n" + foundFeedback);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
                hashMap2.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                hashMap2.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, 1));
                // image_url is the only nullable column of usertype (false here), mirroring the
                // DDL where it alone lacks NOT NULL.
                hashMap2.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                TableInfo expectedUserType = new TableInfo("usertype", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo foundUserType = TableInfo.read(frameworkSQLiteDatabase, "usertype");
                if (!expectedUserType.equals(foundUserType)) {
                    return new RoomOpenHelper.ValidationResult(false, "usertype(com.zenrezo.core.data.db.entities.UserTypeLocal).\n Expected:\n" + expectedUserType + "\n Found:\n" + foundUserType);
                }
                HashMap hashMap3 = new HashMap(4);
                // The AUTOINCREMENT id is the primary key, and the other three columns are
                // nullable, so a row can be stored with neither commerce nor proposal set.
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("visitPointDate", new TableInfo.Column("visitPointDate", "TEXT", false, 0, null, 1));
                hashMap3.put("commerce", new TableInfo.Column("commerce", "INTEGER", false, 0, null, 1));
                hashMap3.put("proposal", new TableInfo.Column("proposal", "INTEGER", false, 0, null, 1));
                TableInfo expectedVisitPoint = new TableInfo("visitPoint", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo foundVisitPoint = TableInfo.read(frameworkSQLiteDatabase, "visitPoint");
                if (!expectedVisitPoint.equals(foundVisitPoint)) {
                    return new RoomOpenHelper.ValidationResult(false, "visitPoint(com.zenrezo.core.data.db.entities.VisitPointLocal).\n Expected:\n" + expectedVisitPoint + "\n Found:\n" + foundVisitPoint);
                }
                // This table has 21 columns. Besides id, only phone, email and image_url are
                // flagged NOT NULL, matching the CREATE TABLE for commerce.
                HashMap hashMap4 = new HashMap(21);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap4.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap4.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                hashMap4.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                hashMap4.put("web_url", new TableInfo.Column("web_url", "TEXT", false, 0, null, 1));
                hashMap4.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                hashMap4.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                hashMap4.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                hashMap4.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                hashMap4.put("zone_code", new TableInfo.Column("zone_code", "TEXT", false, 0, null, 1));
                hashMap4.put("zone_description", new TableInfo.Column("zone_description", "TEXT", false, 0, null, 1));
                hashMap4.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, 1));
                hashMap4.put("whatsapp_phone", new TableInfo.Column("whatsapp_phone", "TEXT", false, 0, null, 1));
                hashMap4.put("whatsapp_message", new TableInfo.Column("whatsapp_message", "TEXT", false, 0, null, 1));
                hashMap4.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, 1));
                hashMap4.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, 1));
                hashMap4.put("youtube", new TableInfo.Column("youtube", "TEXT", false, 0, null, 1));
                hashMap4.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, 1));
                hashMap4.put("linkedin", new TableInfo.Column("linkedin", "TEXT", false, 0, null, 1));
                hashMap4.put("book_table_url", new TableInfo.Column("book_table_url", "TEXT", false, 0, null, 1));
                // There are no foreign keys and one index: a non-unique ascending index on id
                // named index_commerce_id. Its name, uniqueness and columns must match the CREATE
                // INDEX in createAllTables, or validation fails.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_commerce_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                TableInfo expectedCommerce = new TableInfo("commerce", hashMap4, hashSet, hashSet2);
                TableInfo foundCommerce = TableInfo.read(frameworkSQLiteDatabase, "commerce");
                if (!expectedCommerce.equals(foundCommerce)) {
                    return new RoomOpenHelper.ValidationResult(false, "commerce(com.zenrezo.core.data.db.entities.catalog.CommerceLocal).\n Expected:\n" + expectedCommerce + "\n Found:\n" + foundCommerce);
                }
                // This table has 34 columns. featured, event, hide_home, position, show_in_inbox
                // and read are NOT NULL INTEGER columns, while the coupon and exchange counts are
                // nullable INTEGER.
                HashMap hashMap5 = new HashMap(34);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap5.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap5.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, 1));
                hashMap5.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, 1));
                hashMap5.put("event_start_date", new TableInfo.Column("event_start_date", "TEXT", false, 0, null, 1));
                hashMap5.put("event_end_date", new TableInfo.Column("event_end_date", "TEXT", false, 0, null, 1));
                hashMap5.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap5.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                hashMap5.put("coupon_usage_limit", new TableInfo.Column("coupon_usage_limit", "INTEGER", false, 0, null, 1));
                hashMap5.put("coupon_usages", new TableInfo.Column("coupon_usages", "INTEGER", false, 0, null, 1));
                hashMap5.put("coupon_text", new TableInfo.Column("coupon_text", "TEXT", false, 0, null, 1));
                hashMap5.put("commerce_id", new TableInfo.Column("commerce_id", "INTEGER", false, 0, null, 1));
                hashMap5.put("commerce", new TableInfo.Column("commerce", "TEXT", false, 0, null, 1));
                hashMap5.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
                hashMap5.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap5.put("campaign_id", new TableInfo.Column("campaign_id", "INTEGER", false, 0, null, 1));
                hashMap5.put("zone_code", new TableInfo.Column("zone_code", "TEXT", false, 0, null, 1));
                hashMap5.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
                hashMap5.put("event", new TableInfo.Column("event", "INTEGER", true, 0, null, 1));
                hashMap5.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, 1));
                hashMap5.put("hide_home", new TableInfo.Column("hide_home", "INTEGER", true, 0, null, 1));
                hashMap5.put("likestatus", new TableInfo.Column("likestatus", "TEXT", true, 0, null, 1));
                hashMap5.put("last_update_time", new TableInfo.Column("last_update_time", "TEXT", true, 0, null, 1));
                hashMap5.put("coupon_used", new TableInfo.Column("coupon_used", "TEXT", false, 0, null, 1));
                hashMap5.put("usertypes", new TableInfo.Column("usertypes", "TEXT", false, 0, null, 1));
                hashMap5.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, 1));
                hashMap5.put("coupon_buildings", new TableInfo.Column("coupon_buildings", "TEXT", false, 0, null, 1));
                hashMap5.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                hashMap5.put("show_in_inbox", new TableInfo.Column("show_in_inbox", "INTEGER", true, 0, null, 1));
                hashMap5.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                hashMap5.put("multi_exchange", new TableInfo.Column("multi_exchange", "INTEGER", false, 0, null, 1));
                hashMap5.put("exchange_limit_by_user", new TableInfo.Column("exchange_limit_by_user", "INTEGER", false, 0, null, 1));
                hashMap5.put("exchanges_by_user_dates", new TableInfo.Column("exchanges_by_user_dates", "TEXT", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_proposal_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                TableInfo expectedProposal = new TableInfo("proposal", hashMap5, hashSet3, hashSet4);
                TableInfo foundProposal = TableInfo.read(frameworkSQLiteDatabase, "proposal");
                if (!expectedProposal.equals(foundProposal)) {
                    return new RoomOpenHelper.ValidationResult(false, "proposal(com.zenrezo.core.data.db.entities.catalog.ProposalLocal).\n Expected:\n" + expectedProposal + "\n Found:\n" + foundProposal);
                }
                // root_id and parent_id are NOT NULL, so every category row carries both. Like
                // commerce and proposal, the table has a non-unique index on id.
                HashMap hashMap6 = new HashMap(8);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("root_id", new TableInfo.Column("root_id", "INTEGER", true, 0, null, 1));
                hashMap6.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
                hashMap6.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap6.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                hashMap6.put("commerces", new TableInfo.Column("commerces", "TEXT", false, 0, null, 1));
                hashMap6.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, 1));
                hashMap6.put("font_color", new TableInfo.Column("font_color", "TEXT", false, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableInfo.Index("index_category_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                TableInfo expectedCategory = new TableInfo("category", hashMap6, hashSet5, hashSet6);
                TableInfo foundCategory = TableInfo.read(frameworkSQLiteDatabase, "category");
                if (!expectedCategory.equals(foundCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "category(com.zenrezo.core.data.db.entities.catalog.CategoryLocal).\n Expected:\n" + expectedCategory + "\n Found:\n" + foundCategory);
                }
                HashMap hashMap7 = new HashMap(4);
                // extra_attribute is keyed by its TEXT code rather than an integer id, and all
                // four of its columns are NOT NULL.
                hashMap7.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                hashMap7.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                hashMap7.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                hashMap7.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                TableInfo expectedExtraAttribute = new TableInfo("extra_attribute", hashMap7, new HashSet(0), new HashSet(0));
                TableInfo foundExtraAttribute = TableInfo.read(frameworkSQLiteDatabase, "extra_attribute");
                if (!expectedExtraAttribute.equals(foundExtraAttribute)) {
                    return new RoomOpenHelper.ValidationResult(false, "extra_attribute(com.zenrezo.core.data.db.entities.catalog.ExtraAttributeLocal).\n Expected:\n" + expectedExtraAttribute + "\n Found:\n" + foundExtraAttribute);
                }
                // This is reached only when all seven tables matched their declared shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // Every statement uses IF NOT EXISTS, so running against a file where some tables
                // already exist does not fail. Each NOT NULL, PRIMARY KEY and index here must
                // agree with onValidateSchema.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `feedback` (`datetime` TEXT NOT NULL, `feedback_type` TEXT NOT NULL, `object_id` TEXT NOT NULL, `feedback_id` TEXT NOT NULL, PRIMARY KEY(`feedback_id`))");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `usertype` (`id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `code` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `image_url` TEXT, PRIMARY KEY(`id`))");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `visitPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitPointDate` TEXT, `commerce` INTEGER, `proposal` INTEGER)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `commerce` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `phone` TEXT NOT NULL, `address` TEXT, `web_url` TEXT, `latitude` TEXT, `longitude` TEXT, `email` TEXT NOT NULL, `image_url` TEXT NOT NULL, `zone_code` TEXT, `zone_description` TEXT, `extras` TEXT, `whatsapp_phone` TEXT, `whatsapp_message` TEXT, `twitter` TEXT, `instagram` TEXT, `youtube` TEXT, `facebook` TEXT, `linkedin` TEXT, `book_table_url` TEXT, PRIMARY KEY(`id`))");
                // The index is created right after its table because it needs the table to exist,
                // and the proposal and category indices follow the same pattern.
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_commerce_id` ON `commerce` (`id`)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `proposal` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `event_start_date` TEXT, `event_end_date` TEXT, `description` TEXT NOT NULL, `image_url` TEXT, `coupon_usage_limit` INTEGER, `coupon_usages` INTEGER, `coupon_text` TEXT, `commerce_id` INTEGER, `commerce` TEXT, `category_id` INTEGER, `category` TEXT, `campaign_id` INTEGER, `zone_code` TEXT, `featured` INTEGER NOT NULL, `event` INTEGER NOT NULL, `priority` INTEGER, `hide_home` INTEGER NOT NULL, `likestatus` TEXT NOT NULL, `last_update_time` TEXT NOT NULL, `coupon_used` TEXT, `usertypes` TEXT, `extras` TEXT, `coupon_buildings` TEXT, `position` INTEGER NOT NULL, `show_in_inbox` INTEGER NOT NULL, `read` INTEGER NOT NULL, `multi_exchange` INTEGER, `exchange_limit_by_user` INTEGER, `exchanges_by_user_dates` TEXT, PRIMARY KEY(`id`))");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_proposal_id` ON `proposal` (`id`)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `root_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT, `commerces` TEXT, `background_color` TEXT, `font_color` TEXT, PRIMARY KEY(`id`))");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_category_id` ON `category` (`id`)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `extra_attribute` (`code` TEXT NOT NULL, `label` TEXT NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`code`))");
                // room_master_table holds the schema identity hash, which RoomOpenHelper reads on
                // later opens to detect a schema that changed without a version bump.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row.
                // The hash must equal the first string passed to RoomOpenHelper below.
                frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eaaee6a7a9690a7c5cf7c8228ec5f7d6')");
            }
        }, "eaaee6a7a9690a7c5cf7c8228ec5f7d6", "42cd4c58cb12d5705ebdbc95e62cf8c1");
        Context context = config.context;
        // Throws if config.context is null, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The helper comes from the configured factory and takes its database name from config.
        // With the RoomOpenHelper as its callback, creation, upgrades and opens all pass through
        // the delegate above.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(callback).build());
    }

    /**
     * Returns an empty list, so this database contributes no automatic migration steps and the map
     * of specs is never read.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Returns an empty set, which matches having no automatic migrations that would need a spec
     * class.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each of the seven DAO types returned by the accessors below to the type converter
     * classes it requires. Every list is empty, so no converter instance has to be supplied when
     * building the database.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(FeedbackDao_Api.class, Collections.emptyList());
        hashMap.put(SuspendDataSource.class, Collections.emptyList());
        hashMap.put(ProposalDao.class, Collections.emptyList());
        hashMap.put(CategoryDao.class, Collections.emptyList());
        hashMap.put(UserTypeRepository.class, Collections.emptyList());
        hashMap.put(VisitPointDao.class, Collections.emptyList());
        hashMap.put(CommerceDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * This uses double-checked lazy creation. The first read skips locking once the field is set.
     * Inside synchronized(this) the field is checked again, so two threads racing past the first
     * check still build only one CommerceDaoImpl, which every later call returns.
     */
    @Override
    public final CommerceDao bookDao() {
        CommerceDaoImpl dao;
        if (this.commerceDaoImpl != null) {
            return this.commerceDaoImpl;
        }
        synchronized (this) {
            if (this.commerceDaoImpl == null) {
                this.commerceDaoImpl = new CommerceDaoImpl(this);
            }
            dao = this.commerceDaoImpl;
        }
        return dao;
    }

    /**
     * Same pattern, cached in categoryDaoImpl. The local dao is read inside the lock, so the
     * returned value is the one published under it.
     */
    @Override
    public final CategoryDao commerceDao() {
        CategoryDaoImpl dao;
        if (this.categoryDaoImpl != null) {
            return this.categoryDaoImpl;
        }
        synchronized (this) {
            if (this.categoryDaoImpl == null) {
                this.categoryDaoImpl = new CategoryDaoImpl(this);
            }
            dao = this.categoryDaoImpl;
        }
        return dao;
    }

    /**
     * Builds a FeedbackDao with this database as its only argument and returns it typed as
     * FeedbackDao_Api.
     */
    @Override
    public final FeedbackDao_Api exchangeDao() {
        FeedbackDao dao;
        if (this.feedbackDao != null) {
            return this.feedbackDao;
        }
        synchronized (this) {
            if (this.feedbackDao == null) {
                this.feedbackDao = new FeedbackDao(this);
            }
            dao = this.feedbackDao;
        }
        return dao;
    }

    /**
     * inboxDao and proposalDao use separate fields and classes, so they return distinct objects
     * with separate caches.
     */
    @Override
    public final ProposalDao inboxDao() {
        ProposalDaoImpl dao;
        if (this.proposalDaoImpl != null) {
            return this.proposalDaoImpl;
        }
        synchronized (this) {
            if (this.proposalDaoImpl == null) {
                this.proposalDaoImpl = new ProposalDaoImpl(this);
            }
            dao = this.proposalDaoImpl;
        }
        return dao;
    }

    /**
     * All seven accessors synchronize on this, so first-time creation of different DAOs is
     * serialised, but once a DAO is built no lock is taken.
     */
    @Override
    public final VisitPointDao notificationDao() {
        VisitPointDaoImpl dao;
        if (this.visitPointDaoImpl != null) {
            return this.visitPointDaoImpl;
        }
        synchronized (this) {
            if (this.visitPointDaoImpl == null) {
                this.visitPointDaoImpl = new VisitPointDaoImpl(this);
            }
            dao = this.visitPointDaoImpl;
        }
        return dao;
    }

    /**
     * Returns the cached ProposalDao2 typed as SuspendDataSource, created on first use like the
     * others.
     */
    @Override
    public final SuspendDataSource proposalDao() {
        ProposalDao2 dao;
        if (this.proposalDao2 != null) {
            return this.proposalDao2;
        }
        synchronized (this) {
            if (this.proposalDao2 == null) {
                this.proposalDao2 = new ProposalDao2(this);
            }
            dao = this.proposalDao2;
        }
        return dao;
    }

    /**
     * Returns the UserTypeDao typed as UserTypeRepository. After the first call, the fast path
     * returns the cached instance without locking.
     */
    @Override
    public final UserTypeRepository userDao() {
        UserTypeDao dao;
        if (this.userTypeDao != null) {
            return this.userTypeDao;
        }
        synchronized (this) {
            if (this.userTypeDao == null) {
                this.userTypeDao = new UserTypeDao(this);
            }
            dao = this.userTypeDao;
        }
        return dao;
    }
}
