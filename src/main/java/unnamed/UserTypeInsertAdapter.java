/*
 * Maps UserTypeLocal entities onto a positional insert statement for the usertype table, used by
 * the DAO's batch save.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrezo.core.data.db.entities.UserTypeLocal;

public final class UserTypeInsertAdapter extends InsertionAdapter
{
    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object entity) {
        final UserTypeLocal userTypeLocal = (UserTypeLocal) entity;
        supportSQLiteStatement.bindLong(1, userTypeLocal.id);
        final String b = userTypeLocal.name;
        if (b == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, b);
        }
        final String c = userTypeLocal.code;
        if (c == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindString(3, c);
        }
        supportSQLiteStatement.bindLong(4, userTypeLocal.visibility);
        final String e = userTypeLocal.imageUrl;
        if (e == null) {
            supportSQLiteStatement.bindNull(5);
        }
        else {
            supportSQLiteStatement.bindString(5, e);
        }
    }

    public UserTypeInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // On a key conflict, OR REPLACE deletes the existing row and inserts the new one instead
        // of failing, so saving a list again with the same ids overwrites the stored rows.
        return "INSERT OR REPLACE INTO `usertype` (`id`,`lang`,`code`,`visibility`,`image_url`) VALUES (?,?,?,?,?)";
    }
}
