package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list under the name EmptyDefaults gives it. */
public final class EmptyCollections {
    public static <T> List<T> empty() {
        return CollectionsKt.emptyList();
    }
}
