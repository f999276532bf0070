package unnamed;

import java.util.Calendar;

/** One ticket a loyalty campaign gave the user: its code and when it was made. */
public final class TicketItem {
    public final String ticketId;
    public final Calendar timeStamp;

    public TicketItem(String ticketId, Calendar timeStamp) {
        this.ticketId = ticketId;
        this.timeStamp = timeStamp;
    }
}
