package unnamed;

/**
 * State checks of the generated injection code, and the state markers of the receive waiters.
 */
public final class Preconditions4 {
    public static final Object STATE_REG = new Symbol("STATE_REG");
    public static final Object STATE_COMPLETED = new Symbol("STATE_COMPLETED");
    public static final Object STATE_CANCELLED = new Symbol("STATE_CANCELLED");

    private Preconditions4() {}

    public static void checkState(boolean expression, String message) {
        if (!expression) throw new IllegalStateException(message);
    }

    public static void check(boolean expression, String message) {
        checkState(expression, message);
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    private static final class Symbol {
        private final String name;

        Symbol(String name) { this.name = name; }

        @Override
        public String toString() { return name; }
    }
}
