/*
 * Completable source, shared through INSTANCE, that on each subscription hands the observer an
 * empty disposable and completes at once.
 */
package unnamed;

import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends BaseObservable {
	public static final EmptyCompletable INSTANCE = new EmptyCompletable();

	@Override
	public final void subscribeActual(CompletableObserver e) {
		e.onSubscribe(EmptyDisposable.INSTANCE);
		e.onComplete();
	}
}
