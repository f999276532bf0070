package unnamed;

/** A source of items that a selection refers to by position. */
public interface ItemSource<T> {
}
