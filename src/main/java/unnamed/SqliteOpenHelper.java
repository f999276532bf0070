package unnamed;

/** A database open helper, with the members SqliteOpenHelperStub implements. */
public interface SqliteOpenHelper {
    SqliteDatabase getWritableDatabase();

    SqliteOpenHelper getDelegate();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
