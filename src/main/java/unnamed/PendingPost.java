package unnamed;

/** An event waiting for delivery to one subscription, linked in a PendingPostQueue (EventBus keeps its own package-private). */
public final class PendingPost {
    public final Object event;
    public final Subscription subscription;
    public PendingPost next;

    public PendingPost(Object event, Subscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    /** A post of the event to the subscription. */
    public static PendingPost a(Object event, Subscription subscription) {
        return new PendingPost(event, subscription);
    }
}
