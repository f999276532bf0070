/*
 * Select clause contract for a buffered channel: gives its coroutine context, registers, and tries
 * resuming.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferedChannel;

public interface ChannelSelectClause<R> {
    CoroutineContext getContext();

    void register(BufferedChannel.c_2 cSelect);

    boolean tryResumeSelect(Object block, Object obj);
}
