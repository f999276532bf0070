package unnamed;

/**
 * Deprecated; redeclares getLifecycle with a narrower return type.
 */
@Deprecated
public interface LifecycleHolder extends HasLifecycle {
    androidx.lifecycle.f getLifecycle();
}
