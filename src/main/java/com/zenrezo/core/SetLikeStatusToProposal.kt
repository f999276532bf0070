package com.zenrezo.core

/**
 * Body is empty, so calling this has no effect on any state.
 */
private suspend fun setLikeStatusToProposal(result: Unit) {
    // The result is ignored
}
