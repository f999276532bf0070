package com.zenrezo.core.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LocalDataSource(
    context: Context
) {

    private val preferencesName = "activa_player"

    /**
     * On first access, keys from the "activa_player" SharedPreferences are copied into the
     * "data_preferences" store.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "data_preferences",
        produceMigrations = { context ->
            // Since we're migrating from SharedPreferences, add a migration based on the
            // SharedPreferences name
            listOf(SharedPreferencesMigration(context, preferencesName))
        }
    )

    private val dataStore = context.dataStore

    /**
     * first() reads the current snapshot once instead of observing changes. A missing key gives
     * null.
     */
    suspend fun <T> getValue(keyStore: Preferences.Key<T>): T? = dataStore.data.map { preferences ->

        preferences[keyStore]

    }.first()

    suspend fun <T> setValue(keyStore: Preferences.Key<T>, value: T) {

        // edit applies the change as an atomic write to disk.
        dataStore.edit { preferences ->

            // We can be type-safe since the value type is tied to the key type
            preferences[keyStore] = value
        }

    }

    @Suppress("unused")
    suspend fun delete() {

        // Removes every key, including those migrated from SharedPreferences.
        dataStore.edit { preferences ->

            preferences.clear()
        }
    }

}
