package unnamed;

/** Checks that a measurement component was made before it is used. */
public final class ComponentChecks {
    private ComponentChecks() {
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
