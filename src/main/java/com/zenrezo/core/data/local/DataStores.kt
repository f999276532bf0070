package com.zenrezo.core.data.local

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// The preferences DataStore delegate and SharedPreferences migration of androidx.datastore
// (datastore-preferences), built on its public factory: the build's Kotlin step does not see that
// AAR's top-level functions.

/** A preferences DataStore kept in files/datastore/<name>.preferences_pb, made on first access. */
fun preferencesDataStore(
    name: String,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() }
): ReadOnlyProperty<Context, DataStore<Preferences>> = object : ReadOnlyProperty<Context, DataStore<Preferences>> {
    private var instance: DataStore<Preferences>? = null

    @Synchronized
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        instance ?: thisRef.applicationContext.let { context ->
            PreferenceDataStoreFactory.create(migrations = produceMigrations(context)) {
                File(context.filesDir, "datastore/$name.preferences_pb")
            }
        }.also { instance = it }
}

/** Copies every key of the named SharedPreferences file into the store, then deletes them there. */
@Suppress("FunctionName")
fun SharedPreferencesMigration(context: Context, sharedPreferencesName: String): DataMigration<Preferences> =
    androidx.datastore.migrations.SharedPreferencesMigration(
        context,
        sharedPreferencesName,
        migrate = { view: SharedPreferencesView, preferences: Preferences ->
            val mutable = preferences.toMutablePreferences()
            for ((key, value) in view.getAll()) {
                when (value) {
                    is Boolean -> mutable[booleanPreferencesKey(key)] = value
                    is Float -> mutable[floatPreferencesKey(key)] = value
                    is Int -> mutable[intPreferencesKey(key)] = value
                    is Long -> mutable[longPreferencesKey(key)] = value
                    is String -> mutable[stringPreferencesKey(key)] = value
                    is Set<*> -> @Suppress("UNCHECKED_CAST")
                    mutable[stringSetPreferencesKey(key)] = value as Set<String>
                }
            }
            mutable.toPreferences()
        }
    )
