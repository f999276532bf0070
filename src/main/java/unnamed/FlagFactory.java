package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzhx;

/**
 * Makes measurement flags read from the given phenotype URI (the served zzhx): skipGservices skips
 * the Gservices lookup, preferPhenotype sets the factory's other switch (zzhx.zza()).
 */
public final class FlagFactory {
    public final zzhx factory;

    public FlagFactory(Uri uri, boolean skipGservices, boolean preferPhenotype) {
        zzhx made = new zzhx(uri);
        if (skipGservices) {
            made = made.zzb();
        }
        if (preferPhenotype) {
            made = made.zza();
        }
        this.factory = made;
    }

    public final BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(factory.zzf(name, defaultValue));
    }

    public final BooleanFlag createBooleanFlag(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public final FlagHolder createLongFlag(long defaultValue, String name) {
        return new FlagHolder(factory.zzd(name, defaultValue));
    }
}
