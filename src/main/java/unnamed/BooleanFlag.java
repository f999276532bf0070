package unnamed;

import com.google.android.gms.internal.measurement.zzia;

/** A boolean measurement flag. */
public final class BooleanFlag extends FlagValue {
    public BooleanFlag(zzia flag) {
        super(flag);
    }
}
