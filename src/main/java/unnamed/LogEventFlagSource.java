package unnamed;

/** Whether the log-event-and-bundle v2 flag is on. */
public interface LogEventFlagSource {
    boolean isEnabled();
}
