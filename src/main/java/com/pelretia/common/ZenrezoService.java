package com.pelretia.common;

/**
 * An SDK module (such as the in/out detection SDK) that the common SDK enables through
 * Zenrezo.initService when the SCP licenses it.
 */
public interface ZenrezoService {
    String getIdentifier();

    String getVersion();

    /**
     * The module is licensed: its encoded user id and its configuration from the SCP.
     */
    void onServiceEnabled(String userId, String config, boolean z);

    void onServiceNotAvailable(String message);

    void onUserSessionClosed();
}
