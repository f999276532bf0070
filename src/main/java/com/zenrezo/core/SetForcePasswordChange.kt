/*
 * Saves the force-password-change flag under its key in the user's local data source.
 */
package com.zenrezo.core

import com.zenrezo.core.data.local.UserLocalDataSource

private suspend fun CoreWrapper.setForcePasswordChange(forcePass: Boolean) {
    userLocalDataSource.localDataSource.setValue(UserLocalDataSource.FORCE_PASSWORD_CHANGE_KEY, forcePass)
}
