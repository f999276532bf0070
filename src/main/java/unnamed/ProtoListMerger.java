/*
 * Freezes or merges a list field found by raw offset j inside message objects: merging appends the
 * source message's list to the target's, copying the target first if it is frozen.
 */
package unnamed;

import java.util.List;

public final class ProtoListMerger extends ListFieldAccessor {
    @Override
    public final void makeFieldImmutable(long j, Object obj) {
        ((RandomAccessList) UnsafeAccess.getObject(j, obj)).freeze();
    }

    @Override
    public final void mergeField(long j, Object obj, Object obj2) {
        RandomAccessList randomAccessList = (RandomAccessList) UnsafeAccess.getObject(j, obj);
        List randomAccessList2 = (RandomAccessList) UnsafeAccess.getObject(j, obj2);
        int size = randomAccessList.size();
        int size2 = randomAccessList2.size();
        // Worked cases: target [a] and source [b] give [a, b]; an empty source leaves the target
        // as it was.
        if (size > 0 && size2 > 0) {
            // A list that cannot be changed in place is copied with room for both
            if (randomAccessList.isFrozen()) {
                randomAccessList = randomAccessList.slice(size2 + size);
            }
            randomAccessList.addAll(randomAccessList2);
        }
        // A non-empty target has its possibly copied list written back; an empty target instead
        // stores the source's list object, so both messages then share one instance.
        if (size > 0) {
            randomAccessList2 = randomAccessList;
        }
        UnsafeAccess.putObject(j, obj, randomAccessList2);
    }
}
