/*
 * Adds a hint to the accessibility node of a MaterialCalendar control, telling screen readers
 * which selection mode the control switches to.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarAccessibilityDelegate extends AccessibilityDelegateBase {
    public final MaterialCalendar calendar;

    public CalendarAccessibilityDelegate(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // The default info is filled in first, so the hint is added on top of it.
        defaultDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        MaterialCalendar materialCalendar = this.calendar;
        // Visibility 0 is View.VISIBLE. While materialCalendar.A reports 0, the hint names the
        // year toggle; otherwise it names the day toggle.
        String string = materialCalendar.A.getVisibility() == 0 ? materialCalendar.getString(MaterialStringIds.mtrl_picker_toggle_to_year_selection) : materialCalendar.getString(MaterialStringIds.mtrl_picker_toggle_to_day_selection);
        nodeInfo.setHintText(string);
    }
}
