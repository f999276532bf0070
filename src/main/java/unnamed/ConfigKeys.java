package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The measurement flags; callers read ALL first so that the flags are registered. */
public final class ConfigKeys {
    public static final List ALL = new ArrayList();

    /** How long after a deep link an app open still counts as a re-engagement, in milliseconds. */
    public static final ConfigKey REENGAGE_WINDOW = register(new ConfigKey("measurement.reengage_window", 0L));

    /** The per-app setting the screen component's lookup (DispatchTask) reads. */
    public static final ConfigKey LOOKUP_KEY = register(new ConfigKey("measurement.lookup_key", null));

    private static ConfigKey register(ConfigKey key) {
        ALL.add(key);
        return key;
    }
}
