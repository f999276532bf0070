package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0: the home's cinema proposals (target CategoryPresenter, argument the list): an empty
 * list hides the cinema row, otherwise the row's items are replaced and redrawn.
 * kind 3: the profile could not be loaded (target the profile form): the progress dialog closes.
 * kind 4: the centre's buildings (target BuildingsLoadedCallback), handed on.
 */
public final class CinemaCallback implements UnaryCallback {
    public final int kind;
    public final Object target;

    public CinemaCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                CategoryPresenter presenter = (CategoryPresenter) target;
                List proposals = (List) obj;
                CategoryFragment fragment = (CategoryFragment) presenter.view;
                if (fragment == null) return UnitValue.INSTANCE;
                if (fragment.cinemaSection != null) {
                    fragment.cinemaSection.setVisibility(proposals.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
                }
                ArrayList items = fragment.cinemaProposals != null ? fragment.cinemaProposals : fragment.cinemaItems;
                items.clear();
                items.addAll(proposals);
                if (fragment.cinemaAdapter != null) fragment.cinemaAdapter.refresh();
                return UnitValue.INSTANCE;
            }
            case 4:
                ((BuildingsLoadedCallback) target).invoke((List) obj);
                return UnitValue.INSTANCE;
            default:
                MenuActions.hideLoading();
                return UnitValue.INSTANCE;
        }
    }
}
