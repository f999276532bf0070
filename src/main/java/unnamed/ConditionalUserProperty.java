package unnamed;

/**
 * A user property set once its trigger event is logged, with the event logged when it expires
 * (stored by EventStore.insertProperty).
 */
public final class ConditionalUserProperty {
    public final String appId;
    public final String origin;
    public final UserAttributeParcel property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final ExpiredEventData timedOutEvent;
    public final long triggerTimeout;
    public final ExpiredEventData triggeredEvent;
    public final long timeToLive;
    public final ExpiredEventData expiredEvent;

    public ConditionalUserProperty(String appId, String origin, UserAttributeParcel property, long creationTimestamp,
                                   boolean active, String triggerEventName, ExpiredEventData timedOutEvent,
                                   long triggerTimeout, ExpiredEventData triggeredEvent, long timeToLive,
                                   ExpiredEventData expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
