/*
 * Wraps a ListView as a RecyclerView item, keeping a typed reference so binders need no cast.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ListView;

public final class ListViewHolder extends RecyclerView.ViewHolder {
    public final ListView listView;

    public ListViewHolder(final ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
