package unnamed

import com.zenrezo.core.domain.poko.catalog.Proposal

/** The like status to set on one proposal. */
class LikeStatusParams(val status: Proposal.LikeStatus, val proposalId: Long)

