/*
 * Decides on each global layout pass whether the soft keyboard is showing, by comparing the
 * window's visible frame with the root view height. It stores the result on the owning date
 * picker. When the keyboard goes from shown to hidden while the picker's text field has focus, it
 * clears that focus.
 */
package me.melnedor.base.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final LazyDatePicker.OnKeyboardVisibilityListener owner;

    public KeyboardVisibilityListener(View view, LazyDatePicker.KeyboardVisibilityHandler owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;
        // The keyboard counts as shown only when the covered strip is more than 15% of the root
        // height. For example, a 2000 px root with r.bottom at 1400 gives 600 > 300, so it is
        // shown, while a 100 px button bar stays under the threshold.
        boolean isVisible = keypadHeight > screenHeight * 0.15;
        LazyDatePicker datePicker = ((LazyDatePicker.KeyboardVisibilityHandler) owner).picker;
        // Acting only on a change stops repeated layout passes from clearing focus again and
        // again.
        if (datePicker.keyboardVisible != isVisible) {
            datePicker.keyboardVisible = isVisible;
            if (!isVisible && datePicker.editText.isFocused()) {
                datePicker.editText.clearFocus();
            }
        }
    }
}
