package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query of the hand-held DAOs: Room's pooled RoomSQLiteQuery, taken with its argument count
 * first. release() hands it back to Room's pool.
 */
public final class RoomQuery implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private RoomQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RoomQuery acquire(int argumentCount, String sql) {
        return new RoomQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindNull(int index) { query.bindNull(index); }

    public void bindLong(int index, long value) { query.bindLong(index, value); }

    public void bindString(int index, String value) { query.bindString(index, value); }

    public void release() { query.release(); }

    @Override
    public String getSql() { return query.getSql(); }

    @Override
    public void bindTo(SupportSQLiteProgram statement) { query.bindTo(statement); }

    @Override
    public int getArgCount() { return query.getArgCount(); }
}
