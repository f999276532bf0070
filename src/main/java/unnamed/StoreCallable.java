/*
 * Callable that, on each call, wraps the owner's current store in a new StoreDetailModel, so the
 * store is read at call time.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StoreCallable implements Callable {
    public final Container owner;

    public StoreCallable(Container fragmentContainer) {
        owner = fragmentContainer;
    }

    @Override
    public final Object call() {
        return new StoreDetailModel(owner.store);
    }
}
