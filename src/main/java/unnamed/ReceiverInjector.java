package unnamed;

import me.melnedor.base.receivers.BootCompleteReceiver;
import me.melnedor.base.receivers.StatusChangeBroadcastReceiver;

/**
 * Member injection of the wifi status and boot receivers (part of the application component).
 */
public interface ReceiverInjector {
    void injectStatusChangeBroadcastReceiver(StatusChangeBroadcastReceiver target);

    void injectBootCompleteReceiver(BootCompleteReceiver target);
}
