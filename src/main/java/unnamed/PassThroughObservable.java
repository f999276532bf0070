/*
 * Wraps an upstream source so each subscriber learns only whether it finished or failed.
 * subscribeActual makes a fresh PassThroughObserver per subscriber and subscribes it upstream;
 * that observer forwards onSubscribe, onComplete and onError, while disposal goes straight to the
 * upstream Disposable.
 */
package unnamed;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class PassThroughObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public PassThroughObservable(ValueSource2<T> valueSource2) {
        super(valueSource2);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        PassThroughObserver passThroughObserver = new PassThroughObserver<>(observer2);
        this.source.subscribe(passThroughObserver);
    }

    public static final class PassThroughObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        /**
         * Null until onSubscribe runs, so dispose and isDisposed must not be called before it.
         */
        public Disposable upstream;

        public PassThroughObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        // Items are dropped; only the terminal events reach downstream.
        @Override
        public final void onNext(T t) {
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Stored before downstream sees this observer, so a dispose() made inside the
            // downstream onSubscribe already reaches upstream.
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
