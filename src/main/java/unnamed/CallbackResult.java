package unnamed;

/** The result handed to ResultCallback10 and RemoteCallback. */
public interface CallbackResult {
}
