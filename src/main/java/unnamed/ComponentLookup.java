package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A module the application component is built with; statically it finds the application's
 * component from any context (as a broadcast receiver needs before it is injected).
 */
public final class ComponentLookup {

    public static Object generatedComponent(Context context) {
        return ((GeneratedComponentManager<?>) Contexts.getApplication(context.getApplicationContext())).generatedComponent();
    }
}
