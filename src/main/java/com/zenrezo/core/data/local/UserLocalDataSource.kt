/*
 * Keeps the signed-in user's state in a preferences store reached through LocalDataSource: the
 * user model as a JSON string, the session token and boolean flags. saveMe and getMe pass
 * UserLocal through the same default Json instance, so what one writes the other can read back.
 */
package com.zenrezo.core.data.local

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenrezo.core.data.local.poko.user.UserLocal
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class UserLocalDataSource(val localDataSource: LocalDataSource) {

    companion object {
        val USER_MODEL_KEY = stringPreferencesKey("shared_preferences_user_model")
        val USER_EMAIL_KEY = stringPreferencesKey("user_email")
        val USER_TOKEN_KEY = stringPreferencesKey("user_token")
        val EXPIRED_SESSION_KEY = booleanPreferencesKey("expired_session")
        val FORCE_PASSWORD_CHANGE_KEY = booleanPreferencesKey("force_password_change")

        val FB_TOKEN_KEY = stringPreferencesKey("fb_token")
        val GOOGLE_TOKEN_KEY = stringPreferencesKey("google_token")
    }

    /**
     * Returns null when nothing is stored under USER_MODEL_KEY. A stored string that Json cannot
     * parse as UserLocal makes decodeFromString throw rather than return null.
     */
    suspend fun getMe(): UserLocal? {
        return localDataSource.getValue(USER_MODEL_KEY)?.let { jsonString ->
            Json.decodeFromString<UserLocal>(jsonString)
        }
    }

    suspend fun saveMe(local: UserLocal) {
        localDataSource.setValue(USER_MODEL_KEY, Json.encodeToString(local))
    }

    /** A token the server just gave (a login) ends an expired session's mark. */
    suspend fun saveToken(token: String) {
        localDataSource.setValue(USER_TOKEN_KEY, token)
        localDataSource.setValue(EXPIRED_SESSION_KEY, false)
    }

    suspend fun isExpiredSession(): Boolean {
        // A flag that was never written reads as false, the same as an explicit false.
        return localDataSource.getValue(EXPIRED_SESSION_KEY) ?: false
    }

    suspend fun isForcePasswordChange(): Boolean {
        // Uses the same default as isExpiredSession: an absent flag counts as false.
        return localDataSource.getValue(FORCE_PASSWORD_CHANGE_KEY) ?: false
    }

    suspend fun clearUser() {
        localDataSource.delete()
    }
}
