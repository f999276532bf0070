/*
 * A Room migration from schema version 8 to 9. It adds a non-null integer column run_in_foreground
 * to workspec, and existing rows get 0.
 */
package unnamed;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WorkDatabaseMigration8To9 extends Migration {
   public static final WorkDatabaseMigration8To9 INSTANCE = new WorkDatabaseMigration8To9();

   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
   }

   public WorkDatabaseMigration8To9() {
      super(8, 9);
   }
}
