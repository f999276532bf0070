package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManager extends LinearLayoutManager {
    public final ProposalListFragment owner;

    public LayoutManager(ProposalListFragment owner) {
        super(1, false);
        this.owner = owner;
    }

    @Override
    public final void f0(RecyclerView.w state) {
        super.f0(state);
        // Each f0 call first runs the superclass step and then scrolls the owner's home list to
        // position 0.
        this.owner.scrollHelper.scrollTo(0, this.owner.homeList);
    }
}
