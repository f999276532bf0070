package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** Staff contact of the centre (StaffContactModelAdapter). */
public class StaffContactModel extends BaseModel {
    public long id;
    public String email;
    public String level;
    public String name;
    public String lastName;
    public String phoneNumber;
    public String jobTitle;
    public String imageUrl;
}
