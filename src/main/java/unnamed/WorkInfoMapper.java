/*
 * Converts stored work records into WorkManager WorkInfo objects, and apply2 returns the value got
 * from ExecutorsRegistrar.b, cast to ScheduledExecutorService.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.WorkInfo;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

public final class WorkInfoMapper implements Mapper, Transformer2 {
    @Override
    public Object apply(Object values) {
        List<ListTransforms.WorkInfoRecord> records = (List) values;
        // A null list maps to null, not to an empty list.
        if (records == null) {
            return null;
        }
        List<WorkInfo> mapped = new ArrayList<>(CollectionUtils.capacityOf(records, 10));
        for (ListTransforms.WorkInfoRecord rec : records) {
            // Only the first progress entry is kept; with none, Data.EMPTY is used.
            Data progress = !rec.progress.isEmpty() ? (Data) rec.progress.get(0) : Data.EMPTY;
            // UUID.fromString throws IllegalArgumentException for a malformed id, which ends the
            // whole mapping.
            mapped.add(new WorkInfo(UUID.fromString(rec.id), rec.state, rec.outputData, rec.tags, progress, rec.runAttemptCount, rec.generation));
        }
        return mapped;
    }

    @Override
    public Object apply2(WorkContext context) {
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }
}
