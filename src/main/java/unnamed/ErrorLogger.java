package unnamed;

import rx.functions.Action1;

/** Logs the error of a stream; ComponentApplication also hands an instance to AppComponent as a module. */
public final class ErrorLogger implements Action1<Throwable> {
    @Override
    public final void call(Throwable throwable) {
        Logger2.logWarning("SLD", "Stream error: " + throwable);
    }

    /** The identity hash of an object in hex, as a handler's toString shows it (InvokeOnCancel). */
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
