package unnamed;

/** What a NotifyStub is notified of. */
public interface NotifyPayload {
}
