/*
 * When run, assigns transition names to two parallel sets of views. For each index below count,
 * the view at that index in viewsFrom gets the matching entry of namesFrom, and the view in
 * viewsTo gets the matching entry of namesTo. All four lists must hold at least count entries, or
 * get throws IndexOutOfBoundsException.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNameSetter implements Runnable {
    public final int count;
    public final ArrayList viewsFrom;
    public final ArrayList namesFrom;
    public final ArrayList viewsTo;
    public final ArrayList namesTo;

    @Override
    public final void run() {
        for (int i = 0; i < count; i++) {
            View view = (View) viewsFrom.get(i);
            String name = (String) namesFrom.get(i);
            WeakHashMap<View, PropertyAnimation> animators = ViewSupport.animatorMap;
            ViewSupport.Api21.setTransitionName(view, name);
            ViewSupport.Api21.setTransitionName((View) viewsTo.get(i), (String) namesTo.get(i));
        }
    }

    public TransitionNameSetter(int count, ArrayList viewsFrom, ArrayList namesFrom, ArrayList viewsTo, ArrayList namesTo) {
        this.count = count;
        this.viewsFrom = viewsFrom;
        this.namesFrom = namesFrom;
        this.viewsTo = viewsTo;
        this.namesTo = namesTo;
    }
}
