package unnamed;

/** The app's DBFlow database "AppDatabase1" (version 3); its tables and migrations are registered by AppDatabaseAppDatabase1_Database. */
public final class AppDatabase1 {
    public static final String NAME = "AppDatabase1";

    public static final int VERSION = 3;
}
