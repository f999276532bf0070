/*
 * Java-iterable range of chars from first to last inclusive, with a fixed step of 1. Iteration is
 * handed to Kotlin's CharProgressionIterator, which yields nothing when first is greater than
 * last.
 */
package unnamed;

import kotlin.ranges.CharProgressionIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public class CharProgression implements Iterable<Character>, KMappedMarker {

    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char first, char last) {
        this.first = first;
        this.last = (char) kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
