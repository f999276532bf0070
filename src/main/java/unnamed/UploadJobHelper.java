package unnamed;

/** Runs the measurement upload job for a job service, which it reports back to through its callbacks. */
public final class UploadJobHelper {
    public final Object callbacks;

    public UploadJobHelper(Object callbacks) {
        this.callbacks = callbacks;
    }
}
