package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/** A location fix kept for the external-location upload (table ExternalLocationEntity). */
public class ExternalLocationEntity extends BaseModel {
    public long id;
    public String verb;
    public Date datetime;
    public String latitude;
    public String longitude;
    public float radius;

    @Override
    public String toString() {
        return "ExternalLocationEntity[" + id + "] " + verb + " " + latitude + "," + longitude + " r" + radius + " at " + datetime;
    }
}
