package unnamed;

import android.os.Bundle;

/** Owner of the logger a DelayedCallback logs its arguments through. */
public class Owner {
    public Logger logger;

    /** Logs a bundle of arguments under a key. */
    public interface Logger {
        void log(Bundle arguments, String key);
    }
}
