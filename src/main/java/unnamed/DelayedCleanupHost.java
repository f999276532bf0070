package unnamed;

/** Holds the cleanup that is pending until a ResetOwnerRunnable clears it. */
public class DelayedCleanupHost {
    public Runnable pending;
}
