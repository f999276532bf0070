/*
 * Horizontal layout manager for a CategoryFragment. After each completed layout pass it calls
 * scrollTo with 0 and the fragment's extraRecycler on the fragment's extraDataSource.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomLinearLayoutManager extends LinearLayoutManager {
    public final CategoryFragment owner;

    // Notifies the owning fragment once a layout pass has completed.
    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        // Runs the base bookkeeping before triggering the scroll.
        super.onLayoutCompleted(state);
        CategoryFragment categoryFragment = owner;
        categoryFragment.extraDataSource.scrollTo(0, categoryFragment.extraRecycler);
    }

    public CustomLinearLayoutManager(CategoryFragment categoryFragment) {
        // 0 selects horizontal orientation and false keeps item order unreversed. The fragment
        // must already have a context when this is constructed.
        super(categoryFragment.getContext(), 0, false);
        owner = categoryFragment;
    }
}
