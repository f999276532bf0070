package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/** Room's EntityDeletionOrUpdateAdapter under the name the hand-held DAO adapters use. */
public abstract class DeletionAdapter<T> extends EntityDeletionOrUpdateAdapter {
    public DeletionAdapter(RoomDatabase database) {
        super(database);
    }
}
