package com.zenrezo.core.domain.interactors.lotteries

import com.zenrezo.core.data.repositories.LotteriesRepositoryAdapter
import com.zenrezo.core.domain.exceptions.AppHandledException
import com.zenrezo.core.domain.models.lotteries.LotteryByIdRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException
import unnamed.Lottery
import unnamed.UseCase

/**
 * Returns the repository's lottery of the campaign in params, for the scanned code.
 */
class GetLotteryByIdUseCase(
    repository: LotteriesRepositoryAdapter,
) : UseCase<LotteryByIdRequest, Flow<Lottery>> {
    private val repository: LotteriesRepositoryAdapter = repository

    /**
     * Retries start immediately with no delay, so there are at most four calls; after that the
     * last cause reaches the collector.
     */
    override suspend operator fun invoke(params: LotteryByIdRequest): Flow<Lottery> =
        repository
            .getById(params.campaignId, params.tag)
            // Retry failures that are neither app-handled nor 4xx responses, up to 3 times.
            .retryWhen(predicate = { cause, attempt ->
                cause !is AppHandledException &&
                    (cause !is HttpException || cause.code() >= 500) &&
                    attempt < 3
            })
}
