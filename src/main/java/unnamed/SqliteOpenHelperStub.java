/*
 * SQLite helper and connection in which getDelegate returns null and every other method, including
 * the nested connection's close, throws a NullPointerException through throw null. No database is
 * ever opened or named.
 */
package unnamed;

import java.io.IOException;

public final class SqliteOpenHelperStub implements SqliteOpenHelper, SqliteCloseable {
    
    @Override
    public SqliteDatabase getWritableDatabase() {
        throw null;
    }
    
    @Override
    public void close() {
        throw null;
    }
    
    @Override
    public SqliteOpenHelper getDelegate() {
        return null;
    }
    
    @Override
    public String getDatabaseName() {
        throw null;
    }
    
    @Override
    public void setWriteAheadLoggingEnabled(boolean flag) {
        throw null;
    }
    
    public static final class DatabaseConnection implements SqliteDatabase {
        
        @Override
        public void close() throws IOException {
            throw null;
        }
    }
}
