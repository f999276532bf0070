/*
 * Wraps each subscriber in a FilterObserver and subscribes that observer to the upstream source.
 * The observer drops leading values while the predicate returns true, then passes every later
 * value through without testing it again. Errors and completion go straight downstream, and
 * disposing the observer disposes the upstream.
 */
package unnamed;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableFilter<T> extends AbstractObservableWithUpstream<T, T> {
    public final Predicate<? super T> predicate;

    public ObservableFilter(ValueSource2<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> t) {
        // A new observer is made per subscriber, so the done flag is not shared between
        // subscriptions.
        FilterObserver<T> filterObserver = new FilterObserver<>(t, this.predicate);
        this.source.subscribe(filterObserver);
    }

    public static final class FilterObserver<T> implements Observer<T>, Disposable {
        /**
         * Becomes true at the first value the predicate rejects and is never reset.
         */
        public boolean done;
        public final Observer<? super T> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate keeps only the first upstream; a second onSubscribe has its disposable
            // disposed and is not forwarded.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        // Values are dropped while the predicate holds; from the first value that fails it on, all pass through.
        @Override
        public final void onNext(T value) {
            if (this.done) {
                this.downstream.onNext(value);
                return;
            }
            boolean test;
            try {
                test = this.predicate.test(value);
            } catch (Throwable th) {
                // Fatal errors are rethrown; any other failure cancels upstream and ends the
                // stream with onError.
                Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                this.downstream.onError(th);
                return;
            }
            // Example with predicate x < 3 on 1, 2, 5, 1: 1 and 2 are dropped, then 5 and 1 are
            // emitted.
            if (!test) {
                this.done = true;
                this.downstream.onNext(value);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
