/*
 * Adapts a platform SQLiteStatement to the androidx SupportSQLiteStatement interface. Inserts and
 * updates or deletes run directly on the wrapped statement, which is also handed to the base
 * class.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteStatementBase implements SupportSQLiteStatement {
  public final SQLiteStatement statement;

  public SqliteStatementWrapper(SQLiteStatement delegate) {
    super(delegate);
    this.statement = delegate;
  }

  @Override
  public long executeInsert() {
    // Returns the new row's ID, or -1 if the insert failed.
    return this.statement.executeInsert();
  }

  @Override
  public int executeUpdateDelete() {
    // Returns the number of rows the statement changed.
    return this.statement.executeUpdateDelete();
  }
}
