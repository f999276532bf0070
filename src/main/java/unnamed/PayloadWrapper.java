package unnamed;

/** A notified payload as a ProgressCallback takes it. */
public final class PayloadWrapper {
    public final NotifyPayload payload;

    public PayloadWrapper(NotifyPayload payload) {
        this.payload = payload;
    }
}
