package unnamed;

/** A request that is told of the exception its SafeRunnable body threw. */
public interface Request2 {
    void onError(Exception e);
}
