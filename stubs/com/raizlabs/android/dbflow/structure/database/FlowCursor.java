// Stand-in for DBFlow 4 (no registry serves it): only the members this project calls, working on Android's SQLite.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Cursor with by-name getters that give a default for a missing column or a NULL value. */
public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private boolean absent(int index) {
        return index == -1 || isNull(index);
    }

    public String getStringOrDefault(String column) {
        int index = getColumnIndex(column);
        return absent(index) ? null : getString(index);
    }

    public long getLongOrDefault(String column) {
        return getLongOrDefault(column, 0L);
    }

    public long getLongOrDefault(String column, long defValue) {
        int index = getColumnIndex(column);
        return absent(index) ? defValue : getLong(index);
    }

    public int getIntOrDefault(String column) {
        return getIntOrDefault(column, 0);
    }

    public int getIntOrDefault(String column, int defValue) {
        int index = getColumnIndex(column);
        return absent(index) ? defValue : getInt(index);
    }

    public float getFloatOrDefault(String column) {
        int index = getColumnIndex(column);
        return absent(index) ? 0f : getFloat(index);
    }

    public double getDoubleOrDefault(String column) {
        int index = getColumnIndex(column);
        return absent(index) ? 0d : getDouble(index);
    }

    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
