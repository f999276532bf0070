package unnamed

/** A campaign's lottery as the lottery screen shows it. */
data class Lottery(val id: String, val title: String?, val description: String?)

/** The answer to a scanned ticket: valid, a winner, already used, and the prize won. */
data class LotteryCheckResult(val isValid: Boolean, val isWinner: Boolean, val isUsed: Boolean, val winner: Winner?) {
    data class Winner(val title: String?, val description: String?)
}
