package com.pelretia.common;

import unnamed.ConstantValueFunc;
import unnamed.LicenseManager;
import unnamed.LogLoginRequest;
import unnamed.LoginTask;
import unnamed.PasswordChangeRequest;
import unnamed.SetPasswordRequest;
import unnamed.UpstreamOperator;
import unnamed.UserIdRequest;
import unnamed.UserStore;

/**
 * Session of a user given to Zenrezo.setUser. Completing it logs the user in when a password is
 * given (LoginTask), else registers the user (UserSetRequest); either way the server's token makes
 * the session active.
 */
public final class SessionValidationTask extends ZenrezoSession implements UserSetRequest.SessionRef {
    /** The session's user (named so by its callers). */
    public ZenrezoUser isActive;
    public boolean active;
    public final LicenseManager zenrezoSession;
    public final LoginTask loginTask;
    public final UserSetRequest listener;
    public final PasswordChangeRequest passwordChangeRequest;
    public final UserIdRequest userIdRequest;
    public final SessionValidationTask sessionRef = this;
    public PasswordChangeListener passwordChangeListener;
    public UserIdCallback userIdCallback;

    public SessionValidationTask(LicenseManager licenseManager, UserStore userStore, LoginTask loginTask,
                                 UserSetRequest userSetRequest, LogLoginRequest logLoginRequest,
                                 SetPasswordRequest setPasswordRequest, ZenrezoUser user) {
        super(new ConstantValueFunc(licenseManager.context), userStore);
        this.zenrezoSession = licenseManager;
        this.loginTask = loginTask;
        this.listener = userSetRequest;
        this.userIdRequest = logLoginRequest.userIdRequest;
        this.passwordChangeRequest = setPasswordRequest;
        this.isActive = user;
    }

    @Override
    public final void completeSession() {
        if (isActive.getPassword() != null && !isActive.getPassword().isEmpty()) {
            loginTask.session = this;
            loginTask.user = isActive;
            ((UpstreamOperator) loginTask.scheduler).execute(loginTask);
        } else {
            listener.start(isActive, this);
        }
    }

    @Override
    public final String getToken() {
        return isActive == null ? null : isActive.getToken();
    }

    @Override
    public final boolean isAuthenticated() {
        return active && getToken() != null;
    }

    @Override
    public final void clearSession() {
        super.clearSession();
        isActive = null;
        active = false;
    }

    public final void onLoggedIn() {
        userStore.saveUser(isActive);
        callback.onSessionReady();
    }

    public final void onError(String message) {
        callback.onSessionError(message);
    }

    public final void onPasswordChanged() {
        if (passwordChangeListener != null) {
            passwordChangeListener.onPasswordChanged();
        }
    }

    public final void onPasswordChangeError(String message) {
        if (passwordChangeListener != null) {
            passwordChangeListener.onPasswordChangeError(message);
        }
    }

    public final void onUserId(String id) {
        isActive.setId(id);
        if (userIdCallback != null) {
            userIdCallback.onUserId(id);
        }
    }

    public final void onUserIdError(String message) {
        if (userIdCallback != null) {
            userIdCallback.onUserIdError(message);
        }
    }
}
