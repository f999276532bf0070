package com.pelretia.common;

/** Answer of Zenrezo.getUserId. */
public interface UserIdCallback {
    void onUserId(String id);

    void onUserIdError(String message);
}
