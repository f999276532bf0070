/*
 * Room insertion adapter for WorkName rows. createQuery gives an INSERT OR IGNORE, so a row that
 * breaks a constraint is skipped rather than raising an error, and bind fills its two parameters.
 */
package unnamed;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkName;

import androidx.room.RoomDatabase;

public final class WorkNameInsertionAdapter extends EntityInsertionAdapter {
  public WorkNameInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    WorkName value = (WorkName) item;
    String _tmp = value.name;
    // Parameter 1 is the name and parameter 2 the work_spec_id; a null field is bound as SQL NULL.
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp);
    }
    String _tmp_1 = value.workSpecId;
    if (_tmp_1 == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp_1);
    }
  }
}
