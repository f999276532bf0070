package unnamed;

import android.content.Context;

/** Reads Gservices settings (SettingsLookup) through the context's content resolver. */
public final class GservicesReader {
    public final Context context;

    public GservicesReader(Context context) {
        this.context = context;
    }
}
