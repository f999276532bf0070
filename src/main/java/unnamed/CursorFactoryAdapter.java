/*
 * Adapts a four-argument Kotlin function into SQLiteDatabase.CursorFactory: each newCursor call
 * passes its arguments to the function in the same order and casts the return value to Cursor.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final Function4 function;

    public CursorFactoryAdapter(Function4 function) {
        this.function = function;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // This check is on the stored function, not on the arguments, so a null function fails
        // here before invoke is called.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A function that returns a non-Cursor value causes a ClassCastException here.
        return (Cursor) function.invoke(database, driver, editTable, query);
    }
}
