package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out the home's secondary proposals row (from the start edge when normalDirection is set)
 * and, after each layout pass, has its data source report the proposals on screen.
 */
public final class SecondaryLayoutManager extends LinearLayoutManager {
    public final CategoryFragment owner;

    public SecondaryLayoutManager(CategoryFragment owner, boolean normalDirection) {
        super(owner.getContext(), HORIZONTAL, !normalDirection);
        this.owner = owner;
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (owner.secondaryDataSource != null) owner.secondaryDataSource.scrollTo(0, owner.secondaryRecycler);
    }
}
