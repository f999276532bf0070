package unnamed;

/** What a traced component call is made with (the container it resolves from). */
public interface CallContext {
}
