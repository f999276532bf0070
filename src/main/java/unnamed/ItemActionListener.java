package unnamed;

import android.view.View;

import io.nlopez.smartadapters.utils.ViewEventListener;

/**
 * Receives the actions a list row raises (SmartAdapters' view events: the row's action code and
 * its item).
 */
public interface ItemActionListener<T> extends ViewEventListener<T> {
    /** Some screens name this {@link #onActionClick}; either one may be written. */
    default void onItemAction(int action, Object item) {
        onActionClick(action, item);
    }

    default void onActionClick(int action, Object item) {
    }

    @Override
    default void onViewEvent(int action, T item, int position, View view) {
        onItemAction(action, item);
    }
}
