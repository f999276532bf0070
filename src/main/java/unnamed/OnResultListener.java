/*
 * Single-method callback that is handed a ViewFinder value through onResult.
 */
package unnamed;

public interface OnResultListener {
    public void onResult(ViewFinder detected);
}
