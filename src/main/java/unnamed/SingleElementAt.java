/*
 * Turns a ValueSource2 into a Single holding the item at a zero-based index: ElementAtObserver
 * counts items, emits the matching one and disposes upstream, or, if the source completes first,
 * emits defaultValue, or a NoSuchElementException when that is null. fuseToObservable offers the
 * same operation as an ObservableElementAt that errors when the source has too few items.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableElementAt;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleElementAt<T> extends Single<T> implements FuseToObservable<T> {
    public final ValueSource2<T> source;

    public final long index;

    public final T defaultValue;

    public SingleElementAt(ValueSource2<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> t) {
        // Each subscriber gets its own observer, so counting starts at zero per subscription.
        source.subscribe(new ElementAtObserver<T>(t, index, defaultValue));
    }

    @Override
    public final Observable<T> fuseToObservable() {
        return new ObservableElementAt<T>(source, index, defaultValue, true);
    }

    public static final class ElementAtObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super T> downstream;

        public final long index;

        public final T defaultValue;

        public Disposable upstream;

        public long count;

        public boolean done;

        public ElementAtObserver(SingleObserver<? super T> actual, long index, T defaultValue) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate rejects a second subscription; the observer itself goes downstream, so
            // disposing the Single disposes upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            // Example: index 2 with items a, b, c: count becomes 1, then 2, and c is emitted.
            if (c == index) {
                // Set before disposing so any later items or completion from upstream are ignored.
                done = true;
                upstream.dispose();
                downstream.onSuccess(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public final void onError(Throwable t) {
            // Once a result was delivered, a late error cannot reach downstream, so it goes to the
            // RxJavaPlugins global handler.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            if (!done) {
                done = true;

                T v = defaultValue;
                // A null default turns an empty or too-short source into an error.
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
