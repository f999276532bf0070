package unnamed;

/**
 * Callback that receives a single result of type R, which must extend Result4.
 */
public interface ResultCallback11<R extends Result4> {
    void onResult(R result);
}
