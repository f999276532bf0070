/*
 * Deletion adapter whose single statement removes the feedback row matching one feedback_id, bound
 * from a Feedback's UUID.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.UUID;

public final class FeedbackDeleteAdapter
  extends DeletionAdapter<Feedback>
{
  
  public FeedbackDeleteAdapter(RoomDatabase database)
  {
    super(database);
  }
  
  @Override
  public final String createQuery()
  {
    return "DELETE FROM `feedback` WHERE `feedback_id` = ?";
  }
  
  /**
   * A null feedbackId binds NULL, and since SQL's "= NULL" is never true, that entity deletes no
   * row.
   */
  public final void bind(SupportSQLiteStatement statement, Object entity)
  {
    UUID feedbackId = ((Feedback) entity).feedbackId;
    String feedbackIdString;
    if (feedbackId == null) {
      feedbackIdString = null;
    } else {
      feedbackIdString = feedbackId.toString();
    }
    if (feedbackIdString == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, feedbackIdString);
    }
  }
}
