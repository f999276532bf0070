package unnamed;

import java.util.List;

/**
 * kind 0: the home's novelties (news) proposals arrived; they fill the novelties' list, whose
 * section hides when there are none (the home's extra row is ListCollector's).
 */
public class NoveltiesCallback implements UnaryCallback {
    public final int kind;
    public final CategoryPresenter presenter;

    public NoveltiesCallback(int kind, CategoryPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        CategoryFragment fragment = (CategoryFragment) presenter.view;
        if (fragment == null) return UnitValue.INSTANCE;
        List proposals = (List) obj;
        fragment.noveltiesItems.clear();
        fragment.noveltiesItems.addAll(proposals);
        fragment.updateNoveltiesVisibility(proposals.isEmpty());
        return UnitValue.INSTANCE;
    }
}
