/*
 * Creates a thread for each given task, and every thread is named "SplitCompatBackgroundThread".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SplitCompatThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "SplitCompatBackgroundThread");
    }
}
