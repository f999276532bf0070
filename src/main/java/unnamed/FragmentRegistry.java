package unnamed;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's event bus (EventBus): screens register while they wait for an event (the tally form
 * completed, a campaign picked) and unregister once it came. The screens registered so far can be
 * read under the bus lock.
 */
public class FragmentRegistry extends EventBus {
    private static final FragmentRegistry DEFAULT = new FragmentRegistry();

    /** Registered screens, each with its class. */
    public final Map<Object, Object> subscriberTypes = new ConcurrentHashMap<>();
    public final Map<Object, Object> subscribers = subscriberTypes;

    public static FragmentRegistry getDefault() {
        return DEFAULT;
    }

    public static FragmentRegistry getInstance() {
        return DEFAULT;
    }

    @Override
    public void register(Object subscriber) {
        super.register(subscriber);
        synchronized (this) {
            subscriberTypes.put(subscriber, subscriber.getClass());
        }
    }

    @Override
    public synchronized void unregister(Object subscriber) {
        super.unregister(subscriber);
        subscriberTypes.remove(subscriber);
    }
}
