/*
 * Select-style channel receiver that collects offered values in an atomically updated state field.
 * The state moves from a registered marker to a list of received values, or to cancelled,
 * completed or Closed. tryEnqueue and cancel both read it through stateUpdater and repeat
 * compare-and-set until their change lands. register stores the channel handle in cont, and invoke
 * forwards to cancel, so this object can serve as a cancellation callback.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ReceiverWaiter<R> extends AbstractBase implements ChannelSelectClause, WaiterHandle {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ReceiverWaiter.class, Object.class, "state");
    private volatile Object state;
    public ChannelHandle cont;

    public static final class Closed<R> {
    }

    @Override
    public final CoroutineContext getContext() {
        return null;
    }

    @Override
    public final void register(BufferedChannel.c_2 channel) {
        this.cont = channel;
    }

    @Override
    public final boolean tryResumeSelect(Object value, Object otherExtensions) {
        return tryEnqueue(value) == 1;
    }

    /**
     * Returns 1 when the value was added, 2 when cancelled, and 3 when completed or closed. The
     * registered marker becomes a one-element list, and a list becomes that list plus the value. A
     * failed compare-and-set is retried while the state is unchanged and otherwise restarts from a
     * fresh read. A transient state is spun on, and any other state throws.
     */
    public final int tryEnqueue(Object value) {
        boolean success;
        while (true) {
            Object current = stateUpdater.get(this);
            if (current instanceof TransientState) {
                // Spin until the state settles
                continue;
            }
            if (Intrinsics.areEqual(current, Preconditions4.STATE_COMPLETED) || current instanceof Closed) {
                return 3;
            } else if (Intrinsics.areEqual(current, Preconditions4.STATE_CANCELLED)) {
                return 2;
            } else if (Intrinsics.areEqual(current, Preconditions4.STATE_REG)) {
                // First value: replace the state with a single-element list
                List<Object> s = Preconditions2.listOf(value);
                do {
                    success = stateUpdater.compareAndSet(this, current, s);
                    if (success) {
                        return 1;
                    }
                } while (stateUpdater.get(this) == current);
            } else if (current instanceof List) {
                // Append the value to the list held in the state
                List<Object> list = (List<Object>) current;
                List<Object> s = CollectionUtils2.plus(list, value);
                do {
                    success = stateUpdater.compareAndSet(this, current, s);
                    if (success) {
                        return 1;
                    }
                } while (stateUpdater.get(this) == current);
            } else {
                throw new IllegalStateException("Unexpected state: " + current);
            }
        }
    }

    @Override
    public final void onCancellation(SegmentNode<?> cont, int index) {
    }

    @Override
    public final void cancel(Throwable cause) {
        // Loops until it installs the cancelled marker, replacing every state except completed,
        // including a list of values already received.
        while (true) {
            Object state = stateUpdater.get(this);
            if (state == Preconditions4.STATE_COMPLETED) {
                return; // Already completed, nothing to cancel
            }
            if (stateUpdater.compareAndSet(this, state, Preconditions4.STATE_CANCELLED)) {
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        cancel((Throwable) p1);
        return UnitValue.INSTANCE;
    }
}
