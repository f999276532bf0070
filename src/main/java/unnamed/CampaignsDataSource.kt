package unnamed

import com.zenrezo.core.data.rest.services.CampaignsService

/** The campaigns service and the language its texts are asked in (sent as "lang"). */
class CampaignsDataSource(
    val service: CampaignsService,
    val token: String
)
