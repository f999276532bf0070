package com.pelretia.common;

/** Result of Zenrezo.setUser / setToken: the user session is ready, or why it is not. */
public interface ZenrezoListener {
    void onZenrezoUserSessionInitialized();

    void onZenrezoError(String message);
}
