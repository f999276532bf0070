/*
 * Reduces a source to a Single reporting whether any item passes the predicate. AnyObserver
 * succeeds with true at the first match and disposes upstream, or succeeds with false when the
 * source completes without one. It passes on errors, including one thrown by the predicate.
 * fuseToObservable offers the same check as an ObservableAny over the same source and predicate.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.ObservableAny;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleAny<T> extends Single<Boolean> implements FuseToObservable<Boolean>
{
    public final ValueSource2<T> source;
    public final Predicate<? super T> predicate;
    
    public SingleAny(final ValueSource2<T> source, final Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }
    
    @Override
    public final void subscribeActual(final SingleObserver<? super Boolean> singleObserver) {
        final AnyObserver<T> observer = new AnyObserver<>(singleObserver, this.predicate);
        this.source.subscribe(observer);
    }
    
    @Override
    public final Observable<Boolean> fuseToObservable() {
        return new ObservableAny<>(this.source, this.predicate);
    }
    
    public static final class AnyObserver<T> implements Observer<T>, Disposable
    {
        public final SingleObserver<? super Boolean> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;
        /**
         * Set on the first terminal outcome. Later items are then ignored, and later errors go to
         * RxJavaPlugins instead of downstream, so downstream gets one terminal signal.
         */
        public boolean done;
        
        public AnyObserver(final SingleObserver<? super Boolean> downstream, final Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }
        
        @Override
        public final void onSubscribe(final Disposable upstream) {
            // validate rejects a second subscription, so downstream sees onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public final void onNext(final T t) {
            if (this.done) {
                return;
            }
            boolean test;
            try {
                test = this.predicate.test(t);
            }
            catch (Throwable error) {
                // Fatal errors are rethrown. Other errors cancel the source and end the Single
                // with the predicate's error, since done is still false at this point.
                Exceptions.throwIfFatal(error);
                this.upstream.dispose();
                this.onError(error);
                return;
            }
            if (test) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }
        
        @Override
        public final void onError(final Throwable t) {
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }
        
        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                // An empty source lands here and yields false.
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }
        
        @Override
        public final void dispose() {
            // Disposal goes straight to the upstream; this observer keeps no disposed state of its
            // own.
            this.upstream.dispose();
        }
        
        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
