package unnamed;

import me.melnedor.base.ui.screens.visitList.VisitListLoader;

/**
 * The visit list's loaded items (see {@link VisitItemsCallback}).
 */
public final class EventsCallback extends VisitItemsCallback {
    public EventsCallback(int kind, VisitListLoader loader) {
        super(kind, loader);
    }
}
