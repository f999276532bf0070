/*
 * Callback interface whose one method receives a FlameWifiFragment.
 */
package unnamed;

public interface ResultCallback8 {
    void onResult(FlameWifiFragment flameWifiFragment);
}
