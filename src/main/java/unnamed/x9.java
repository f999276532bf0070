/*
 * Serializer for element lists that uses a plain ArrayList as both builder and result. builder()
 * starts an empty list, checkCapacity pre-sizes it, insert places each element at its index, and
 * toResult returns the same list without copying.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.internal.CollectionSerializer;

public final class x9<E> extends CollectionSerializer {
    public final ArrayListClassDesc descriptor;

    public x9(KSerializer element) {
        super(element);
        Intrinsics.checkNotNullParameter(element, "element");
        // The descriptor wraps the element serializer's descriptor, so the list's shape reports
        // its element type.
        this.descriptor = new ArrayListClassDesc(element.getDescriptor());
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        return arrayList.size();
    }

    @Override
    public final Object toBuilder(Object obj) {
        Intrinsics.checkNotNullParameter(null, "<this>");
        throw null;
    }

    @Override
    public final Object toResult(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        return arrayList;
    }

    @Override
    public final void insert(Object obj, int i, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // add(i, ...) shifts later elements right and throws IndexOutOfBoundsException when i
        // exceeds the current size.
        arrayList.add(i, obj2);
    }

    @Override
    public final Object builder() {
        return new ArrayList();
    }

    @Override
    public final void checkCapacity(Object obj, int size) {
        ((ArrayList) obj).ensureCapacity(size);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
