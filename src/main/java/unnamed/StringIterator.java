package unnamed;

import java.util.Iterator;

/** Iterates an UnmodifiableProtoList over its delegate; remove is not supported. */
public final class StringIterator implements Iterator {
    public final Iterator delegate;

    public StringIterator(UnmodifiableProtoList list) {
        this.delegate = list.delegate.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
