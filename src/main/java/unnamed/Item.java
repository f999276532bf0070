package unnamed;

/** An item of a datatransport Batch. */
public interface Item {
}
