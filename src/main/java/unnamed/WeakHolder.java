/*
 * Keeps a weak reference to an AccessibilityDelegateCompat, so holding this object does not keep
 * the delegate alive, and ref.get() may return null once it is collected.
 */
package unnamed;
import androidx.core.view.AccessibilityDelegateCompat;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public final WeakReference<AccessibilityDelegateCompat> ref;

    public WeakHolder(AccessibilityDelegateCompat compositeAccessibilityDelegate) {
        this.ref = new WeakReference<>(compositeAccessibilityDelegate);
    }
}
