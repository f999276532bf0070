/*
 * Counts the items a source emits and delivers the total as a Single when the source completes.
 * Errors are passed downstream unchanged. Each subscription creates a new CountObserver, so counts
 * never carry over between subscribers. fuseToObservable offers the same count as an Observable
 * built on the same source.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableCount<T> extends Single<Long> implements FuseToObservable<Long> {
    public final ValueSource2<T> source;

    @Override
    public final Observable<Long> fuseToObservable() {
        return new ObservableCountLong<>(this.source);
    }

    public ObservableCount(ValueSource2<T> valueSource2) {
        this.source = valueSource2;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Long> observer) {
        CountObserver countObserver = new CountObserver(observer);
        this.source.subscribe(countObserver);
    }

    public static final class CountObserver implements Observer<Object>, Disposable {
        /**
         * Starts at 0 for each observer and grows by one per onNext until a terminal event.
         */
        public long count;
        public final SingleObserver<? super Long> downstream;
        public Disposable upstream;

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        /**
         * Disposing cancels the upstream, then swaps in the DISPOSED marker.
         */
        @Override
        public final void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final void onNext(Object object) {
            // Example: a source emitting a, b, c and then completing raises the count to 3, so
            // onSuccess receives 3.
            ++this.count;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // DisposableHelper.validate rejects a second subscription while an upstream is already
            // set, disposing the newcomer, so downstream gets onSubscribe once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
                return;
            }
        }

        public CountObserver(SingleObserver<? super Long> observer) {
            this.downstream = observer;
        }

        @Override
        public final void onError(Throwable throwable) {
            // Marked disposed before forwarding, so isDisposed reports true once the sequence has
            // terminated.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            Long l = this.count;
            // The boxed count is emitted once, as the Single's only success value.
            this.downstream.onSuccess(l);
        }
    }
}
