/*
 * Wraps one target object that the methods cast in two ways: as the cue list of a one-event
 * timeline at time 0, or as a ListenerRegistry whose pending actions rebindListeners runs and
 * clears.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class SharedSourceHolder implements CueTimeline {

    public final Object target;

    public static SharedSourceHolder instance;

    public SharedSourceHolder(Object target) {
        this.target = target;
    }

    public SharedSourceHolder(Context context) {
        this.target = new ContextHelper(context);
    }

    @Override
    public final int indexOfTime(long j) {
        // Example: -5 maps to index 0, while 0 or 100 map to -1. getBoxesAt uses the same boundary
        // and returns the target list from time 0 on.
        return j < 0 ? 0 : -1;
    }

    @Override
    public final long getTimeAt(int index) {
        StateSentinels.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public final List getBoxesAt(long j) {
        return j >= 0 ? (List) this.target : Collections.emptyList();
    }

    @Override
    public final int size() {
        return 1;
    }

    public final void rebindListeners(PageChangeListener pageChangeListener) {
        ListenerRegistry registry = (ListenerRegistry) target;
        registry.current = pageChangeListener;
        for (PendingAction listener : (LinkedList<PendingAction>) registry.pending) {
            PageChangeListener current = registry.current;
            listener.run();
        }
        registry.pending.clear();
        registry.pendingState = null;
    }

}
