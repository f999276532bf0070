package com.zenrezo.core.domain.model.exception;

/**
 * Connecting to the centre's wifi failed: the network gives no internet access.
 */
public class NoInternetConnectionException extends Exception {
    public NoInternetConnectionException() {
        super();
    }

    public NoInternetConnectionException(String message) {
        super(message);
    }
}
