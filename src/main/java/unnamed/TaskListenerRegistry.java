package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** Listeners waiting on a CompletableTask; each is handed the task once, when it completes. */
public final class TaskListenerRegistry {
    public interface Listener {
        void onComplete(CompletableTask task);
    }

    private final Object lock = new Object();
    private final Queue<Listener> queue = new ArrayDeque<>();

    public final void notifyListeners(CompletableTask task) {
        while (true) {
            Listener listener;
            synchronized (lock) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
