package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Describes a collection by the descriptor of its elements; a subclass names the collection
 * (HashSetDescriptor). kotlinx-serialization's own list-like descriptor is sealed.
 */
public abstract class CollectionDescriptor {
    public final SerialDescriptor elementDescriptor;

    public CollectionDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    public abstract String serialName();
}
