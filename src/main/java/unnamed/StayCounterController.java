/*
 * Adjusts a stay's person count and writes the new value into the StayFragment behind the view.
 */
package unnamed;

import me.melnedor.base.ui.screens.stays.StayFragment;

public final class StayCounterController {
    public final StayCounterView view;
    public static final Integer ACTION_DECREASE = 0;

    public StayCounterController(StayCounterView view) {
        this.view = view;
    }

    public final void changePersonCount(int action, int count) {

        int newCount;
        if (action == ACTION_DECREASE) {
            // A decrease stops at 1: count 3 becomes 2, while 1 stays 1. An increase has no upper
            // limit.
            newCount = count > 1 ? count - 1 : count;
        } else {
            newCount = (count + 1);
        }

        // The view must be a StayFragment, or this cast throws.
        StayFragment fragment = (StayFragment) view;

        fragment.personCount = newCount;
        fragment.personCountText.setText(String.valueOf(newCount));
    }
}
