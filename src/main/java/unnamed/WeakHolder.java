package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds the delegate weakly, so the holder does not keep it alive; ref.get() may return null.
 */
public final class WeakHolder {
    public final WeakReference<CompositeAccessibilityDelegate> ref;

    public WeakHolder(CompositeAccessibilityDelegate compositeAccessibilityDelegate) {
        this.ref = new WeakReference<>(compositeAccessibilityDelegate);
    }
}
