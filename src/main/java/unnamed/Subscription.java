package unnamed;

import java.lang.reflect.Method;

/** A subscriber and its method for one event type, that EventPostHandler's posts are delivered to (EventBus keeps its own package-private). */
public final class Subscription {
    public final Object subscriber;
    public final Method method;

    public Subscription(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }
}
