/*
 * Insertion adapter for feedback rows, whose bind fills the four placeholders in the same order as
 * the column list in createQuery.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.text.SimpleDateFormat;
import java.util.UUID;

public final class FeedbackInsertAdapter
  extends InsertionAdapter
{
  
  public FeedbackInsertAdapter(RoomDatabase database)
  {
    super(database);
  }
  
  @Override
  public final String createQuery()
  {
    // Because of OR REPLACE, a row that clashes with an existing one on a unique key overwrites it
    // instead of failing.
    return "INSERT OR REPLACE INTO `feedback` (`datetime`,`feedback_type`,`object_id`,`feedback_id`) VALUES (?,?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity)
  {
    Feedback feedback = (Feedback) entity;
    SimpleDateFormat dateFormat = DateConverter2.DATE_FORMAT;
    // Each null field is bound as SQL NULL rather than a string. The datetime is stored as text
    // from DateConverter2, and feedbackId is stored as its UUID string.
    String datetime = DateConverter2.fromCalendar(feedback.datetime);
    if (datetime == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, datetime);
    }
    String feedbackType = feedback.feedbackType;
    if (feedbackType == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, feedbackType);
    }
    String objectId = feedback.objectId;
    if (objectId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, objectId);
    }
    UUID feedbackId = feedback.feedbackId;
    String feedbackIdString;
    if (feedbackId == null) {
      feedbackIdString = null;
    } else {
      feedbackIdString = feedbackId.toString();
    }
    if (feedbackIdString == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, feedbackIdString);
    }
  }
}
