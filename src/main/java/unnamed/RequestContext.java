package unnamed;

/** The connection an API call runs on, as the call decides its features. */
public interface RequestContext {
    void execute();
}
