/*
 * Lazily created singleton holding a listener, a handler and a list of in/out listeners, plus a
 * static helper that sends in/out events as a broadcast limited to the app's own package. The
 * broadcast carries the in/out code and, when present, the building.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.pelretia.salida.Building;
import com.pelretia.salida.SalidaEventListener;

import java.util.ArrayList;

public final class InOutBroadcaster {
    public static InOutBroadcaster instance;
    public SalidaEventListener listener;

    public Handler handler;
    public final ArrayList<com.pelretia.salida.InOutListener> listeners;

    public InOutBroadcaster() {
        super();

        this.listeners = new ArrayList<>();
    }

    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static InOutBroadcaster getInstance() {
        if (instance == null) {
            instance = new InOutBroadcaster();
        }

        return instance;
    }

    public static void sendInOutBroadcast(Context context, int inOut, Building building) {
        // With no context nothing can be sent, so the event is only logged and dropped.
        if(context == null) {
            // An inOut of 0 is logged as IN and any other value as OUT.
            Logger2.logInfo("SLD-ListenerMgr", "Context is null, so not sending Broadcast Receiver " + building + " " + (inOut == 0 ? "IN" : "OUT"));
            return;
        }

        Intent intent = new Intent("com.pelretia.salida.INOUT");
        intent.putExtra("com.pelretia.salida.in_out", inOut);
        // 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, so receivers in stopped apps still get the
        // broadcast.
        intent.addFlags(32);
        // Restricting the package limits delivery to receivers in this application.
        intent.setPackage(context.getPackageName());
        // With a null building the extra is left out, so receivers must handle its absence.
        if(building != null) {
            intent.putExtra("com.pelretia.salida.building", building);
        }
        context.sendBroadcast(intent);
        Logger2.logDebug("SLD-ListenerMgr", "Send Broadcast [" + building + "] " + (inOut != 0 ? "OUT" : "IN") + " <" + intent + ">");

    }
}
