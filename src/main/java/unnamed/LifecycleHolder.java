/*
 * Deprecated LifecycleOwner whose getLifecycle returns a LifecycleRegistry, letting callers change
 * lifecycle state.
 */
package unnamed;

@Deprecated
public interface LifecycleHolder extends androidx.lifecycle.LifecycleOwner {
    androidx.lifecycle.LifecycleRegistry getLifecycle();
}
