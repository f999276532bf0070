/*
 * DBFlow model for a wifi tracking session: identity, time span, label, building, sync time and a
 * lazily filled list of scan records. loadSamples reads the records from the database when they
 * are needed, sorted by timestamp and, when offset is set, skipping that many. clone copies only
 * identity, dates and building, and toString builds a one-line summary.
 */
package unnamed;

import com.pelretia.salida.BuildingModel;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;
import java.util.List;

public final class TrackingSession extends BaseModel {
    public long sessionId;
    public Date startDate;
    public Date endDate;

    public String label;
    public BuildingModel building;
    public List<WifiScanRecord> samples;
    public long syncTime;
    /**
     * -1 means no skipping; loadSamples applies the offset only when it is zero or greater.
     */
    public int offset = -1;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // label, samples, syncTime and offset are not copied, so the clone has offset -1 and loads
        // its samples again when asked.
        TrackingSession clone = new TrackingSession();
        clone.sessionId = sessionId;
        clone.startDate = startDate;
        clone.endDate = endDate;
        clone.building = building;
        return clone;
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("TrackingSession [")
                .append(sessionId)
                .append("][");

        // A missing building is shown as a marker in the summary instead of an id.
        if (building != null)
            sb.append(building.getId());
        else
            sb.append("building null!!");

        sb.append("][").append(label).append("]");

        sb.append(" <").append(startDate)
                .append(", ").append(endDate).append("> ");

        // A zero syncTime is left out of the summary.
        if (syncTime != 0)
            sb.append("(").append(new Date(syncTime)).append(") ");

        if (samples != null)
            sb.append(samples.size());
        else
            sb.append("not loaded");

        sb.append(" samples");

        return sb.toString();
    }

    public final List<WifiScanRecord> loadSamples() {

        // An empty list counts as not loaded, so a session with no stored records queries again on
        // every call.
        if (samples == null || samples.isEmpty()) {

            // Records are matched by this session's id and sorted ascending by timestamp.
            Where where = SQLite.select()
                    .from(WifiScanRecord.class)
                    .where(DatabaseModelAdapter5.sessionId
                            .eq(sessionId))
                    .orderBy(DatabaseModelAdapter5.timestamp, true);

            // A non-negative offset skips that many samples
            if (offset >= 0) {
                where.limit(Integer.MAX_VALUE)
                        .offset(offset);
            }

            // The result is cached in samples, so later calls return it without a query while it
            // is non-empty.
            samples = where.queryList();
        }

        return samples;
    }
}
