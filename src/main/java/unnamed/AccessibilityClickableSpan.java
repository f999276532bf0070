package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A ClickableSpan that routes clicks to the accessibility node, passing
 * the originating span ID and performing the given action ID on the node.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int accessibilityId;
    public final AccessibilityNodeInfoCompat accessibilityNode;
    public final int actionId;

    public AccessibilityClickableSpan(int accessibilityId, AccessibilityNodeInfoCompat accessibilityNodeProvider, int actionId) {
        this.accessibilityId = accessibilityId;
        this.accessibilityNode = accessibilityNodeProvider;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = new Bundle();
        // The span ID goes in the action arguments under this key, so the node can tell which span
        // was clicked.
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", accessibilityId);
        // The clicked view is ignored; the action always goes to the stored node.
        accessibilityNode.performAction(actionId, args);
    }
}
