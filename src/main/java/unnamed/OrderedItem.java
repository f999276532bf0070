package unnamed;

/** An item with a sort position. */
public class OrderedItem {
    public int order;
}
