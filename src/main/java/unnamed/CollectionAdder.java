package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * Appends each item it is given to the list given at construction.
 */
public final class CollectionAdder implements Consumer<Object> {
    public final int kind;
    public final List list;

    public CollectionAdder(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object item) {
        list.add(item);
    }
}
