package unnamed;

import com.zenrezo.core.CoreWrapper;

import me.melnedor.base.ui.screens.visitList.VisitPointFragment;

/**
 * Loads the user's visit list (the core resolves each stored entry to its shop or proposal), and
 * the screen shows them as stored (ActionDispatcher's visit-list branch): shops and proposals
 * together. Removing an entry asks the core to take it off the list.
 */
public final class VisitPointPresenter {
    public final VisitPointScreen view;
    public final CoreWrapper core;

    public VisitPointPresenter(VisitPointScreen view, CoreWrapper core) {
        this.view = view;
        this.core = core;
    }

    public final void refresh() {
        core.getVisitList(new ActionDispatcher(5, this), new UnaryCallback() {
            @Override
            public Object invoke(Object error) {
                MenuActions.hideLoading();
                return UnitValue.INSTANCE;
            }
        });
    }

    public final void remove(PromotionItem item) {
        core.manageVisitList(item, new VisitUpdateCallback(), new UnaryCallback() {
            @Override
            public Object invoke(Object error) {
                VisitPointPresenter.this.refresh();
                return UnitValue.INSTANCE;
            }
        });
        VisitPointFragment fragment = (VisitPointFragment) view;
        fragment.visitPoints.remove(item);
        if (fragment.adapter != null) fragment.adapter.setItems(fragment.visitPoints);
    }
}
