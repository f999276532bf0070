package unnamed

/** The facade's name for a receipt to upload (the receipts repository takes UserStoreTicketUpload). */
typealias UserStoreTicketParams = UserStoreTicketUpload
