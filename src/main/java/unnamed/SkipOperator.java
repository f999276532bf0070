/*
 * Drops the first skipCount items of an upstream Observable and forwards every later item, plus
 * errors and completion. Each subscription gets its own SkipSubscriber with a fresh counter, and
 * dispose and isDisposed go straight to the upstream Disposable.
 */
package unnamed;


import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SkipOperator<T> extends AbstractObservableWithUpstream<T, T> {
    public final long skipCount;

    public static final class SkipSubscriber<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public Disposable upstream;
        /**
         * Items still to drop for this subscription; it counts down to 0 and then stays there.
         */
        public long remaining;

        public SkipSubscriber(Observer<? super T> downstream, long remaining) {
            this.downstream = downstream;
            this.remaining = remaining;
        }

        @Override
        public final void onSubscribe(Disposable disposer) {
            // validate refuses a second upstream, so downstream.onSubscribe runs at most once.
            if (DisposableHelper.validate(this.upstream, disposer)) {
                this.upstream = disposer;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T trigger) {
            // With skipCount 2 and items a, b, c, remaining goes 2 to 1 on a and 1 to 0 on b, and
            // c is the first item forwarded.
            if (this.remaining != 0) {
                this.remaining--;
            } else {
                this.downstream.onNext(trigger);
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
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

    public SkipOperator(ObservableSource<T> source, long skipCount) {
        super(source);
        this.skipCount = skipCount;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // A new subscriber per call keeps counters apart, so two subscribers each skip their own
        // first items.
        this.source.subscribe(new SkipSubscriber(observer, this.skipCount));
    }
}
