/*
 * Keeps a process-wide set of listeners that receive ViewFinder results, and in its list form acts
 * as an RxJava error action that logs a failed model download.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

// Holds either a set of listeners or, when used as an error handler, the list of models
public final class InOutModelRepo implements Action1 {

    /**
     * Stays null until a caller assigns it, and until then addListener has no effect.
     */
    public static InOutModelRepo instance;

    public final Object listeners;

    public InOutModelRepo() {
        this.listeners = new LinkedHashSet();
    }

    public InOutModelRepo(ArrayList arrayList) {
        this.listeners = arrayList;
    }

    public static void addListener(OnResultListener screenListener) {
        InOutModelRepo inOutModelRepo = instance;
        // With no instance yet, the listener is silently dropped.
        if (inOutModelRepo != null) {
            ((Set) inOutModelRepo.listeners).add(screenListener);
        }
    }

    public void notifyListeners(ViewFinder resultData) {
        // Works only on the set form; LinkedHashSet calls listeners in registration order and
        // keeps each listener once.
        for (OnResultListener screenListener : (Set<OnResultListener>) this.listeners) {
            screenListener.onResult(resultData);
        }
    }

    @Override
    public void call(Object obj) {
        Throwable th2 = (Throwable) obj;
        // Works only on the list form; the list's string form is appended to the logged message.
        String str = "Fatal error downloading InOut models, try to load all from disk " + ((List) this.listeners);
        Logger2.log(Logger2.LogRecord.Level2.E, "SLD-InOutRepo", str, th2);
    }
}
