/*
 * Work constraint for the CONNECTED network type that judges from a UserState whether such work
 * must wait.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(ObservableStore tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkItem workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        UserState state = (UserState) obj;
        Intrinsics.checkNotNullParameter(state, "value");
        // From API 26 on, a network counts only if it is both connected and validated; before
        // that, being connected is enough. A connected but unvalidated network is constrained on
        // API 29 and not on API 23.
        boolean atLeastO = Build.VERSION.SDK_INT >= 26;
        boolean connected = state.connected;
        if (!atLeastO) {
            return !connected;
        }
        if (!connected || !state.validated) {
            return true;
        }
        return false;
    }
}
