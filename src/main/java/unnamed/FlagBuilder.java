package unnamed;

import android.net.Uri;

/** Makes boolean measurement flags (see FlagFactory for the switches). */
public final class FlagBuilder {
    public final FlagFactory factory;

    public FlagBuilder(Uri uri, boolean skipGservices, boolean preferPhenotype) {
        this.factory = new FlagFactory(uri, skipGservices, preferPhenotype);
    }

    public final FlagValue createFlag(String name, boolean defaultValue) {
        return factory.booleanFlag(name, defaultValue);
    }
}
