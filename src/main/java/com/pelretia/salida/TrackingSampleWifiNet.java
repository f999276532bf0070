package com.pelretia.salida;

import java.util.ArrayList;

/** One uploaded wifi sample: its UTC second ("yyyy-MM-dd HH:mm:ss") and the networks heard in it. */
public class TrackingSampleWifiNet {
    private String timestamp;
    private ArrayList<TrackingValueWifiNet> trackingValueWifiNets;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public ArrayList<TrackingValueWifiNet> getTrackingValueWifiNets() {
        return trackingValueWifiNets;
    }

    public void setTrackingValueWifiNets(ArrayList<TrackingValueWifiNet> trackingValueWifiNets) {
        this.trackingValueWifiNets = trackingValueWifiNets;
    }
}
