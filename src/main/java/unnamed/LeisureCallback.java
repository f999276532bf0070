package unnamed;

import me.melnedor.base.ui.screens.visitList.VisitListLoader;

/**
 * The visit list's loaded items (see {@link VisitItemsCallback}).
 */
public final class LeisureCallback extends VisitItemsCallback {
    public LeisureCallback(int kind, VisitListLoader loader) {
        super(kind, loader);
    }
}
