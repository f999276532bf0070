/*
 * Loads proposals for a category screen through the core wrapper and hands each result to a
 * callback bound to this presenter. Category ids come from integer resources on the view's
 * context. Every load method does nothing while the view is null.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.zenrezo.core.CoreWrapper;
import com.rd.sonae.zubiarte.R;

public final class CategoryPresenter {
    public final CoreWrapper core;
    public final CategoryView view;

    public final void loadCinema() {
        CategoryView categoryView = this.view;
        if (categoryView != null) {
            // The cinema id is used as configured, with no positive check, unlike the novelties
            // and VIP ids.
            long categoryId = (long) categoryView.getContext().getResources().getInteger(R.integer.categories_cinema);
            CinemaCallback callback = new CinemaCallback(0, this);
            this.core.getProposalByCategory(categoryId, callback);
        }
    }

    public final void loadNovelties() {
        CategoryView categoryView = this.view;
        if (categoryView != null) {
            int integer = categoryView.getContext().getResources().getInteger(R.integer.categories_novedades);
            CoreWrapper core = this.core;
            // A positive configured id loads that category. Zero or a negative value falls back to
            // loading all proposals.
            if (integer > 0) {
                core.getProposalByCategory((long) categoryView.getContext().getResources().getInteger(R.integer.categories_novedades), new NoveltiesCallback(0, this));
            } else {
                core.getProposals(new NoveltiesFallbackCallback(0, this), true);
            }
        }
    }

    @SuppressLint({"UnsafeOptInUsageWarning"})
    public CategoryPresenter(CategoryView categoryView, CoreWrapper coreWrapper) {
        this.view = categoryView;
        this.core = coreWrapper;
        // The listener is registered at construction, so connection events reach this presenter
        // before any load is requested.
        coreWrapper.addConnectionListener(new ConnectionListener(0, this));
    }

    public final void loadVip() {
        CategoryView categoryView = this.view;
        if (categoryView != null) {
            // With no positive VIP id, nothing is fetched and the categories are shown at once.
            // The cast requires the view to be a CategoryFragment.
            if (categoryView.getContext().getResources().getInteger(R.integer.categories_VIP) > 0) {
                long categoryId = (long) categoryView.getContext().getResources().getInteger(R.integer.categories_VIP);
                TicketActionHandler callback = new TicketActionHandler(0, this);
                this.core.getProposalByCategory(categoryId, callback);
            } else {
                ((CategoryFragment) categoryView).setCategoriesVisible(true);
            }
        }
    }
}
