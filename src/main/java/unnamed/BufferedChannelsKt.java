/*
 * Builds a channel from a capacity and an overflow policy, with bitmask i2 marking which of the
 * two arguments were omitted and should take defaults. Capacity picks the branch: -2 uses the
 * library's default capacity, -1 gives one slot dropping the oldest element, 0 no buffer,
 * Integer.MAX_VALUE an unbounded buffer, and any other value a buffer of that size. A policy other
 * than SUSPEND yields a ConflatedBufferedChannel, except at Integer.MAX_VALUE, where it is
 * ignored, and at -1, where it throws.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

public final class BufferedChannelsKt {
    public static BufferedChannel createChannel$default(int i, BufferOverflow bufferOverflow, int i2) {
        BufferOverflow bufferOverflow2;
        // Bit 1 of i2 set means the capacity was omitted and becomes 0; bit 2 does the same for
        // the policy, so i2 = 3 gives capacity 0 with SUSPEND.
        int i3 = (i2 & 1) != 0 ? 0 : i;
        if ((i2 & 2) != 0) {
            bufferOverflow2 = BufferOverflow.SUSPEND;
        } else {
            bufferOverflow2 = bufferOverflow;
        }
        if (i3 != -2) {
            if (i3 != -1) {
                BufferedChannel bufferedChannel = null;
                if (i3 == 0) {
                    if (bufferOverflow2 == BufferOverflow.SUSPEND) {
                        bufferedChannel = new BufferedChannel(0, null);
                    } else {
                        // Zero capacity with a non-SUSPEND policy is raised to a one-element
                        // conflated buffer.
                        bufferedChannel = new ConflatedBufferedChannel(1, bufferOverflow2, null);
                    }
                } else if (i3 != Integer.MAX_VALUE) {
                    if (bufferOverflow2 == BufferOverflow.SUSPEND) {
                        bufferedChannel = new BufferedChannel(i3, null);
                    } else {
                        bufferedChannel = new ConflatedBufferedChannel(i3, bufferOverflow2, null);
                    }
                } else {
                    bufferedChannel = new BufferedChannel(Integer.MAX_VALUE, null);
                }
                return bufferedChannel;
            } else if (bufferOverflow2 == BufferOverflow.SUSPEND) {
                // Capacity -1 accepts only the default policy and maps to one slot that drops the
                // oldest element.
                return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
            } else {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
        } else if (bufferOverflow2 == BufferOverflow.SUSPEND) {
            // getClass() here only forces a null check of the factory before its default capacity
            // is read.
            Channel.Factory.getClass();
            return new BufferedChannel(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), null);
        } else {
            return new ConflatedBufferedChannel(1, bufferOverflow2, null);
        }
    }
}
