/*
 * Queues events and hands them to the dispatcher on the looper's thread. enqueue adds a pending
 * post under the handler's lock and sends a message only when messageScheduled is false.
 * handleMessage then drains the queue until it is empty or the 10 ms budget runs out; in the
 * latter case it posts a new message so the looper can run other work between batches.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

/**
 * Delivers queued events on the thread of the given looper.
 */
public final class EventPostHandler extends Handler {

    public final EventDispatcher dispatcher;

    public final int maxDrainMillis;

    public final PendingPostQueue queue;

    public boolean messageScheduled;

    public EventPostHandler(EventDispatcher dispatcher, Looper looper) {
        super(looper);
        this.queue = new PendingPostQueue();
        this.maxDrainMillis = 10;
        this.dispatcher = dispatcher;
    }

    public void enqueue(Object event, Subscription subscription) {
        PendingPost pendingPost = PendingPost.a(event, subscription);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!messageScheduled) {
                messageScheduled = true;
                boolean sent = sendMessage(obtainMessage());
                if (!sent) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            // Cleared under the same lock enqueue uses, so an event added after
                            // this point sees false and posts a new message instead of waiting in
                            // the queue.
                            messageScheduled = false;
                            return;
                        }
                    }
                }

                dispatcher.dispatch(pendingPost);

                long timeInMethod = SystemClock.uptimeMillis() - started;

                // Example: posts taking 4, 4 and 3 ms give 11 >= 10 after the third, so the rest
                // of the queue waits for the next message.
                if (timeInMethod >= maxDrainMillis) {
                    rescheduled = sendMessage(obtainMessage());
                    if (!rescheduled) {
                        throw new EventBusException("Could not send handler message");
                    }
                    return;
                }
            }
        } finally {
            messageScheduled = rescheduled;
        }
    }

}
