package unnamed;

/**
 * The receiving end of a {@link ResultReceiver}: a binder stub whose subclasses handle each result
 * that a remote process sends back.
 */
public abstract class ResultReceiverImpl extends ResultReceiver.Stub {
}
