package unnamed;

/**
 * The item selection screen as its presenter sees it: it gets the events of its list (event 14
 * toggles a task).
 */
public interface SelectionView {
    void onEventReceived(int event, Object data);
}
