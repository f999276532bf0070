/*
 * Reads the commerce table through Room and turns each row into a CommerceLocal, by one id, by
 * zone code, by a list of ids, or all at once. Each method binds its arguments on the calling
 * thread, then passes a Callable to CoroutinesRoom.execute, which delivers the result or exception
 * to the given Continuation. Every Callable repeats the same steps: look up each column index by
 * name, walk the cursor, map SQL NULL to Java null for text columns, decode extras with
 * ExtraAttributeConverter and build the object. The cursor is closed and the statement released in
 * finally, even when mapping throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.zenrezo.core.data.db.entities.catalog.CommerceLocal;
import com.zenrezo.core.data.db.entities.catalog.ExtraAttributeLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CommerceDao over a single RoomDatabase and keeps no other state. Every call acquires
 * its own statement and opens its own cursor, so calls share nothing but the database.
 */
public final class CommerceDaoImpl implements CommerceDao {
  /**
   * The one database every query uses. It is given both to CoroutinesRoom.execute, which runs the
   * Callable, and to DBUtil.query, which runs the SQL.
   */
  public final RoomDatabase database;

  /**
   * Only stores the database. No statement is prepared here; each one is built and bound when its
   * method is called.
   */
  public CommerceDaoImpl(final RoomDatabase database) {
    this.database = database;
  }

