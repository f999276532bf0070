package com.zenrezo.core.domain.model.exception;

/**
 * Connecting to the centre's wifi failed: the device is not on a wifi network.
 */
public class NotConnectedToWiFiException extends Exception {
    public NotConnectedToWiFiException() {
        super();
    }

    public NotConnectedToWiFiException(String message) {
        super(message);
    }
}
