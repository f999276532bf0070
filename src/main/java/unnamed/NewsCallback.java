package unnamed;

import me.melnedor.base.ui.screens.visitList.VisitListLoader;

/**
 * The visit list's loaded items (see {@link VisitItemsCallback}).
 */
public final class NewsCallback extends VisitItemsCallback {
    public NewsCallback(int kind, VisitListLoader loader) {
        super(kind, loader);
    }
}
