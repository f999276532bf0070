/*
 * Runs the pre handlers and then the post handlers, each group in ascending Integer key order
 * because both are TreeMaps, and passes every handler the same rn4 wrapped around pathState.
 * Before each pre handler a clone of pathState.b is taken so that handler's changes can be undone;
 * changes made by post handlers are never rolled back.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class RequestDispatcher {
    public final TreeMap preHandlers = new TreeMap();
    public final TreeMap postHandlers = new TreeMap();

    public final void dispatchHandlers(if4 requestContext, ay3 pathState) {
        rn4 storeWrapper = new rn4(pathState);
        for (Integer key : (Set<Integer>) this.preHandlers.keySet()) {
            sx3 backupSnapshot = pathState.b.clone();
            k04 result = ((f04) this.preHandlers.get(key)).b(requestContext, Collections.singletonList(storeWrapper));
            int resultType = -1;
            if (result instanceof bz3) {
                resultType = zg4.b(result.e());
            }
            // Put the saved state back for results of kind 2 and for non-bz3 results
            if (resultType == 2 || resultType == -1) {
                pathState.b = backupSnapshot;
            }
        }
        for (Integer key2 : (Set<Integer>) this.postHandlers.keySet()) {
            // The kind from zg4.b is computed here and then discarded.
            k04 result2 = ((f04) this.postHandlers.get(key2)).b(requestContext, Collections.singletonList(storeWrapper));
            if (result2 instanceof bz3) {
                zg4.b(result2.e());
            }
        }
    }
}
