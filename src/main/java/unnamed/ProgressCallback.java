package unnamed;

/** Takes each payload a ProgressForwarder passes on. */
public interface ProgressCallback {
    void accept(PayloadWrapper payload);
}
