/*
 * Carries out a fragment strict-mode death penalty. When run, it logs the stored violation with
 * the location it came from under the FragmentStrictMode tag, then throws that same violation.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

public final class DeathPenaltyRunnable implements Runnable {
    public final String location;
    public final Violation violation;

    @Override
    public final void run() {
        Violation violation = this.violation;
        Intrinsics.checkNotNullParameter(violation, "$violation");
        StringBuilder sb = new StringBuilder("Policy violation with PENALTY_DEATH in ");
        sb.append(this.location);
        // Logging comes before the throw, so the location message is recorded even if the thrown
        // violation is caught further up.
        Log.e("FragmentStrictMode", sb.toString(), violation);
        throw violation;
    }

    public DeathPenaltyRunnable(String location, Violation violation) {
        this.location = location;
        this.violation = violation;
    }
}
