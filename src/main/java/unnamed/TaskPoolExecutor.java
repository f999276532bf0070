/*
 * Runs queued tasks one at a time. addTask appends to a Vector guarded by lock and may call
 * scheduleNext, which starts the head task when none is running by attaching this executor to it.
 * onTaskFinished removes the finished task and starts the next; the head stays in the list while
 * it runs. When the queue drains with finishing set, the subclass gets onAllTasksFinished, the
 * list is nulled and the listener is notified.
 */
package unnamed;

import java.util.Vector;

public abstract class TaskPoolExecutor implements ContextHolder.Listener {

    /**
     * Null only after the finishing path in onTaskFinished; getTaskCount then reports -1.
     */
    public Vector tasks;

    public final Object lock = new Object();
    public boolean running;
    public final String tag;
    public boolean finishing;
    public OnQueueEmptyListener listener;

    public abstract void onAllTasksFinished();

    public final void addTask(ContextHolder task, boolean execute)
    {
        synchronized (lock) {
            // Recreates the list when a task arrives after the pool has finished.
            if(tasks == null) {
                tasks = new Vector();
            }
            tasks.add(task);
        }

        Logger2.logVerbose(tag, "New task added [" +
                task.getClass().getSimpleName() +
                "]. Task pool size: " + getTaskCount());

        if (execute) {
            scheduleNext();
        }

    }
    /**
     * Executes the first task in the queue, if there is one, and returns whether a task was started
     */
    public final boolean executeNext()
    {
        final ContextHolder task;
        synchronized (lock) {
            // Peeks without removing: the task stays at index 0 until onTaskFinished removes it,
            // so the reported pool size includes the running task.
            task = ((tasks != null) && (tasks.size() > 0)) ? (ContextHolder)tasks.get(0) : null;
        }

        if (task != null) {
            running = true;
            Logger2.logVerbose(tag, "Executing task [" + task.getClass().getSimpleName() + "]. Task pool size: " + getTaskCount());
            // The task receives this executor through attach; running stays true until
            // onTaskFinished sees an empty or null list.
            task.attach(this);
            return true;
        } else if(isTaskListNull()) {
            Logger2.logWarning(tag, "The tasks list is null. This should never happen!!");
            return false;
        } else {
            Logger2.logVerbose(tag, "No tasks to execute. Task pool size: " + getTaskCount());
            return false;
        }
    }

    /**
     * Schedules next task execution. If no task is running, the first task of the waiting tasks queue gets executed.
     * If a task is running and more than 20 tasks are queued, the first one is dropped and the next one executed.
     */
    public synchronized void scheduleNext()
    {
        if (isTaskListNull()) {
            Logger2.logWarning(tag, "The tasks list is null. This should never happen!!");
        } else {
            if (!running) {
                executeNext();
            } else if (getTaskCount() > 20) {
                Logger2.logWarning(tag, "Too much tasks queued [" + getTaskCount() +"]. Maybe last task " +
                        "has crashed, so remove it and continue executing tasks.");
                synchronized (lock) {
                    if(tasks != null) {
                        tasks.remove(0);
                    }
                }
                // executeNext does not check running; it sets the flag to true again if a task
                // remains.
                running = false;
                executeNext();
            }
        }
    }

    // Called each time a task is finished
    public final void onTaskFinished(ContextHolder task)
    {
        Logger2.logVerbose(tag, "Task finished [" + task.getClass().getSimpleName() + "]. Task pool size: " +
                (isTaskListNull() ? "[null list]" : getTaskCount()));

        final boolean removed;
        synchronized (lock) {
            if (tasks != null) {
                tasks.remove(task);
                removed = true;
            } else {
                removed = false;
            }
        }

        if (removed) {
            Logger2.logVerbose(tag, "Task removed [" + task.getClass().getSimpleName() + "]. Task pool size: " +
                    (isTaskListNull() ? "[null list]" : getTaskCount()));
        }

        // With tasks still listed, running stays true and executeNext below starts the new head. A
        // null list counts as -1, so running is cleared in that case too.
        if(getTaskCount() <= 0) {
            running = false;
        }

        // Example: after the last task finishes the list is empty and executeNext returns false;
        // the pool shuts down only if finishing is set.
        if(!executeNext()) {
            if(finishing) {
                onAllTasksFinished();
                // Nulling the list marks the pool as finished; a later addTask creates a fresh
                // list.
                tasks = null;
                finishing = false;
                if(listener != null) {
                    listener.onFinished();
                }
                // The listener is cleared after firing, so it is notified once per finishing
                // cycle.
                listener = null;
            }
        }
    }

    public interface OnQueueEmptyListener
    {
        void onFinished();
    }

    public TaskPoolExecutor(String tag)
    {
        this.tag = tag;
        tasks = new Vector();
    }

    /**
     * Returns -1 for a nulled list, which keeps it apart from an empty one (0).
     */
    public final int getTaskCount()
    {
        synchronized (lock) {
            return tasks != null ? tasks.size() : -1;
        }
    }

    public final boolean isTaskListNull()
    {
        synchronized (lock) {
            return tasks == null;
        }
    }

}
