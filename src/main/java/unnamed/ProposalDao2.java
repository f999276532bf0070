/*
 * Stores proposals, commerces and categories in Room and removes them in bulk. The proposal
 * adapter built in the constructor maps a ProposalEntity onto 34 columns. Dates become strings
 * through DateConverter2, the nested commerce and category become kotlinx JSON, list fields become
 * Gson JSON via type tokens, and booleans become 1 or 0. Commerce and category rows go through
 * their own adapter classes. insertProposals and the delete methods each run inside an explicit
 * transaction that is marked successful only after the statement returns.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import com.google.gson.Gson;
import com.zenrezo.core.data.db.entities.catalog.CategoryLocal;
import com.zenrezo.core.data.db.entities.catalog.CommerceLocal;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Room data access for proposals, commerces and categories. Each suspend method wraps its work in
 * a Callable and passes it to CoroutinesRoom.execute together with the caller's continuation.
 */
public final class ProposalDao2 implements SuspendDataSource {
    /**
     * Every adapter and statement below is created against this same database, and each callable
     * opens its transaction on it.
     */
    public final RoomDatabase database;
    /**
     * Declared only as EntityInsertionAdapter because it is an anonymous subclass; insertProposals
     * uses it to insert whole lists.
     */
    public final EntityInsertionAdapter proposalInsertAdapter;
    public final CommerceInsertAdapter commerceInsertAdapter;
    public final CategoryInsertAdapter categoryInsertAdapter;
    /**
     * These are shared statements: each delete acquires one instance and releases it in finally so
     * that later calls can reuse it.
     */
    public final DeleteCommercesQuery deleteCommercesStatement;
    public final DeleteCategoriesQuery deleteCategoriesStatement;

