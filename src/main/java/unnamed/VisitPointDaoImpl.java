package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation of the visitPoint table (`id` INTEGER PRIMARY KEY AUTOINCREMENT,
 * `visitPointDate` TEXT, `commerce` INTEGER, `proposal` INTEGER). Dates go through DateConverter2.
 */
public final class VisitPointDaoImpl implements VisitPointDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<VisitPoint> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<VisitPoint> updateAdapter;

    public VisitPointDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<VisitPoint>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `visitPoint` (`id`,`visitPointDate`,`commerce`,`proposal`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VisitPoint entity) {
                statement.bindLong(1, entity.id);
                bindColumns(statement, entity, 2);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<VisitPoint>(database) {
            @Override
            // The visit list toggles (VisitListRepositoryImpl.manageVisitList): a stored entry given again leaves it.
            public String createQuery() {
                return "DELETE FROM `visitPoint` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VisitPoint entity) {
                statement.bindLong(1, entity.id);
            }
        };
    }

    // Binds visitPointDate, commerce and proposal from the given index on; null stays NULL.
    static void bindColumns(SupportSQLiteStatement statement, VisitPoint entity, int index) {
        String date = DateConverter2.fromCalendar(entity.date);
        if (date == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, date);
        }
        if (entity.commerceId == null) {
            statement.bindNull(index + 1);
        } else {
            statement.bindLong(index + 1, entity.commerceId);
        }
        if (entity.proposalId == null) {
            statement.bindNull(index + 2);
        } else {
            statement.bindLong(index + 2, entity.proposalId);
        }
    }

    private List<VisitPoint> query(RoomQuery statement) {
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            int idIndex = Preconditions2.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = Preconditions2.getColumnIndexOrThrow(cursor, "visitPointDate");
            int commerceIndex = Preconditions2.getColumnIndexOrThrow(cursor, "commerce");
            int proposalIndex = Preconditions2.getColumnIndexOrThrow(cursor, "proposal");
            List<VisitPoint> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new VisitPoint(cursor.getLong(idIndex),
                        DateConverter2.toCalendar(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)),
                        cursor.isNull(commerceIndex) ? null : cursor.getLong(commerceIndex),
                        cursor.isNull(proposalIndex) ? null : cursor.getLong(proposalIndex)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    private Object findOne(String sql, long id, Continuation<? super VisitPoint> continuation) {
        RoomQuery statement = RoomQuery.acquire(1, sql);
        statement.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<VisitPoint>() {
            @Override
            public VisitPoint call() {
                List<VisitPoint> rows = query(statement);
                return rows.isEmpty() ? null : rows.get(0);
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<VisitPoint>> continuation) {
        RoomQuery statement = RoomQuery.acquire(0, "SELECT * FROM visitPoint");
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<VisitPoint>>() {
            @Override
            public List<VisitPoint> call() {
                return query(statement);
            }
        }, continuation);
    }

    @Override
    public Object findByCommerceId(long commerceId, Continuation<? super VisitPoint> continuation) {
        return findOne("SELECT * FROM visitPoint WHERE commerce = ? LIMIT 1", commerceId, continuation);
    }

    @Override
    public Object findByProposalId(long proposalId, Continuation<? super VisitPoint> continuation) {
        return findOne("SELECT * FROM visitPoint WHERE proposal = ? LIMIT 1", proposalId, continuation);
    }

    @Override
    public Object insert(VisitPoint visitPoint, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertAdapter.insert(visitPoint);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(VisitPoint visitPoint, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    updateAdapter.handle(visitPoint);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
