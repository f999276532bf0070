package unnamed

/** The facade's name for a loyalty campaign's ticket (the campaigns repository gives TicketItem). */
typealias CampaignTicket = TicketItem
