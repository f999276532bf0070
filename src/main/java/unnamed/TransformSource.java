package unnamed;

/** The content a ListTransformer builds its result from. */
public interface TransformSource {
}
