package unnamed;

import java.net.InetAddress;
import java.util.concurrent.Callable;

public final class ReachabilityCheck implements Callable {

    public final HostTarget target;

    /**
     * @return true when the probe finished without an exception, false otherwise.
     */
    @Override
    public final Object call() throws Exception {
        String ip = target.host;
        boolean succeeded;
        try {
            // Waits up to 3000 ms. Only exceptions from name lookup or the probe give false.
            InetAddress.getByName(ip).isReachable(3000);
            succeeded = true;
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
