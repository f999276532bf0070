/*
 * Stores feedback locally, then tries to send every stored entry to the server, so entries left by
 * earlier failed uploads go out with the next save. saveFeedback inserts first, then calls
 * uploadPending, then emits Unit. Upload errors are logged and swallowed, so the flow still emits
 * and the rows stay for a later attempt.
 */
package com.zenrezo.core.data.repositories

import android.util.Log
import com.zenrezo.core.data.db.deleteFeedbacks
import com.zenrezo.core.data.db.getAllFeedback
import com.zenrezo.core.data.db.insertFeedback
import com.zenrezo.core.data.rest.datasources.feedback.FeedbackNetworkDataSource
import com.zenrezo.core.data.rest.request.FeedbackSerializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.Feedback
import unnamed.FeedbackDao_Api
import unnamed.FeedbackRepository

class FeedbackRepositoryImpl(
    val localDataSource: FeedbackDao_Api,
    val remoteDataSource: FeedbackNetworkDataSource
): FeedbackRepository {
    override fun saveFeedback(feedback: Feedback): Flow<Unit> {
        return flow {
            localDataSource.insertFeedback(feedback)
            uploadPending()
            emit(Unit)
        }
    }

    /**
     * Uploads the feedback already saved in the database
     *
     */
    suspend fun uploadPending() {
        try {
            val pendings = localDataSource.getAllFeedback()
            val serializables = pendings.mapTo(ArrayList()) { FeedbackSerializable(it.datetime,it.feedbackType,it.objectId,it.feedbackId) }
            remoteDataSource.uploadFeedback(serializables)
            // Runs only after the upload call returns, and deletes only the rows read above, so
            // feedback inserted meanwhile stays pending.
            localDataSource.deleteFeedbacks(pendings)
        } catch (e: Exception) {
            Log.e("Exception","Error subiendo", e)
        }

    }

}
