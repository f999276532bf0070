/*
 * Callbacks for a text message, an array of message IDs, and readiness.
 */
package unnamed;

public interface ResultCallback3 extends Listener2 {
    void onMessage(String message);
    void onIds(int[] messageIds);
    void onReady();
}
