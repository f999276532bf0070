package unnamed;

/** What an AnimationRepeatListener steps: the index into its spec's values, and whether it changed. */
public class AnimationTarget {
    public int currentIndex;
    public boolean indexChanged;
    public Spec spec;

    /** The values the target steps through. */
    public static class Spec {
        public Object[] values;
    }
}
