package unnamed;

/** Holder of the client session type a ListenerRegistry keeps. */
public interface ClientLib {
    /** The session of a client that listeners are registered for. */
    interface ClientSession {
    }
}
