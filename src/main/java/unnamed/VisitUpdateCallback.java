package unnamed;

/**
 * The visit list was changed (an item added or removed): the menu reloads, so counts and entries
 * that depend on the list follow.
 */
public final class VisitUpdateCallback implements UnaryCallback {
    @Override
    public final Object invoke(Object unit) {
        MenuActions.reload();
        return UnitValue.INSTANCE;
    }
}
