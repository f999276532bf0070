package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * List serializer backed by ArrayList. The builder and the finished value are the same list
 * object.
 */
public final class x9<E> extends kr {
    public final ArrayListDescriptor descriptor;

    public x9(KSerializer element) {
        super(element);
        c31.f(element, "element");
        this.descriptor = new ArrayListDescriptor(element.getDescriptor());
    }

    @Override
    public final int b(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        c31.f(arrayList, "<this>");
        // The element count is the list size.
        return arrayList.size();
    }

    @Override
    public final Object g(Object obj) {
        c31.f(null, "<this>");
        throw null;
    }

    @Override
    public final Object h(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        c31.f(arrayList, "<this>");
        // Returns the builder itself, with no copy.
        return arrayList;
    }

    @Override
    public final void i(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        c31.f(arrayList, "<this>");
        // add(i, ...) inserts at index i. Elements must therefore arrive with i from 0 up to the
        // current size, or ArrayList throws IndexOutOfBoundsException.
        arrayList.add(i, obj2);
    }

    @Override
    public final Object a() {
        return new ArrayList();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
