package unnamed;

import java.net.InetAddress;
import java.util.concurrent.Callable;

public final class ReachabilityCheck implements Callable {

    public final HostTarget target;

    /**
     * @return the probe's answer, or false when it throws.
     */
    @Override
    public final Object call() throws Exception {
        String ip = target.host;
        boolean succeeded;
        try {
            // Waits up to 3000 ms. A host that does not answer, or an exception from name lookup
            // or the probe, gives false.
            succeeded = InetAddress.getByName(ip).isReachable(3000);
        } catch (Exception e) {
            e.getLocalizedMessage();
            succeeded = false;
        }
        return succeeded;
    }

    public ReachabilityCheck(HostTarget target) {
        this.target = target;
    }
}
