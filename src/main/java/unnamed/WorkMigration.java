package unnamed;

import androidx.room.migration.Migration;

/** Room's Migration under the name KotlinDatabase's schema migrations use. */
public abstract class WorkMigration extends Migration {
    public WorkMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
