package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement of ProposalDaoImpl. Sets the coupon_used date (argument 1) of the proposal with the id of argument 2.
 */
public final class UpdateCouponUsedStatement extends SharedSQLiteStatement {
    public UpdateCouponUsedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE proposal SET coupon_used = ? WHERE id = ?";
    }
}
