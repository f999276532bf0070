package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement of ProposalDaoImpl. Marks one proposal as read.
 */
public final class ProposalSetReadStatement extends SharedSQLiteStatement {
    public ProposalSetReadStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE proposal SET read = 1 WHERE id = ?";
    }
}
