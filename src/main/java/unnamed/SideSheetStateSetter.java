/*
 * ViewFilter that asks a SideSheetBehavior to move to a fixed target state. accept rejects states
 * 1 and 2, named DRAGGING and SETTLING in its message, with IllegalArgumentException; otherwise,
 * when the behavior holds a view, it runs or posts a SideSheetStateRunnable for it, and without
 * one passes the state to the behavior's s method. Every call that does not throw returns true.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SideSheetStateSetter implements ViewFilter {
	public final SideSheetBehavior behavior;
	public final int targetState;

	public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int targetState) {
		this.behavior = sideSheetBehavior;
		this.targetState = targetState;
	}

	@Override
	public final boolean accept(View child) {
		int behaviorValue = SideSheetBehavior.v;
		SideSheetBehavior sideSheetBehavior = this.behavior;
		// getClass() throws NullPointerException when no behavior was given, before the state is
		// checked.
		sideSheetBehavior.getClass();
		int state = this.targetState;
		if (state == 1 || state == 2) {
			StringBuilder sb = new StringBuilder("STATE_");
			sb.append(state == 1 ? "DRAGGING" : "SETTLING");
			sb.append(" should not be set externally.");
			throw new IllegalArgumentException(sb.toString());
		}
		Reference reference = sideSheetBehavior.o;
		if (reference == null || reference.get() == null) {
			sideSheetBehavior.s(state);
		} else {
			View view = (View) sideSheetBehavior.o.get();
			SideSheetStateRunnable stateRunnable = new SideSheetStateRunnable(sideSheetBehavior, state);
			ViewParent parent = view.getParent();
			// Defer until layout when the parent is about to lay out again
			boolean postRunnable = false;
			// Posting also needs the view to have been laid out at least once; in every other case
			// the runnable runs at once on the calling thread.
			if (parent != null && parent.isLayoutRequested()) {
				WeakHashMap<View, ViewInsets> viewCache = ViewCompat.viewStateCache;
				if (ViewCompat.Api19Impl.isLaidOut(view)) {
					postRunnable = true;
				}
			}
			if (postRunnable) {
				view.post(stateRunnable);
			} else {
				stateRunnable.run();
			}
		}
		return true;
	}
}
