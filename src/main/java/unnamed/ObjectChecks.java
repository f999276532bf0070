package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Another shrunk name for Kotlin's Intrinsics checks, handed on to the real class. */
public final class ObjectChecks {
    private ObjectChecks() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
