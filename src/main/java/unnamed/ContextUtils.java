package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context checks of the generated fragment bases: whether the context a fragment is attached to
 * wraps a real base context (one the injection can resolve its activity from).
 */
public final class ContextUtils {
    private ContextUtils() {}

    public static boolean hasContext(Context context) {
        return context != null && (!(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null);
    }

    public static boolean isHiltContext(Context context) { return hasContext(context); }

    public static boolean hasInjectedContext(Context context) { return hasContext(context); }

    public static boolean hasBaseContext(Context context) { return hasContext(context); }

    public static boolean isBaseContext(Context context) { return hasContext(context); }

    public static boolean hasParentContext(Context context) { return hasContext(context); }

    public static boolean isContextFixDisabled(Context context) { return hasContext(context); }

    public static boolean isGetContextFixDisabled(Context context) { return hasContext(context); }
}
