/*
 * Describes a hash set for kotlinx.serialization; the element descriptor goes to the collection
 * base, and this class adds only the serial name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetDescriptor extends CollectionDescriptor {

    public HashSetDescriptor(SerialDescriptor elementDesc) {
        super(elementDesc);
    }

    @Override
    public final String serialName() {
        return "kotlin.collections.HashSet";
    }

}
