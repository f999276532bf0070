/*
 * Operator that emits a single Boolean telling whether any upstream item satisfies the predicate.
 * The inner observer tests each item. The first match disposes upstream, then emits true and
 * completes. An upstream completion with no match emits false instead, and the done flag keeps a
 * second result from ever being sent.
 */
package unnamed;


import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableAnyMatch<T> extends AbstractObservableWithUpstream<T, Boolean> {
    public final Predicate<? super T> predicate;

    public static final class AnyMatchObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public final Predicate<? super T> predicate;
        /**
         * Set once a terminal result has been sent; later onNext calls are dropped and a later
         * onError goes to the global handler.
         */
        public boolean done;
        public final Observer<? super Boolean> downstream;

        public AnyMatchObserver(Observer<? super Boolean> downstream, final Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            // Disposal is delegated to upstream, which is set only once onSubscribe has run.
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            // An empty source or one with no match ends here: items 1, 3, 5 under an even test
            // emit FALSE and then complete.
            if (!done) {
                done = true;
                final Observer<? super Boolean> downstream = this.downstream;
                downstream.onNext(Boolean.FALSE);
                downstream.onComplete();
            }
        }

        @Override
        public final void onError(final Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
            } else {
                done = true;
                downstream.onError(t);
            }
        }

        @Override
        public final void onNext(final T t) {
            if (done) {
                return;
            }
            boolean test;
            try {
                // A throwing predicate cancels upstream and becomes the error result; throwIfFatal
                // rethrows fatal errors instead.
                test = predicate.test(t);
            } catch (Throwable t2) {
                Exceptions.throwIfFatal(t2);
                upstream.dispose();
                onError(t2);
                return;
            }
            // The first match ends the stream early: with items 1, 4, 6 and an even test, 4 yields
            // TRUE, and 6 is dropped by the done check even if it still arrives.
            if (test) {
                done = true;
                upstream.dispose();
                final Observer<? super Boolean> downstream = this.downstream;
                downstream.onNext(Boolean.TRUE);
                downstream.onComplete();
            }
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            // validate rejects a second subscription once upstream is set, so downstream receives
            // this observer as its disposable only once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }
    }

    public ObservableAnyMatch(final ObservableSource<T> sourceObservable, final Predicate<? super T> predicate) {
        super(sourceObservable);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(final Observer<? super Boolean> observer2) {
        // Each subscriber gets its own observer, so the done state belongs to one subscription.
        source.subscribe(new AnyMatchObserver<>(observer2, predicate));
    }
}
