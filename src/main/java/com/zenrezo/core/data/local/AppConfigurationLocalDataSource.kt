/*
 * Keeps one AppConfigurationLocal as a JSON string under a single preferences key, and hands all
 * reads and writes to LocalDataSource. getAppConfig returns null until saveAppConfig has stored a
 * value.
 */
package com.zenrezo.core.data.local

import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenrezo.core.data.local.poko.app_config.AppConfigurationLocal
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AppConfigurationLocalDataSource(private val localDataSource: LocalDataSource) {

    companion object {

        private val appConfigKey = stringPreferencesKey("app_configuration")
    }

    @OptIn(ExperimentalSerializationApi::class)
    suspend fun getAppConfig(): AppConfigurationLocal? {

        val value = localDataSource.getValue(appConfigKey)

        return value?.let {

            // A stored string that does not match AppConfigurationLocal makes decodeFromString
            // throw rather than return null.
            Json { encodeDefaults = true }.decodeFromString<AppConfigurationLocal>(it)
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    suspend fun saveAppConfig(appConfigurationLocal: AppConfigurationLocal) {

        // encodeDefaults also writes properties that still hold their default values, so the
        // stored JSON has every field.
        val value = Json { encodeDefaults = true }.encodeToString(appConfigurationLocal)

        localDataSource.setValue(appConfigKey, value)
    }
}
