/*
 * Turns the lottery service's remote responses into single-value flows of domain objects. `check`
 * reads the stored user, sends that user's id with the code and campaign to the service, and maps
 * the reply into a `LotteryCheckResult`. `getById` fetches one lottery and copies its fields into
 * a `Lottery`. Nothing runs until a flow is collected, and each collection makes a new service
 * call.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.local.UserLocalDataSource
import com.zenrezo.core.data.local.poko.user.UserLocal
import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.lotteries.LotteryRemote
import com.zenrezo.core.data.rest.responses.lotteries.LotteryResultRemote
import com.zenrezo.core.data.rest.services.LotteriesService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.Lottery
import unnamed.LotteryCheckResult

class LotteriesRepositoryAdapter(
    private val lotteriesService: LotteriesService,
    private val userLocalDataSource: UserLocalDataSource
) {

    fun check(
        code: String,
        campaignId: String
    ): Flow<LotteryCheckResult> = flow {
        // The `!!` throws inside the flow when no user is stored, so the collector gets that error
        // and no service call is made.
        val local: UserLocal = userLocalDataSource.getMe()!!
        val userId: String = "${local.userId}"
        val result: LotteryResultRemote = awaitCall { lotteriesService.check(
            userId, code, campaignId, it
        ) }
        emit(
            LotteryCheckResult(
                isValid = result.isValid, isWinner = result.isWinner, isUsed = result.isUsed, winner = result.winner
                    ?.let {
                        // A null `winner` in the response gives a null `winner` in the result
                        // rather than an empty `Winner`.
                        LotteryCheckResult.Winner(
                            title = it.title,
                            description = it.description
                        )
                    }
            )
        )
    }

    /**
     * Takes `campaignId` before `code`, the reverse of `check`, so callers passing both strings
     * must watch the order.
     */
    fun getById(
        campaignId: String,
        code: String
    ): Flow<Lottery> = flow {
        val remote = awaitCall<LotteryRemote> { lotteriesService.getById(campaignId, code, it) }
        emit(
            Lottery(
                id = remote.id,
                title = remote.title,
                description = remote.description,
                termsUrl = remote.termsUrl,
                termsText = remote.termsText

            )
        )
    }

}
