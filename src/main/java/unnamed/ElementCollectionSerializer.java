package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;

/**
 * Base of a collection's serializer (CollectionSerializer) over the serializer of its elements: a
 * subclass tells the size of a collection and iterates its elements. kotlinx-serialization's own
 * base is sealed.
 */
public abstract class ElementCollectionSerializer {
    public final KSerializer element;

    public ElementCollectionSerializer(KSerializer element) {
        this.element = element;
    }

    public abstract int collectionSize(Object collection);

    public abstract Iterator collectionIterator(Object collection);
}
