package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** Join row between a proposal and a user type (table ProposalModel_UserTypeModel). */
public class ProposalUserTypeModel extends BaseModel {
    public long id;
    public ProposalModel proposal;
    public UserTypeModel userType;
}
