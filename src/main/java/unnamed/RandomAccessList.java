/*
 * List contract with the RandomAccess marker, plus freezing, a frozen check and a slice taking an
 * int.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    void freeze();

    boolean isFrozen();

    RandomAccessList slice(int i);
}
