package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (EventBus): screens register to receive the events posted on it.
 */
public class EventDispatcher extends EventBus {
    private static volatile EventDispatcher defaultInstance;

    public static EventDispatcher getDefault() {
        EventDispatcher instance = defaultInstance;
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new EventDispatcher();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }
}
