/*
 * Cursor factory that binds a SupportSQLiteQuery's arguments to each SQLite query before wrapping
 * that query in an SQLiteCursor.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery queryCallback;

    public QueryCursorFactory(SupportSQLiteQuery query) {
        this.queryCallback = query;
    }

    /**
     * Binding goes through a QueryProgram around the SQLiteQuery and happens before the cursor
     * exists, so the cursor runs the statement with those arguments; a null query fails at
     * checkNotNull.
     */
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        SupportSQLiteQuery callback = this.queryCallback;
        Intrinsics.checkNotNull(query);
        callback.bindTo(new QueryProgram(query));
        return new SQLiteCursor(driver, editTable, query);
    }
}
