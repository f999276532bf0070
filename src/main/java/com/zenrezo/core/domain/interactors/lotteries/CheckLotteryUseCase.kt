package com.zenrezo.core.domain.interactors.lotteries

import com.zenrezo.core.data.repositories.LotteriesRepositoryAdapter
import com.zenrezo.core.domain.exceptions.AppHandledException
import com.zenrezo.core.domain.models.lotteries.CheckLotteryRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException
import unnamed.LotteryCheckResult
import unnamed.UseCase

/**
 * Returns the repository's check of the ticket code in params against the campaign's lottery.
 */
class CheckLotteryUseCase(
    repository: LotteriesRepositoryAdapter,
) : UseCase<CheckLotteryRequest, Flow<LotteryCheckResult>> {
    private val repository: LotteriesRepositoryAdapter = repository

    /**
     * Retries start immediately with no delay, so there are at most four calls; after that the
     * last cause reaches the collector.
     */
    override suspend operator fun invoke(params: CheckLotteryRequest): Flow<LotteryCheckResult> =
        repository
            .check(params.result, params.campaignId)
            // Retry failures that are neither app-handled nor 4xx responses, up to 3 times.
            .retryWhen(predicate = { cause, attempt ->
                cause !is AppHandledException &&
                    (cause !is HttpException || cause.code() >= 500) &&
                    attempt < 3
            })
}
