package unnamed

import com.zenrezo.core.domain.poko.catalog.Proposal
import java.util.Calendar

/**
 * One visit-list entry: a shop or a proposal, with the date it was added.
 */
class PromotionItem @JvmOverloads constructor(
    @JvmField var date: Calendar? = null,
    @JvmField var commerce: Commerce? = null,
    proposal: Proposal? = null
) {
    @JvmField
    var promotion: Proposal? = proposal
}
