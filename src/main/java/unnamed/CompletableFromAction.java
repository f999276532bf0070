package unnamed;

public final class CompletableFromAction extends CompletableBase {
    public final ThrowingAction action;

    public CompletableFromAction(final DefaultAction action) {
        this.action = action;
    }

    @Override
    public final void subscribeActual(final SyncEvent observer) {
        final Disposable empty = io.reactivex.disposables.Disposables.a();
        // The observer gets a disposable before the action runs, so it can cancel. If cancelled,
        // errors go to the global handler and completion is skipped.
        observer.onSubscribe(empty);
        try {
            action.run();
        } catch (final Throwable t) {
            Exceptions.throwIfFatal(t);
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
