package unnamed;

/** The measurement scope's logger, as TimedEvent reads it from its ConfigHolder. */
public class Logger3 {
}
