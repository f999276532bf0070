/*
 * Gives Room data access to feedback rows. It reads all rows into Feedback objects, inserts one
 * feedback, and deletes a list of them, each as a suspend call run through CoroutinesRoom.execute
 * on the shared RoomDatabase. Both writes run inside an explicit transaction and go through the
 * insert and delete adapters built once in the constructor, which bind a Feedback's fields to
 * their prepared statements. The read rebuilds each Feedback from the datetime, feedback_type,
 * object_id and feedback_id columns.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class FeedbackDao
  implements FeedbackDao_Api
{
  public final RoomDatabase database;
  
  public final FeedbackInsertAdapter insertAdapter;
  
  public final FeedbackDeleteAdapter deleteAdapter;
  
  public FeedbackDao(RoomDatabase database)
  {
    this.database = database;
    insertAdapter = new FeedbackInsertAdapter(database);
    deleteAdapter = new FeedbackDeleteAdapter(database);
  }
  
  @Override
  public final Object getAllFeedback(Continuation<? super List<Feedback>> continuation)
  {
    // The query has no bind arguments, hence the count 0, and it must be released after use, which
    // the finally block below does.
    RoomQuery query = RoomQuery.acquire(0, "SELECT * FROM feedback");
    // Lets cancelling the calling coroutine also cancel the running query.
    CancellationSignal cancellationSignal = new CancellationSignal();
    Callable callable = new Callable()
    {
      @Override
      public final List<Feedback> call()
        throws Exception
      {
        Cursor cursor = DBUtil.query(FeedbackDao.this.database, query, false);
        try
        {
          // Column positions are looked up once by name before the loop, so the order of the
          // columns in the result does not matter.
          int datetimeColumnIndex = Preconditions2.getColumnIndexOrThrow(cursor, "datetime");
          int feedbackTypeColumnIndex = Preconditions2.getColumnIndexOrThrow(cursor, "feedback_type");
          int objectIdColumnIndex = Preconditions2.getColumnIndexOrThrow(cursor, "object_id");
          int feedbackIdColumnIndex = Preconditions2.getColumnIndexOrThrow(cursor, "feedback_id");
          // Sized to the row count up front, so an empty table yields an empty list and never
          // null.
          ArrayList items = new ArrayList(cursor.getCount());
          while (cursor.moveToNext())
          {
            String datetimeString;
            if (cursor.isNull(datetimeColumnIndex)) {
              datetimeString = null;
            } else {
              datetimeString = cursor.getString(datetimeColumnIndex);
            }
            // A null datetime column reaches DateConverter2.toCalendar as null.
            Calendar datetime = DateConverter2.toCalendar(datetimeString);
            String feedbackType;
            if (cursor.isNull(feedbackTypeColumnIndex)) {
              feedbackType = null;
            } else {
              feedbackType = cursor.getString(feedbackTypeColumnIndex);
            }
            String objectId;
            if (cursor.isNull(objectIdColumnIndex)) {
              objectId = null;
            } else {
              objectId = cursor.getString(objectIdColumnIndex);
            }
            String feedbackId;
            if (cursor.isNull(feedbackIdColumnIndex)) {
              feedbackId = null;
            } else {
              feedbackId = cursor.getString(feedbackIdColumnIndex);
            }
            // Every row needs a feedback_id in UUID text form. UUID.fromString throws for null or
            // malformed text, and that ends the whole read with an exception.
            items.add(new Feedback(datetime, feedbackType, objectId, UUID.fromString(feedbackId)));
          }
          List<Feedback> out = items;
          return out;
        }
        finally
        {
          // This cleanup runs even when mapping a row throws, closing the cursor before the query
          // is released.
          cursor.close();
          query.release();
        }
      }
    };
    // false means the read runs outside a transaction, and the list is delivered through the
    // continuation.
    return androidx.room.CoroutinesRoom.execute(
      database, false,
      cancellationSignal,
      callable,
      continuation
    );
  }
  
  @Override
  public final Object insertFeedback(Feedback feedback, Continuation<? super UnitValue> continuation)
  {
    Callable callable = new Callable()
    {
      @Override
      public final UnitValue call()
        throws Exception
      {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back.
        FeedbackDao.this.database.beginTransaction();
        try
        {
          FeedbackDao.this.insertAdapter.insert(feedback);
          FeedbackDao.this.database.setTransactionSuccessful();
        }
        finally
        {
          FeedbackDao.this.database.endTransaction();
        }
        return UnitValue.INSTANCE;
      }
    };
    // true marks this write as transactional for Room's coroutine dispatch.
    return androidx.room.CoroutinesRoom.execute(
      database, true,
      callable,
      continuation
    );
  }
  
  @Override
  public final Object deleteFeedbacks(List<Feedback> feedbacks, Continuation<? super UnitValue> continuation)
  {
    Callable callable = new Callable()
    {
      @Override
      public final UnitValue call()
        throws Exception
      {
        // All deletes share one transaction, so either every matching row goes or, on an
        // exception, none does.
        FeedbackDao.this.database.beginTransaction();
        try
        {
          FeedbackDeleteAdapter adapter = FeedbackDao.this.deleteAdapter;
          Iterable iterable = feedbacks;
          // A null list fails here, before any statement is acquired.
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "entities");
          // One prepared statement is reused for every entity and is released in the finally block
          // even if a delete fails.
          SupportSQLiteStatement statement = adapter.acquire();
          try
          {
            // Bind and run the delete statement once per entity
            for (Object entity : iterable)
            {
              adapter.bind(statement, entity);
              statement.executeUpdateDelete();
            }
          }
          finally
          {
            adapter.release(statement);
          }
          // An empty list deletes nothing but still commits the empty transaction.
          FeedbackDao.this.database.setTransactionSuccessful();
        }
        finally
        {
          FeedbackDao.this.database.endTransaction();
        }
        return UnitValue.INSTANCE;
      }
    };
    return androidx.room.CoroutinesRoom.execute(
      database, true,
      callable,
      continuation
    );
  }
}
