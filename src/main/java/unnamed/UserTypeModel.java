package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** User type a proposal can target (UserTypeModelAdapter); a null visibility is stored as 1. */
public class UserTypeModel extends BaseModel {
    public long id;
    public String name;
    public String code;
    public Integer visibility;
    public String imageUrl;
}
