/*
 * Orders IndexedEntries.Entry objects by ascending index. Any other object type causes a
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator
{
    @Override
    public int compare(Object first, Object second)
    {
        IndexedEntries.Entry firstEntry = (IndexedEntries.Entry)first;
        IndexedEntries.Entry secondEntry = (IndexedEntries.Entry)second;
        return Integer.compare(firstEntry.index, secondEntry.index);
    }
}