    public ProposalDao2(RoomDatabase database) {
        this.database = database;
        // Placeholder n in bind matches the n-th column of createQuery, from id at 1 to
        // exchanges_by_user_dates at 34; adding or moving a column means changing both.
        this.proposalInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                // Room passes each list element here, and anything other than a ProposalEntity
                // fails the cast.
                ProposalEntity entity = (ProposalEntity) item;
                statement.bindLong(1, entity.proposalId);
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.type);
                }
                // Each date field goes through DateConverter2 and is stored as a string; when the
                // converter returns null, the column is NULL.
                String _tmp = DateConverter2.toTimestamp(entity.startDate);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                String _tmp2 = DateConverter2.toTimestamp(entity.endDate);
                if (_tmp2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp2);
                }
                String _tmp3 = DateConverter2.toTimestamp(entity.eventStartDate);
                if (_tmp3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp3);
                }
                String _tmp4 = DateConverter2.toTimestamp(entity.eventEndDate);
                if (_tmp4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp4);
                }
                if (entity.description == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.description);
                }
                if (entity.imageUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.imageUrl);
                }
                // Boxed numeric fields may be null and then bind NULL; otherwise they are widened
                // to long.
                if (entity.couponUsageLimit == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.couponUsageLimit.longValue());
                }
                if (entity.couponUsages == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.couponUsages.longValue());
                }
                if (entity.couponText == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.couponText);
                }
                if (entity.commerceId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.commerceId.longValue());
                }
                // Commerce and category are stored as JSON, null when absent
                String _tmp5;
                if (entity.commerce != null) {
                    // The serializer for CommerceLocal is looked up through the default Json's
                    // module again for every row bound.
                    Json json = Json.Default;
                    _tmp5 = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(CommerceLocal.class)), entity.commerce);
                } else {
                    _tmp5 = null;
                }
                if (_tmp5 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp5);
                }
                if (entity.categoryId == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.categoryId.longValue());
                }
                String _tmp6 = null;
                if (entity.category != null) {
                    Json json = Json.Default;
                    _tmp6 = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(CategoryLocal.class)), entity.category);
                }
                if (_tmp6 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp6);
                }
                if (entity.campaignId == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.campaignId.longValue());
                }
                if (entity.zoneCode == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.zoneCode);
                }
                // Primitive booleans are always bound, true as 1 and false as 0.
                statement.bindLong(19, entity.featured ? 1L : 0L);
                statement.bindLong(20, entity.event ? 1L : 0L);
                if (entity.priority == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.priority.longValue());
                }
                statement.bindLong(22, entity.hideHome ? 1L : 0L);
                Proposal.LikeStatus likeStatus = entity.likeStatus;
                if (likeStatus == null) {
                    statement.bindNull(23);
                } else {
                    String _likeStatus;
                    // The like status is stored by constant name, so LIKE is written as the text
                    // LIKE. A constant not listed here throws, which leaves the transaction in
                    // insertProposals unmarked, so none of that list is saved.
                    switch (likeStatus) {
                        case LIKE:
                            _likeStatus = "LIKE";
                            break;
                        case DISLIKE:
                            _likeStatus = "DISLIKE";
                            break;
                        case NONE:
                            _likeStatus = "NONE";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + likeStatus);
                    }
                    statement.bindString(23, _likeStatus);
                }
                // lastUpdateTime and couponUsed use the same string conversion as the earlier
                // dates.
                String _tmp7 = DateConverter2.toTimestamp(entity.lastUpdateTime);
                if (_tmp7 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, _tmp7);
                }
                String _tmp8 = DateConverter2.toTimestamp(entity.couponUsed);
                if (_tmp8 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp8);
                }
                // userTypes and exchangesByUserDates are written with Gson using the string list
                // type token, and couponBuildings uses the id list token; each is stored as JSON
                // text.
                String _tmp9 = new Gson().toJson(entity.userTypes, new StringListTypeToken().getType());
                if (_tmp9 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp9);
                }
                // Extras share ExtraAttributeConverter with the commerce adapter.
                String _tmp10 = ExtraAttributeConverter.toJson(entity.extras);
                if (_tmp10 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp10);
                }
                String _tmp11 = new Gson().toJson(entity.couponBuildings, new IdListTypeToken().getType());
                if (_tmp11 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, _tmp11);
                }
                // position is bound without a null check, like the boolean flags that follow it.
                statement.bindLong(29, entity.position);
                statement.bindLong(30, entity.showInInbox ? 1L : 0L);
                statement.bindLong(31, entity.read ? 1L : 0L);
                if (entity.multiExchange == null) {
                    statement.bindNull(32);
                } else {
                    // The two exchange limits are read as int and then widened to long by
                    // bindLong.
                    statement.bindLong(32, entity.multiExchange.intValue());
                }
                if (entity.exchangeLimitByUser == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, entity.exchangeLimitByUser.intValue());
                }
                String _tmp12 = new Gson().toJson(entity.exchangesByUserDates, new StringListTypeToken().getType());
                if (_tmp12 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, _tmp12);
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE makes a repeated insert with the same key overwrite the stored
                // proposal instead of failing, so insertProposals can be called again with
                // refreshed data.
                return "INSERT OR REPLACE INTO `proposal` (`id`,`name`,`type`,`start_date`,`end_date`,`event_start_date`,`event_end_date`,`description`,`image_url`,`coupon_usage_limit`,`coupon_usages`,`coupon_text`,`commerce_id`,`commerce`,`category_id`,`category`,`campaign_id`,`zone_code`,`featured`,`event`,`priority`,`hide_home`,`likestatus`,`last_update_time`,`coupon_used`,`usertypes`,`extras`,`coupon_buildings`,`position`,`show_in_inbox`,`read`,`multi_exchange`,`exchange_limit_by_user`,`exchanges_by_user_dates`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Commerce and category inserts use standalone adapter classes rather than anonymous ones,
        // and they bind against the same database.
        this.commerceInsertAdapter = new CommerceInsertAdapter(database);
        this.categoryInsertAdapter = new CategoryInsertAdapter(database);
        // The proposal delete statement is created but not kept
        new DeleteProposalsQuery(database);
        this.deleteCommercesStatement = new DeleteCommercesQuery(database);
        this.deleteCategoriesStatement = new DeleteCategoriesQuery(database);
    }

    @Override
    public final Object insertProposals(final List<ProposalEntity> list, Continuation<? super Unit> $completion) {
        // The second argument asks CoroutinesRoom to run the work in a transaction; the callable
        // also opens its own transaction around the bulk insert.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RoomDatabase database = ProposalDao2.this.database;
                database.beginTransaction();
                try {
                    ProposalDao2.this.proposalInsertAdapter.insert(list);
                    // Success is marked only after every entity has been inserted; an exception
                    // from insert skips this line, and endTransaction then rolls back the whole
                    // list.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object insertCommerces(ArrayList list, Continuation $completion) {
        // The insert logic lives in InsertCommercesCallable, which receives this DAO and the list.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertCommercesCallable(this, list), $completion);
    }

    @Override
    public final Object insertCategories(ArrayList list, Continuation $completion) {
        // The category inserts are delegated in the same way, to InsertCategoriesCallable.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertCategoriesCallable(this, list), $completion);
    }

    @Override
    public final Object deleteAllCommerces(Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SharedSQLiteStatement deleteStatement = ProposalDao2.this.deleteCommercesStatement;
                // The statement is acquired before the transaction opens and released after it
                // ends, in finally, so a failed delete still hands it back.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                RoomDatabase database = ProposalDao2.this.database;
                database.beginTransaction();
                try {
                    // There are no parameters to bind: the statement clears the whole commerce
                    // table.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteStatement.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public final Object deleteAllCategories(Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same acquire, transaction and release sequence as deleteAllCommerces, against
                // the category statement.
                SharedSQLiteStatement deleteStatement = ProposalDao2.this.deleteCategoriesStatement;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                RoomDatabase database = ProposalDao2.this.database;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs before release, so the statement is returned only after
                    // the transaction has closed.
                    database.endTransaction();
                    deleteStatement.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public final Object deleteProposalsExcept(final List<Long> ids, Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One placeholder per id: for ids 4, 7 and 9 the SQL ends in NOT IN (?,?,?), and
                // 4, 7 and 9 are bound at indices 1 to 3. With an empty list it ends in NOT IN (),
                // which SQLite treats as true for every row, so all proposals are removed.
                StringBuilder sql = new StringBuilder("DELETE FROM proposal WHERE id NOT IN (");
                for (int i = 0; i < ids.size(); i++) {
                    sql.append(i == 0 ? "?" : ",?");
                }
                // The SQL depends on the list size, so the statement is compiled on each call
                // instead of being shared, and it is closed in finally.
                SupportSQLiteStatement statement = database.compileStatement(sql.append(")").toString());
                for (int i = 0; i < ids.size(); i++) {
                    // Ids are bound as parameters and never pasted into the SQL text; the index is
                    // i+1 because binding is one-based.
                    statement.bindLong(i + 1, ids.get(i));
                }
                // The delete runs in its own transaction, so it either commits or rolls back as
                // one statement.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    statement.close();
                }
            }
        }, $completion);
    }

    @Override
    public final Object insertProposalsBatch(ArrayList list, Continuation $completion) {
        // Batch inserts are delegated to InsertProposalsBatchCallable, together with this DAO and
        // the list.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertProposalsBatchCallable(this, list), $completion);
    }
}
