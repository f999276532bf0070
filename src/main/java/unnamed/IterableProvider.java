/*
 * Contract for any type that supplies an Iterator over its T elements.
 */
package unnamed;

import java.util.Iterator;

public interface IterableProvider<T> {
    Iterator<T> iterator();
}
