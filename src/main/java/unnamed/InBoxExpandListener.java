package unnamed;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.inbox.adapter.InBoxAdapter;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Labels an inbox cell's expand control after its panel opens or closes.
 */
public final class InBoxExpandListener implements ExpandableLayout.OnExpansionUpdateListener {
    public final InBoxAdapter adapter;

    public InBoxExpandListener(InBoxAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        if (state == ExpandableLayout.EXPANDED) {
            adapter.proposalExpandClick.setText(R.string.inbox_show_less);
        } else if (state == ExpandableLayout.COLLAPSED) {
            adapter.proposalExpandClick.setText(R.string.inbox_show_more);
        }
    }
}
