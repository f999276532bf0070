/*
 * Work constraint for an unmetered network. hasConstraint selects work requiring UNMETERED, or
 * TEMPORARILY_UNMETERED on API 30 and later, and isConstrained holds that work while the network
 * is disconnected or metered.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(ObservableStore tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkItem workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        NetworkType type = workSpec.constraints.requiredNetworkType;
        return type == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(Object state) {
        UserState networkState = (UserState) state;
        Intrinsics.checkNotNullParameter(networkState, "value");
        return !networkState.isConnected || networkState.isMetered;
    }
}
