package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
    }

    /**
     * The argument is ignored; cursor starts null either way.
     */
    public CursorHolder(int i) {
    }
}
