package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An error callback that only logs: the failed step is retried the next time it runs.
 */
public final class SilentErrorCallback implements Function1<Throwable, Unit> {
    public final int kind;

    public SilentErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Log.w("SilentError", "request " + kind + " failed", throwable);
        return Unit.INSTANCE;
    }
}
