package unnamed

import com.zenrezo.core.data.rest.services.UserStoreTicketService

/** The receipts ("store tickets") service the ticket repository sends through. */
class UserStoreTicketDataSource(val service: UserStoreTicketService)
