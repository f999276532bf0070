package unnamed;

import me.melnedor.base.receivers.StatusChangeBroadcastReceiver;

/**
 * Member injection of the wifi status receiver (part of the application component).
 */
public interface ReceiverInjector {
    void injectStatusChangeBroadcastReceiver(StatusChangeBroadcastReceiver target);
}
