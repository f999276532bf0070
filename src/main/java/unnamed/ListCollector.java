package unnamed;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the catalog's proposals that may show on the home (not hidden from it) into its list
 * and shows them in the home's extra row; the home's loading (HomeUpdateAction) closes then.
 */
public final class ListCollector implements UnaryCallback {
    public final CategoryPresenter presenter;
    public final ArrayList list;

    public ListCollector(CategoryPresenter presenter, ArrayList list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        list.clear();
        for (Object item : (List) obj) {
            if (!((Proposal) item).hideHome) list.add(item);
        }
        CategoryFragment fragment = (CategoryFragment) presenter.view;
        if (fragment != null) {
            fragment.extraProposals.clear();
            fragment.extraProposals.addAll(list);
            if (fragment.extraAdapter != null) fragment.extraAdapter.refresh();
        }
        MenuActions.hideLoading();
        return UnitValue.INSTANCE;
    }
}
