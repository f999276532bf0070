package unnamed;

import androidx.work.impl.model.WorkName;
import java.util.List;

/**
 * Stores the unique names given to work, keyed by the work's id.
 */
public interface WorkNameStore {
    void insert(WorkName workName);

    List<String> getNamesByWorkSpecId(String workSpecId);
}
