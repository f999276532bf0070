package unnamed;

/** Marks a request type. */
public interface RequestType {
}
