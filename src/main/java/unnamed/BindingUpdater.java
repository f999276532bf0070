/*
 * Holds a mode and a millisecond delay next to two methods that take a data-binding layout;
 * instances are Cloneable.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public class BindingUpdater<C, T, A> implements Cloneable {

    public int mode;
    public long delayMillis;

    public final void bindItem(int position, ViewDataBinding layout) {
        throw null;
    }

    public final void applyBinding(ViewDataBinding layout, int itemCount, int layoutPos, long targetMillis) {
        throw null;
    }
}
