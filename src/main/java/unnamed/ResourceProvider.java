package unnamed;

import android.content.Context;

/** Holds the application context for the user API (network state, resources). */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }
}
