/*
 * Adapts ElementCollectionSerializer to any java.util.Collection by answering size and iteration
 * straight from the collection passed in.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;

public abstract class CollectionSerializer<E, C extends Collection<? extends E>, B> extends ElementCollectionSerializer {
    public CollectionSerializer(KSerializer element) {
        super(element);
    }

    @Override
    public final int collectionSize(Object collection) {
        // The argument is typed Object and cast unchecked, so a non-Collection raises
        // ClassCastException.
        Collection<E> items = (Collection) collection;
        return items.size();
    }

    @Override
    public final Iterator collectionIterator(Object collection) {
        Collection<E> items = (Collection) collection;
        return items.iterator();
    }
}
