package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/** The work infos of the work specs that a raw query selects, listed when FutureWorker runs it. */
public final class ListTask extends FutureWorker<List<WorkInfo>> {
    public final WorkManagerImpl workManager;
    public final SupportSQLiteQuery query;

    public ListTask(WorkManagerImpl workManager, SupportSQLiteQuery query) {
        this.workManager = workManager;
        this.query = query;
    }
}
