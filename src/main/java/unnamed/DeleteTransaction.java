/*
 * Runs as a DBFlow transaction that calls delete on each ExternalLocationEntity in the deleter's
 * list, one entity at a time. The DatabaseWrapper argument is not read.
 */
package unnamed;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.List;

public final class DeleteTransaction implements ITransaction {

    public final ExternalLocationDeleter task;

    public DeleteTransaction(ExternalLocationDeleter deleteRasterTask) {
        this.task = deleteRasterTask;
    }

    @Override
    public final void execute(DatabaseWrapper databaseWrapper) {
        for (ExternalLocationEntity store : (List<ExternalLocationEntity>) task.list) {
            store.delete();
        }
    }

}
