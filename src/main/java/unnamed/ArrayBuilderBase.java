package unnamed;

/**
 * An array-backed builder: the first size slots of contents are used; forceCopy is set once contents has been
 * handed out, so the next write copies it first.
 */
public abstract class ArrayBuilderBase {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBuilderBase() {
        this(4);
    }

    public ArrayBuilderBase(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }
}
