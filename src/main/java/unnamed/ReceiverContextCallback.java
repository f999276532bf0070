package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.melnedor.base.receivers.BootCompleteReceiver;

/**
 * A receiver's continuation once the user's data checks out. Kind 0, the boot receiver: location is
 * bound again through the app's own chain (setToken, then the in/out SDK's start), with the wifi
 * option the user chose.
 */
public final class ReceiverContextCallback implements Function1<Unit, Unit> {
    public final int kind;
    public final Object receiver;
    public final Context context;

    public ReceiverContextCallback(int kind, Object receiver, Context context) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public Unit invoke(Unit unit) {
        if (kind == 0) {
            boolean autoWifi = CacheStore.getPreferences(context).getBoolean("auto_enable_wifi", false);
            ((BootCompleteReceiver) receiver).core.bindLocation(bound -> {
                Logger2.logDebug("SLD-Boot", "Location bound after boot: " + bound);
                return Unit.INSTANCE;
            }, autoWifi);
        }
        return Unit.INSTANCE;
    }
}
