/*
 * Room shared statement that clears every row of the proposal table; its SQL has no parameters to
 * bind.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteProposalsQuery extends SharedSQLiteStatement {
    public DeleteProposalsQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM proposal";
    }
}
