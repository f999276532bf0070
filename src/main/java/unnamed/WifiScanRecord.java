package unnamed;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * One access point heard in a wifi scan during a tracking session (table TrackingSampleModel,
 * adapter DatabaseModelAdapter5): when, its MAC and signal level (dBm).
 */
public class WifiScanRecord extends BaseModel {
    public long id;
    public Date timestamp;
    public String mac;
    public int rssi;
    public long sessionId;

    @Override
    public String toString() {
        return "WifiScanRecord[" + id + "] " + mac + " " + rssi + " @" + timestamp + " session " + sessionId;
    }
}
