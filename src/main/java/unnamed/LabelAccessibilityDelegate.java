/*
 * Accessibility delegate that marks a view as labelled by the edit text of the controller's text
 * input layout.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final IndicatorViewController controller;

    public LabelAccessibilityDelegate(final IndicatorViewController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfo accessibilityNodeInfo) {
        // The default node set-up runs first, so the labelled-by link is added on top of the
        // standard node data.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        final EditText editText = this.controller.textInputLayout.getEditText();
        // While the layout has no edit text, the node is left without a labelled-by link and
        // nothing fails.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
