/*
 * Runs Room queries against the usertype table for the repository interface, each as a suspending
 * call through CoroutinesRoom. The lookup builds a one-argument query, reads the first matching
 * row on a cancellable cursor and maps it to a UserTypeLocal. The save writes a list through the
 * shared insert adapter inside one explicit transaction.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.db.entities.UserTypeLocal;

import java.util.List;
import java.util.concurrent.Callable;

public final class UserTypeDao implements UserTypeRepository
{
    public final RoomDatabase database;
    public final UserTypeInsertAdapter insertAdapter;

    public UserTypeDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new UserTypeInsertAdapter(database);
    }

    @Override
    public final Object findUserTypeByName(final String name, final Continuation<? super UserTypeLocal> continuation) {
        // The query holds one argument slot and is released in the callable's finally block, after
        // the cursor has been read.
        final RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM usertype WHERE code = ?");
        // Binding SQL NULL makes the comparison "code = NULL" unknown, so no row matches and the
        // call yields null.
        if (name == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, name);
        }
        final RoomDatabase database = this.database;
        // The same signal goes to both execute and the cursor query, so cancelling the coroutine
        // can stop the query that is running.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable() {

            public final UserTypeLocal call()
                    throws Exception
            {
                final Cursor cursor = androidx.room.util.DBUtil.query(UserTypeDao.this.database, query, false, cancellationSignal);
                try {
                    // Columns are found by name, so the order of columns in "SELECT *" does not
                    // matter; a missing column throws.
                    final int idIndex = Preconditions2.getColumnIndexOrThrow(cursor, "id");
                    final int langIndex = Preconditions2.getColumnIndexOrThrow(cursor, "lang");
                    final int codeIndex = Preconditions2.getColumnIndexOrThrow(cursor, "code");
                    final int visibilityIndex = Preconditions2.getColumnIndexOrThrow(cursor, "visibility");
                    final int imageUrlIndex = Preconditions2.getColumnIndexOrThrow(cursor, "image_url");
                    String imageUrl = null;
                    UserTypeLocal userTypeLocal = null;
                    // Only the first row is read; with no matching row the result stays null.
                    if (cursor.moveToFirst()) {
                        final long id = cursor.getLong(idIndex);
                        String lang;
                        // The nullable text columns are checked before reading, while id and
                        // visibility are read directly as numbers.
                        if (cursor.isNull(langIndex)) {
                            lang = null;
                        }
                        else {
                            lang = cursor.getString(langIndex);
                        }
                        String code;
                        if (cursor.isNull(codeIndex)) {
                            code = null;
                        }
                        else {
                            code = cursor.getString(codeIndex);
                        }
                        final int visibility = cursor.getInt(visibilityIndex);
                        if (!cursor.isNull(imageUrlIndex)) {
                            imageUrl = cursor.getString(imageUrlIndex);
                        }
                        userTypeLocal = new UserTypeLocal(id, lang, code, visibility, imageUrl);
                    }
                    return userTypeLocal;
                }
                finally {
                    // Runs on success and on exceptions, so the cursor is closed and the query is
                    // released in both cases.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object saveUserTypes(final List<UserTypeLocal> list, final Continuation<? super Unit> continuation) {
        // The flag marks this work as writing in a transaction, and the callable also opens its
        // own transaction.
        return CoroutinesRoom.execute(this.database, true, (Callable)new Callable() {

            public final Object call() throws Exception {
                final UserTypeDao dao = UserTypeDao.this;
                final RoomDatabase database = dao.database;
                // Every row in the list commits together; if insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back all the rows.
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert((List) list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
