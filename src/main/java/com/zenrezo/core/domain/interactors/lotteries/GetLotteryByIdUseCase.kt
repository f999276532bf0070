package com.zenrezo.core.domain.interactors.lotteries

import com.zenrezo.core.data.repositories.LotteriesRepositoryImpl
import com.zenrezo.core.domain.exceptions.AppHandledException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException
import unnamed.GetLotteryByIdParams
import unnamed.LotteriesRepository
import unnamed.LotteryDetails
import unnamed.UseCase

/**
 * Returns the repository's lottery details for the lottery and proposal ids in params.
 */
class GetLotteryByIdUseCase(
    repository: LotteriesRepositoryImpl,
) : UseCase<GetLotteryByIdParams, Flow<LotteryDetails>> {
    /**
     * Only members of the LotteriesRepository interface are reachable through this field.
     */
    private val repository: LotteriesRepository = repository

    /**
     * Retries start immediately with no delay, so there are at most four calls; after that the
     * last cause reaches the collector.
     */
    override suspend operator fun invoke(params: GetLotteryByIdParams): Flow<LotteryDetails> =
        repository
            .getLotteryById(params.lotteryId, params.proposalId)
            // Retry failures that are neither app-handled nor 4xx responses, up to 3 times.
            .retryWhen(predicate = { cause, attempt ->
                cause !is AppHandledException &&
                    (cause !is HttpException || cause.code() >= 500) &&
                    attempt < 3
            })
}
