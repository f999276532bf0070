/*
 * Read-only ListIterator over the list held by an UnmodifiableProtoList. Navigation calls are
 * forwarded to an iterator over its delegate that starts at the given index, while add, remove and
 * set always throw UnsupportedOperationException, so the underlying list can't be changed through
 * this iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final ListIterator delegate;

    public StringListIterator(UnmodifiableProtoList list, int i) {
        // The index follows ListIterator rules: 0 starts before the first element, and size()
        // starts at the end for walking backwards.
        this.delegate = list.delegate.listIterator(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
