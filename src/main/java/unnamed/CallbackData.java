package unnamed;

/** The data RemoteCallback delivers with its result. */
public interface CallbackData {
}
