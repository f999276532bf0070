package unnamed;

import android.view.View;

/**
 * A bound view's click listener: tells its binding which of its click sources was clicked.
 */
public final class ClickCallback implements View.OnClickListener {
    /** The binding that handles the clicks. */
    public interface Listener {
        void onClick(int sourceId, View view);
    }

    public final Listener listener;
    public final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
