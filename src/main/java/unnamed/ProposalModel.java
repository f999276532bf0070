package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/** Proposal (promotion, event, coupon) of the catalog (ProposalModelAdapter). */
public class ProposalModel extends BaseModel {
    public long id;
    public String name;
    public String type;
    public String description;
    public String imageURL;
    public String zoneCode;
    public Date startDate;
    public Date endDate;
    public Date eventStartDate;
    public Date eventEndDate;
    public Date lastUpdateTime;
    public Date couponUsed;
    public boolean featured;
    public boolean event;
    public boolean recommended;
    public boolean campaign;
    public boolean hiddenInHome;
    public boolean hasExtraAttribute;
    public long priority;
    public int likeStatus;
    public String couponText;
    public String couponBuildings;
    public long couponUsageLimit;
    public long couponUsages;
    public StoreModel storeModel;
    public CategoryModel categoryModel;
}
