package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0: the highlighted (featured) proposals arrived; they fill the home's carousel, one page
 * each.
 */
public final class HighlightsCallback implements UnaryCallback {
    public final int kind;
    public final CategoryPresenter presenter;

    public HighlightsCallback(int kind, CategoryPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object proposals) {
        CategoryFragment fragment = (CategoryFragment) presenter.view;
        if (fragment == null || fragment.carousel == null) return UnitValue.INSTANCE;
        fragment.highlightedProposals = new ArrayList((List) proposals);
        fragment.configureCarousel();
        return UnitValue.INSTANCE;
    }
}
