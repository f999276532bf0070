package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The measurement flags; callers read ALL first so that the flags are registered. */
public final class ConfigKeys {
    public static final List ALL = new ArrayList();
}
