package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzhp;

/** The phenotype content URI of the measurement flags. */
public final class FlagUriProvider {
    public static Uri getUri() {
        return zzhp.zza("com.google.android.gms.measurement");
    }
}
