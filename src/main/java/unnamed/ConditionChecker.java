/*
 * Single-method callback that answers a yes-or-no check on demand.
 */
package unnamed;

public interface ConditionChecker {
    boolean check();
}
