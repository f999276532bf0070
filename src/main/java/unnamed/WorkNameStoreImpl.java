/*
 * Stores and looks up WorkName rows in a Room database. insert wraps the adapter's INSERT OR
 * IGNORE in a transaction. getNamesByWorkSpecId runs a one-parameter SELECT and copies the name
 * column into a list.
 */
package unnamed;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.WorkName;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

/** The Data Access Object for the {@link WorkNameEntry} class. */
public final class WorkNameStoreImpl implements WorkNameStore {
  public final RoomDatabase database;

  public final WorkNameInsertionAdapter insertionAdapter;

  public WorkNameStoreImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new WorkNameInsertionAdapter(database);
  }

  @Override
  public final void insert(final WorkName workName) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(workName);
      // Without this call, endTransaction rolls the insert back. The finally block ends the
      // transaction even when the insert throws.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public final ArrayList<String> getNamesByWorkSpecId(final String workSpecId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
    // A null id is bound as NULL, and work_spec_id=NULL matches no row in SQL, so the result is
    // then an empty list.
    if (workSpecId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, workSpecId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      // The list is sized from the row count, and a NULL name becomes a null element.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to Room's pool on every path, including
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }
}
