/*
 * Callback with an action to run and a readiness check.
 */
package unnamed;

public interface ActionCallback {
	void onAction();

	boolean isReady();
}
