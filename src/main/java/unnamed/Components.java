package unnamed;

/** Checks that a component WorkLogger writes to was made before it is used. */
public final class Components {
    private Components() {
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
