package unnamed;

/** Holds a delegate whose target a DelayedClearRunnable releases, and the runnable pending for it. */
public class OwnerHolder {
    public Delegate delegate;
    public Runnable pending;

    /** Hands out the target to release. */
    public interface Delegate {
        Target getTarget();
    }

    /** Releases what it holds for a token. */
    public interface Target {
        void release(long token);
    }
}
