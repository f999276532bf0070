/*
 * Room shared statement that clears every row of the commerce table; its SQL has no parameters to
 * bind.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCommercesQuery extends SharedSQLiteStatement {
    public DeleteCommercesQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM commerce";
    }
}
