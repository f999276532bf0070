package unnamed;

/**
 * Stateless marker with one shared instance; toString gives "Active".
 */
public final class ActiveState implements StateMarker {
    public static final ActiveState INSTANCE;

    static {
        INSTANCE = new ActiveState();
    }

    @Override
    public final String toString() {
        return "Active";
    }
}
