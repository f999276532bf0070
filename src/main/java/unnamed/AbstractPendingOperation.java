/*
 * Empty abstract base that implements PendingOperation without adding any members, for subclasses
 * to extend.
 */
package unnamed;

public abstract class AbstractPendingOperation implements PendingOperation {
}
