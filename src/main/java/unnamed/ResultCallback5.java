/*
 * Callback with success and failure notifications that carry neither a result nor an error.
 */
package unnamed;

public interface ResultCallback5 {
    void onSuccess();

    void onFailure();
}
