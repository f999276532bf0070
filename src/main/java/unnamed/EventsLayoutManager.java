package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out an events list (the home's horizontal events row, or the promotions screen's top list)
 * and, after each layout pass, has the list's data source report the proposals on screen.
 */
public final class EventsLayoutManager extends LinearLayoutManager {
    public final CategoryFragment home;
    public final PromotionsFragment promotions;

    /**
     * The home's events row; it runs from the start edge when normalDirection is set.
     */
    public EventsLayoutManager(CategoryFragment home, boolean normalDirection) {
        super(home.getContext(), HORIZONTAL, !normalDirection);
        this.home = home;
        this.promotions = null;
    }

    public EventsLayoutManager(PromotionsFragment promotions) {
        super(promotions.getContext(), VERTICAL, false);
        this.home = null;
        this.promotions = promotions;
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (home != null && home.eventsDataSource != null) {
            home.eventsDataSource.scrollTo(0, home.eventsRecycler);
        } else if (promotions != null && promotions.topDataSource != null) {
            promotions.topDataSource.scrollTo(0, promotions.eventsRecycler);
        }
    }
}
