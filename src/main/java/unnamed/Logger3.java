package unnamed;

/** The measurement scope's logger, as TimedEvent reads it from its ConfigHolder; its warnings go to the log under "FA". */
public class Logger3 {
    public final MessageSender warning = new MessageSender("FA", android.util.Log.WARN, false);
}
