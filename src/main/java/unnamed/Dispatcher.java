package unnamed;

/** The work a MainThreadDispatcher hands to the main thread. */
public interface Dispatcher {
}
