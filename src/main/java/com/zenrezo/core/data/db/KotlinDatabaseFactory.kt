package com.zenrezo.core.data.db

import android.content.Context
import androidx.room.Room

/**
 * Where the app builds its Room database: one KotlinDatabase per process, on the file
 * "kotlin_database", with the schema migrations KotlinDatabase declares.
 */
object KotlinDatabaseFactory {
    const val NAME = "kotlin_database"

    @Volatile
    private var database: KotlinDatabase? = null

    @JvmStatic
    fun getDatabase(context: Context): KotlinDatabase =
        database ?: synchronized(this) {
            database ?: Room.databaseBuilder(context.applicationContext, KotlinDatabase::class.java, NAME)
                .addMigrations(KotlinDatabase.migration1To2, KotlinDatabase.migration2To3, KotlinDatabase.migration3To4)
                .build()
                .also { database = it }
        }
}
