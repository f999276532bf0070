package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement of ProposalDaoImpl. Sets the like status (argument 1) of the proposal with the id of argument 2.
 */
public final class UpdateLikeStatusStatement extends SharedSQLiteStatement {
    public UpdateLikeStatusStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE proposal SET likestatus = ? WHERE id = ?";
    }
}
