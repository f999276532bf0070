package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/** Inbox message (MessageModelAdapter), optionally about a proposal. */
public class MessageModel extends BaseModel {
    public long id;
    public String text;
    public String type;
    public Date showtime;
    public boolean shown;
    public boolean deleted;
    public String zoneCode;
    public ProposalModel proposalModel;
}
