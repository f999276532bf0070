/*
 * Session built from a token and email that the app supplies, with no registration request;
 * completing it saves the email and reports ready through the callback set by startSession.
 */
package com.pelretia.common;

import unnamed.ConstantValueFunc;
import unnamed.UserStore;

public final class TokenSession extends ZenrezoSession {

    public String token;
    public final String email;

    public TokenSession(ConstantValueFunc lazyContext, UserStore userStore, String token, String email) {
        super(lazyContext, userStore);
        this.token = token;
        this.email = email;
    }

    @Override
    public final void clearSession() {
        super.clearSession();
        token = null;
    }

    @Override
    public final boolean isAuthenticated() {
        // A null or empty token counts as not authenticated, and clearSession sets it to null.
        return token != null && !token.isEmpty();
    }

    @Override
    public final String getToken() {
        return token;
    }

    @Override
    public final void completeSession() {
        userStore.saveEmail(email);
        callback.onSessionReady();
    }
}
