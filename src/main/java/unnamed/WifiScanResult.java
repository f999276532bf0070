package unnamed;

/** One access point of a wifi scan: its BSSID ("aa:bb:cc:dd:ee:ff") and signal level in dBm. */
public final class WifiScanResult {
    public final String bssid;
    public final int level;

    public WifiScanResult(String bssid, int level) {
        this.bssid = bssid;
        this.level = level;
    }
}
