/*
 * Presents a channel as a cancellable job. Sending, offering, closing and iteration pass straight
 * through to the delegate, while cancelling this job first cancels the delegate and then the
 * coroutine itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.channels.BufferedChannel;

public class DelegatingChannel<E> extends AbstractJob<UnitValue> implements MessageChannel<E> {

    public final MessageChannel<E> delegate;

    public DelegatingChannel(final CoroutineContext parentContext, final BufferedChannel delegate) {
        super(parentContext, true);
        this.delegate = delegate;
    }

    @Override
    public final void cancel(CancellationException cause) {
        // An early return keeps a repeated cancel from cancelling the delegate a second time.
        if (isCancelled()) return ;
        // A null cause is replaced with a JobCancellationException that names this job, so
        // cancelInternal always receives a non-null cause.
        cancelInternal(cause != null ? cause : new JobCancellationException(
            cancellationMessage(),
            null,
            this));
    }

    /** Cancels the delegate channel, then this coroutine. */
    @Override
    public final void cancelInternal(CancellationException cause) {
        delegate.cancel(cause);
        cancelCoroutine(cause);
    }

    @Override
    public final Object send(E e, Continuation<? super UnitValue> continuation) {
        return delegate.send(e, continuation);
    }

    @Override
    public final boolean close(Throwable throwable) {
        return delegate.close(throwable);
    }

    @Override
    public final MessageChannelIterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public final Object offer(E e) {
        return delegate.offer(e);
    }
}
