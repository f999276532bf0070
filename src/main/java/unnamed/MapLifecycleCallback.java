/*
 * A deferred action that calls onResume on the delegate of the holder it was given. getState
 * returns the fixed value 5.
 */
package unnamed;

public final class MapLifecycleCallback implements DeferredLifecycleAction {

    public final LifecycleDelegateBase delegateHolder;

    public MapLifecycleCallback(MapLifecycleDelegate mapLifecycleDelegate) {
        this.delegateHolder = mapLifecycleDelegate;
    }

    @Override
    public final int getState() {
        return 5;
    }

    @Override
    public final void run() {
        // The delegate is read when run is called, not at construction, so it may be set after
        // this action is created.
        this.delegateHolder.delegate.onResume();
    }
}
