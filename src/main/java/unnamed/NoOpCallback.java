/*
 * Implements CallbackRegistry.Callback without declaring any members of its own.
 */
package unnamed;

public final class NoOpCallback implements CallbackRegistry.Callback {
}
