package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.data.db.entities.FeedbackType;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Watches a proposal list as it scrolls and reports each proposal the user gets to see (a
 * "proposal view" usage feedback), once per list.
 */
public class ProposalDataSource extends RecyclerView.OnScrollListener {
    public final List items;
    public final CoreWrapper core;
    public final Set<Long> reported = new HashSet<>();

    public ProposalDataSource(List items, CoreWrapper core) {
        this.items = items;
        this.core = core;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        reportVisible(recyclerView);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) reportVisible(recyclerView);
    }

    /**
     * A layout pass of the list has completed (its layout manager calls this): the proposals now on
     * screen are reported, as after a scroll. The position is where the pass started.
     */
    public final void scrollTo(int position, RecyclerView list) {
        if (list != null) reportVisible(list);
    }

    public final void reportVisible(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager) || items == null) return;
        int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (first < 0) return;
        for (int i = first; i <= last && i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof Proposal && reported.add(((Proposal) item).proposalId)) {
                core.saveFeedback(FeedbackType.VIEW, String.valueOf(((Proposal) item).proposalId));
            }
        }
    }
}
