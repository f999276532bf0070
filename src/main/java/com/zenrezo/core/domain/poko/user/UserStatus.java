/*
 * Lists the three registration states a user account can be in.
 */
package com.zenrezo.core.domain.poko.user;

public enum UserStatus {
    REGISTERED,
    MUST_RENEW_PASSWORD,
    UNREGISTERED
}
