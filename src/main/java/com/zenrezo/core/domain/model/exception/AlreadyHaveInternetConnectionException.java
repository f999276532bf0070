package com.zenrezo.core.domain.model.exception;

/**
 * Connecting to the centre's wifi failed: the device already has internet access, so no hotspot login is needed.
 */
public class AlreadyHaveInternetConnectionException extends Exception {
    public AlreadyHaveInternetConnectionException() {
        super();
    }

    public AlreadyHaveInternetConnectionException(String message) {
        super(message);
    }
}
