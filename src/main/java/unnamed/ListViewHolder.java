package unnamed;

import android.widget.ListView;

/**
 * Keeps a typed reference to the ListView also passed to the base holder.
 */
public final class ListViewHolder extends BaseViewHolder {
    public final ListView listView;

    public ListViewHolder(final ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
