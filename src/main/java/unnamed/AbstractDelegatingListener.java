/*
 * Abstract type joining DelegatingEvents.Listener and Delegate, with no members of its own.
 */
package unnamed;

public abstract class AbstractDelegatingListener implements DelegatingEvents.Listener,Delegate {
}
