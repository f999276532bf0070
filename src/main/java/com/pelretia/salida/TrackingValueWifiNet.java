package com.pelretia.salida;

/** One network of an uploaded wifi sample: its MAC and signal strength as a positive magnitude. */
public class TrackingValueWifiNet {
    private String mac;
    private int rssi;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