  /**
   * Returns, through the continuation, the first row whose id equals the argument, or null when
   * none does. The Object return follows the Kotlin coroutine convention: it is either the value
   * itself or a marker meaning the value will arrive later through the continuation.
   */
  @Override
  public Object getCommerceById(final long id,
      final Continuation<? super CommerceLocal> continuation) {
    // The single ? is bound below at index 1, because SQL parameter indexes start at 1, not 0.
    final String sql = "SELECT * FROM commerce WHERE id = ?";
    // The argument count given to acquire, 1, must match the number of placeholders in the SQL and
    // the number of bind calls that follow.
    final RoomQuery _statement = RoomQuery.acquire(1, sql);
    int _argIndex = 1;
    // Bound as a long, so an id of 42 matches a row whose id column holds the integer 42.
    _statement.bindLong(_argIndex, id);
    // A new signal is made for each call and passed to execute, so cancelling the waiting
    // coroutine concerns only this query and not others in flight.
    final CancellationSignal signal = new CancellationSignal();
    // The false argument asks for no surrounding transaction, which is enough for a single read.
    // The anonymous Callable captures _statement, so binding happens here and the query itself
    // runs only when execute invokes call().
    return androidx.room.CoroutinesRoom.execute(database, false, signal, new Callable<CommerceLocal>() {
      @Override
      public CommerceLocal call() throws Exception {
        // The final false asks DBUtil not to copy the cursor first, so rows are read straight from
        // the cursor the query returns.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
          // Every index is resolved by column name once, before any row is read, so the mapping
          // below does not depend on the order in which SELECT * lists the columns.
          final int _cursorIndexOfId = Preconditions2.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfPhone = Preconditions2.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfAddress = Preconditions2.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfWebUrl = Preconditions2.getColumnIndex(_cursor, "web_url");
          final int _cursorIndexOfLatitude = Preconditions2.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = Preconditions2.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfEmail = Preconditions2.getColumnIndex(_cursor, "email");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndex(_cursor, "image_url");
          // zone_code is also the column getCommercesByZone filters on; here it is simply read
          // back into the object.
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndex(_cursor, "zone_code");
          final int _cursorIndexOfZoneDescription = Preconditions2.getColumnIndex(_cursor, "zone_description");
          // extras is looked up like the other columns, but its value is decoded below instead of
          // being passed on as text.
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndex(_cursor, "extras");
          final int _cursorIndexOfWhatsappPhone = Preconditions2.getColumnIndex(_cursor, "whatsapp_phone");
          final int _cursorIndexOfWhatsappMessage = Preconditions2.getColumnIndex(_cursor, "whatsapp_message");
          final int _cursorIndexOfTwitter = Preconditions2.getColumnIndex(_cursor, "twitter");
          final int _cursorIndexOfInstagram = Preconditions2.getColumnIndex(_cursor, "instagram");
          final int _cursorIndexOfYoutube = Preconditions2.getColumnIndex(_cursor, "youtube");
          final int _cursorIndexOfFacebook = Preconditions2.getColumnIndex(_cursor, "facebook");
          final int _cursorIndexOfLinkedin = Preconditions2.getColumnIndex(_cursor, "linkedin");
          final int _cursorIndexOfBookTableUrl = Preconditions2.getColumnIndex(_cursor, "book_table_url");
          // Declared final and set on both branches of the if, so Java's definite assignment rule
          // guarantees that every path gives it a value.
          final CommerceLocal _result;
          // moveToFirst returns false on an empty cursor, so an id with no row yields null instead
          // of an exception. If several rows matched, only the first would be mapped.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // The id is read as a primitive long with no isNull test, unlike every text column
            // below.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Each text column is checked with isNull before getString, so SQL NULL becomes Java
            // null explicitly instead of depending on what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            // Latitude and longitude are read as text and passed on unparsed, so a stored value
            // such as 40.41 reaches CommerceLocal as the string it was stored as.
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final String _tmpZoneDescription;
            if (_cursor.isNull(_cursorIndexOfZoneDescription)) {
              _tmpZoneDescription = null;
            } else {
              _tmpZoneDescription = _cursor.getString(_cursorIndexOfZoneDescription);
            }
            // extras is stored as a single text column. _tmp holds its raw text, or null for SQL
            // NULL, until the converter turns it into the list.
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExtras);
            }
            // Whatever fromJson returns becomes the extras list. If it throws, the exception
            // leaves call() after the finally block has closed the cursor, and it reaches the
            // caller through the continuation.
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp);
            final String _tmpWhatsappPhone;
            if (_cursor.isNull(_cursorIndexOfWhatsappPhone)) {
              _tmpWhatsappPhone = null;
            } else {
              _tmpWhatsappPhone = _cursor.getString(_cursorIndexOfWhatsappPhone);
            }
            final String _tmpWhatsappMessage;
            if (_cursor.isNull(_cursorIndexOfWhatsappMessage)) {
              _tmpWhatsappMessage = null;
            } else {
              _tmpWhatsappMessage = _cursor.getString(_cursorIndexOfWhatsappMessage);
            }
            final String _tmpTwitter;
            if (_cursor.isNull(_cursorIndexOfTwitter)) {
              _tmpTwitter = null;
            } else {
              _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
            }
            final String _tmpInstagram;
            if (_cursor.isNull(_cursorIndexOfInstagram)) {
              _tmpInstagram = null;
            } else {
              _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
            }
            final String _tmpYoutube;
            if (_cursor.isNull(_cursorIndexOfYoutube)) {
              _tmpYoutube = null;
            } else {
              _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
            }
            final String _tmpFacebook;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null;
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            }
            final String _tmpLinkedin;
            if (_cursor.isNull(_cursorIndexOfLinkedin)) {
              _tmpLinkedin = null;
            } else {
              _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
            }
            final String _tmpBookTableUrl;
            if (_cursor.isNull(_cursorIndexOfBookTableUrl)) {
              _tmpBookTableUrl = null;
            } else {
              _tmpBookTableUrl = _cursor.getString(_cursorIndexOfBookTableUrl);
            }
            // The 21 arguments must follow the order of CommerceLocal's constructor exactly.
            // Adding a column means a new index lookup, a new read block and a new argument here,
            // and the same in the three list queries.
            _result = new CommerceLocal(_tmpId,_tmpName,_tmpDescription,_tmpPhone,_tmpAddress,_tmpWebUrl,_tmpLatitude,_tmpLongitude,_tmpEmail,_tmpImageUrl,_tmpZoneCode,_tmpZoneDescription,_tmpExtras,_tmpWhatsappPhone,_tmpWhatsappMessage,_tmpTwitter,_tmpInstagram,_tmpYoutube,_tmpFacebook,_tmpLinkedin,_tmpBookTableUrl);
          } else {
            // When no row matches, the method's result is null, so callers must handle a missing
            // commerce.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. Both calls sit in finally, so a
          // failure while mapping still frees them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose zone_code equals the argument. The list is never null; it is empty
   * when nothing matches.
   */
  @Override
  public Object getCommercesByZone(final String zoneCode,
      final Continuation<? super List<CommerceLocal>> continuation) {
    final String sql = "SELECT * FROM commerce WHERE zone_code = ?";
    // One argument slot, for the zone code, which one of the two branches below fills.
    final RoomQuery _statement = RoomQuery.acquire(1, sql);
    int _argIndex = 1;
    // A null zoneCode is bound as SQL NULL. Since zone_code = NULL is never true in SQL, such a
    // call returns an empty list, not the rows that have no zone.
    if (zoneCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null code is bound as text, so for the code N1 only rows whose zone_code compares
      // equal to N1 are returned.
      _statement.bindString(_argIndex, zoneCode);
    }
    final CancellationSignal signal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, signal, new Callable<List<CommerceLocal>>() {
      @Override
      public List<CommerceLocal> call() throws Exception {
        // DBUtil.query runs the bound statement here, inside the Callable, so the database is only
        // touched when execute invokes call().
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
          // The 21 lookups are repeated in each Callable rather than shared, so a renamed column
          // must be changed in all four methods.
          final int _cursorIndexOfId = Preconditions2.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfPhone = Preconditions2.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfAddress = Preconditions2.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfWebUrl = Preconditions2.getColumnIndex(_cursor, "web_url");
          final int _cursorIndexOfLatitude = Preconditions2.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = Preconditions2.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfEmail = Preconditions2.getColumnIndex(_cursor, "email");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndex(_cursor, "image_url");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndex(_cursor, "zone_code");
          final int _cursorIndexOfZoneDescription = Preconditions2.getColumnIndex(_cursor, "zone_description");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndex(_cursor, "extras");
          final int _cursorIndexOfWhatsappPhone = Preconditions2.getColumnIndex(_cursor, "whatsapp_phone");
          final int _cursorIndexOfWhatsappMessage = Preconditions2.getColumnIndex(_cursor, "whatsapp_message");
          final int _cursorIndexOfTwitter = Preconditions2.getColumnIndex(_cursor, "twitter");
          final int _cursorIndexOfInstagram = Preconditions2.getColumnIndex(_cursor, "instagram");
          final int _cursorIndexOfYoutube = Preconditions2.getColumnIndex(_cursor, "youtube");
          final int _cursorIndexOfFacebook = Preconditions2.getColumnIndex(_cursor, "facebook");
          final int _cursorIndexOfLinkedin = Preconditions2.getColumnIndex(_cursor, "linkedin");
          final int _cursorIndexOfBookTableUrl = Preconditions2.getColumnIndex(_cursor, "book_table_url");
          // The list is sized to the row count up front, so adding rows never grows it. With no
          // matches getCount is 0 and an empty list is returned.
          final List<CommerceLocal> _result = new ArrayList<CommerceLocal>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
          // loop stops after the last row. Rows arrive in the order SQLite yields them, since the
          // query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final CommerceLocal _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            // As in the single-row query, coordinates stay strings; no conversion happens per row.
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final String _tmpZoneDescription;
            if (_cursor.isNull(_cursorIndexOfZoneDescription)) {
              _tmpZoneDescription = null;
            } else {
              _tmpZoneDescription = _cursor.getString(_cursorIndexOfZoneDescription);
            }
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExtras);
            }
            // The converter runs once per row, so 50 matching rows mean 50 calls, and its cost
            // adds to the mapping of each row.
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp);
            final String _tmpWhatsappPhone;
            if (_cursor.isNull(_cursorIndexOfWhatsappPhone)) {
              _tmpWhatsappPhone = null;
            } else {
              _tmpWhatsappPhone = _cursor.getString(_cursorIndexOfWhatsappPhone);
            }
            final String _tmpWhatsappMessage;
            if (_cursor.isNull(_cursorIndexOfWhatsappMessage)) {
              _tmpWhatsappMessage = null;
            } else {
              _tmpWhatsappMessage = _cursor.getString(_cursorIndexOfWhatsappMessage);
            }
            final String _tmpTwitter;
            if (_cursor.isNull(_cursorIndexOfTwitter)) {
              _tmpTwitter = null;
            } else {
              _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
            }
            final String _tmpInstagram;
            if (_cursor.isNull(_cursorIndexOfInstagram)) {
              _tmpInstagram = null;
            } else {
              _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
            }
            final String _tmpYoutube;
            if (_cursor.isNull(_cursorIndexOfYoutube)) {
              _tmpYoutube = null;
            } else {
              _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
            }
            final String _tmpFacebook;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null;
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            }
            final String _tmpLinkedin;
            if (_cursor.isNull(_cursorIndexOfLinkedin)) {
              _tmpLinkedin = null;
            } else {
              _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
            }
            final String _tmpBookTableUrl;
            if (_cursor.isNull(_cursorIndexOfBookTableUrl)) {
              _tmpBookTableUrl = null;
            } else {
              _tmpBookTableUrl = _cursor.getString(_cursorIndexOfBookTableUrl);
            }
            // Uses the same argument order as getCommerceById, so a change to CommerceLocal's
            // constructor must be made in every such call.
            _item = new CommerceLocal(_tmpId,_tmpName,_tmpDescription,_tmpPhone,_tmpAddress,_tmpWebUrl,_tmpLatitude,_tmpLongitude,_tmpEmail,_tmpImageUrl,_tmpZoneCode,_tmpZoneDescription,_tmpExtras,_tmpWhatsappPhone,_tmpWhatsappMessage,_tmpTwitter,_tmpInstagram,_tmpYoutube,_tmpFacebook,_tmpLinkedin,_tmpBookTableUrl);
            // Every cursor row adds one element, so rows with identical content still appear
            // separately.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the rows whose id appears in ids. The order follows the database, not the list, and a
   * row appears once even when its id is repeated in the list, because IN only tests membership.
   */
  @Override
  public Object getCommercesByIds(final List<Long> ids,
      final Continuation<? super List<CommerceLocal>> continuation) {
    // The SQL text is built on each call because the number of placeholders depends on how many
    // ids are passed.
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM commerce WHERE id IN (");
    // ids must not be null: size() is called before any statement is acquired, so a null list
    // fails here with a NullPointerException.
    final int _inputSize = ids.size();
    // Appends the placeholders for _inputSize ids between the parenthesis opened above and the one
    // appended on the next line.
    SerializerUtils.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The SQL text is fixed only now, and it differs between calls whose lists have different
    // lengths.
    final String sql = _stringBuilder.toString();
    // The 0 counts the fixed arguments ahead of the list, of which this query has none. The total
    // must equal the number of bind calls made in the loop below.
    final int _argCount = 0 + _inputSize;
    // acquire receives the computed count, for example 3 for three ids, so the statement has
    // exactly as many slots as the loop fills.
    final RoomQuery _statement = RoomQuery.acquire(_argCount, sql);
    // Each id is bound at the next index in list order: for ids [7, 3], 7 goes to index 1 and 3 to
    // index 2.
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as SQL NULL. id IN (NULL) is never true, so that element matches
      // no row and the other elements are unaffected.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // The index is advanced after every element, null or not, so it stays in step with the
      // placeholders.
      _argIndex++;
    }
    final CancellationSignal signal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, signal, new Callable<List<CommerceLocal>>() {
      @Override
      public List<CommerceLocal> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
          // Uses the same column set as the other queries, resolved by name for this cursor.
          final int _cursorIndexOfId = Preconditions2.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfPhone = Preconditions2.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfAddress = Preconditions2.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfWebUrl = Preconditions2.getColumnIndex(_cursor, "web_url");
          final int _cursorIndexOfLatitude = Preconditions2.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = Preconditions2.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfEmail = Preconditions2.getColumnIndex(_cursor, "email");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndex(_cursor, "image_url");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndex(_cursor, "zone_code");
          final int _cursorIndexOfZoneDescription = Preconditions2.getColumnIndex(_cursor, "zone_description");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndex(_cursor, "extras");
          final int _cursorIndexOfWhatsappPhone = Preconditions2.getColumnIndex(_cursor, "whatsapp_phone");
          final int _cursorIndexOfWhatsappMessage = Preconditions2.getColumnIndex(_cursor, "whatsapp_message");
          final int _cursorIndexOfTwitter = Preconditions2.getColumnIndex(_cursor, "twitter");
          final int _cursorIndexOfInstagram = Preconditions2.getColumnIndex(_cursor, "instagram");
          final int _cursorIndexOfYoutube = Preconditions2.getColumnIndex(_cursor, "youtube");
          final int _cursorIndexOfFacebook = Preconditions2.getColumnIndex(_cursor, "facebook");
          final int _cursorIndexOfLinkedin = Preconditions2.getColumnIndex(_cursor, "linkedin");
          final int _cursorIndexOfBookTableUrl = Preconditions2.getColumnIndex(_cursor, "book_table_url");
          // Pre-sized to the number of matched rows, which can be smaller than ids.size() when
          // some ids have no row or repeat.
          final List<CommerceLocal> _result = new ArrayList<CommerceLocal>(_cursor.getCount());
          // Walks every matched row once. The loop does not stop early, even when every requested
          // id has already been seen.
          while (_cursor.moveToNext()) {
            final CommerceLocal _item_1;
            final long _tmpId;
            // This id is the row's own stored id, not an element of ids, so a caller can match
            // results back to its request through this field.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final String _tmpZoneDescription;
            if (_cursor.isNull(_cursorIndexOfZoneDescription)) {
              _tmpZoneDescription = null;
            } else {
              _tmpZoneDescription = _cursor.getString(_cursorIndexOfZoneDescription);
            }
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExtras);
            }
            // Decodes this row's extras text. _tmp_1 holds the raw value, just as _tmp does in the
            // other queries.
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp_1);
            final String _tmpWhatsappPhone;
            if (_cursor.isNull(_cursorIndexOfWhatsappPhone)) {
              _tmpWhatsappPhone = null;
            } else {
              _tmpWhatsappPhone = _cursor.getString(_cursorIndexOfWhatsappPhone);
            }
            final String _tmpWhatsappMessage;
            if (_cursor.isNull(_cursorIndexOfWhatsappMessage)) {
              _tmpWhatsappMessage = null;
            } else {
              _tmpWhatsappMessage = _cursor.getString(_cursorIndexOfWhatsappMessage);
            }
            final String _tmpTwitter;
            if (_cursor.isNull(_cursorIndexOfTwitter)) {
              _tmpTwitter = null;
            } else {
              _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
            }
            final String _tmpInstagram;
            if (_cursor.isNull(_cursorIndexOfInstagram)) {
              _tmpInstagram = null;
            } else {
              _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
            }
            final String _tmpYoutube;
            if (_cursor.isNull(_cursorIndexOfYoutube)) {
              _tmpYoutube = null;
            } else {
              _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
            }
            final String _tmpFacebook;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null;
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            }
            final String _tmpLinkedin;
            if (_cursor.isNull(_cursorIndexOfLinkedin)) {
              _tmpLinkedin = null;
            } else {
              _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
            }
            final String _tmpBookTableUrl;
            if (_cursor.isNull(_cursorIndexOfBookTableUrl)) {
              _tmpBookTableUrl = null;
            } else {
              _tmpBookTableUrl = _cursor.getString(_cursorIndexOfBookTableUrl);
            }
            // The same constructor call as in the other three queries. Only the variable names
            // differ in this method, _item_1 and _tmp_1.
            _item_1 = new CommerceLocal(_tmpId,_tmpName,_tmpDescription,_tmpPhone,_tmpAddress,_tmpWebUrl,_tmpLatitude,_tmpLongitude,_tmpEmail,_tmpImageUrl,_tmpZoneCode,_tmpZoneDescription,_tmpExtras,_tmpWhatsappPhone,_tmpWhatsappMessage,_tmpTwitter,_tmpInstagram,_tmpYoutube,_tmpFacebook,_tmpLinkedin,_tmpBookTableUrl);
            _result.add(_item_1);
          }
          // An empty list is returned when no id matched, including when none of the ids exists in
          // the table.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row of the commerce table, and an empty table gives an empty list. All rows are
   * loaded into one list, so memory use grows with the size of the table.
   */
  @Override
  public Object getAllCommerces(final Continuation<? super List<CommerceLocal>> continuation) {
    // Reads every column of every row. There is no LIMIT, so the whole table is fetched in this
    // one query.
    final String sql = "SELECT * FROM commerce";
    // Zero arguments, matching SQL with no placeholders, so nothing is bound before execute.
    final RoomQuery _statement = RoomQuery.acquire(0, sql);
    final CancellationSignal signal = new CancellationSignal();
    // As in the other list queries, a failure inside call() reaches the continuation after the
    // finally block has run.
    return androidx.room.CoroutinesRoom.execute(database, false, signal, new Callable<List<CommerceLocal>>() {
      @Override
      public List<CommerceLocal> call() throws Exception {
        // The whole-table cursor is read in one pass inside this Callable and closed before the
        // list is returned.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
          // Indexes are looked up once for the whole table, not once per row, so the loop below
          // only reads values.
          final int _cursorIndexOfId = Preconditions2.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = Preconditions2.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfDescription = Preconditions2.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfPhone = Preconditions2.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfAddress = Preconditions2.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfWebUrl = Preconditions2.getColumnIndex(_cursor, "web_url");
          final int _cursorIndexOfLatitude = Preconditions2.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = Preconditions2.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfEmail = Preconditions2.getColumnIndex(_cursor, "email");
          final int _cursorIndexOfImageUrl = Preconditions2.getColumnIndex(_cursor, "image_url");
          final int _cursorIndexOfZoneCode = Preconditions2.getColumnIndex(_cursor, "zone_code");
          final int _cursorIndexOfZoneDescription = Preconditions2.getColumnIndex(_cursor, "zone_description");
          final int _cursorIndexOfExtras = Preconditions2.getColumnIndex(_cursor, "extras");
          final int _cursorIndexOfWhatsappPhone = Preconditions2.getColumnIndex(_cursor, "whatsapp_phone");
          final int _cursorIndexOfWhatsappMessage = Preconditions2.getColumnIndex(_cursor, "whatsapp_message");
          final int _cursorIndexOfTwitter = Preconditions2.getColumnIndex(_cursor, "twitter");
          final int _cursorIndexOfInstagram = Preconditions2.getColumnIndex(_cursor, "instagram");
          final int _cursorIndexOfYoutube = Preconditions2.getColumnIndex(_cursor, "youtube");
          final int _cursorIndexOfFacebook = Preconditions2.getColumnIndex(_cursor, "facebook");
          final int _cursorIndexOfLinkedin = Preconditions2.getColumnIndex(_cursor, "linkedin");
          final int _cursorIndexOfBookTableUrl = Preconditions2.getColumnIndex(_cursor, "book_table_url");
          // Here getCount is the number of rows in the table, so the list is allocated at its
          // final size.
          final List<CommerceLocal> _result = new ArrayList<CommerceLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommerceLocal _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpZoneCode;
            if (_cursor.isNull(_cursorIndexOfZoneCode)) {
              _tmpZoneCode = null;
            } else {
              _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            }
            final String _tmpZoneDescription;
            if (_cursor.isNull(_cursorIndexOfZoneDescription)) {
              _tmpZoneDescription = null;
            } else {
              _tmpZoneDescription = _cursor.getString(_cursorIndexOfZoneDescription);
            }
            final List<ExtraAttributeLocal> _tmpExtras;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExtras);
            }
            // Decoded as in the other queries: the extras text, or null, goes to fromJson for
            // every row of the table.
            _tmpExtras = ExtraAttributeConverter.fromJson(_tmp);
            final String _tmpWhatsappPhone;
            if (_cursor.isNull(_cursorIndexOfWhatsappPhone)) {
              _tmpWhatsappPhone = null;
            } else {
              _tmpWhatsappPhone = _cursor.getString(_cursorIndexOfWhatsappPhone);
            }
            final String _tmpWhatsappMessage;
            if (_cursor.isNull(_cursorIndexOfWhatsappMessage)) {
              _tmpWhatsappMessage = null;
            } else {
              _tmpWhatsappMessage = _cursor.getString(_cursorIndexOfWhatsappMessage);
            }
            final String _tmpTwitter;
            if (_cursor.isNull(_cursorIndexOfTwitter)) {
              _tmpTwitter = null;
            } else {
              _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
            }
            final String _tmpInstagram;
            if (_cursor.isNull(_cursorIndexOfInstagram)) {
              _tmpInstagram = null;
            } else {
              _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
            }
            final String _tmpYoutube;
            if (_cursor.isNull(_cursorIndexOfYoutube)) {
              _tmpYoutube = null;
            } else {
              _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
            }
            final String _tmpFacebook;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null;
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            }
            final String _tmpLinkedin;
            if (_cursor.isNull(_cursorIndexOfLinkedin)) {
              _tmpLinkedin = null;
            } else {
              _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
            }
            final String _tmpBookTableUrl;
            if (_cursor.isNull(_cursorIndexOfBookTableUrl)) {
              _tmpBookTableUrl = null;
            } else {
              _tmpBookTableUrl = _cursor.getString(_cursorIndexOfBookTableUrl);
            }
            // Built in the same argument order as in every other query, then added at the end of
            // the list, so list order equals cursor order.
            _item = new CommerceLocal(_tmpId,_tmpName,_tmpDescription,_tmpPhone,_tmpAddress,_tmpWebUrl,_tmpLatitude,_tmpLongitude,_tmpEmail,_tmpImageUrl,_tmpZoneCode,_tmpZoneDescription,_tmpExtras,_tmpWhatsappPhone,_tmpWhatsappMessage,_tmpTwitter,_tmpInstagram,_tmpYoutube,_tmpFacebook,_tmpLinkedin,_tmpBookTableUrl);
            _result.add(_item);
          }
          // The caller receives this list through the continuation once the finally block below
          // has run.
          return _result;
        } finally {
          _cursor.close();
          // Released last, after the cursor is closed, in the same order as in every other query
          // in this class.
          _statement.release();
        }
      }
    }, continuation);
  }
}
