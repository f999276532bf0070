/*
 * Reads and writes rows of the SQLite table proposal through Room, turning each row into a
 * ProposalEntity and turning changes back into column updates. Every read method acquires a
 * RoomQuery, binds its arguments and hands a Callable, together with a new CancellationSignal, to
 * CoroutinesRoom.execute. Inside the Callable it maps the cursor column by column, then closes the
 * cursor and releases the query in a finally block. Write methods run one of three reusable
 * statement holders, or a raw execSQL, with Room's transaction flag set. All methods share one
 * RoomDatabase, and two private helpers at the end convert like-status text to and from
 * Proposal.LikeStatus.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrezo.core.data.db.entities.catalog.CategoryLocal;
import com.zenrezo.core.data.db.entities.catalog.CommerceLocal;
import com.zenrezo.core.data.db.entities.catalog.ExtraAttributeLocal;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProposalDao for Java callers. Each Kotlin suspend function appears here as a method
 * that takes a Continuation and returns Object. The class holds only the final fields set in its
 * constructor, so calls share nothing but the database and the three statement holders. The
 * row-mapping block is copied into each of the ten methods that read whole rows. Adding, renaming
 * or retyping a column therefore means editing every copy the same way.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProposalDaoImpl implements ProposalDao {
  // The one database that every query and statement in this class runs against.
  // CoroutinesRoom.execute receives it on each call, and the write methods open and end their
  // transactions on it directly rather than through a helper.
  public final RoomDatabase __db;

  // Holds the reusable update statement for setProposalAsRead. It is acquired at the start of that
  // method and released in its finally block, after the transaction has ended.
  public final ProposalSetReadStatement __proposalSetReadStatement;

  // Holds the reusable statement for updateLikeStatus, which binds the like-status text at
  // parameter 1 and the id at parameter 2.
  public final UpdateLikeStatusStatement __updateLikeStatusStatement;

  // Holds the reusable statement for setCouponUsed, which binds the formatted date at parameter 1
  // and the proposal id at parameter 2.
  public final UpdateCouponUsedStatement __updateCouponUsedStatement;

  // Builds all three statement holders up front on the same database, so they exist before any
  // write method can run. The constructor itself touches no table and issues no query.
  public ProposalDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__proposalSetReadStatement = new ProposalSetReadStatement(__db);
    this.__updateLikeStatusStatement = new UpdateLikeStatusStatement(__db);
    this.__updateCouponUsedStatement = new UpdateCouponUsedStatement(__db);
  }

  // Returns every proposal in position order. With an empty table the loop never runs, and the
  // continuation receives an empty list, never null. No WHERE clause applies, so rows marked
  // hide_home or kept out of the inbox are included too. getHomeProposals and getInboxProposals
  // are the filtered variants.
  @Override
  public Object getAllProposals(final Continuation<? super List<ProposalEntity>> continuation) {
    // Sorting uses position alone. Two rows with the same position come back in whatever order
    // SQLite picks, which can differ from one run to the next.
    final String _sql = "SELECT * FROM proposal ORDER BY position";
    // The count passed to acquire is the number of ? placeholders in the SQL. It is 0 here, and 1
    // or 2 in the queries that bind arguments. The query is acquired when the method is called,
    // and it is released only in the finally block of call.
    final RoomQuery _statement = RoomQuery.acquire(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag keeps this read outside a transaction. CoroutinesRoom.execute runs the
    // Callable and resumes the continuation with whatever call returns, or with the exception it
    // throws.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProposalEntity>>() {
      // The method is marked NonNull and lives up to it. The worst case is the empty list created
      // below.
      @Override
      @NonNull
      public List<ProposalEntity> call() throws Exception {
        // The cursor is opened only when call runs, not when getAllProposals is invoked. The rows
        // read are therefore those present at that later moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each index is resolved by column name once, before the loop, so every row afterwards
          // uses cheap positional reads. Because the query is SELECT *, a column added to the
          // table appears in the cursor without harm; it is simply never read. Removing or
          // renaming one of these 34 names, however, affects this lookup in all ten copies.
          final int _cursorIndexOfId = Preconditions2.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = Preconditions2.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCouponUsageLimit = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usage_limit");
          final int _cursorIndexOfCouponUsages = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usages");
          final int _cursorIndexOfCouponText = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_text");
          final int _cursorIndexOfCommerceId = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce_id");
          final int _cursorIndexOfCommerce = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce");
          final int _cursorIndexOfCategoryId = Preconditions2.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategory = Preconditions2.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCampaignId = Preconditions2.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndexOrThrow(_cursor, "zone_code");
          final int _cursorIndexOfFeatured = Preconditions2.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsEvent = Preconditions2.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfPriority = Preconditions2.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfHideHome = Preconditions2.getColumnIndexOrThrow(_cursor, "hide_home");
          final int _cursorIndexOfLikeStatus = Preconditions2.getColumnIndexOrThrow(_cursor, "likestatus");
          final int _cursorIndexOfLastUpdateTime = Preconditions2.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCouponUsed = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_used");
          final int _cursorIndexOfUserTypes = Preconditions2.getColumnIndexOrThrow(_cursor, "usertypes");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfCouponBuildings = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_buildings");
          final int _cursorIndexOfPosition = Preconditions2.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShowInInbox = Preconditions2.getColumnIndexOrThrow(_cursor, "show_in_inbox");
          final int _cursorIndexOfRead = Preconditions2.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMultiExchange = Preconditions2.getColumnIndexOrThrow(_cursor, "multi_exchange");
          final int _cursorIndexOfExchangeLimitByUser = Preconditions2.getColumnIndexOrThrow(_cursor, "exchange_limit_by_user");
          final int _cursorIndexOfExchangesByUserDates = Preconditions2.getColumnIndexOrThrow(_cursor, "exchanges_by_user_dates");
          // The list is presized to the cursor's row count, so adding each entity never has to
          // grow the backing array.
          final List<ProposalEntity> _result = new ArrayList<ProposalEntity>(_cursor.getCount());
          // A fresh cursor sits before the first row. The first moveToNext therefore lands on row
          // one, and the loop stops once the rows run out. Each pass builds exactly one entity, so
          // the list length equals the number of rows returned.
          while (_cursor.moveToNext()) {
            final ProposalEntity _item;
            final long _tmpId;
            // id is read as a primitive long with no NULL check, so the entity always receives a
            // number for it.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Text columns that may be NULL are checked with isNull first, so a SQL NULL becomes a
            // Java null rather than depending on getString. name, type, description, image_url,
            // coupon_text and zone_code are all read this way.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Calendar _tmpStartDate;
            final String _tmp;
            // Dates are stored as text. The raw string, or null for a SQL NULL, goes to
            // DateConverter2.toCalendar, which decides how the text is parsed. end_date, both
            // event dates, last_update_time and coupon_used use this same two-step read.
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            // For a row whose start_date is NULL, _tmp is null, and toCalendar alone decides what
            // the entity's start date becomes.
            _tmpStartDate = DateConverter2.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DateConverter2.toCalendar(_tmp_1);
            final Calendar _tmpEventStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            _tmpEventStartDate = DateConverter2.toCalendar(_tmp_2);
            final Calendar _tmpEventEndDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            _tmpEventEndDate = DateConverter2.toCalendar(_tmp_3);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Long _tmpCouponUsageLimit;
            // Numbers that may be NULL are read into a boxed Long, so NULL stays distinct from
            // zero. A coupon_usage_limit of NULL yields null, while a stored 0 yields 0L.
            // coupon_usages, commerce_id, category_id, campaign_id and priority are read the same
            // way.
            if (_cursor.isNull(_cursorIndexOfCouponUsageLimit)) {
              _tmpCouponUsageLimit = null;
            } else {
              _tmpCouponUsageLimit = _cursor.getLong(_cursorIndexOfCouponUsageLimit);
            }
            final Long _tmpCouponUsages;
            if (_cursor.isNull(_cursorIndexOfCouponUsages)) {
              _tmpCouponUsages = null;
            } else {
              _tmpCouponUsages = _cursor.getLong(_cursorIndexOfCouponUsages);
            }
            final String _tmpCouponText;
            if (_cursor.isNull(_cursorIndexOfCouponText)) {
              _tmpCouponText = null;
            } else {
              _tmpCouponText = _cursor.getString(_cursorIndexOfCouponText);
            }
            final Long _tmpCommerceId;
            if (_cursor.isNull(_cursorIndexOfCommerceId)) {
              _tmpCommerceId = null;
            } else {
              // commerce_id is kept as a plain nullable Long. The CommerceLocal object below is
              // built from a different column, and nothing here checks that the two agree.
              _tmpCommerceId = _cursor.getLong(_cursorIndexOfCommerceId);
            }
            final CommerceLocal _tmpCommerce;
            final String _tmp_4;
            // The commerce column holds text that CommerceConverter.toCommerce turns into a
            // CommerceLocal. A NULL column reaches the converter as null.
            if (_cursor.isNull(_cursorIndexOfCommerce)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCommerce);
            }
            _tmpCommerce = CommerceConverter.toCommerce(_tmp_4);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final CategoryLocal _tmpCategory;
            final String _tmp_5;
            // The category object comes from the category text column, not from category_id, which
            // was read separately just above.
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            // CategoryLookupKt.findCategory receives the raw text, or null when the column is
            // NULL, and its result is stored as is.
            _tmpCategory = CategoryLookupKt.findCategory(_tmp_5);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              // campaign_id is carried into the entity unchanged. No query in this class filters
              // or sorts on it.
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final boolean _tmpFeatured;
            final int _tmp_6;
            // Flags are read with getInt and no NULL check, and any nonzero value counts as true:
            // 1 gives true, 0 gives false, and 2 would also give true. featured, event, hide_home,
            // show_in_inbox and read all map this way.
            _tmp_6 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_6 != 0;
            final boolean _tmpEvent;
            final int _tmp_7;
            // The index variable is named IsEvent but reads the column named event, and its value
            // is passed to the entity as _tmpEvent.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvent);
            _tmpEvent = _tmp_7 != 0;
            final Long _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              // priority is boxed, so a proposal without one maps to null. No query in this class
              // sorts or filters by it; position is the only sort key used.
              _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            }
            final boolean _tmpHideHome;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideHome);
            _tmpHideHome = _tmp_8 != 0;
            final Proposal.LikeStatus _tmpLikeStatus;
            final String _tmp_9;
            // likestatus is read with no isNull check, and the raw string goes straight to
            // likeStatusFromString. That helper turns null into null and throws for any text other
            // than LIKE, DISLIKE or NONE. A throw here aborts the whole list, though the finally
            // block still closes the cursor.
            _tmp_9 = _cursor.getString(_cursorIndexOfLikeStatus);
            _tmpLikeStatus = likeStatusFromString(_tmp_9);
            final Calendar _tmpLastUpdateTime;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _tmpLastUpdateTime = DateConverter2.toCalendar(_tmp_10);
            final Calendar _tmpCouponUsed;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCouponUsed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCouponUsed);
            }
            _tmpCouponUsed = DateConverter2.toCalendar(_tmp_11);
            final List<String> _tmpUserTypes;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUserTypes)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUserTypes);
            }
            // StringListConverter.toStringList turns the usertypes text into a List<String>. The
            // same stored text is what getProposalsByUserType searches with its quoted LIKE
            // pattern.
            _tmpUserTypes = StringListConverter.toStringList(_tmp_12);
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExtras);
            }
            // The extras column text is decoded by ExtraAttributeConverter.fromJson into a list of
            // ExtraAttributeLocal, with null passed through when the column is NULL.
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp_13);
            final List<Long> _tmpCouponBuildings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCouponBuildings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCouponBuildings);
            }
            // coupon_buildings text becomes a List<Long> through LongListConverter.toLongList, a
            // separate converter from the string-list one used for usertypes.
            _tmpCouponBuildings = LongListConverter.toLongList(_tmp_14);
            final int _tmpPosition;
            // position is a primitive int with no NULL check, and it is the sort key of this query
            // and of most of the list queries below.
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpShowInInbox;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInInbox);
            _tmpShowInInbox = _tmp_15 != 0;
            final boolean _tmpRead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_16 != 0;
            final Integer _tmpMultiExchange;
            if (_cursor.isNull(_cursorIndexOfMultiExchange)) {
              _tmpMultiExchange = null;
            } else {
              // multi_exchange and exchange_limit_by_user are read into boxed Integer, so a NULL
              // survives as null while a stored 0 stays 0.
              _tmpMultiExchange = _cursor.getInt(_cursorIndexOfMultiExchange);
            }
            final Integer _tmpExchangeLimitByUser;
            if (_cursor.isNull(_cursorIndexOfExchangeLimitByUser)) {
              _tmpExchangeLimitByUser = null;
            } else {
              _tmpExchangeLimitByUser = _cursor.getInt(_cursorIndexOfExchangeLimitByUser);
            }
            final List<String> _tmpExchangesByUserDates;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExchangesByUserDates)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExchangesByUserDates);
            }
            // exchanges_by_user_dates goes through the same StringListConverter as usertypes. It
            // therefore reaches the entity as plain strings, not as Calendar values.
            _tmpExchangesByUserDates = StringListConverter.toStringList(_tmp_17);
            // The 34 arguments are positional and must follow the ProposalEntity constructor's
            // parameter order exactly. Swapping two values of the same type would still compile
            // but put data in the wrong fields. Examples are the two Long coupon counts or any two
            // of the Calendar dates.
            _item = new ProposalEntity(_tmpId,_tmpName,_tmpType,_tmpStartDate,_tmpEndDate,_tmpEventStartDate,_tmpEventEndDate,_tmpDescription,_tmpImageUrl,_tmpCouponUsageLimit,_tmpCouponUsages,_tmpCouponText,_tmpCommerceId,_tmpCommerce,_tmpCategoryId,_tmpCategory,_tmpCampaignId,_tmpZoneCode,_tmpFeatured,_tmpEvent,_tmpPriority,_tmpHideHome,_tmpLikeStatus,_tmpLastUpdateTime,_tmpCouponUsed,_tmpUserTypes,_tmpExtras,_tmpCouponBuildings,_tmpPosition,_tmpShowInInbox,_tmpRead,_tmpMultiExchange,_tmpExchangeLimitByUser,_tmpExchangesByUserDates);
            _result.add(_item);
          }
          // This list is what CoroutinesRoom.execute resumes the caller's continuation with.
          return _result;
        } finally {
          // The cursor is closed and the query released on every exit, including when a converter
          // throws. The release pairs with the acquire at the top of the method, so each call
          // works with its own query object.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the one proposal whose id equals the argument, or null when none does. The result is
  // nullable, unlike the list queries, which return an empty list when nothing matches.
  @Override
  public Object getProposalById(final long id, final Continuation<? super ProposalEntity> continuation) {
    // Only the id filter applies here. A proposal hidden from home or kept out of the inbox is
    // still found.
    final String _sql = "SELECT * FROM proposal WHERE id = ?";
    // There is one placeholder, so the count is 1.
    final RoomQuery _statement = RoomQuery.acquire(1, _sql);
    int _argIndex = 1;
    // SQLite parameter indexes start at 1, so the id fills the first and only ?.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The read runs outside a transaction, like the list queries.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProposalEntity>() {
      @Override
      @Nullable
      public ProposalEntity call() throws Exception {
        // The query has already been bound, so the cursor holds at most the rows whose id equals
        // the argument.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // All 34 names are looked up before moveToFirst, so even an id that matches nothing runs
          // every lookup first.
          final int _cursorIndexOfId = Preconditions2.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = Preconditions2.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCouponUsageLimit = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usage_limit");
          final int _cursorIndexOfCouponUsages = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usages");
          final int _cursorIndexOfCouponText = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_text");
          final int _cursorIndexOfCommerceId = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce_id");
          final int _cursorIndexOfCommerce = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce");
          final int _cursorIndexOfCategoryId = Preconditions2.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategory = Preconditions2.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCampaignId = Preconditions2.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndexOrThrow(_cursor, "zone_code");
          final int _cursorIndexOfFeatured = Preconditions2.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsEvent = Preconditions2.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfPriority = Preconditions2.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfHideHome = Preconditions2.getColumnIndexOrThrow(_cursor, "hide_home");
          final int _cursorIndexOfLikeStatus = Preconditions2.getColumnIndexOrThrow(_cursor, "likestatus");
          final int _cursorIndexOfLastUpdateTime = Preconditions2.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCouponUsed = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_used");
          final int _cursorIndexOfUserTypes = Preconditions2.getColumnIndexOrThrow(_cursor, "usertypes");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfCouponBuildings = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_buildings");
          final int _cursorIndexOfPosition = Preconditions2.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShowInInbox = Preconditions2.getColumnIndexOrThrow(_cursor, "show_in_inbox");
          final int _cursorIndexOfRead = Preconditions2.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMultiExchange = Preconditions2.getColumnIndexOrThrow(_cursor, "multi_exchange");
          final int _cursorIndexOfExchangeLimitByUser = Preconditions2.getColumnIndexOrThrow(_cursor, "exchange_limit_by_user");
          final int _cursorIndexOfExchangesByUserDates = Preconditions2.getColumnIndexOrThrow(_cursor, "exchanges_by_user_dates");
          // This is assigned on both branches below, so it is either the mapped entity or null.
          final ProposalEntity _result;
          // Only the first row is mapped. Any further rows the cursor holds are never read.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // The id read back equals the bound argument, since the WHERE clause matched on it.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Calendar _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter2.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DateConverter2.toCalendar(_tmp_1);
            final Calendar _tmpEventStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            _tmpEventStartDate = DateConverter2.toCalendar(_tmp_2);
            final Calendar _tmpEventEndDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            _tmpEventEndDate = DateConverter2.toCalendar(_tmp_3);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Long _tmpCouponUsageLimit;
            if (_cursor.isNull(_cursorIndexOfCouponUsageLimit)) {
              _tmpCouponUsageLimit = null;
            } else {
              _tmpCouponUsageLimit = _cursor.getLong(_cursorIndexOfCouponUsageLimit);
            }
            final Long _tmpCouponUsages;
            if (_cursor.isNull(_cursorIndexOfCouponUsages)) {
              _tmpCouponUsages = null;
            } else {
              _tmpCouponUsages = _cursor.getLong(_cursorIndexOfCouponUsages);
            }
            final String _tmpCouponText;
            if (_cursor.isNull(_cursorIndexOfCouponText)) {
              _tmpCouponText = null;
            } else {
              _tmpCouponText = _cursor.getString(_cursorIndexOfCouponText);
            }
            final Long _tmpCommerceId;
            if (_cursor.isNull(_cursorIndexOfCommerceId)) {
              _tmpCommerceId = null;
            } else {
              _tmpCommerceId = _cursor.getLong(_cursorIndexOfCommerceId);
            }
            final CommerceLocal _tmpCommerce;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommerce)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCommerce);
            }
            _tmpCommerce = CommerceConverter.toCommerce(_tmp_4);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final CategoryLocal _tmpCategory;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = CategoryLookupKt.findCategory(_tmp_5);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final boolean _tmpFeatured;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_6 != 0;
            final boolean _tmpEvent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvent);
            _tmpEvent = _tmp_7 != 0;
            final Long _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            }
            final boolean _tmpHideHome;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideHome);
            _tmpHideHome = _tmp_8 != 0;
            final Proposal.LikeStatus _tmpLikeStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfLikeStatus);
            // A stored like-status text outside the three known values makes this lookup throw
            // instead of returning the entity.
            _tmpLikeStatus = likeStatusFromString(_tmp_9);
            final Calendar _tmpLastUpdateTime;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _tmpLastUpdateTime = DateConverter2.toCalendar(_tmp_10);
            final Calendar _tmpCouponUsed;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCouponUsed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCouponUsed);
            }
            _tmpCouponUsed = DateConverter2.toCalendar(_tmp_11);
            final List<String> _tmpUserTypes;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUserTypes)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUserTypes);
            }
            _tmpUserTypes = StringListConverter.toStringList(_tmp_12);
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExtras);
            }
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp_13);
            final List<Long> _tmpCouponBuildings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCouponBuildings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCouponBuildings);
            }
            _tmpCouponBuildings = LongListConverter.toLongList(_tmp_14);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpShowInInbox;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInInbox);
            _tmpShowInInbox = _tmp_15 != 0;
            final boolean _tmpRead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_16 != 0;
            final Integer _tmpMultiExchange;
            if (_cursor.isNull(_cursorIndexOfMultiExchange)) {
              _tmpMultiExchange = null;
            } else {
              _tmpMultiExchange = _cursor.getInt(_cursorIndexOfMultiExchange);
            }
            final Integer _tmpExchangeLimitByUser;
            if (_cursor.isNull(_cursorIndexOfExchangeLimitByUser)) {
              _tmpExchangeLimitByUser = null;
            } else {
              _tmpExchangeLimitByUser = _cursor.getInt(_cursorIndexOfExchangeLimitByUser);
            }
            final List<String> _tmpExchangesByUserDates;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExchangesByUserDates)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExchangesByUserDates);
            }
            _tmpExchangesByUserDates = StringListConverter.toStringList(_tmp_17);
            // This is the same constructor call as in the list queries, but assigned to _result
            // instead of appended to a list.
            _result = new ProposalEntity(_tmpId,_tmpName,_tmpType,_tmpStartDate,_tmpEndDate,_tmpEventStartDate,_tmpEventEndDate,_tmpDescription,_tmpImageUrl,_tmpCouponUsageLimit,_tmpCouponUsages,_tmpCouponText,_tmpCommerceId,_tmpCommerce,_tmpCategoryId,_tmpCategory,_tmpCampaignId,_tmpZoneCode,_tmpFeatured,_tmpEvent,_tmpPriority,_tmpHideHome,_tmpLikeStatus,_tmpLastUpdateTime,_tmpCouponUsed,_tmpUserTypes,_tmpExtras,_tmpCouponBuildings,_tmpPosition,_tmpShowInInbox,_tmpRead,_tmpMultiExchange,_tmpExchangeLimitByUser,_tmpExchangesByUserDates);
          } else {
            // When no row matches, the continuation receives null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether the row was found, missing, or failed to convert.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the proposals meant for the inbox, with unread ones first.
  @Override
  public Object getInboxProposals(final Continuation<? super List<ProposalEntity>> continuation) {
    // Only rows whose show_in_inbox is exactly 1 qualify. ORDER BY read ASC puts read = 0 ahead of
    // read = 1, and position breaks ties within each group. For example, rows (read 1, position
    // 1), (read 0, position 5) and (read 0, position 2) come back as position 2, then 5, then 1.
    final String _sql = "SELECT * FROM proposal where show_in_inbox = 1 ORDER BY read ASC, position";
    final RoomQuery _statement = RoomQuery.acquire(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // This is a plain read with no transaction, the same execution path as getAllProposals.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProposalEntity>>() {
      @Override
      @NonNull
      public List<ProposalEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The lookups are the same 34 as in every full-row reader. Columns not used by the WHERE
          // or ORDER BY are still read for the entity.
          final int _cursorIndexOfId = Preconditions2.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = Preconditions2.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCouponUsageLimit = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usage_limit");
          final int _cursorIndexOfCouponUsages = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usages");
          final int _cursorIndexOfCouponText = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_text");
          final int _cursorIndexOfCommerceId = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce_id");
          final int _cursorIndexOfCommerce = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce");
          final int _cursorIndexOfCategoryId = Preconditions2.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategory = Preconditions2.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCampaignId = Preconditions2.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndexOrThrow(_cursor, "zone_code");
          final int _cursorIndexOfFeatured = Preconditions2.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsEvent = Preconditions2.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfPriority = Preconditions2.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfHideHome = Preconditions2.getColumnIndexOrThrow(_cursor, "hide_home");
          final int _cursorIndexOfLikeStatus = Preconditions2.getColumnIndexOrThrow(_cursor, "likestatus");
          final int _cursorIndexOfLastUpdateTime = Preconditions2.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCouponUsed = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_used");
          final int _cursorIndexOfUserTypes = Preconditions2.getColumnIndexOrThrow(_cursor, "usertypes");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfCouponBuildings = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_buildings");
          final int _cursorIndexOfPosition = Preconditions2.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShowInInbox = Preconditions2.getColumnIndexOrThrow(_cursor, "show_in_inbox");
          final int _cursorIndexOfRead = Preconditions2.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMultiExchange = Preconditions2.getColumnIndexOrThrow(_cursor, "multi_exchange");
          final int _cursorIndexOfExchangeLimitByUser = Preconditions2.getColumnIndexOrThrow(_cursor, "exchange_limit_by_user");
          final int _cursorIndexOfExchangesByUserDates = Preconditions2.getColumnIndexOrThrow(_cursor, "exchanges_by_user_dates");
          // The capacity is the number of inbox rows, which is at most the table size.
          final List<ProposalEntity> _result = new ArrayList<ProposalEntity>(_cursor.getCount());
          // Rows arrive already sorted by the SQL, and the loop keeps that order. Unread entries
          // therefore lead the list.
          while (_cursor.moveToNext()) {
            final ProposalEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Calendar _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter2.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DateConverter2.toCalendar(_tmp_1);
            final Calendar _tmpEventStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            _tmpEventStartDate = DateConverter2.toCalendar(_tmp_2);
            final Calendar _tmpEventEndDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            _tmpEventEndDate = DateConverter2.toCalendar(_tmp_3);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Long _tmpCouponUsageLimit;
            if (_cursor.isNull(_cursorIndexOfCouponUsageLimit)) {
              _tmpCouponUsageLimit = null;
            } else {
              _tmpCouponUsageLimit = _cursor.getLong(_cursorIndexOfCouponUsageLimit);
            }
            final Long _tmpCouponUsages;
            if (_cursor.isNull(_cursorIndexOfCouponUsages)) {
              _tmpCouponUsages = null;
            } else {
              _tmpCouponUsages = _cursor.getLong(_cursorIndexOfCouponUsages);
            }
            final String _tmpCouponText;
            if (_cursor.isNull(_cursorIndexOfCouponText)) {
              _tmpCouponText = null;
            } else {
              _tmpCouponText = _cursor.getString(_cursorIndexOfCouponText);
            }
            final Long _tmpCommerceId;
            if (_cursor.isNull(_cursorIndexOfCommerceId)) {
              _tmpCommerceId = null;
            } else {
              _tmpCommerceId = _cursor.getLong(_cursorIndexOfCommerceId);
            }
            final CommerceLocal _tmpCommerce;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommerce)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCommerce);
            }
            _tmpCommerce = CommerceConverter.toCommerce(_tmp_4);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final CategoryLocal _tmpCategory;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = CategoryLookupKt.findCategory(_tmp_5);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final boolean _tmpFeatured;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_6 != 0;
            final boolean _tmpEvent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvent);
            _tmpEvent = _tmp_7 != 0;
            final Long _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            }
            final boolean _tmpHideHome;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideHome);
            _tmpHideHome = _tmp_8 != 0;
            final Proposal.LikeStatus _tmpLikeStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfLikeStatus);
            _tmpLikeStatus = likeStatusFromString(_tmp_9);
            final Calendar _tmpLastUpdateTime;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _tmpLastUpdateTime = DateConverter2.toCalendar(_tmp_10);
            final Calendar _tmpCouponUsed;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCouponUsed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCouponUsed);
            }
            _tmpCouponUsed = DateConverter2.toCalendar(_tmp_11);
            final List<String> _tmpUserTypes;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUserTypes)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUserTypes);
            }
            _tmpUserTypes = StringListConverter.toStringList(_tmp_12);
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExtras);
            }
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp_13);
            final List<Long> _tmpCouponBuildings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCouponBuildings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCouponBuildings);
            }
            _tmpCouponBuildings = LongListConverter.toLongList(_tmp_14);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpShowInInbox;
            final int _tmp_15;
            // Every row this query returns has show_in_inbox = 1, so this flag maps to true for
            // all of them.
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInInbox);
            _tmpShowInInbox = _tmp_15 != 0;
            final boolean _tmpRead;
            final int _tmp_16;
            // read maps 0 to false and any nonzero value to true. The false entries are the
            // leading group, and they are the rows getUnreadInboxCount counts.
            _tmp_16 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_16 != 0;
            final Integer _tmpMultiExchange;
            if (_cursor.isNull(_cursorIndexOfMultiExchange)) {
              _tmpMultiExchange = null;
            } else {
              _tmpMultiExchange = _cursor.getInt(_cursorIndexOfMultiExchange);
            }
            final Integer _tmpExchangeLimitByUser;
            if (_cursor.isNull(_cursorIndexOfExchangeLimitByUser)) {
              _tmpExchangeLimitByUser = null;
            } else {
              _tmpExchangeLimitByUser = _cursor.getInt(_cursorIndexOfExchangeLimitByUser);
            }
            final List<String> _tmpExchangesByUserDates;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExchangesByUserDates)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExchangesByUserDates);
            }
            _tmpExchangesByUserDates = StringListConverter.toStringList(_tmp_17);
            _item = new ProposalEntity(_tmpId,_tmpName,_tmpType,_tmpStartDate,_tmpEndDate,_tmpEventStartDate,_tmpEventEndDate,_tmpDescription,_tmpImageUrl,_tmpCouponUsageLimit,_tmpCouponUsages,_tmpCouponText,_tmpCommerceId,_tmpCommerce,_tmpCategoryId,_tmpCategory,_tmpCampaignId,_tmpZoneCode,_tmpFeatured,_tmpEvent,_tmpPriority,_tmpHideHome,_tmpLikeStatus,_tmpLastUpdateTime,_tmpCouponUsed,_tmpUserTypes,_tmpExtras,_tmpCouponBuildings,_tmpPosition,_tmpShowInInbox,_tmpRead,_tmpMultiExchange,_tmpExchangeLimitByUser,_tmpExchangesByUserDates);
            _result.add(_item);
          }
          // If no row is marked for the inbox, the result is an empty list.
          return _result;
        } finally {
          // Cleanup is the same as in the other readers, so no cursor outlives the call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Substring search over name and description, with results in position order.
  @Override
  public Object searchProposals(final String query, final Continuation<? super List<ProposalEntity>> continuation) {
    // Each ? sits between two '%' wildcards, so the bound text may appear anywhere in the column.
    // For example, the query piz matches a name such as Pizza Day, because SQLite's LIKE ignores
    // case for ASCII letters. A row matches if either column matches. A % or _ inside the query
    // text also acts as a wildcard, since the text is bound as is.
    final String _sql = "SELECT * FROM proposal where name LIKE '%' || ? || '%' OR description LIKE '%' || ? || '%' ORDER BY position";
    // There are two placeholders, one for the name test and one for the description test, and both
    // receive the same query string.
    final RoomQuery _statement = RoomQuery.acquire(2, _sql);
    int _argIndex = 1;
    // A null query binds SQL NULL. Then '%' || NULL || '%' is NULL, and LIKE NULL is never true,
    // so the result is an empty list rather than every row. An empty string instead gives the
    // pattern %%, which matches every row whose name or description is not NULL.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The second parameter must be bound as well, because SQLite treats an unbound parameter as
    // NULL. Without it the description test would never match.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProposalEntity>>() {
      @Override
      @NonNull
      public List<ProposalEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The column lookups are identical to the other readers. A search changes only which
          // rows arrive, not how they are mapped.
          final int _cursorIndexOfId = Preconditions2.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = Preconditions2.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCouponUsageLimit = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usage_limit");
          final int _cursorIndexOfCouponUsages = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usages");
          final int _cursorIndexOfCouponText = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_text");
          final int _cursorIndexOfCommerceId = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce_id");
          final int _cursorIndexOfCommerce = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce");
          final int _cursorIndexOfCategoryId = Preconditions2.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategory = Preconditions2.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCampaignId = Preconditions2.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndexOrThrow(_cursor, "zone_code");
          final int _cursorIndexOfFeatured = Preconditions2.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsEvent = Preconditions2.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfPriority = Preconditions2.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfHideHome = Preconditions2.getColumnIndexOrThrow(_cursor, "hide_home");
          final int _cursorIndexOfLikeStatus = Preconditions2.getColumnIndexOrThrow(_cursor, "likestatus");
          final int _cursorIndexOfLastUpdateTime = Preconditions2.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCouponUsed = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_used");
          final int _cursorIndexOfUserTypes = Preconditions2.getColumnIndexOrThrow(_cursor, "usertypes");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfCouponBuildings = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_buildings");
          final int _cursorIndexOfPosition = Preconditions2.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShowInInbox = Preconditions2.getColumnIndexOrThrow(_cursor, "show_in_inbox");
          final int _cursorIndexOfRead = Preconditions2.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMultiExchange = Preconditions2.getColumnIndexOrThrow(_cursor, "multi_exchange");
          final int _cursorIndexOfExchangeLimitByUser = Preconditions2.getColumnIndexOrThrow(_cursor, "exchange_limit_by_user");
          final int _cursorIndexOfExchangesByUserDates = Preconditions2.getColumnIndexOrThrow(_cursor, "exchanges_by_user_dates");
          // The capacity equals the number of rows matched by either LIKE test.
          final List<ProposalEntity> _result = new ArrayList<ProposalEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProposalEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // A row can match through its description alone, so name may still be NULL, and
            // therefore null, for a returned proposal.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Calendar _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter2.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DateConverter2.toCalendar(_tmp_1);
            final Calendar _tmpEventStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            _tmpEventStartDate = DateConverter2.toCalendar(_tmp_2);
            final Calendar _tmpEventEndDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            _tmpEventEndDate = DateConverter2.toCalendar(_tmp_3);
            // Likewise, description is NULL for a row that matched on name only.
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Long _tmpCouponUsageLimit;
            if (_cursor.isNull(_cursorIndexOfCouponUsageLimit)) {
              _tmpCouponUsageLimit = null;
            } else {
              _tmpCouponUsageLimit = _cursor.getLong(_cursorIndexOfCouponUsageLimit);
            }
            final Long _tmpCouponUsages;
            if (_cursor.isNull(_cursorIndexOfCouponUsages)) {
              _tmpCouponUsages = null;
            } else {
              _tmpCouponUsages = _cursor.getLong(_cursorIndexOfCouponUsages);
            }
            final String _tmpCouponText;
            if (_cursor.isNull(_cursorIndexOfCouponText)) {
              _tmpCouponText = null;
            } else {
              _tmpCouponText = _cursor.getString(_cursorIndexOfCouponText);
            }
            final Long _tmpCommerceId;
            if (_cursor.isNull(_cursorIndexOfCommerceId)) {
              _tmpCommerceId = null;
            } else {
              _tmpCommerceId = _cursor.getLong(_cursorIndexOfCommerceId);
            }
            final CommerceLocal _tmpCommerce;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommerce)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCommerce);
            }
            _tmpCommerce = CommerceConverter.toCommerce(_tmp_4);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final CategoryLocal _tmpCategory;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = CategoryLookupKt.findCategory(_tmp_5);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final boolean _tmpFeatured;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_6 != 0;
            final boolean _tmpEvent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvent);
            _tmpEvent = _tmp_7 != 0;
            final Long _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            }
            final boolean _tmpHideHome;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideHome);
            _tmpHideHome = _tmp_8 != 0;
            final Proposal.LikeStatus _tmpLikeStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfLikeStatus);
            _tmpLikeStatus = likeStatusFromString(_tmp_9);
            final Calendar _tmpLastUpdateTime;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _tmpLastUpdateTime = DateConverter2.toCalendar(_tmp_10);
            final Calendar _tmpCouponUsed;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCouponUsed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCouponUsed);
            }
            _tmpCouponUsed = DateConverter2.toCalendar(_tmp_11);
            final List<String> _tmpUserTypes;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUserTypes)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUserTypes);
            }
            _tmpUserTypes = StringListConverter.toStringList(_tmp_12);
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExtras);
            }
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp_13);
            final List<Long> _tmpCouponBuildings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCouponBuildings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCouponBuildings);
            }
            _tmpCouponBuildings = LongListConverter.toLongList(_tmp_14);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpShowInInbox;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInInbox);
            _tmpShowInInbox = _tmp_15 != 0;
            final boolean _tmpRead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_16 != 0;
            final Integer _tmpMultiExchange;
            if (_cursor.isNull(_cursorIndexOfMultiExchange)) {
              _tmpMultiExchange = null;
            } else {
              _tmpMultiExchange = _cursor.getInt(_cursorIndexOfMultiExchange);
            }
            final Integer _tmpExchangeLimitByUser;
            if (_cursor.isNull(_cursorIndexOfExchangeLimitByUser)) {
              _tmpExchangeLimitByUser = null;
            } else {
              _tmpExchangeLimitByUser = _cursor.getInt(_cursorIndexOfExchangeLimitByUser);
            }
            final List<String> _tmpExchangesByUserDates;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExchangesByUserDates)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExchangesByUserDates);
            }
            _tmpExchangesByUserDates = StringListConverter.toStringList(_tmp_17);
            _item = new ProposalEntity(_tmpId,_tmpName,_tmpType,_tmpStartDate,_tmpEndDate,_tmpEventStartDate,_tmpEventEndDate,_tmpDescription,_tmpImageUrl,_tmpCouponUsageLimit,_tmpCouponUsages,_tmpCouponText,_tmpCommerceId,_tmpCommerce,_tmpCategoryId,_tmpCategory,_tmpCampaignId,_tmpZoneCode,_tmpFeatured,_tmpEvent,_tmpPriority,_tmpHideHome,_tmpLikeStatus,_tmpLastUpdateTime,_tmpCouponUsed,_tmpUserTypes,_tmpExtras,_tmpCouponBuildings,_tmpPosition,_tmpShowInInbox,_tmpRead,_tmpMultiExchange,_tmpExchangeLimitByUser,_tmpExchangesByUserDates);
            _result.add(_item);
          }
          // No match returns an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds proposals whose usertypes text contains the given user type as a quoted token, in
  // position order.
  @Override
  public Object getProposalsByUserType(final long userType, final Continuation<? super List<ProposalEntity>> continuation) {
    // The pattern wraps the bound value in double quotes. For userType 3 it becomes %"3"%, which
    // matches text containing "3" but not text that holds only "13" or "30". Rows with NULL
    // usertypes never match.
    final String _sql = "SELECT * FROM proposal WHERE usertypes LIKE '%\"' || ? || '\"%' ORDER BY position";
    final RoomQuery _statement = RoomQuery.acquire(1, _sql);
    int _argIndex = 1;
    // The value is bound as a number. The || concatenation in the SQL turns it into its decimal
    // text, so 42 becomes 42 inside the quotes.
    _statement.bindLong(_argIndex, userType);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProposalEntity>>() {
      @Override
      @NonNull
      public List<ProposalEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Even though only usertypes decides the match, every column is resolved so that full
          // entities can be built.
          final int _cursorIndexOfId = Preconditions2.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = Preconditions2.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCouponUsageLimit = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usage_limit");
          final int _cursorIndexOfCouponUsages = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usages");
          final int _cursorIndexOfCouponText = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_text");
          final int _cursorIndexOfCommerceId = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce_id");
          final int _cursorIndexOfCommerce = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce");
          final int _cursorIndexOfCategoryId = Preconditions2.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategory = Preconditions2.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCampaignId = Preconditions2.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndexOrThrow(_cursor, "zone_code");
          final int _cursorIndexOfFeatured = Preconditions2.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsEvent = Preconditions2.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfPriority = Preconditions2.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfHideHome = Preconditions2.getColumnIndexOrThrow(_cursor, "hide_home");
          final int _cursorIndexOfLikeStatus = Preconditions2.getColumnIndexOrThrow(_cursor, "likestatus");
          final int _cursorIndexOfLastUpdateTime = Preconditions2.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCouponUsed = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_used");
          final int _cursorIndexOfUserTypes = Preconditions2.getColumnIndexOrThrow(_cursor, "usertypes");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfCouponBuildings = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_buildings");
          final int _cursorIndexOfPosition = Preconditions2.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShowInInbox = Preconditions2.getColumnIndexOrThrow(_cursor, "show_in_inbox");
          final int _cursorIndexOfRead = Preconditions2.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMultiExchange = Preconditions2.getColumnIndexOrThrow(_cursor, "multi_exchange");
          final int _cursorIndexOfExchangeLimitByUser = Preconditions2.getColumnIndexOrThrow(_cursor, "exchange_limit_by_user");
          final int _cursorIndexOfExchangesByUserDates = Preconditions2.getColumnIndexOrThrow(_cursor, "exchanges_by_user_dates");
          // The capacity is the number of rows whose usertypes text contained the quoted value.
          final List<ProposalEntity> _result = new ArrayList<ProposalEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProposalEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Calendar _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter2.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DateConverter2.toCalendar(_tmp_1);
            final Calendar _tmpEventStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            _tmpEventStartDate = DateConverter2.toCalendar(_tmp_2);
            final Calendar _tmpEventEndDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            _tmpEventEndDate = DateConverter2.toCalendar(_tmp_3);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Long _tmpCouponUsageLimit;
            if (_cursor.isNull(_cursorIndexOfCouponUsageLimit)) {
              _tmpCouponUsageLimit = null;
            } else {
              _tmpCouponUsageLimit = _cursor.getLong(_cursorIndexOfCouponUsageLimit);
            }
            final Long _tmpCouponUsages;
            if (_cursor.isNull(_cursorIndexOfCouponUsages)) {
              _tmpCouponUsages = null;
            } else {
              _tmpCouponUsages = _cursor.getLong(_cursorIndexOfCouponUsages);
            }
            final String _tmpCouponText;
            if (_cursor.isNull(_cursorIndexOfCouponText)) {
              _tmpCouponText = null;
            } else {
              _tmpCouponText = _cursor.getString(_cursorIndexOfCouponText);
            }
            final Long _tmpCommerceId;
            if (_cursor.isNull(_cursorIndexOfCommerceId)) {
              _tmpCommerceId = null;
            } else {
              _tmpCommerceId = _cursor.getLong(_cursorIndexOfCommerceId);
            }
            final CommerceLocal _tmpCommerce;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommerce)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCommerce);
            }
            _tmpCommerce = CommerceConverter.toCommerce(_tmp_4);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final CategoryLocal _tmpCategory;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = CategoryLookupKt.findCategory(_tmp_5);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final boolean _tmpFeatured;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_6 != 0;
            final boolean _tmpEvent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvent);
            _tmpEvent = _tmp_7 != 0;
            final Long _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            }
            final boolean _tmpHideHome;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideHome);
            _tmpHideHome = _tmp_8 != 0;
            final Proposal.LikeStatus _tmpLikeStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfLikeStatus);
            _tmpLikeStatus = likeStatusFromString(_tmp_9);
            final Calendar _tmpLastUpdateTime;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _tmpLastUpdateTime = DateConverter2.toCalendar(_tmp_10);
            final Calendar _tmpCouponUsed;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCouponUsed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCouponUsed);
            }
            _tmpCouponUsed = DateConverter2.toCalendar(_tmp_11);
            final List<String> _tmpUserTypes;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUserTypes)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUserTypes);
            }
            // The text just matched by the LIKE pattern is the same text parsed here into the list
            // the caller receives.
            _tmpUserTypes = StringListConverter.toStringList(_tmp_12);
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExtras);
            }
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp_13);
            final List<Long> _tmpCouponBuildings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCouponBuildings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCouponBuildings);
            }
            _tmpCouponBuildings = LongListConverter.toLongList(_tmp_14);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpShowInInbox;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInInbox);
            _tmpShowInInbox = _tmp_15 != 0;
            final boolean _tmpRead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_16 != 0;
            final Integer _tmpMultiExchange;
            if (_cursor.isNull(_cursorIndexOfMultiExchange)) {
              _tmpMultiExchange = null;
            } else {
              _tmpMultiExchange = _cursor.getInt(_cursorIndexOfMultiExchange);
            }
            final Integer _tmpExchangeLimitByUser;
            if (_cursor.isNull(_cursorIndexOfExchangeLimitByUser)) {
              _tmpExchangeLimitByUser = null;
            } else {
              _tmpExchangeLimitByUser = _cursor.getInt(_cursorIndexOfExchangeLimitByUser);
            }
            final List<String> _tmpExchangesByUserDates;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExchangesByUserDates)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExchangesByUserDates);
            }
            _tmpExchangesByUserDates = StringListConverter.toStringList(_tmp_17);
            _item = new ProposalEntity(_tmpId,_tmpName,_tmpType,_tmpStartDate,_tmpEndDate,_tmpEventStartDate,_tmpEventEndDate,_tmpDescription,_tmpImageUrl,_tmpCouponUsageLimit,_tmpCouponUsages,_tmpCouponText,_tmpCommerceId,_tmpCommerce,_tmpCategoryId,_tmpCategory,_tmpCampaignId,_tmpZoneCode,_tmpFeatured,_tmpEvent,_tmpPriority,_tmpHideHome,_tmpLikeStatus,_tmpLastUpdateTime,_tmpCouponUsed,_tmpUserTypes,_tmpExtras,_tmpCouponBuildings,_tmpPosition,_tmpShowInInbox,_tmpRead,_tmpMultiExchange,_tmpExchangeLimitByUser,_tmpExchangesByUserDates);
            _result.add(_item);
          }
          // A user type that appears in no row yields an empty list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the proposals that are not hidden from the home view, in position order.
  @Override
  public Object getHomeProposals(final Continuation<? super List<ProposalEntity>> continuation) {
    // hide_home = 0 keeps only rows holding exactly 0. Any nonzero value excludes the row, and a
    // NULL excludes it too, because NULL = 0 is not true.
    final String _sql = "SELECT * FROM proposal where hide_home = 0 ORDER BY position";
    final RoomQuery _statement = RoomQuery.acquire(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProposalEntity>>() {
      @Override
      @NonNull
      public List<ProposalEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The full 34-column mapping is used here as well. The filter on hide_home does not
          // narrow which columns are read.
          final int _cursorIndexOfId = Preconditions2.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = Preconditions2.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCouponUsageLimit = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usage_limit");
          final int _cursorIndexOfCouponUsages = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usages");
          final int _cursorIndexOfCouponText = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_text");
          final int _cursorIndexOfCommerceId = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce_id");
          final int _cursorIndexOfCommerce = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce");
          final int _cursorIndexOfCategoryId = Preconditions2.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategory = Preconditions2.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCampaignId = Preconditions2.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndexOrThrow(_cursor, "zone_code");
          final int _cursorIndexOfFeatured = Preconditions2.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsEvent = Preconditions2.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfPriority = Preconditions2.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfHideHome = Preconditions2.getColumnIndexOrThrow(_cursor, "hide_home");
          final int _cursorIndexOfLikeStatus = Preconditions2.getColumnIndexOrThrow(_cursor, "likestatus");
          final int _cursorIndexOfLastUpdateTime = Preconditions2.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCouponUsed = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_used");
          final int _cursorIndexOfUserTypes = Preconditions2.getColumnIndexOrThrow(_cursor, "usertypes");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfCouponBuildings = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_buildings");
          final int _cursorIndexOfPosition = Preconditions2.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShowInInbox = Preconditions2.getColumnIndexOrThrow(_cursor, "show_in_inbox");
          final int _cursorIndexOfRead = Preconditions2.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMultiExchange = Preconditions2.getColumnIndexOrThrow(_cursor, "multi_exchange");
          final int _cursorIndexOfExchangeLimitByUser = Preconditions2.getColumnIndexOrThrow(_cursor, "exchange_limit_by_user");
          final int _cursorIndexOfExchangesByUserDates = Preconditions2.getColumnIndexOrThrow(_cursor, "exchanges_by_user_dates");
          // The capacity is the count of rows with hide_home equal to 0.
          final List<ProposalEntity> _result = new ArrayList<ProposalEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProposalEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Calendar _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter2.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DateConverter2.toCalendar(_tmp_1);
            final Calendar _tmpEventStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            _tmpEventStartDate = DateConverter2.toCalendar(_tmp_2);
            final Calendar _tmpEventEndDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            _tmpEventEndDate = DateConverter2.toCalendar(_tmp_3);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Long _tmpCouponUsageLimit;
            if (_cursor.isNull(_cursorIndexOfCouponUsageLimit)) {
              _tmpCouponUsageLimit = null;
            } else {
              _tmpCouponUsageLimit = _cursor.getLong(_cursorIndexOfCouponUsageLimit);
            }
            final Long _tmpCouponUsages;
            if (_cursor.isNull(_cursorIndexOfCouponUsages)) {
              _tmpCouponUsages = null;
            } else {
              _tmpCouponUsages = _cursor.getLong(_cursorIndexOfCouponUsages);
            }
            final String _tmpCouponText;
            if (_cursor.isNull(_cursorIndexOfCouponText)) {
              _tmpCouponText = null;
            } else {
              _tmpCouponText = _cursor.getString(_cursorIndexOfCouponText);
            }
            final Long _tmpCommerceId;
            if (_cursor.isNull(_cursorIndexOfCommerceId)) {
              _tmpCommerceId = null;
            } else {
              _tmpCommerceId = _cursor.getLong(_cursorIndexOfCommerceId);
            }
            final CommerceLocal _tmpCommerce;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommerce)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCommerce);
            }
            _tmpCommerce = CommerceConverter.toCommerce(_tmp_4);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final CategoryLocal _tmpCategory;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = CategoryLookupKt.findCategory(_tmp_5);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final boolean _tmpFeatured;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_6 != 0;
            final boolean _tmpEvent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvent);
            _tmpEvent = _tmp_7 != 0;
            final Long _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            }
            final boolean _tmpHideHome;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideHome);
            // Every row this query returns has hide_home 0, so this always maps to false here.
            _tmpHideHome = _tmp_8 != 0;
            final Proposal.LikeStatus _tmpLikeStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfLikeStatus);
            _tmpLikeStatus = likeStatusFromString(_tmp_9);
            final Calendar _tmpLastUpdateTime;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _tmpLastUpdateTime = DateConverter2.toCalendar(_tmp_10);
            final Calendar _tmpCouponUsed;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCouponUsed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCouponUsed);
            }
            _tmpCouponUsed = DateConverter2.toCalendar(_tmp_11);
            final List<String> _tmpUserTypes;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUserTypes)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUserTypes);
            }
            _tmpUserTypes = StringListConverter.toStringList(_tmp_12);
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExtras);
            }
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp_13);
            final List<Long> _tmpCouponBuildings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCouponBuildings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCouponBuildings);
            }
            _tmpCouponBuildings = LongListConverter.toLongList(_tmp_14);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpShowInInbox;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInInbox);
            _tmpShowInInbox = _tmp_15 != 0;
            final boolean _tmpRead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_16 != 0;
            final Integer _tmpMultiExchange;
            if (_cursor.isNull(_cursorIndexOfMultiExchange)) {
              _tmpMultiExchange = null;
            } else {
              _tmpMultiExchange = _cursor.getInt(_cursorIndexOfMultiExchange);
            }
            final Integer _tmpExchangeLimitByUser;
            if (_cursor.isNull(_cursorIndexOfExchangeLimitByUser)) {
              _tmpExchangeLimitByUser = null;
            } else {
              _tmpExchangeLimitByUser = _cursor.getInt(_cursorIndexOfExchangeLimitByUser);
            }
            final List<String> _tmpExchangesByUserDates;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExchangesByUserDates)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExchangesByUserDates);
            }
            _tmpExchangesByUserDates = StringListConverter.toStringList(_tmp_17);
            _item = new ProposalEntity(_tmpId,_tmpName,_tmpType,_tmpStartDate,_tmpEndDate,_tmpEventStartDate,_tmpEventEndDate,_tmpDescription,_tmpImageUrl,_tmpCouponUsageLimit,_tmpCouponUsages,_tmpCouponText,_tmpCommerceId,_tmpCommerce,_tmpCategoryId,_tmpCategory,_tmpCampaignId,_tmpZoneCode,_tmpFeatured,_tmpEvent,_tmpPriority,_tmpHideHome,_tmpLikeStatus,_tmpLastUpdateTime,_tmpCouponUsed,_tmpUserTypes,_tmpExtras,_tmpCouponBuildings,_tmpPosition,_tmpShowInInbox,_tmpRead,_tmpMultiExchange,_tmpExchangeLimitByUser,_tmpExchangesByUserDates);
            _result.add(_item);
          }
          // If every proposal is hidden from home, or the table is empty, the list is empty.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the featured proposals, in position order.
  @Override
  public Object getFeaturedProposals(final Continuation<? super List<ProposalEntity>> continuation) {
    // The filter requires featured to equal exactly 1, while the mapping treats any nonzero value
    // as true. A stored 2 would therefore map to true elsewhere but is not returned by this query.
    final String _sql = "SELECT * FROM proposal WHERE featured = 1 ORDER BY position";
    final RoomQuery _statement = RoomQuery.acquire(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProposalEntity>>() {
      @Override
      @NonNull
      public List<ProposalEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The lookups are unchanged from the other readers. Only the WHERE clause distinguishes
          // this query.
          final int _cursorIndexOfId = Preconditions2.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = Preconditions2.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCouponUsageLimit = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usage_limit");
          final int _cursorIndexOfCouponUsages = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usages");
          final int _cursorIndexOfCouponText = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_text");
          final int _cursorIndexOfCommerceId = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce_id");
          final int _cursorIndexOfCommerce = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce");
          final int _cursorIndexOfCategoryId = Preconditions2.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategory = Preconditions2.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCampaignId = Preconditions2.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndexOrThrow(_cursor, "zone_code");
          final int _cursorIndexOfFeatured = Preconditions2.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsEvent = Preconditions2.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfPriority = Preconditions2.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfHideHome = Preconditions2.getColumnIndexOrThrow(_cursor, "hide_home");
          final int _cursorIndexOfLikeStatus = Preconditions2.getColumnIndexOrThrow(_cursor, "likestatus");
          final int _cursorIndexOfLastUpdateTime = Preconditions2.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCouponUsed = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_used");
          final int _cursorIndexOfUserTypes = Preconditions2.getColumnIndexOrThrow(_cursor, "usertypes");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfCouponBuildings = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_buildings");
          final int _cursorIndexOfPosition = Preconditions2.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShowInInbox = Preconditions2.getColumnIndexOrThrow(_cursor, "show_in_inbox");
          final int _cursorIndexOfRead = Preconditions2.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMultiExchange = Preconditions2.getColumnIndexOrThrow(_cursor, "multi_exchange");
          final int _cursorIndexOfExchangeLimitByUser = Preconditions2.getColumnIndexOrThrow(_cursor, "exchange_limit_by_user");
          final int _cursorIndexOfExchangesByUserDates = Preconditions2.getColumnIndexOrThrow(_cursor, "exchanges_by_user_dates");
          final List<ProposalEntity> _result = new ArrayList<ProposalEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProposalEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Calendar _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter2.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DateConverter2.toCalendar(_tmp_1);
            final Calendar _tmpEventStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            _tmpEventStartDate = DateConverter2.toCalendar(_tmp_2);
            final Calendar _tmpEventEndDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            _tmpEventEndDate = DateConverter2.toCalendar(_tmp_3);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Long _tmpCouponUsageLimit;
            if (_cursor.isNull(_cursorIndexOfCouponUsageLimit)) {
              _tmpCouponUsageLimit = null;
            } else {
              _tmpCouponUsageLimit = _cursor.getLong(_cursorIndexOfCouponUsageLimit);
            }
            final Long _tmpCouponUsages;
            if (_cursor.isNull(_cursorIndexOfCouponUsages)) {
              _tmpCouponUsages = null;
            } else {
              _tmpCouponUsages = _cursor.getLong(_cursorIndexOfCouponUsages);
            }
            final String _tmpCouponText;
            if (_cursor.isNull(_cursorIndexOfCouponText)) {
              _tmpCouponText = null;
            } else {
              _tmpCouponText = _cursor.getString(_cursorIndexOfCouponText);
            }
            final Long _tmpCommerceId;
            if (_cursor.isNull(_cursorIndexOfCommerceId)) {
              _tmpCommerceId = null;
            } else {
              _tmpCommerceId = _cursor.getLong(_cursorIndexOfCommerceId);
            }
            final CommerceLocal _tmpCommerce;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommerce)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCommerce);
            }
            _tmpCommerce = CommerceConverter.toCommerce(_tmp_4);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final CategoryLocal _tmpCategory;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = CategoryLookupKt.findCategory(_tmp_5);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final boolean _tmpFeatured;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFeatured);
            // This is always true for the rows this query returns.
            _tmpFeatured = _tmp_6 != 0;
            final boolean _tmpEvent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvent);
            _tmpEvent = _tmp_7 != 0;
            final Long _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            }
            final boolean _tmpHideHome;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideHome);
            _tmpHideHome = _tmp_8 != 0;
            final Proposal.LikeStatus _tmpLikeStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfLikeStatus);
            _tmpLikeStatus = likeStatusFromString(_tmp_9);
            final Calendar _tmpLastUpdateTime;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _tmpLastUpdateTime = DateConverter2.toCalendar(_tmp_10);
            final Calendar _tmpCouponUsed;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCouponUsed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCouponUsed);
            }
            _tmpCouponUsed = DateConverter2.toCalendar(_tmp_11);
            final List<String> _tmpUserTypes;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUserTypes)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUserTypes);
            }
            _tmpUserTypes = StringListConverter.toStringList(_tmp_12);
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExtras);
            }
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp_13);
            final List<Long> _tmpCouponBuildings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCouponBuildings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCouponBuildings);
            }
            _tmpCouponBuildings = LongListConverter.toLongList(_tmp_14);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpShowInInbox;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInInbox);
            _tmpShowInInbox = _tmp_15 != 0;
            final boolean _tmpRead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_16 != 0;
            final Integer _tmpMultiExchange;
            if (_cursor.isNull(_cursorIndexOfMultiExchange)) {
              _tmpMultiExchange = null;
            } else {
              _tmpMultiExchange = _cursor.getInt(_cursorIndexOfMultiExchange);
            }
            final Integer _tmpExchangeLimitByUser;
            if (_cursor.isNull(_cursorIndexOfExchangeLimitByUser)) {
              _tmpExchangeLimitByUser = null;
            } else {
              _tmpExchangeLimitByUser = _cursor.getInt(_cursorIndexOfExchangeLimitByUser);
            }
            final List<String> _tmpExchangesByUserDates;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExchangesByUserDates)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExchangesByUserDates);
            }
            _tmpExchangesByUserDates = StringListConverter.toStringList(_tmp_17);
            _item = new ProposalEntity(_tmpId,_tmpName,_tmpType,_tmpStartDate,_tmpEndDate,_tmpEventStartDate,_tmpEventEndDate,_tmpDescription,_tmpImageUrl,_tmpCouponUsageLimit,_tmpCouponUsages,_tmpCouponText,_tmpCommerceId,_tmpCommerce,_tmpCategoryId,_tmpCategory,_tmpCampaignId,_tmpZoneCode,_tmpFeatured,_tmpEvent,_tmpPriority,_tmpHideHome,_tmpLikeStatus,_tmpLastUpdateTime,_tmpCouponUsed,_tmpUserTypes,_tmpExtras,_tmpCouponBuildings,_tmpPosition,_tmpShowInInbox,_tmpRead,_tmpMultiExchange,_tmpExchangeLimitByUser,_tmpExchangesByUserDates);
            _result.add(_item);
          }
          // With no featured rows the list is empty.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the proposals whose event column is exactly 1, in position order.
  @Override
  public Object getEventProposals(final Continuation<? super List<ProposalEntity>> continuation) {
    // As with featured, only the value 1 qualifies here, although the mapping treats any nonzero
    // value as true.
    final String _sql = "SELECT * FROM proposal WHERE event = 1 ORDER BY position";
    final RoomQuery _statement = RoomQuery.acquire(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProposalEntity>>() {
      @Override
      @NonNull
      public List<ProposalEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The event_start_date and event_end_date indexes are resolved like any other column.
          // Nothing in the filter requires those dates to be present.
          final int _cursorIndexOfId = Preconditions2.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = Preconditions2.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCouponUsageLimit = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usage_limit");
          final int _cursorIndexOfCouponUsages = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usages");
          final int _cursorIndexOfCouponText = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_text");
          final int _cursorIndexOfCommerceId = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce_id");
          final int _cursorIndexOfCommerce = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce");
          final int _cursorIndexOfCategoryId = Preconditions2.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategory = Preconditions2.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCampaignId = Preconditions2.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndexOrThrow(_cursor, "zone_code");
          final int _cursorIndexOfFeatured = Preconditions2.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsEvent = Preconditions2.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfPriority = Preconditions2.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfHideHome = Preconditions2.getColumnIndexOrThrow(_cursor, "hide_home");
          final int _cursorIndexOfLikeStatus = Preconditions2.getColumnIndexOrThrow(_cursor, "likestatus");
          final int _cursorIndexOfLastUpdateTime = Preconditions2.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCouponUsed = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_used");
          final int _cursorIndexOfUserTypes = Preconditions2.getColumnIndexOrThrow(_cursor, "usertypes");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfCouponBuildings = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_buildings");
          final int _cursorIndexOfPosition = Preconditions2.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShowInInbox = Preconditions2.getColumnIndexOrThrow(_cursor, "show_in_inbox");
          final int _cursorIndexOfRead = Preconditions2.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMultiExchange = Preconditions2.getColumnIndexOrThrow(_cursor, "multi_exchange");
          final int _cursorIndexOfExchangeLimitByUser = Preconditions2.getColumnIndexOrThrow(_cursor, "exchange_limit_by_user");
          final int _cursorIndexOfExchangesByUserDates = Preconditions2.getColumnIndexOrThrow(_cursor, "exchanges_by_user_dates");
          final List<ProposalEntity> _result = new ArrayList<ProposalEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProposalEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Calendar _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter2.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DateConverter2.toCalendar(_tmp_1);
            final Calendar _tmpEventStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            // Event rows can still carry a NULL event start date, in which case toCalendar
            // receives null for it.
            _tmpEventStartDate = DateConverter2.toCalendar(_tmp_2);
            final Calendar _tmpEventEndDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            _tmpEventEndDate = DateConverter2.toCalendar(_tmp_3);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Long _tmpCouponUsageLimit;
            if (_cursor.isNull(_cursorIndexOfCouponUsageLimit)) {
              _tmpCouponUsageLimit = null;
            } else {
              _tmpCouponUsageLimit = _cursor.getLong(_cursorIndexOfCouponUsageLimit);
            }
            final Long _tmpCouponUsages;
            if (_cursor.isNull(_cursorIndexOfCouponUsages)) {
              _tmpCouponUsages = null;
            } else {
              _tmpCouponUsages = _cursor.getLong(_cursorIndexOfCouponUsages);
            }
            final String _tmpCouponText;
            if (_cursor.isNull(_cursorIndexOfCouponText)) {
              _tmpCouponText = null;
            } else {
              _tmpCouponText = _cursor.getString(_cursorIndexOfCouponText);
            }
            final Long _tmpCommerceId;
            if (_cursor.isNull(_cursorIndexOfCommerceId)) {
              _tmpCommerceId = null;
            } else {
              _tmpCommerceId = _cursor.getLong(_cursorIndexOfCommerceId);
            }
            final CommerceLocal _tmpCommerce;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommerce)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCommerce);
            }
            _tmpCommerce = CommerceConverter.toCommerce(_tmp_4);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final CategoryLocal _tmpCategory;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = CategoryLookupKt.findCategory(_tmp_5);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final boolean _tmpFeatured;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_6 != 0;
            final boolean _tmpEvent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvent);
            // This is always true for the rows this query returns.
            _tmpEvent = _tmp_7 != 0;
            final Long _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            }
            final boolean _tmpHideHome;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideHome);
            _tmpHideHome = _tmp_8 != 0;
            final Proposal.LikeStatus _tmpLikeStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfLikeStatus);
            _tmpLikeStatus = likeStatusFromString(_tmp_9);
            final Calendar _tmpLastUpdateTime;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _tmpLastUpdateTime = DateConverter2.toCalendar(_tmp_10);
            final Calendar _tmpCouponUsed;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCouponUsed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCouponUsed);
            }
            _tmpCouponUsed = DateConverter2.toCalendar(_tmp_11);
            final List<String> _tmpUserTypes;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUserTypes)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUserTypes);
            }
            _tmpUserTypes = StringListConverter.toStringList(_tmp_12);
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExtras);
            }
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp_13);
            final List<Long> _tmpCouponBuildings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCouponBuildings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCouponBuildings);
            }
            _tmpCouponBuildings = LongListConverter.toLongList(_tmp_14);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpShowInInbox;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInInbox);
            _tmpShowInInbox = _tmp_15 != 0;
            final boolean _tmpRead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_16 != 0;
            final Integer _tmpMultiExchange;
            if (_cursor.isNull(_cursorIndexOfMultiExchange)) {
              _tmpMultiExchange = null;
            } else {
              _tmpMultiExchange = _cursor.getInt(_cursorIndexOfMultiExchange);
            }
            final Integer _tmpExchangeLimitByUser;
            if (_cursor.isNull(_cursorIndexOfExchangeLimitByUser)) {
              _tmpExchangeLimitByUser = null;
            } else {
              _tmpExchangeLimitByUser = _cursor.getInt(_cursorIndexOfExchangeLimitByUser);
            }
            final List<String> _tmpExchangesByUserDates;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExchangesByUserDates)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExchangesByUserDates);
            }
            _tmpExchangesByUserDates = StringListConverter.toStringList(_tmp_17);
            _item = new ProposalEntity(_tmpId,_tmpName,_tmpType,_tmpStartDate,_tmpEndDate,_tmpEventStartDate,_tmpEventEndDate,_tmpDescription,_tmpImageUrl,_tmpCouponUsageLimit,_tmpCouponUsages,_tmpCouponText,_tmpCommerceId,_tmpCommerce,_tmpCategoryId,_tmpCategory,_tmpCampaignId,_tmpZoneCode,_tmpFeatured,_tmpEvent,_tmpPriority,_tmpHideHome,_tmpLikeStatus,_tmpLastUpdateTime,_tmpCouponUsed,_tmpUserTypes,_tmpExtras,_tmpCouponBuildings,_tmpPosition,_tmpShowInInbox,_tmpRead,_tmpMultiExchange,_tmpExchangeLimitByUser,_tmpExchangesByUserDates);
            _result.add(_item);
          }
          // An empty result list means no row had event equal to 1.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the proposals whose category_id equals the given id, in position order.
  @Override
  public Object getProposalsByCategory(final long categoryId,
      final Continuation<? super List<ProposalEntity>> continuation) {
    // category_id = ? never matches a NULL category_id. A proposal without a category id therefore
    // appears in no call of this method.
    final String _sql = "SELECT * FROM proposal WHERE category_id = ? ORDER BY position";
    final RoomQuery _statement = RoomQuery.acquire(1, _sql);
    int _argIndex = 1;
    // The id is bound as a long to the single placeholder.
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProposalEntity>>() {
      @Override
      @NonNull
      public List<ProposalEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Because this is SELECT *, the category text column is read alongside category_id even
          // though only the id is filtered on.
          final int _cursorIndexOfId = Preconditions2.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = Preconditions2.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCouponUsageLimit = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usage_limit");
          final int _cursorIndexOfCouponUsages = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usages");
          final int _cursorIndexOfCouponText = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_text");
          final int _cursorIndexOfCommerceId = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce_id");
          final int _cursorIndexOfCommerce = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce");
          final int _cursorIndexOfCategoryId = Preconditions2.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategory = Preconditions2.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCampaignId = Preconditions2.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndexOrThrow(_cursor, "zone_code");
          final int _cursorIndexOfFeatured = Preconditions2.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsEvent = Preconditions2.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfPriority = Preconditions2.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfHideHome = Preconditions2.getColumnIndexOrThrow(_cursor, "hide_home");
          final int _cursorIndexOfLikeStatus = Preconditions2.getColumnIndexOrThrow(_cursor, "likestatus");
          final int _cursorIndexOfLastUpdateTime = Preconditions2.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCouponUsed = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_used");
          final int _cursorIndexOfUserTypes = Preconditions2.getColumnIndexOrThrow(_cursor, "usertypes");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfCouponBuildings = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_buildings");
          final int _cursorIndexOfPosition = Preconditions2.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShowInInbox = Preconditions2.getColumnIndexOrThrow(_cursor, "show_in_inbox");
          final int _cursorIndexOfRead = Preconditions2.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMultiExchange = Preconditions2.getColumnIndexOrThrow(_cursor, "multi_exchange");
          final int _cursorIndexOfExchangeLimitByUser = Preconditions2.getColumnIndexOrThrow(_cursor, "exchange_limit_by_user");
          final int _cursorIndexOfExchangesByUserDates = Preconditions2.getColumnIndexOrThrow(_cursor, "exchanges_by_user_dates");
          final List<ProposalEntity> _result = new ArrayList<ProposalEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProposalEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Calendar _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter2.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DateConverter2.toCalendar(_tmp_1);
            final Calendar _tmpEventStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            _tmpEventStartDate = DateConverter2.toCalendar(_tmp_2);
            final Calendar _tmpEventEndDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            _tmpEventEndDate = DateConverter2.toCalendar(_tmp_3);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Long _tmpCouponUsageLimit;
            if (_cursor.isNull(_cursorIndexOfCouponUsageLimit)) {
              _tmpCouponUsageLimit = null;
            } else {
              _tmpCouponUsageLimit = _cursor.getLong(_cursorIndexOfCouponUsageLimit);
            }
            final Long _tmpCouponUsages;
            if (_cursor.isNull(_cursorIndexOfCouponUsages)) {
              _tmpCouponUsages = null;
            } else {
              _tmpCouponUsages = _cursor.getLong(_cursorIndexOfCouponUsages);
            }
            final String _tmpCouponText;
            if (_cursor.isNull(_cursorIndexOfCouponText)) {
              _tmpCouponText = null;
            } else {
              _tmpCouponText = _cursor.getString(_cursorIndexOfCouponText);
            }
            final Long _tmpCommerceId;
            if (_cursor.isNull(_cursorIndexOfCommerceId)) {
              _tmpCommerceId = null;
            } else {
              _tmpCommerceId = _cursor.getLong(_cursorIndexOfCommerceId);
            }
            final CommerceLocal _tmpCommerce;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommerce)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCommerce);
            }
            _tmpCommerce = CommerceConverter.toCommerce(_tmp_4);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              // Every returned row carries the bound categoryId here. The category object below is
              // still resolved from the separate category text.
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final CategoryLocal _tmpCategory;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            // findCategory works from the text column, so its result is not derived from the id
            // that selected this row.
            _tmpCategory = CategoryLookupKt.findCategory(_tmp_5);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final boolean _tmpFeatured;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_6 != 0;
            final boolean _tmpEvent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvent);
            _tmpEvent = _tmp_7 != 0;
            final Long _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            }
            final boolean _tmpHideHome;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideHome);
            _tmpHideHome = _tmp_8 != 0;
            final Proposal.LikeStatus _tmpLikeStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfLikeStatus);
            _tmpLikeStatus = likeStatusFromString(_tmp_9);
            final Calendar _tmpLastUpdateTime;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _tmpLastUpdateTime = DateConverter2.toCalendar(_tmp_10);
            final Calendar _tmpCouponUsed;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCouponUsed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCouponUsed);
            }
            _tmpCouponUsed = DateConverter2.toCalendar(_tmp_11);
            final List<String> _tmpUserTypes;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUserTypes)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUserTypes);
            }
            _tmpUserTypes = StringListConverter.toStringList(_tmp_12);
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExtras);
            }
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp_13);
            final List<Long> _tmpCouponBuildings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCouponBuildings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCouponBuildings);
            }
            _tmpCouponBuildings = LongListConverter.toLongList(_tmp_14);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpShowInInbox;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInInbox);
            _tmpShowInInbox = _tmp_15 != 0;
            final boolean _tmpRead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_16 != 0;
            final Integer _tmpMultiExchange;
            if (_cursor.isNull(_cursorIndexOfMultiExchange)) {
              _tmpMultiExchange = null;
            } else {
              _tmpMultiExchange = _cursor.getInt(_cursorIndexOfMultiExchange);
            }
            final Integer _tmpExchangeLimitByUser;
            if (_cursor.isNull(_cursorIndexOfExchangeLimitByUser)) {
              _tmpExchangeLimitByUser = null;
            } else {
              _tmpExchangeLimitByUser = _cursor.getInt(_cursorIndexOfExchangeLimitByUser);
            }
            final List<String> _tmpExchangesByUserDates;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExchangesByUserDates)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExchangesByUserDates);
            }
            _tmpExchangesByUserDates = StringListConverter.toStringList(_tmp_17);
            _item = new ProposalEntity(_tmpId,_tmpName,_tmpType,_tmpStartDate,_tmpEndDate,_tmpEventStartDate,_tmpEventEndDate,_tmpDescription,_tmpImageUrl,_tmpCouponUsageLimit,_tmpCouponUsages,_tmpCouponText,_tmpCommerceId,_tmpCommerce,_tmpCategoryId,_tmpCategory,_tmpCampaignId,_tmpZoneCode,_tmpFeatured,_tmpEvent,_tmpPriority,_tmpHideHome,_tmpLikeStatus,_tmpLastUpdateTime,_tmpCouponUsed,_tmpUserTypes,_tmpExtras,_tmpCouponBuildings,_tmpPosition,_tmpShowInInbox,_tmpRead,_tmpMultiExchange,_tmpExchangeLimitByUser,_tmpExchangesByUserDates);
            _result.add(_item);
          }
          // An id with no proposals yields an empty list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the proposals whose commerce_id equals the given id, in position order.
  @Override
  public Object getProposalsByCommerce(final long commerceId,
      final Continuation<? super List<ProposalEntity>> continuation) {
    // As with categories, rows whose commerce_id is NULL never match any id.
    final String _sql = "SELECT * FROM proposal WHERE commerce_id = ? ORDER BY position";
    final RoomQuery _statement = RoomQuery.acquire(1, _sql);
    int _argIndex = 1;
    // The commerce id is the only bound value.
    _statement.bindLong(_argIndex, commerceId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProposalEntity>>() {
      @Override
      @NonNull
      public List<ProposalEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // All columns are mapped, including the commerce text, which is decoded separately from
          // the id used to select the rows.
          final int _cursorIndexOfId = Preconditions2.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = Preconditions2.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfEventStartDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_start_date");
          final int _cursorIndexOfEventEndDate = Preconditions2.getColumnIndexOrThrow(_cursor, "event_end_date");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfCouponUsageLimit = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usage_limit");
          final int _cursorIndexOfCouponUsages = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_usages");
          final int _cursorIndexOfCouponText = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_text");
          final int _cursorIndexOfCommerceId = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce_id");
          final int _cursorIndexOfCommerce = Preconditions2.getColumnIndexOrThrow(_cursor, "commerce");
          final int _cursorIndexOfCategoryId = Preconditions2.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategory = Preconditions2.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCampaignId = Preconditions2.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndexOrThrow(_cursor, "zone_code");
          final int _cursorIndexOfFeatured = Preconditions2.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsEvent = Preconditions2.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfPriority = Preconditions2.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfHideHome = Preconditions2.getColumnIndexOrThrow(_cursor, "hide_home");
          final int _cursorIndexOfLikeStatus = Preconditions2.getColumnIndexOrThrow(_cursor, "likestatus");
          final int _cursorIndexOfLastUpdateTime = Preconditions2.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfCouponUsed = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_used");
          final int _cursorIndexOfUserTypes = Preconditions2.getColumnIndexOrThrow(_cursor, "usertypes");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfCouponBuildings = Preconditions2.getColumnIndexOrThrow(_cursor, "coupon_buildings");
          final int _cursorIndexOfPosition = Preconditions2.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfShowInInbox = Preconditions2.getColumnIndexOrThrow(_cursor, "show_in_inbox");
          final int _cursorIndexOfRead = Preconditions2.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfMultiExchange = Preconditions2.getColumnIndexOrThrow(_cursor, "multi_exchange");
          final int _cursorIndexOfExchangeLimitByUser = Preconditions2.getColumnIndexOrThrow(_cursor, "exchange_limit_by_user");
          final int _cursorIndexOfExchangesByUserDates = Preconditions2.getColumnIndexOrThrow(_cursor, "exchanges_by_user_dates");
          final List<ProposalEntity> _result = new ArrayList<ProposalEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProposalEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Calendar _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter2.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DateConverter2.toCalendar(_tmp_1);
            final Calendar _tmpEventStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            _tmpEventStartDate = DateConverter2.toCalendar(_tmp_2);
            final Calendar _tmpEventEndDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            _tmpEventEndDate = DateConverter2.toCalendar(_tmp_3);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Long _tmpCouponUsageLimit;
            if (_cursor.isNull(_cursorIndexOfCouponUsageLimit)) {
              _tmpCouponUsageLimit = null;
            } else {
              _tmpCouponUsageLimit = _cursor.getLong(_cursorIndexOfCouponUsageLimit);
            }
            final Long _tmpCouponUsages;
            if (_cursor.isNull(_cursorIndexOfCouponUsages)) {
              _tmpCouponUsages = null;
            } else {
              _tmpCouponUsages = _cursor.getLong(_cursorIndexOfCouponUsages);
            }
            final String _tmpCouponText;
            if (_cursor.isNull(_cursorIndexOfCouponText)) {
              _tmpCouponText = null;
            } else {
              _tmpCouponText = _cursor.getString(_cursorIndexOfCouponText);
            }
            final Long _tmpCommerceId;
            if (_cursor.isNull(_cursorIndexOfCommerceId)) {
              _tmpCommerceId = null;
            } else {
              // This equals the bound commerceId for every returned row.
              _tmpCommerceId = _cursor.getLong(_cursorIndexOfCommerceId);
            }
            final CommerceLocal _tmpCommerce;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommerce)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCommerce);
            }
            // The CommerceLocal comes from the commerce text column, not from the commerce_id that
            // matched.
            _tmpCommerce = CommerceConverter.toCommerce(_tmp_4);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final CategoryLocal _tmpCategory;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = CategoryLookupKt.findCategory(_tmp_5);
            final Long _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final boolean _tmpFeatured;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_6 != 0;
            final boolean _tmpEvent;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsEvent);
            _tmpEvent = _tmp_7 != 0;
            final Long _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            }
            final boolean _tmpHideHome;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideHome);
            _tmpHideHome = _tmp_8 != 0;
            final Proposal.LikeStatus _tmpLikeStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfLikeStatus);
            _tmpLikeStatus = likeStatusFromString(_tmp_9);
            final Calendar _tmpLastUpdateTime;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdateTime);
            }
            _tmpLastUpdateTime = DateConverter2.toCalendar(_tmp_10);
            final Calendar _tmpCouponUsed;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCouponUsed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCouponUsed);
            }
            _tmpCouponUsed = DateConverter2.toCalendar(_tmp_11);
            final List<String> _tmpUserTypes;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUserTypes)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUserTypes);
            }
            _tmpUserTypes = StringListConverter.toStringList(_tmp_12);
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfExtras);
            }
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp_13);
            final List<Long> _tmpCouponBuildings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCouponBuildings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCouponBuildings);
            }
            _tmpCouponBuildings = LongListConverter.toLongList(_tmp_14);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpShowInInbox;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfShowInInbox);
            _tmpShowInInbox = _tmp_15 != 0;
            final boolean _tmpRead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_16 != 0;
            final Integer _tmpMultiExchange;
            if (_cursor.isNull(_cursorIndexOfMultiExchange)) {
              _tmpMultiExchange = null;
            } else {
              _tmpMultiExchange = _cursor.getInt(_cursorIndexOfMultiExchange);
            }
            final Integer _tmpExchangeLimitByUser;
            if (_cursor.isNull(_cursorIndexOfExchangeLimitByUser)) {
              _tmpExchangeLimitByUser = null;
            } else {
              _tmpExchangeLimitByUser = _cursor.getInt(_cursorIndexOfExchangeLimitByUser);
            }
            final List<String> _tmpExchangesByUserDates;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfExchangesByUserDates)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfExchangesByUserDates);
            }
            _tmpExchangesByUserDates = StringListConverter.toStringList(_tmp_17);
            _item = new ProposalEntity(_tmpId,_tmpName,_tmpType,_tmpStartDate,_tmpEndDate,_tmpEventStartDate,_tmpEventEndDate,_tmpDescription,_tmpImageUrl,_tmpCouponUsageLimit,_tmpCouponUsages,_tmpCouponText,_tmpCommerceId,_tmpCommerce,_tmpCategoryId,_tmpCategory,_tmpCampaignId,_tmpZoneCode,_tmpFeatured,_tmpEvent,_tmpPriority,_tmpHideHome,_tmpLikeStatus,_tmpLastUpdateTime,_tmpCouponUsed,_tmpUserTypes,_tmpExtras,_tmpCouponBuildings,_tmpPosition,_tmpShowInInbox,_tmpRead,_tmpMultiExchange,_tmpExchangeLimitByUser,_tmpExchangesByUserDates);
            _result.add(_item);
          }
          // No proposals for this commerce means an empty list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts the inbox proposals that are still unread. It uses the same show_in_inbox = 1 condition
  // as getInboxProposals, plus read = 0, so it counts exactly the rows that sort first there.
  @Override
  public Object getUnreadInboxCount(final Continuation<? super Integer> continuation) {
    // COUNT(*) returns a single row and gives 0 when nothing matches. For example, three inbox
    // rows with read values 0, 1 and 0 give a count of 2.
    final String _sql = "SELECT COUNT(*) FROM proposal where show_in_inbox = 1 AND read = 0";
    final RoomQuery _statement = RoomQuery.acquire(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // The cursor has one column and no entity to build, so no name lookups are done.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // Only the first row is read, and the count query yields one row.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The single value sits at index 0 and is read as a boxed Integer.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the update held by __proposalSetReadStatement for one id, and completes with
  // UnitValue.INSTANCE.
  @Override
  public Object setProposalAsRead(final long id, final Continuation<? super UnitValue> continuation) {
    // The true flag marks this as a transactional write for Room. No CancellationSignal is passed,
    // unlike in the read methods.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<UnitValue>() {
      @Override
      @NonNull
      public UnitValue call() throws Exception {
        // The acquired statement is the reusable one from the holder, and it must be released
        // exactly once, in the finally block below.
        final SupportSQLiteStatement _stmt = __proposalSetReadStatement.acquire();
        int _argIndex = 1;
        // The id fills the statement's first parameter.
        _stmt.bindLong(_argIndex, id);
        // The transaction is explicit. If executeUpdateDelete throws, setTransactionSuccessful is
        // skipped, and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          // The returned row count is not checked, so an id that matches no row changes nothing
          // and the method still completes normally.
          _stmt.executeUpdateDelete();
          // Marking success must come after the update and before endTransaction. Otherwise the
          // change would not be committed.
          __db.setTransactionSuccessful();
          return UnitValue.INSTANCE;
        } finally {
          // endTransaction runs before release, so the statement is handed back only after the
          // transaction has closed, on success and on failure alike.
          __db.endTransaction();
          __proposalSetReadStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes a coupon-used time for one proposal through __updateCouponUsedStatement, with the date
  // text at parameter 1 and the id at parameter 2.
  @Override
  public Object setCouponUsed(final Calendar couponUsed, final long id,
      final Continuation<? super UnitValue> continuation) {
    // This is a transactional write with no cancellation signal, the same path as
    // setProposalAsRead.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<UnitValue>() {
      @Override
      @NonNull
      public UnitValue call() throws Exception {
        // The statement is acquired before binding and is released only in the finally block.
        final SupportSQLiteStatement _stmt = __updateCouponUsedStatement.acquire();
        int _argIndex = 1;
        final SimpleDateFormat _dateFormat = DateConverter2.DATE_FORMAT;
        final String _tmp;
        // DateConverter2.fromCalendar is the counterpart of the toCalendar used on every read.
        // Values written here and read by getCouponUsed therefore pass through the same converter
        // class.
        _tmp = DateConverter2.fromCalendar(couponUsed);
        // Whenever fromCalendar returns null, SQL NULL is bound instead of a string.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // The parameter order follows the statement's placeholders: the date first, then the id.
        _argIndex = 2;
        // The id is bound last, so the row is chosen by id after the value has been set up.
        _stmt.bindLong(_argIndex, id);
        // The transaction handling is the same explicit begin, mark-success and end sequence, so a
        // failed update is rolled back.
        __db.beginTransaction();
        try {
          // As in the other writes, an id with no matching row changes nothing and raises no
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return UnitValue.INSTANCE;
        } finally {
          // The statement goes back to its holder only after the transaction has ended.
          __db.endTransaction();
          __updateCouponUsedStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores a coupon's usage limit and usages as the server last told them.
  @Override
  public Object setCouponUsages(final Long couponUsageLimit, final Long couponUsages, final long id,
      final Continuation<? super UnitValue> continuation) {
    // Unlike the other writes, this one uses no statement holder. It sends the SQL and its
    // arguments straight to the writable database on each call. The true flag still has Room run
    // it as a transactional write.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<UnitValue>() {
      @Override
      @NonNull
      public UnitValue call() throws Exception {
        // The arguments bind in array order to the three placeholders: the limit, then the usages,
        // then the id. Calling with 10, 3 and 42 sets coupon_usage_limit to 10 and coupon_usages
        // to 3 on row 42. A null Long binds NULL, which the readers turn back into null rather
        // than 0.
        __db.getOpenHelper().getWritableDatabase().execSQL(
            "UPDATE proposal SET coupon_usage_limit = ?, coupon_usages = ? WHERE id = ?",
            new Object[] {couponUsageLimit, couponUsages, id});
        // No row count is returned, so an unknown id completes the same way as a known one.
        return UnitValue.INSTANCE;
      }
    }, continuation);
  }

  // Reads only the coupon_used column for one id and turns it into a Calendar.
  @Override
  public Object getCouponUsed(final long id, final Continuation<? super Calendar> continuation) {
    // Selecting one column means the value sits at index 0, with no name lookup needed.
    final String _sql = "SELECT coupon_used FROM proposal WHERE id = ?";
    final RoomQuery _statement = RoomQuery.acquire(1, _sql);
    int _argIndex = 1;
    // The id is the only bound parameter.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Calendar>() {
      @Override
      @Nullable
      public Calendar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Calendar _result;
          // If no row has the id, the result is null. If the row exists but the column is NULL,
          // null text goes to toCalendar, which decides the result.
          if (_cursor.moveToFirst()) {
            final Calendar _tmpCouponUsed;
            final String _tmp;
            // The isNull check keeps a SQL NULL distinct from any text before conversion.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // This uses the same converter as the full-row readers, so the value matches the
            // couponUsed field those readers build.
            _tmpCouponUsed = DateConverter2.toCalendar(_tmp);
            _result = _tmpCouponUsed;
          } else {
            // A missing row leads here, and null is returned.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads only the likestatus text for one id and converts it with likeStatusFromString. If no row
  // has the id, the result is null.
  @Override
  public Object getLikeStatus(final long id, final Continuation<? super Proposal.LikeStatus> continuation) {
    // Selecting one column means its value is at index 0.
    final String _sql = "SELECT likestatus FROM proposal WHERE id = ?";
    final RoomQuery _statement = RoomQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Proposal.LikeStatus>() {
      @Override
      @Nullable
      public Proposal.LikeStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Proposal.LikeStatus _result;
          // Only the first row is read, and a missing id falls through to null.
          if (_cursor.moveToFirst()) {
            final Proposal.LikeStatus _tmp;
            final String _tmp_1;
            // There is no isNull check before getString, matching the full-row readers. Unknown
            // stored text makes likeStatusFromString throw, and the finally block still closes the
            // cursor.
            _tmp_1 = _cursor.getString(0);
            _tmp = likeStatusFromString(_tmp_1);
            _result = _tmp;
          } else {
            // For an unknown id the result is null, the same value a NULL column would convert to.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Stores a like status for one proposal through __updateLikeStatusStatement, with the status
  // text at parameter 1 and the id at parameter 2.
  @Override
  public Object updateLikeStatus(final Proposal.LikeStatus likeStatus, final long id,
      final Continuation<? super UnitValue> continuation) {
    // This is a transactional write with no cancellation signal.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<UnitValue>() {
      @Override
      @NonNull
      public UnitValue call() throws Exception {
        // The statement is acquired before binding and released after the transaction ends.
        final SupportSQLiteStatement _stmt = __updateLikeStatusStatement.acquire();
        int _argIndex = 1;
        final String _tmp;
        // likeStatusToString writes each constant as its own name. The text that getLikeStatus
        // reads back is therefore LIKE, DISLIKE or NONE.
        _tmp = likeStatusToString(likeStatus);
        // A null likeStatus becomes null text and is bound as SQL NULL. Reading that row later
        // gives a null status.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // The id is bound to the second parameter, after the status text.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // If the update throws, success is never marked and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return UnitValue.INSTANCE;
        } finally {
          // The transaction ends before the statement is released, in every outcome.
          __db.endTransaction();
          __updateLikeStatusStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Maps stored text back to Proposal.LikeStatus by exact, case-sensitive match. LIKE, DISLIKE and
  // NONE map to their constants, and null maps to null. Anything else, such as like in lower case
  // or LIKES, throws IllegalArgumentException with the value in its message.
  private Proposal.LikeStatus likeStatusFromString(final String _value) {
    final Proposal.LikeStatus _result;
    // Null is handled before the switch because a switch on a null String would throw a
    // NullPointerException.
    if (_value == null) {
      _result = null;
    } else {
      // A switch on a String compares with equals. Matching is therefore exact, with no trimming
      // and no case folding.
      _result = switch (_value) {
  case "LIKE" -> Proposal.LikeStatus.LIKE;
  case "DISLIKE" -> Proposal.LikeStatus.DISLIKE;
  case "NONE" -> Proposal.LikeStatus.NONE;
  // Unknown text fails loudly here rather than mapping to some default status, and the failure
  // reaches the caller of whichever read method hit it.
  default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
};
    }
    return _result;
  }

  // The inverse of likeStatusFromString: each of the three constants becomes its own name as text,
  // and null stays null. A value written by updateLikeStatus therefore reads back unchanged.
  private String likeStatusToString(final Proposal.LikeStatus _value) {
    final String _result;
    // The null check is needed here too, because a switch on a null enum would throw.
    if (_value == null) {
      _result = null;
    } else {
      // The arrow cases return the constant's name as a fixed string literal.
      _result = switch (_value) {
  case LIKE -> "LIKE";
  case DISLIKE -> "DISLIKE";
  case NONE -> "NONE";
  // Only a constant outside the three listed cases reaches this line. Such a value fails here
  // instead of being stored.
  default -> throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
};
    }
    return _result;
  }
}
