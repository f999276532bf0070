package unnamed;

/** An empty state object, the one ValueParsers.create() makes. */
public final class EmptyState {
}
