package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Runnable that performs one of several deferred actions, selected by type.
 */
public final class DispatchRunnable3 implements Runnable {

    public final int type;
    public final Object payload;

    public DispatchRunnable3(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int tab = type;
        Object object = payload;
        // type picks how payload is cast; a payload of another class throws ClassCastException.
        switch (tab) {
            case 0:
                ((DeferredTask) object).execute();
                break;
            case 1:
                // Deferred settle step of the side sheet.
                SideSheetBehavior.c_2 settleRunnable = (SideSheetBehavior.c_2) object;
                // Clear the posted flag.
                settleRunnable.b = false;
                // Get the drag helper from the behavior.
                SideSheetBehavior paymentPresenter = settleRunnable.this$0;
                DragHelper dragHelper = paymentPresenter.i_2;
                // A null drag helper counts as finished settling.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    // Still settling: post the next step.
                    settleRunnable.a(settleRunnable.a);
                } else if (paymentPresenter.h == 2) {
                    // Otherwise, in state 2, move the sheet to the pending state.
                    paymentPresenter.s(settleRunnable.a);
                }
                break;
            // Any type other than 0 or 1 ends up here.
            default:
                // Clears the pending flag and runs the update.
                UpdateScheduler scheduler = ((UpdateScheduler.Trigger) object).outer;
                // The pending flag is cleared before update runs.
                scheduler.pending = false;
                scheduler.update();
                break;
        }
    }
}
