package unnamed;

import java.util.List;

/**
 * The zone map screen as its presenter sees it: the shops of the zone, a call request handled, and
 * the location that could not be had.
 */
public interface CommerceListView {
    void onItemsLoaded(List<Commerce> items);

    void onCallRequested();

    void onLocationError();
}
