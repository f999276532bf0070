package unnamed

/** A campaign's lottery as the lottery screen shows it, with its terms (a page or a text). */
data class Lottery(val id: String, val title: String?, val description: String?, val termsUrl: String? = null, val termsText: String? = null)

/** The answer to a scanned ticket: valid, a winner, already used, and the prize won. */
data class LotteryCheckResult(val isValid: Boolean, val isWinner: Boolean, val isUsed: Boolean, val winner: Winner?) {
    data class Winner(val title: String?, val description: String?)
}
