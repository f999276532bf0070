package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Start or end of a visit to a building, kept (table TrackingVisitModel) until it is sent to the
 * Salida server. sessionServerId is the session's server label.
 */
public class VisitEvent extends BaseModel {
    public enum Type {
        START, END
    }

    public long id;
    public Date date;
    public Type type;
    public long sessionId;
    public String sessionServerId;
    public long buildingId;

    @Override
    public String toString() {
        return "VisitEvent[" + id + "] " + type + " session " + sessionId + " (" + sessionServerId + ") building " + buildingId + " at " + date;
    }
}
