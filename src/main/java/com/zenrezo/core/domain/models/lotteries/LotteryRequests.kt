package com.zenrezo.core.domain.models.lotteries

/** The lottery of a campaign, asked for with the code of the scanned ticket. */
data class LotteryByIdRequest(val campaignId: String, val tag: String)

/** A scanned ticket code to check against the campaign's lottery. */
data class CheckLotteryRequest(val campaignId: String, val result: String)
