package unnamed;

import java.util.List;

/** Five collections kept together (EmptyDefaults.EMPTY holds five empty ones). */
public final class GroupedCollections {
    public final List first;
    public final List second;
    public final List third;
    public final List fourth;
    public final List fifth;

    public GroupedCollections(List first, List second, List third, List fourth, List fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
