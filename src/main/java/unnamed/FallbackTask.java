/*
 * Concrete subclass of TaskBase that adds nothing and inherits all of its behavior.
 */
package unnamed;

public final class FallbackTask extends TaskBase {
}
