/*
 * Read-only view of a ZzkaList: reads, size and asList go to the wrapped list, while appendItem
 * throws and AbstractList rejects the standard mutators. Changes made directly to the wrapped list
 * stay visible, since only the reference is kept.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzka;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class UnmodifiableProtoList extends AbstractList implements RandomAccess, ZzkaList {
    public final ZzkaList delegate;

    public UnmodifiableProtoList(ZzkaList list) {
        this.delegate = list;
    }

    @Override
    public final void appendItem(zzka zzka) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ZzkaList copy() {
        // A view that cannot change through itself serves as its own copy.
        return this;
    }

    @Override
    public final List asList() {
        return this.delegate.asList();
    }

    @Override
    public final Object getRaw(int i) {
        return this.delegate.getRaw(i);
    }

    @Override
    public final Object get(int i) {
        return this.delegate.get(i);
    }

    @Override
    public final Iterator iterator() {
        // Iterators are built over this view rather than over the wrapped list.
        return new StringIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new StringListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
