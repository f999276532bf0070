/*
 * Passes each upstream item downstream and, as soon as an item passes the predicate, disposes the
 * upstream and completes, so the matching item is the last one delivered. subscribeActual wraps
 * the downstream Observer in a FilterObserver and subscribes it to the source, and FilterObserver
 * then serves as the downstream's Disposable. The done flag is shared by all callbacks so that at
 * most one terminal event reaches the downstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final Predicate<? super T> predicate;

    public FilterObservable(ValueSource2<T> input, Predicate<? super T> predicate) {
        super(input);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        FilterObserver filterObserver = new FilterObserver(observer, this.predicate);
        this.source.subscribe(filterObserver);
    }

    public static final class FilterObserver<T> implements Observer<T>, Disposable {
        public boolean done;
        public final Observer<? super T> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onNext(T value) {
            if (!this.done) {
                // The item is delivered before it is tested, so an item that matches is still
                // emitted, followed by completion.
                this.downstream.onNext(value);
                try {
                    if (!this.predicate.test(value)) {
                        return;
                    }
                } catch (Throwable th) {
                    // A throwing predicate cancels the upstream and ends the stream with that
                    // error, while fatal errors are rethrown by throwIfFatal instead.
                    Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                // done is set before disposing, so any upstream signal that still arrives is
                // dropped or routed to RxJavaPlugins.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // A second onSubscribe is refused by validate and the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // After the stream has finished, a late error is given to RxJavaPlugins.onError instead of
            // downstream.
            if (this.done) {
                RxJavaPlugins.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // A completion after the predicate has already ended the stream is ignored.
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
