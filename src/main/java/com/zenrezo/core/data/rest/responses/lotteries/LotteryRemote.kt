package com.zenrezo.core.data.rest.responses.lotteries

import com.zenrezo.core.data.rest.responses.JsonObjectSerializer
import com.zenrezo.core.data.rest.responses.flag
import com.zenrezo.core.data.rest.responses.text
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** GET /v1/lottery/details/{campaignId}: the lottery of a campaign. */
class LotteryRemote(val id: String, val title: String?, val description: String?, val termsUrl: String?, val termsText: String?) {
    companion object {
        fun serializer(): KSerializer<LotteryRemote> = JsonObjectSerializer("LotteryRemote", { o, _ ->
            LotteryRemote(o.text("id")!!, o.text("title"), o.text("description"), o.text("terms_url"), o.text("terms_text"))
        }) { value ->
            buildJsonObject {
                put("id", value.id); put("title", value.title); put("description", value.description)
                put("terms_url", value.termsUrl); put("terms_text", value.termsText)
            }
        }
    }
}

/** POST /v1/lottery/check: what a ticket code is worth; winner holds the prize. */
class LotteryResultRemote(val isValid: Boolean, val isWinner: Boolean, val isUsed: Boolean, val winner: WinnerRemote?) {
    class WinnerRemote(val title: String?, val description: String?)

    companion object {
        fun serializer(): KSerializer<LotteryResultRemote> = JsonObjectSerializer("LotteryResultRemote", { o, _ ->
            val winner = (o["winner"] as? JsonObject)?.let { WinnerRemote(it.text("title"), it.text("description")) }
            LotteryResultRemote(o.flag("is_valid"), o.flag("is_winner"), o.flag("is_used"), winner)
        }) { value ->
            buildJsonObject {
                put("is_valid", value.isValid); put("is_winner", value.isWinner); put("is_used", value.isUsed)
                value.winner?.let { put("winner", buildJsonObject { put("title", it.title); put("description", it.description) }) }
            }
        }
    }
}
