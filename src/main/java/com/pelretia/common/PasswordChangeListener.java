package com.pelretia.common;

/** Answer of Zenrezo.changeUserPassword. */
public interface PasswordChangeListener {
    void onPasswordChanged();

    void onPasswordChangeError(String message);
}
