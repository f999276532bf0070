package com.zenrezo.core.domain.interactors.feedback

import com.zenrezo.core.data.repositories.FeedbackRepositoryImpl
import kotlinx.coroutines.flow.Flow
import unnamed.Feedback
import unnamed.UseCase

/** Keeps one usage feedback and sends it, with any still pending, to the API. */
class SaveFeedbackUseCase(private val repository: FeedbackRepositoryImpl) : UseCase<Feedback, Flow<Unit>> {
    override suspend fun invoke(params: Feedback): Flow<Unit> = repository.saveFeedback(params)
}
