package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;

public final class DatabaseQueries {

    /**
     * Returns a session with no end date, or null when none exists.
     */
    public static TrackingSession findFirstUnsynced() {
        return (TrackingSession) SQLite.select().from(TrackingSession.class).where(TrackingSessionModelAdapter.endDateProperty.isNull()).querySingle();
    }

}
