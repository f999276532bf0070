package unnamed;

/**
 * Image file helpers (a Kotlin object: callers reach it through Companion).
 */
public final class ImageFileUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
