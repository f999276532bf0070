package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/** A shop or proposal added to the visit list, with when (VisitPointModelAdapter). */
public class VisitPointModel extends BaseModel {
    public long id;
    public Date visitPointDate;
    public StoreModel storeModel;
    public ProposalModel proposalModel;
}
