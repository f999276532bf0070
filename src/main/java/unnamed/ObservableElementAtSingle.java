/*
 * Each subscriber gets its own ElementAtObserver on the source. The observer counts onNext calls;
 * when the count reaches index, it disposes upstream and emits success. If the source completes
 * first, downstream instead gets NoSuchElementException. The done flag makes the first terminal
 * signal the only one downstream sees.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.ObservableElementAt;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Emits the element at zero-based index. If the source ends first, downstream gets a
 * NoSuchElementException instead of a value.
 */
public final class ObservableElementAtSingle<T> extends Single<T> implements FuseToObservable<T> {

    public final ObservableSource<T> source;
    /**
     * Zero-based; count starts at 0 and only grows, so a negative index is never reached and the
     * result then comes from completion or error.
     */
    public final long index;

    public ObservableElementAtSingle(ObservableSource<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Observable<T> fuseToObservable() {
        // The fused form is ObservableElementAt with no default value and errorOnFewer set to
        // true, which matches this class's error on a short source.
        return new ObservableElementAt<T>(source, index, null, true);
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        ElementAtObserver elementAtObserver = new ElementAtObserver(observer, index);
        source.subscribe(elementAtObserver);
    }

    public static final class ElementAtObserver<T> implements Observer<T>, Disposable {

        public final SingleObserver<? super T> downstream;
        public final long index;

        public Disposable upstream;

        /**
         * Number of items seen so far that did not match index.
         */
        public long count;

        public boolean done;

        public ElementAtObserver(SingleObserver<? super T> downstream, long index) {
            this.downstream = downstream;
            this.index = index;
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onError(new java.util.NoSuchElementException());
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // After a terminal signal, a late error goes to RxJavaPlugins.onError and never reaches
                // downstream a second time.
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onNext(T product) {
            if (done) {
                return;
            }
            // For index 2, the first two items raise count to 1 and then 2; the third item sees c
            // == 2 and succeeds.
            long c = count;
            if (c == index) {
                done = true;
                // The source is stopped before success is delivered, and any item that still
                // arrives is ignored by the done check.
                upstream.dispose();
                downstream.onSuccess(product);
                return;
            }
            count = c + 1;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // upstream is set only once; DisposableHelper rejects a second subscription.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Relies on onSubscribe having run, since upstream is null before then.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
