package unnamed;

import android.net.Uri;

/** The phenotype content URI of the measurement flags. */
public final class FlagUris {
    public static Uri getContentUri() {
        return FlagUriProvider.getUri();
    }
}
