/*
 * Orders items ascending by their order number, where a negative result puts the first item
 * earlier.
 */
package unnamed;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator
{
	@Override public final int compare(Object itemA, Object itemB)
	{
		OrderedItem first = (OrderedItem) itemA;
		OrderedItem second = (OrderedItem) itemB;
		return (first.order) - (second.order);
	}
}
