package unnamed;

import java.util.Calendar;

/**
 * One row of the visitPoint table: a commerce or proposal the visitor keeps in the visit list, with
 * the time it was stored (visitPointDate). id 0 lets SQLite assign the next id on insert.
 */
public final class VisitPoint {
    public long id;
    public Calendar date;
    public Long commerceId;
    public Long proposalId;

    public VisitPoint(long id, Calendar date, Long commerceId, Long proposalId) {
        this.id = id;
        this.date = date;
        this.commerceId = commerceId;
        this.proposalId = proposalId;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public Long getCommerceId() {
        return commerceId;
    }

    public Long getProposalId() {
        return proposalId;
    }
}
