package unnamed;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.List;

/**
 * A proposal list loaded for a list screen (FragmentLoadThread's requests): the store shows it
 * and keeps it for the search; the events and the proposals answers of one screen each fill their own tab.
 */
public class StoreResultCallback implements UnaryCallback {
    public final int kind;
    public final FragmentLoadThread loader;

    public StoreResultCallback(int kind, FragmentLoadThread loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object proposals) {
        List<Proposal> list = loader.owner.answered(this, (List<Proposal>) proposals);
        loader.owner.updateItems(list);
        loader.owner.saveItems(list);
        return UnitValue.INSTANCE;
    }
}
