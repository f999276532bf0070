/*
 * Completable that runs an Action once per subscription on the subscribing thread and reports
 * completion, or the thrown error, to the observer.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableFromAction extends Completable {
    public final Action action;

    public CompletableFromAction(final Action action) {
        this.action = action;
    }

    @Override
    public final void subscribeActual(final CompletableObserver observer) {
        final Disposable empty = io.reactivex.disposables.Disposables.empty();
        // The observer gets an empty disposable before the action runs; disposing it does not stop
        // the action but suppresses the terminal signal.
        observer.onSubscribe(empty);
        try {
            action.run();
        } catch (final Throwable t) {
            Exceptions.throwIfFatal(t);
            // An error after disposal can no longer reach the observer, so it goes to the
            // RxJavaPlugins global handler; throwIfFatal rethrows fatal errors before either path.
            if (empty.isDisposed()) {
                RxJavaPlugins.onError(t);
            } else {
                observer.onError(t);
            }
            return;
        }
        if (!empty.isDisposed()) {
            observer.onComplete();
        }
    }
}
