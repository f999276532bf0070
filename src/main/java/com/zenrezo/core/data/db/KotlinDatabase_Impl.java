package com.zenrezo.core.data.db;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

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
import unnamed.cz2;
import unnamed.e31;
import unnamed.g10;
import unnamed.h8;
import unnamed.ng2;
import unnamed.pb;
import unnamed.rj1;
import unnamed.yx2;
import unnamed.zx2;

/**
 * Room database with seven tables and schema version 4. Each of the seven DAO accessors creates
 * its DAO lazily, at most once per instance.
 */
public final class KotlinDatabase_Impl extends KotlinDatabase {
    /**
     * These fields are volatile so the unlocked first read in each accessor sees a fully built
     * DAO. Each field stays null until its accessor is first called.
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
    public final void d() {
        a();
        yx2 database = h().K();
        try {
            c();
            // No CREATE TABLE in a() declares a REFERENCES clause, so these DELETEs can run in any
            // order.
            database.execSQL("DELETE FROM `feedback`");
            database.execSQL("DELETE FROM `usertype`");
            database.execSQL("DELETE FROM `visitPoint`");
            database.execSQL("DELETE FROM `commerce`");
            database.execSQL("DELETE FROM `proposal`");
            database.execSQL("DELETE FROM `category`");
            database.execSQL("DELETE FROM `extra_attribute`");
            // Reached only if every DELETE succeeded. An exception skips this call, but the
            // finally block below still runs.
            r();
        } finally {
            m();
            database.L("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction. It therefore stays after m() in
            // the finally block, and is skipped whenever f0() returns true.
            if (!database.f0()) {
                database.execSQL("VACUUM");
            }
        }
    }

    /**
     * Names the same seven tables that d() empties and a() creates. A new table has to be added
     * here, in d(), in a() and in g(). Both maps are always empty.
     */
    @Override
    public final e31 e() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new e31(this, hashMap, hashMap2, "feedback", "usertype", "visitPoint", "commerce", "proposal", "category", "extra_attribute");
    }

    /**
     * The first hash string passed to ng2 must equal the identity_hash that a() writes into
     * room_master_table. Any schema change must update both together with the version number.
     */
    @Override
    public final zx2 f(g10 config) {
        // Schema version 4
        ng2 callback = new ng2(config, new ng2.a(4) {
            @Override
            public final void b(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                // Drops all seven tables. IF EXISTS keeps this from failing when a table is
                // already gone.
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `feedback`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `usertype`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `visitPoint`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `commerce`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `proposal`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `category`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `extra_attribute`");
                RoomDatabase roomDatabase = KotlinDatabase_Impl.this;
                List list = roomDatabase.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // This only dereferences each entry. A null entry throws
                        // NullPointerException, and any other entry does nothing.
                        roomDatabase.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                RoomDatabase roomDatabase = KotlinDatabase_Impl.this;
                List list = roomDatabase.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                // Field a is assigned before n() runs and before any entry of g receives the same
                // database.
                KotlinDatabase_Impl.this.a = frameworkSQLiteDatabase;
                KotlinDatabase_Impl.this.n(frameworkSQLiteDatabase);
                List list = KotlinDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Every entry of g gets the open database in list order. A null entry
                        // throws NullPointerException.
                        KotlinDatabase_Impl.this.g.get(i).a(frameworkSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                h8.h(frameworkSQLiteDatabase);
            }

            @Override
            public final ng2.b_2 g(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                // Compares the expected description of each table with the one read from the
                // database, in the order feedback, usertype, visitPoint, commerce, proposal,
                // category, extra_attribute. It returns on the first mismatch with both texts, so
                // later tables are not checked.
                HashMap hashMap = new HashMap(4);
                // The boolean is true exactly for the columns that a() declares NOT NULL. The next
                // number is 1 only for the key column: for example, feedback_id here matches
                // PRIMARY KEY(`feedback_id`). Any change here must match the CREATE TABLE in a().
                hashMap.put("datetime", new cz2.a("datetime", "TEXT", true, 0, null, 1));
                hashMap.put("feedback_type", new cz2.a("feedback_type", "TEXT", true, 0, null, 1));
                hashMap.put("object_id", new cz2.a("object_id", "TEXT", true, 0, null, 1));
                hashMap.put("feedback_id", new cz2.a("feedback_id", "TEXT", true, 1, null, 1));
                cz2 expectedFeedback = new cz2("feedback", hashMap, new HashSet(0), new HashSet(0));
                cz2 foundFeedback = cz2.a(frameworkSQLiteDatabase, "feedback");
                if (!expectedFeedback.equals(foundFeedback)) {
                    return new ng2.b_2(false, "feedback(com.zenrezo.core.data.db.entities.FeedbackLocal).\n Expected:\n" + expectedFeedback + "\n Found:\n" + foundFeedback);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new cz2.a("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("lang", new cz2.a("lang", "TEXT", true, 0, null, 1));
                hashMap2.put("code", new cz2.a("code", "TEXT", true, 0, null, 1));
                hashMap2.put("visibility", new cz2.a("visibility", "INTEGER", true, 0, null, 1));
                hashMap2.put("image_url", new cz2.a("image_url", "TEXT", false, 0, null, 1));
                cz2 expectedUserType = new cz2("usertype", hashMap2, new HashSet(0), new HashSet(0));
                cz2 foundUserType = cz2.a(frameworkSQLiteDatabase, "usertype");
                if (!expectedUserType.equals(foundUserType)) {
                    return new ng2.b_2(false, "usertype(com.zenrezo.core.data.db.entities.UserTypeLocal).\n Expected:\n" + expectedUserType + "\n Found:\n" + foundUserType);
                }
                HashMap hashMap3 = new HashMap(4);
                // This column is flagged as the key just like the others, even though a() declares
                // it inline with AUTOINCREMENT.
                hashMap3.put("id", new cz2.a("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("visitPointDate", new cz2.a("visitPointDate", "TEXT", false, 0, null, 1));
                hashMap3.put("commerce", new cz2.a("commerce", "INTEGER", false, 0, null, 1));
                hashMap3.put("proposal", new cz2.a("proposal", "INTEGER", false, 0, null, 1));
                cz2 expectedVisitPoint = new cz2("visitPoint", hashMap3, new HashSet(0), new HashSet(0));
                cz2 foundVisitPoint = cz2.a(frameworkSQLiteDatabase, "visitPoint");
                if (!expectedVisitPoint.equals(foundVisitPoint)) {
                    return new ng2.b_2(false, "visitPoint(com.zenrezo.core.data.db.entities.VisitPointLocal).\n Expected:\n" + expectedVisitPoint + "\n Found:\n" + foundVisitPoint);
                }
                // Each map's initial capacity equals its table's column count, for example 21 for
                // commerce and 34 for proposal.
                HashMap hashMap4 = new HashMap(21);
                hashMap4.put("id", new cz2.a("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("name", new cz2.a("name", "TEXT", false, 0, null, 1));
                hashMap4.put("description", new cz2.a("description", "TEXT", false, 0, null, 1));
                hashMap4.put("phone", new cz2.a("phone", "TEXT", true, 0, null, 1));
                hashMap4.put("address", new cz2.a("address", "TEXT", false, 0, null, 1));
                hashMap4.put("web_url", new cz2.a("web_url", "TEXT", false, 0, null, 1));
                hashMap4.put("latitude", new cz2.a("latitude", "TEXT", false, 0, null, 1));
                hashMap4.put("longitude", new cz2.a("longitude", "TEXT", false, 0, null, 1));
                hashMap4.put("email", new cz2.a("email", "TEXT", true, 0, null, 1));
                // Unlike image_url in usertype and proposal, this column is NOT NULL, matching the
                // commerce CREATE TABLE in a().
                hashMap4.put("image_url", new cz2.a("image_url", "TEXT", true, 0, null, 1));
                hashMap4.put("zone_code", new cz2.a("zone_code", "TEXT", false, 0, null, 1));
                hashMap4.put("zone_description", new cz2.a("zone_description", "TEXT", false, 0, null, 1));
                hashMap4.put("extras", new cz2.a("extras", "TEXT", false, 0, null, 1));
                hashMap4.put("whatsapp_phone", new cz2.a("whatsapp_phone", "TEXT", false, 0, null, 1));
                hashMap4.put("whatsapp_message", new cz2.a("whatsapp_message", "TEXT", false, 0, null, 1));
                hashMap4.put("twitter", new cz2.a("twitter", "TEXT", false, 0, null, 1));
                hashMap4.put("instagram", new cz2.a("instagram", "TEXT", false, 0, null, 1));
                hashMap4.put("youtube", new cz2.a("youtube", "TEXT", false, 0, null, 1));
                hashMap4.put("facebook", new cz2.a("facebook", "TEXT", false, 0, null, 1));
                hashMap4.put("linkedin", new cz2.a("linkedin", "TEXT", false, 0, null, 1));
                hashMap4.put("book_table_url", new cz2.a("book_table_url", "TEXT", false, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // Non-unique, ascending index on id alone. It must match the CREATE INDEX for
                // commerce in a(), or validation fails.
                hashSet2.add(new cz2.d("index_commerce_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                cz2 expectedCommerce = new cz2("commerce", hashMap4, hashSet, hashSet2);
                cz2 foundCommerce = cz2.a(frameworkSQLiteDatabase, "commerce");
                if (!expectedCommerce.equals(foundCommerce)) {
                    return new ng2.b_2(false, "commerce(com.zenrezo.core.data.db.entities.catalog.CommerceLocal).\n Expected:\n" + expectedCommerce + "\n Found:\n" + foundCommerce);
                }
                HashMap hashMap5 = new HashMap(34);
                hashMap5.put("id", new cz2.a("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("name", new cz2.a("name", "TEXT", true, 0, null, 1));
                hashMap5.put("type", new cz2.a("type", "TEXT", true, 0, null, 1));
                hashMap5.put("start_date", new cz2.a("start_date", "TEXT", true, 0, null, 1));
                hashMap5.put("end_date", new cz2.a("end_date", "TEXT", true, 0, null, 1));
                hashMap5.put("event_start_date", new cz2.a("event_start_date", "TEXT", false, 0, null, 1));
                hashMap5.put("event_end_date", new cz2.a("event_end_date", "TEXT", false, 0, null, 1));
                hashMap5.put("description", new cz2.a("description", "TEXT", true, 0, null, 1));
                hashMap5.put("image_url", new cz2.a("image_url", "TEXT", false, 0, null, 1));
                hashMap5.put("coupon_usage_limit", new cz2.a("coupon_usage_limit", "INTEGER", false, 0, null, 1));
                hashMap5.put("coupon_usages", new cz2.a("coupon_usages", "INTEGER", false, 0, null, 1));
                hashMap5.put("coupon_text", new cz2.a("coupon_text", "TEXT", false, 0, null, 1));
                hashMap5.put("commerce_id", new cz2.a("commerce_id", "INTEGER", false, 0, null, 1));
                hashMap5.put("commerce", new cz2.a("commerce", "TEXT", false, 0, null, 1));
                hashMap5.put("category_id", new cz2.a("category_id", "INTEGER", false, 0, null, 1));
                hashMap5.put("category", new cz2.a("category", "TEXT", false, 0, null, 1));
                hashMap5.put("campaign_id", new cz2.a("campaign_id", "INTEGER", false, 0, null, 1));
                hashMap5.put("zone_code", new cz2.a("zone_code", "TEXT", false, 0, null, 1));
                hashMap5.put("featured", new cz2.a("featured", "INTEGER", true, 0, null, 1));
                hashMap5.put("event", new cz2.a("event", "INTEGER", true, 0, null, 1));
                hashMap5.put("priority", new cz2.a("priority", "INTEGER", false, 0, null, 1));
                hashMap5.put("hide_home", new cz2.a("hide_home", "INTEGER", true, 0, null, 1));
                hashMap5.put("likestatus", new cz2.a("likestatus", "TEXT", true, 0, null, 1));
                hashMap5.put("last_update_time", new cz2.a("last_update_time", "TEXT", true, 0, null, 1));
                hashMap5.put("coupon_used", new cz2.a("coupon_used", "TEXT", false, 0, null, 1));
                hashMap5.put("usertypes", new cz2.a("usertypes", "TEXT", false, 0, null, 1));
                hashMap5.put("extras", new cz2.a("extras", "TEXT", false, 0, null, 1));
                hashMap5.put("coupon_buildings", new cz2.a("coupon_buildings", "TEXT", false, 0, null, 1));
                hashMap5.put("position", new cz2.a("position", "INTEGER", true, 0, null, 1));
                hashMap5.put("show_in_inbox", new cz2.a("show_in_inbox", "INTEGER", true, 0, null, 1));
                hashMap5.put("read", new cz2.a("read", "INTEGER", true, 0, null, 1));
                hashMap5.put("multi_exchange", new cz2.a("multi_exchange", "INTEGER", false, 0, null, 1));
                hashMap5.put("exchange_limit_by_user", new cz2.a("exchange_limit_by_user", "INTEGER", false, 0, null, 1));
                hashMap5.put("exchanges_by_user_dates", new cz2.a("exchanges_by_user_dates", "TEXT", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                // Must match the CREATE INDEX for proposal in a().
                hashSet4.add(new cz2.d("index_proposal_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                cz2 expectedProposal = new cz2("proposal", hashMap5, hashSet3, hashSet4);
                cz2 foundProposal = cz2.a(frameworkSQLiteDatabase, "proposal");
                if (!expectedProposal.equals(foundProposal)) {
                    return new ng2.b_2(false, "proposal(com.zenrezo.core.data.db.entities.catalog.ProposalLocal).\n Expected:\n" + expectedProposal + "\n Found:\n" + foundProposal);
                }
                HashMap hashMap6 = new HashMap(8);
                hashMap6.put("id", new cz2.a("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("root_id", new cz2.a("root_id", "INTEGER", true, 0, null, 1));
                hashMap6.put("parent_id", new cz2.a("parent_id", "INTEGER", true, 0, null, 1));
                hashMap6.put("name", new cz2.a("name", "TEXT", true, 0, null, 1));
                hashMap6.put("imageUrl", new cz2.a("imageUrl", "TEXT", false, 0, null, 1));
                hashMap6.put("commerces", new cz2.a("commerces", "TEXT", false, 0, null, 1));
                hashMap6.put("background_color", new cz2.a("background_color", "TEXT", false, 0, null, 1));
                hashMap6.put("font_color", new cz2.a("font_color", "TEXT", false, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(1);
                // Must match the CREATE INDEX for category in a().
                hashSet6.add(new cz2.d("index_category_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                cz2 expectedCategory = new cz2("category", hashMap6, hashSet5, hashSet6);
                cz2 foundCategory = cz2.a(frameworkSQLiteDatabase, "category");
                if (!expectedCategory.equals(foundCategory)) {
                    return new ng2.b_2(false, "category(com.zenrezo.core.data.db.entities.catalog.CategoryLocal).\n Expected:\n" + expectedCategory + "\n Found:\n" + foundCategory);
                }
                HashMap hashMap7 = new HashMap(4);
                hashMap7.put("code", new cz2.a("code", "TEXT", true, 1, null, 1));
                hashMap7.put("label", new cz2.a("label", "TEXT", true, 0, null, 1));
                hashMap7.put("value", new cz2.a("value", "TEXT", true, 0, null, 1));
                hashMap7.put("type", new cz2.a("type", "TEXT", true, 0, null, 1));
                cz2 expectedExtraAttribute = new cz2("extra_attribute", hashMap7, new HashSet(0), new HashSet(0));
                cz2 foundExtraAttribute = cz2.a(frameworkSQLiteDatabase, "extra_attribute");
                if (!expectedExtraAttribute.equals(foundExtraAttribute)) {
                    return new ng2.b_2(false, "extra_attribute(com.zenrezo.core.data.db.entities.catalog.ExtraAttributeLocal).\n Expected:\n" + expectedExtraAttribute + "\n Found:\n" + foundExtraAttribute);
                }
                // Reached only when all seven tables match.
                return new ng2.b_2(true, null);
            }

            @Override
            public final void a(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                // IF NOT EXISTS makes a repeated call leave existing tables and rows in place.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `feedback` (`datetime` TEXT NOT NULL, `feedback_type` TEXT NOT NULL, `object_id` TEXT NOT NULL, `feedback_id` TEXT NOT NULL, PRIMARY KEY(`feedback_id`))");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `usertype` (`id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `code` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `image_url` TEXT, PRIMARY KEY(`id`))");
                // This is the only table with AUTOINCREMENT. Its key is declared inline instead of
                // in a PRIMARY KEY clause.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `visitPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitPointDate` TEXT, `commerce` INTEGER, `proposal` INTEGER)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `commerce` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `phone` TEXT NOT NULL, `address` TEXT, `web_url` TEXT, `latitude` TEXT, `longitude` TEXT, `email` TEXT NOT NULL, `image_url` TEXT NOT NULL, `zone_code` TEXT, `zone_description` TEXT, `extras` TEXT, `whatsapp_phone` TEXT, `whatsapp_message` TEXT, `twitter` TEXT, `instagram` TEXT, `youtube` TEXT, `facebook` TEXT, `linkedin` TEXT, `book_table_url` TEXT, PRIMARY KEY(`id`))");
                // Each CREATE INDEX follows its table, because the index needs the table to exist
                // first.
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_commerce_id` ON `commerce` (`id`)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `proposal` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `event_start_date` TEXT, `event_end_date` TEXT, `description` TEXT NOT NULL, `image_url` TEXT, `coupon_usage_limit` INTEGER, `coupon_usages` INTEGER, `coupon_text` TEXT, `commerce_id` INTEGER, `commerce` TEXT, `category_id` INTEGER, `category` TEXT, `campaign_id` INTEGER, `zone_code` TEXT, `featured` INTEGER NOT NULL, `event` INTEGER NOT NULL, `priority` INTEGER, `hide_home` INTEGER NOT NULL, `likestatus` TEXT NOT NULL, `last_update_time` TEXT NOT NULL, `coupon_used` TEXT, `usertypes` TEXT, `extras` TEXT, `coupon_buildings` TEXT, `position` INTEGER NOT NULL, `show_in_inbox` INTEGER NOT NULL, `read` INTEGER NOT NULL, `multi_exchange` INTEGER, `exchange_limit_by_user` INTEGER, `exchanges_by_user_dates` TEXT, PRIMARY KEY(`id`))");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_proposal_id` ON `proposal` (`id`)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `root_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT, `commerces` TEXT, `background_color` TEXT, `font_color` TEXT, PRIMARY KEY(`id`))");
                frameworkSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_category_id` ON `category` (`id`)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `extra_attribute` (`code` TEXT NOT NULL, `label` TEXT NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`code`))");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row.
                // The hash must equal the first string passed to ng2 below.
                frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eaaee6a7a9690a7c5cf7c8228ec5f7d6')");
            }
        }, "eaaee6a7a9690a7c5cf7c8228ec5f7d6", "42cd4c58cb12d5705ebdbc95e62cf8c1");
        Context context = config.a;
        Intrinsics.checkNotNullParameter(context, "context");
        return config.c.b(new zx2.b_2(context, config.b, callback, false, false));
    }

    /**
     * The argument is ignored, and the result is always an empty list.
     */
    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new rj1[0]);
    }

    @Override
    public final Set<Class<? extends pb>> i() {
        // Always returns a new, empty set.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        // Maps each of the seven DAO types returned by the accessors below to an empty list. A new
        // accessor needs an entry here too.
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
     * Despite the method name, this returns the CommerceDaoImpl.
     */
    @Override
    public final CommerceDao bookDao() {
        CommerceDaoImpl dao;
        // Fast path: the volatile read avoids taking the lock once the DAO exists.
        if (this.commerceDaoImpl != null) {
            return this.commerceDaoImpl;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads racing on the first call still build
            // only one instance.
            if (this.commerceDaoImpl == null) {
                this.commerceDaoImpl = new CommerceDaoImpl(this);
            }
            // Returned from a local, so no second volatile read happens after the lock is
            // released.
            dao = this.commerceDaoImpl;
        }
        return dao;
    }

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
