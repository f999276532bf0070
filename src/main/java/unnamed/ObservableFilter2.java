/*
 * Filter operator that forwards only the items for which the predicate returns true. It is built
 * on BasicFuseableObserver, so it works either in plain push mode or in queue fusion, where poll
 * applies the predicate.
 */
package unnamed;


import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class ObservableFilter2<T> extends AbstractObservableWithUpstream<T, T> {
    public final Predicate<? super T> predicate;

    public static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {
        public final Predicate<? super T> predicate;

        public FilterObserver(Observer<? super T> downstream, final Predicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public final void onNext(final T t) {
            // sourceMode 0 means no fusion: each pushed item is tested and matches are forwarded.
            // A predicate exception goes through fail, which ends the stream.
            if (sourceMode == 0) {
                boolean test;
                try {
                    test = predicate.test(t);
                } catch (Throwable t2) {
                    fail(t2);
                    return;
                }
                if (test) {
                    downstream.onNext(t);
                }
                return;
            }
            // In fused mode the item is in the queue, so null is forwarded only as a signal for
            // downstream to poll.
            downstream.onNext(null);
        }

        @Override
        public final T poll() throws Exception {
            Object obj;
            // Pulls from the upstream queue qd until an item passes or the queue is empty: with
            // queue 1, 2, 3 and an even test, the first poll returns 2 and the next returns null.
            // Predicate exceptions propagate to the poller.
            do {
                obj = qd.poll();
            } while (obj != null && !predicate.test((T) obj));
            return (T) obj;
        }

        @Override
        public final int requestFusion(final int n) {
            // transitiveBoundaryFusion refuses fusion when the caller asks for a thread boundary,
            // because the predicate would then run on the consumer's thread.
            return transitiveBoundaryFusion(n);
        }
    }

    public ObservableFilter2(final ObservableSource<T> sourceObservable, final Predicate<? super T> predicate) {
        super(sourceObservable);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(final Observer<? super T> observer2) {
        source.subscribe(new FilterObserver<>(observer2, predicate));
    }
}
