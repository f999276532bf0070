package unnamed;

/** The measurement scope a task runs for: its tag and its logger. */
public class ConfigHolder {
    public final String tag;
    public final Logger3 logger;

    public ConfigHolder(String tag, Logger3 logger) {
        this.tag = tag;
        this.logger = logger;
    }

    public Logger3 getLogger() {
        return logger;
    }
}
