package unnamed;

/** The event an EventListener is handed; the listener reads no member of it. */
public interface ListenerEvent {
}
