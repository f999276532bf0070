/*
 * IterableProvider that can also return an IterableProvider for an int index through getItem.
 */
package unnamed;


public interface IndexedSource2<T> extends IterableProvider<T> {
    IterableProvider getItem(int i);
}
