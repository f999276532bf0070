/*
 * Captures a holder and a key so that a batch load for that key from the holder's store can run
 * later, when execute is called.
 */
package unnamed;

public final class DeferredExecution implements ExecutionGuard.DeferredTask {
    public final ComponentHolder holder;

    public final ComponentKey key;

    public DeferredExecution(ComponentHolder componentHolder, ComponentKey componentKey) {
        this.holder = componentHolder;
        this.key = componentKey;
    }

    @Override
    public final Object execute() {
        return holder.store.loadBatch(key);
    }
}
