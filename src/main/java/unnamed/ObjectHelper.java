package unnamed;

import com.google.android.gms.common.internal.Objects;

/** Null-safe equality of Play services (com.google.android.gms.common.internal.Objects.equal). */
public final class ObjectHelper {
    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
