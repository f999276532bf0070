/*
 * Lazily skips the first count elements of a source sequence. getItem adds a further drop, folding
 * it into one DropSequence over the original source when the counts can be summed. The iterator
 * does the skipping on the first hasNext or next call and then passes elements straight through.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class DropSequence<T> implements IterableProvider<T>, IndexedSource2<T> {
    public final IterableProvider<T> source;
    public final int count;

    /**
     * A negative count is rejected here, so every DropSequence holds count >= 0.
     */
    public DropSequence(IterableProvider<? extends T> iterableProvider, int n) {
        Intrinsics.checkNotNullParameter(iterableProvider, "sequence");
        this.source = (IterableProvider<T>) iterableProvider;
        this.count = n;
        int nonNegative = (n >= 0 ? 1 : 0);
        if (nonNegative == 0) {
            String message = "count must be non-negative, but was " + n + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final DropSequence getItem(final int n) {
        // Count 3 then getItem(2) gives total 5 and yields new DropSequence(source, 5) instead of
        // a second layer.
        final int total = this.count + n;
        // A negative total can only come from int overflow, such as a count near
        // Integer.MAX_VALUE, so the drop is nested around this instead of summed.
        if (total < 0) {
            return new DropSequence<T>(this, n);
        }
        return new DropSequence<T>(this.source, total);
    }

    @Override
    public final Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            /**
             * Drops still owed; it falls to 0 after the first hasNext or next call and stays
             * there.
             */
            public int remaining;

            DropIterator(final DropSequence<T> dropSequence) {
                this.iterator = dropSequence.source.iterator();
                this.remaining = dropSequence.count;
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override
            public final boolean hasNext() {
                // A source shorter than count is drained here, and hasNext then reports false.
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    --remaining;
                }
                return iterator.hasNext();
            }

            @Override
            public final T next() {
                // The same skip as hasNext, so next works even if hasNext was never called.
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    --remaining;
                }
                return iterator.next();
            }
        }
        return new DropIterator(this);
    }
}
