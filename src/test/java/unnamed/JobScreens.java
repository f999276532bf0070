package unnamed;

import androidx.fragment.app.Fragment;

import java.util.function.BooleanSupplier;

import me.melnedor.base.ui.screens.main.MainActivity_;
import org.robolectric.shadows.ShadowLooper;

/** The waits and screen lookups of the job tests that open screens through the started app. */
final class JobScreens {
    private JobScreens() {
    }

    /** Runs the main looper until the condition holds, or 20 s pass (the core and the SDKs answer on their own threads). */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            ShadowLooper.idleMainLooper();
            try {
                if (condition.getAsBoolean()) return true;
            } catch (RuntimeException notYet) {
                // views, lists or answers not there yet
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** The resumed screen of that type, or null. */
    static <T extends Fragment> T shown(MainActivity_ activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }
}
