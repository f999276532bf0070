package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** Shop of the centre (StoreModelAdapter). */
public class StoreModel extends BaseModel {
    public long id;
    public String name;
    public String phone;
    public String address;
    public String webUrl;
    public String latitude;
    public String longitude;
    public String email;
    public String imageUrl;
    public String zoneCode;
    public String zoneDescription;
    public long proposalCount;
    public String mapImageUrl;
    public String whatsappPhone;
    public String whatsappMessage;
    public String twitterUrl;
    public String instagramUrl;
    public String youtubeUrl;
    public String facebookUrl;
    public String linkedinUrl;
    public String description;
}
