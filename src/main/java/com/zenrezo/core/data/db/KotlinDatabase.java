/*
 * Declares an abstract Room database that exposes seven data-access accessors for its subclass to
 * supply, plus three static schema migrations that add columns to the proposal table and, in one
 * step, the commerce table.
 */
package com.zenrezo.core.data.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.CommerceDao;
import unnamed.CategoryDao;
import unnamed.FeedbackDao_Api;
import unnamed.ProposalDao;
import unnamed.SuspendDataSource;
import unnamed.UserTypeRepository;
import unnamed.VisitPointDao;
import unnamed.WorkMigration;

public abstract class KotlinDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    // Schema migration from version 1 to 2
    public static final WorkMigration migration1To2 = new WorkMigration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // SQLite accepts a NOT NULL column in ALTER TABLE only with a non-null default, so
            // existing proposals receive position 0.
            database.execSQL("ALTER TABLE proposal ADD COLUMN position INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Schema migration from version 2 to 3
    public static final WorkMigration migration2To3 = new WorkMigration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // With no default, existing commerce rows hold NULL here.
            database.execSQL("ALTER TABLE commerce ADD COLUMN book_table_url TEXT");
            // These lines omit the optional COLUMN keyword; existing proposals start with both
            // flags at 0.
            database.execSQL("ALTER TABLE proposal ADD show_in_inbox INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE proposal ADD read INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Schema migration from version 3 to 4
    public static final WorkMigration migration3To4 = new WorkMigration(3, 4) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Unlike earlier migrations these integers lack NOT NULL, so the columns stay
            // nullable, though existing rows receive 0.
            database.execSQL("ALTER TABLE proposal ADD COLUMN multi_exchange INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE proposal ADD COLUMN exchange_limit_by_user INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE proposal ADD COLUMN exchanges_by_user_dates TEXT");
        }
    };

    public abstract SuspendDataSource proposalDao();

    public abstract ProposalDao inboxDao();

    public abstract FeedbackDao_Api exchangeDao();

    public abstract CategoryDao commerceDao();

    public abstract CommerceDao bookDao();

    public abstract UserTypeRepository userDao();

    public abstract VisitPointDao notificationDao();

    public static final class Companion {}
}
