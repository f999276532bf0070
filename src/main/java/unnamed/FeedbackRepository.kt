package unnamed

import kotlinx.coroutines.flow.Flow

/** Usage feedback: kept locally, then sent to the API with whatever is still pending. */
interface FeedbackRepository {
    fun saveFeedback(feedback: Feedback): Flow<Unit>
}
