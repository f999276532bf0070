package unnamed;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.melnedor.base.ui.screens.visitList.VisitListLoader;

/**
 * Hands a loaded list of shops or proposals to the visit list screen as visit items, then hides
 * the progress dialog.
 */
public class VisitItemsCallback implements Function1<Object, Unit> {
    public final int kind;
    public final VisitListLoader loader;

    public VisitItemsCallback(int kind, VisitListLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public Unit invoke(Object obj) {
        ArrayList<PromotionItem> items = new ArrayList<>();
        for (Object item : (List<?>) obj) {
            if (item instanceof Proposal) {
                items.add(new PromotionItem(null, null, (Proposal) item));
            } else {
                new EventWrapperCollector(items).accept(item);
            }
        }
        loader.fragment.updateVisitPoints(items);
        MenuActions.hideLoading();
        return Unit.INSTANCE;
    }
}
