package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManager extends LinearLayoutManager {
    public final ProposalListFragment owner;

    public LayoutManager(ProposalListFragment owner) {
        super(owner.getContext(), 1, false);
        this.owner = owner;
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Each onLayoutCompleted call first runs the superclass step and then scrolls the owner's home list to
        // position 0.
        this.owner.scrollHelper.scrollTo(0, this.owner.homeList);
    }
}
