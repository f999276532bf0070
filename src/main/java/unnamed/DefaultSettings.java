/*
 * Singleton SignInOptionsRef whose equality and hash ignore instance state: equals accepts the
 * same object, or any other DefaultSettings when five fixed StringChecker.areEqual(null, null)
 * checks pass, and hashCode hashes a constant array.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultSettings implements ApiDescriptor.SignInOptionsRef {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultSettings)) {
            return false;
        }
        return StringChecker.areEqual(null, null)
                && StringChecker.areEqual(null, null)
                && StringChecker.areEqual(null, null)
                && StringChecker.areEqual(null, null)
                && StringChecker.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is the same on every call, so every instance gets one shared hash code.
        Object[] objArr = {Boolean.valueOf(false), Boolean.valueOf(false), null, Boolean.valueOf(false), Boolean.valueOf(false), null, null, null, null};
        return Arrays.hashCode(objArr);
    }
}
