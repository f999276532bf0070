package unnamed;

import java.util.List;

/**
 * Starts an adapter over a list whose items of one class are shown by one row view class.
 */
public final class AdapterFactory {
    private AdapterFactory() {}

    public static AdapterBuilder create(List<?> items, Class itemClass, Class viewClass) {
        AdapterBuilder builder = new AdapterBuilder(items);
        builder.register(itemClass, viewClass);
        return builder;
    }

    public static AdapterBuilder createRegistry(List<?> items, Class itemClass, Class viewClass) {
        return create(items, itemClass, viewClass);
    }
}
