package unnamed;

import com.google.android.gms.internal.measurement.zzia;

/** A long measurement flag. */
public final class FlagHolder extends FlagValue {
    public FlagHolder(zzia flag) {
        super(flag);
    }
}
