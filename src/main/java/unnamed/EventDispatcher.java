package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (EventBus): screens register to receive the events posted on it.
 */
public class EventDispatcher extends EventBus {
    private static volatile EventDispatcher defaultInstance;

    /** The transport runtime's scheduler, merged under this name (InboxSaveTask.execute reads them). */
    public EventStore store;
    public WorkScheduler workScheduler;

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

    /**
     * Delivers a post that EventPostHandler queued: the subscription's method is called with the
     * event.
     */
    public void dispatch(PendingPost post) {
        Subscription subscription = post.subscription;
        try {
            subscription.method.invoke(subscription.subscriber, post.event);
        } catch (ReflectiveOperationException e) {
            throw new org.greenrobot.eventbus.EventBusException("Invoking subscriber failed", e);
        }
    }
}
