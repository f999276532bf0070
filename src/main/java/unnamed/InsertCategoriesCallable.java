package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Work of a ProposalDao2 insert: writes every one of the given category rows (CategoryLocal) through categoryInsertAdapter in one transaction,
 * which commits only when all of them are in.
 */
public final class InsertCategoriesCallable implements Callable<Unit> {
    private final ProposalDao2 dao;
    private final List list;

    public InsertCategoriesCallable(ProposalDao2 dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() throws Exception {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.categoryInsertAdapter.insert(list);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
