package unnamed;

import com.zenrezo.core.CoreWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.melnedor.base.ui.screens.visitList.VisitPointComparator;
import me.melnedor.base.ui.screens.visitList.VisitPointFragment;

/**
 * Loads the user's visit list (the core resolves each stored entry to its shop or proposal), and
 * the screen shows them sorted by name. Removing an entry asks the core to take it off the list.
 */
public final class VisitPointPresenter {
    public final VisitPointScreen view;
    public final CoreWrapper core;

    public VisitPointPresenter(VisitPointScreen view, CoreWrapper core) {
        this.view = view;
        this.core = core;
    }

    public final void refresh() {
        core.getVisitList(new UnaryCallback() {
            @Override
            public Object invoke(Object list) {
                show(new ArrayList<PromotionItem>((List<PromotionItem>) list));
                return UnitValue.INSTANCE;
            }
        }, new UnaryCallback() {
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
                return UnitValue.INSTANCE;
            }
        });
        VisitPointFragment fragment = (VisitPointFragment) view;
        fragment.visitPoints.remove(item);
        if (fragment.adapter != null) fragment.adapter.setItems(fragment.visitPoints);
    }

    public final void show(List<PromotionItem> items) {
        VisitPointFragment fragment = (VisitPointFragment) view;
        Collections.sort(items, new VisitPointComparator());
        fragment.visitPoints.clear();
        fragment.visitPoints.addAll(items);
        if (fragment.adapter != null) fragment.adapter.setItems(fragment.visitPoints);
    }
}
