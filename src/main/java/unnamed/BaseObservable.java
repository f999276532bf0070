/*
 * Adapts a Completable so that subscription goes through onResult, which checks the observer and
 * then runs the subclass's subscribeActual. Any failure other than a NullPointerException goes to
 * the RxJava plugin error hook and is rethrown wrapped; error builds a JsError around a throwable.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class BaseObservable extends Completable implements Callback2 {
    public abstract void subscribeActual(CompletableObserver syncEvent);


    @Override
    public final void onResult(CompletableObserver syncEvent) {
        if (syncEvent == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(syncEvent);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
            // onResult declares no checked exceptions, so the real failure travels as the cause of
            // an unchecked exception.
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public static JsError error(Throwable th) {
        if (th != null) {
            return new JsError(th);
        }
        throw new NullPointerException("error is null");
    }
}
