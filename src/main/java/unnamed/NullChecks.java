package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

/** RxJava's null check of a value a function returned (SelectorObserveOn): the value, or a NullPointerException with the message. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
