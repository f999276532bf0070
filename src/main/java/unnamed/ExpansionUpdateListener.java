package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * A list row's expandable panel: when it starts to open, the list scrolls so the row is shown.
 */
public final class ExpansionUpdateListener implements ExpandableLayout.OnExpansionUpdateListener {
    public final View row;

    public ExpansionUpdateListener(View row) {
        this.row = row;
    }

    @Override
    public final void onExpansionUpdate(float expansionFraction, int state) {
        if (state != ExpandableLayout.EXPANDING) return;
        ViewParent parent = row.getParent();
        if (parent instanceof RecyclerView) {
            int position = ((RecyclerView) parent).getChildAdapterPosition(row);
            if (position != RecyclerView.NO_POSITION) ((RecyclerView) parent).smoothScrollToPosition(position);
        }
    }
}
