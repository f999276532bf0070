package unnamed;

import me.melnedor.base.ui.screens.visitList.VisitPointFragment;

/**
 * A visit point screen waiting for its image (UiCallback loads the image URL into the screen's view).
 */
public final class VisitImageCallback {
    public final VisitPointFragment owner;

    public VisitImageCallback(VisitPointFragment owner) {
        this.owner = owner;
    }
}
