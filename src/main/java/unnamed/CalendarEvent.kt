package unnamed

/** The facade's name for a calendar event to add: CenterInfo(start millis, end millis, name, description, centre name). */
typealias CalendarEvent = CenterInfo
