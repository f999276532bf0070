/*
 * Serializes calls into a PublishSubject so that calls to the downstream subject do not overlap.
 * Each signal method checks terminated and then takes the object's lock. If another call is
 * emitting, it queues the signal as a NotificationLite value; otherwise it claims emitting and
 * calls the downstream directly. drainQueue replays queued signals until it finds the queue empty,
 * and it is the only place emitting is reset.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.Subject;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.subjects.PublishSubject;

public final class SerializedSubject<T> extends Subject<T> implements Predicate {

    public final Subject<T> downstream;

    /**
     * The flag to track the emission and queue draining.
     */
    public boolean emitting;
    /**
     * Holds onto events while an emission is going on.
     */
    public ChunkedList<Object> pendingQueue;
    /**
     * Indicates that onComplete or onError was received.
     */
    public volatile boolean terminated;

    public SerializedSubject(PublishSubject downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        // The unlocked read of the volatile flag cheaply skips late signals. It is read again
        // under the lock because another thread may terminate in between.
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            terminated = true;
            // While another call emits, completion is queued behind that call's pending items for
            // drainQueue to deliver. Otherwise emitting is claimed and never released, and
            // terminated turns away every later signal.
            if (emitting) {
                ChunkedList<Object> localQueue = pendingQueue;
                if (localQueue == null) {
                    localQueue = new ChunkedList<>();
                    pendingQueue = localQueue;
                }
                localQueue.add(NotificationLite.COMPLETE);
                return;
            }
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        // A second terminal error cannot go downstream, so it is handed to RxJavaPlugins.onError
        // rather than dropped.
        if (terminated) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        boolean doneLocal;
        synchronized (this) {
            // doneLocal records whether another thread terminated between the unlocked check and
            // the lock. That case is also routed to RxJavaPlugins.
            doneLocal = terminated;
            if (!terminated) {
                terminated = true;
                if (emitting) {

                    ChunkedList<Object> localQueue = pendingQueue;
                    if (localQueue == null) {
                        localQueue = new ChunkedList<>();
                        pendingQueue = localQueue;
                    }
                    localQueue.head[0] = NotificationLite.error(throwable);
                    return;
                }
                emitting = true;
            }
        }

        if (doneLocal) {
            RxJavaPlugins.onError(throwable);
            return;
        }

        downstream.onError(throwable);
    }

    @Override
    public final void onNext(T value) {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                ChunkedList<Object> localQueue = pendingQueue;
                if (localQueue == null) {
                    localQueue = new ChunkedList<>();
                    pendingQueue = localQueue;
                }
                localQueue.add(value);
                return;
            }
            emitting = true;
        }
        downstream.onNext(value);
        // Drains even after a direct delivery, because other threads may have queued signals while
        // downstream.onNext ran.
        drainQueue();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        boolean cancel;
        if (!terminated) {
            synchronized (this) {
                if (!terminated) {
                    if (emitting) {
                        ChunkedList<Object> localQueue = pendingQueue;
                        if (localQueue == null) {
                            localQueue = new ChunkedList<>();
                            pendingQueue = localQueue;
                        }
                        localQueue.add(NotificationLite.disposable(disposable));
                        return;
                    }
                    emitting = true;
                    cancel = false;
                } else {
                    cancel = true;
                }
            }
        } else {
            cancel = true;
        }
        // A disposable that arrives after termination is disposed at once instead of being
        // forwarded.
        if (cancel) {
            disposable.dispose();
        } else {
            downstream.onSubscribe(disposable);
            drainQueue();
        }
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        downstream.subscribe(observer);
    }

    @Override
    public final boolean hasObservers() {
        return downstream.hasObservers();
    }

    @Override
    public final boolean hasThrowable() {
        return downstream.hasThrowable();
    }

    @Override
    public final boolean hasComplete() {
        return downstream.hasComplete();
    }

    @Override
    public final Throwable getThrowable() {
        return downstream.getThrowable();
    }

    @Override
    public final boolean test(Object o) {
        // acceptFull returns true for a completion or error notification, and drainQueue treats
        // that as the end of the current batch.
        return NotificationLite.acceptFull(o, downstream);
    }

    public final void drainQueue() {
        drain:
        for (; ; ) {
            ChunkedList<Object> list;
            synchronized (this) {
                // The whole queue is detached under the lock and replayed outside it, so signals
                // from other threads go into a fresh queue meanwhile.
                list = pendingQueue;
                if (list == null) {
                    emitting = false;
                    return;
                }
                pendingQueue = null;
            }

            // Each chunk holds four items, with the next chunk linked at index 4, and a null slot
            // ends the filled items. Example: six queued values fill one chunk and two slots of
            // the next.
            Object[] array = list.head;
            while (array != null) {
                for (int i = 0; i < 4; i++) {
                    Object o = array[i];
                    if (o == null) {
                        break;
                    }
                    if (test(o)) {
                        continue drain;
                    }
                }
                array = (Object[]) array[4];
            }
        }
    }

}
