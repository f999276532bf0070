/*
 * Comparator that orders Comparable values by their own compareTo, shared as the NATURAL_ORDER
 * singleton; reversed hands out the ReverseOrderComparator singleton.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator();

    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
    }

    public final int compare(Object obj, Object obj2) {
        // Arguments that are not Comparable throw ClassCastException here; both arguments go
        // through Intrinsics.checkNotNullParameter before compareTo.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }
}
