package unnamed;

import java.util.Calendar;

/**
 * One ticket counted for a campaign: its number and when it was taken.
 */
public class TicketItem {
    public String ticketId;
    public Calendar timeStamp;

    public TicketItem(String ticketId, Calendar timeStamp) {
        this.ticketId = ticketId;
        this.timeStamp = timeStamp;
    }
}
