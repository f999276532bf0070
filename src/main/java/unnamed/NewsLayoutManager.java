package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out the promotions screen's news list and, after each layout pass, has its data source
 * report the proposals on screen.
 */
public final class NewsLayoutManager extends LinearLayoutManager {
    public final PromotionsFragment owner;

    public NewsLayoutManager(PromotionsFragment owner) {
        super(owner.getContext(), VERTICAL, false);
        this.owner = owner;
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (owner.bottomDataSource != null) owner.bottomDataSource.scrollTo(0, owner.newsRecycler);
    }
}
