package com.zenrezo.core.domain.model.exception;

/**
 * Connecting to the centre's wifi failed: the device is on a wifi network other than the centre's hotspot.
 */
public class NotConnectedToWiFiHotspotException extends Exception {
    public NotConnectedToWiFiHotspotException() {
        super();
    }

    public NotConnectedToWiFiHotspotException(String message) {
        super(message);
    }
}
