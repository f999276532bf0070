package unnamed;

/**
 * A completion handler (ResumeLambda): called with the throwable a job completed with, and told
 * of it as resumeWithException.
 */
public abstract class LambdaBase {
    public abstract Object invoke(Object cause);

    public abstract void resumeWithException(Throwable throwable);
}
