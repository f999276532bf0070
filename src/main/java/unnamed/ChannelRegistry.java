package unnamed;

import android.app.NotificationChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification channels that the app created in this process.
 */
public final class ChannelRegistry {
    public static final List<NotificationChannel> channels = new ArrayList<>();

    public static void add(NotificationChannel channel) {
        channels.add(channel);
    }
}
