/*
 * Room shared statement that clears every row of the category table; its SQL has no parameters to
 * bind.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCategoriesQuery extends SharedSQLiteStatement {
    public DeleteCategoriesQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM category";
    }
}
