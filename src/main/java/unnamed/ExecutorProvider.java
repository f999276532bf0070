/*
 * Supplies a ScheduledExecutorWrapper around a fixed thread pool whose threads come from a
 * "Firebase Lite" factory with a StrictMode policy that detects all violations and logs them.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements Provider2 {
    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> registeredExecutor = ExecutorsRegistrar.a;
        // The pool size is the processor count but at least 2: one core gives 2, eight give 8.
        int iMax = Math.max(2, Runtime.getRuntime().availableProcessors());
        StrictMode.ThreadPolicy threadPolicyBuild = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        return new ScheduledExecutorWrapper(Executors.newFixedThreadPool(iMax, new CustomThreadFactory("Firebase Lite", 0, threadPolicyBuild)), ExecutorsRegistrar.d.get());
    }
}
