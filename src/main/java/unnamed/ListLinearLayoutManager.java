/*
 * Horizontal, non-reversed linear layout manager bound to a CategoryFragment that, after each
 * finished layout pass, asks the fragment's data source to scroll its recycler to position 0.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLinearLayoutManager extends LinearLayoutManager {
    public final CategoryFragment adapter;

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        this.adapter.cinemaDataSource.scrollTo(0, this.adapter.cinemaRecycler);
    }

    public ListLinearLayoutManager(CategoryFragment categoryFragment) {
        // Orientation 0 is horizontal and false keeps items in normal order.
        super(categoryFragment.getContext(), 0, false);
        this.adapter = categoryFragment;
    }
}
