package unnamed;

/**
 * State that {@link ViewSupport} keeps per view in one of its maps.
 */
public final class PropertyAnimatorHandle {
}
