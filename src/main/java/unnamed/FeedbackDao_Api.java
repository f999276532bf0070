package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/** Room DAO of the feedback table (implemented by FeedbackDao). */
public interface FeedbackDao_Api {
    Object getAllFeedback(Continuation<? super List<Feedback>> continuation);

    Object insertFeedback(Feedback feedback, Continuation<? super UnitValue> continuation);

    Object deleteFeedbacks(List<Feedback> feedbacks, Continuation<? super UnitValue> continuation);
}
