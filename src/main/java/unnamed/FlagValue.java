package unnamed;

import com.google.android.gms.internal.measurement.zzia;

/** A measurement phenotype flag (the served zzia); get() reads its current value. */
public class FlagValue {
    public final zzia flag;

    public FlagValue(zzia flag) {
        this.flag = flag;
    }

    public final Object get() {
        return flag.zzb();
    }
}
