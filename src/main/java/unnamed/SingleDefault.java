/*
 * Turns an Observable-style source into a Single that succeeds with the last item the source
 * emits, or with a default when the source completes empty. DefaultObserver keeps only the most
 * recent item, and onComplete delivers it, else the default, else a NoSuchElementException when
 * the default is null. The same observer serves as the Disposable given to the downstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleDefault<T> extends Single<T> {
    public final T defaultValue;
    public final ValueSource2<T> source;

    public SingleDefault(ValueSource2<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        DefaultObserver defaultObserver = new DefaultObserver(singleObserver, this.defaultValue);
        this.source.subscribe(defaultObserver);
    }

    public static final class DefaultObserver<T> implements Observer<T>, Disposable {
        public final T defaultItem;
        public final SingleObserver<? super T> downstream;
        public T value;
        public Disposable upstream;

        public DefaultObserver(SingleObserver<? super T> singleObserver, T defaultItem) {
            this.downstream = singleObserver;
            this.defaultItem = defaultItem;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Each item overwrites the previous one and nothing is sent until the source
            // completes, so items A then B give B.
            this.value = t;
        }

        @Override
        public void onError(Throwable th) {
            // Swapping in the DISPOSED marker makes isDisposed report true after any terminal
            // event, and the stored item is dropped before the error is passed on.
            this.upstream = DisposableHelper.DISPOSED;
            this.value = null;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            T obj = this.value;
            if (obj != null) {
                // The stored item is cleared before delivery so it isn't retained afterwards.
                this.value = null;
                this.downstream.onSuccess(obj);
                return;
            }
            obj = this.defaultItem;
            if (obj != null) {
                this.downstream.onSuccess(obj);
            } else {
                this.downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public void dispose() {
            // Disposes the real upstream first, then stores the DISPOSED marker that isDisposed
            // compares by identity.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            if (this.upstream == DisposableHelper.DISPOSED) {
                return true;
            }
            return false;
        }
    }
}
