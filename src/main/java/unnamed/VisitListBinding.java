package unnamed;

import java.util.List;

/**
 * A visit list waiting for the user's visit points (UiCallback hands them over and refreshes it).
 */
public final class VisitListBinding {
    /** The list the visit points go to. */
    public interface Screen {
        void setVisits(List visits);

        void refresh();
    }

    public final Screen screen;

    public VisitListBinding(Screen screen) {
        this.screen = screen;
    }
}
