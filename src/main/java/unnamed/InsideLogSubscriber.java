/*
 * Builds a multi-line diagnostic report when it receives a list of recent InOut result strings,
 * joining SDK versions, the user, airplane mode, location permission, last location, enabled
 * providers, state machine status, stored and activated buildings and stored InOuts taken from the
 * owning InsideLogRequest. Each line begins with the collector's log header. The finished report
 * is logged verbosely, then handed to the request's result observer, which is completed right
 * after, so a single onNext ends that observer's stream.
 */
package unnamed;

import android.location.Location;

import com.pelretia.common.Zenrezo;
import com.pelretia.salida.Salida;

import java.util.Date;
import java.util.List;

public final class InsideLogSubscriber extends Subscriber2 {
    public final InsideLogRequest owner;
    public final Location lastLocation;
    public final List storedBuildings;
    public final List activatedBuildings;

    public InsideLogSubscriber(InsideLogRequest insideLogRequest, Location location, List list, List list2) {
        this.owner = insideLogRequest;
        this.lastLocation = location;
        this.storedBuildings = list;
        this.activatedBuildings = list2;
    }

    /**
     * Expects a List of Strings; each one becomes its own numbered result line at the end of the
     * report.
     */
    public final void onNext(Object obj) {
        List<String> list = (List) obj;
        StringBuilder sb = new StringBuilder();
        InsideLogRequest request = this.owner;
        sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
        sb.append("Salida Version: ");
        sb.append(Salida.getSdkVersion());
        sb.append(". Common Version: ");
        sb.append(Zenrezo.getSdkVersion());
        sb.append(". Timestamp: ");
        sb.append(new Date());
        sb.append(". User: ");
        sb.append(request.user);
        sb.append("\n");
        sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
        sb.append("Air Plane mode ON: " + request.airplaneModeOn);
        sb.append("\n");
        sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
        sb.append("Location permission granted: " + request.source.collector.locationPermissionGranted);
        sb.append("\n");
        sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
        Location location = this.lastLocation;
        // lastLocation must be non-null, as its fields are read with no check; its time is shown
        // as a Date built from the fix's epoch milliseconds.
        sb.append("Last location: " + location.getLatitude() + ", " + location.getLongitude() + " - " + location.getAccuracy() + " [" + location.getProvider() + "] at " + new Date(location.getTime()));
        sb.append("\n");
        sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
        sb.append("Enabled providers: " + request.enabledProviders + " - " + request.providerStatus.name());
        sb.append("\n");
        sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
        // getClass() acts only as a null check on request; the line after it prints true as fixed
        // text, not a value read from request.
        request.getClass();
        sb.append("Locum active: true\n");
        sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
        request.getClass();
        sb.append("Can this device use locum: true\n");
        sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
        sb.append("Current StateMachine Status: " + request.stateMachineStatus);
        sb.append("\n");
        sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
        List list2 = this.storedBuildings;
        InsideLogCollector insideLogCollector = request.source.collector;
        // Building lists are rendered by the collector's formatBuildings, which sets their output
        // format.
        sb.append("Stored buildings: " + InsideLogCollector.formatBuildings(insideLogCollector, list2));
        sb.append("\n");
        sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
        List list3 = this.activatedBuildings;
        InsideLogCollector insideLogCollector2 = request.source.collector;
        sb.append("Activated buildings: " + InsideLogCollector.formatBuildings(insideLogCollector2, list3));
        sb.append("\n");
        sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
        sb.append("Stored InOuts: " + request.storedInOuts);
        sb.append("\n");
        int i = 1;
        for (String str : list) {
            sb.append(InsideLogCollector.buildLogHeader(request.source.collector));
            sb.append("Last InOut result ");
            sb.append(i);
            sb.append(": ");
            sb.append(str);
            sb.append("\n");
            i++;
        }
        Logger2.logVerbose("SLD-InsideLog", sb.toString());
        // The observer receives the StringBuilder itself rather than a String, and onCompleted
        // follows at once.
        request.resultObserver.onNext(sb);
        request.resultObserver.onCompleted();
    }
}
