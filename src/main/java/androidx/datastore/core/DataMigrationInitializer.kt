/*
 * Applies a list of data migrations in order within one write action passed to pwa.runSuspend,
 * then runs the cleanup of each migration that chose to migrate. Cleanups are queued while
 * migrating and run afterwards. Every queued cleanup is attempted even if an earlier one throws,
 * and the first failure is rethrown with later ones attached as suppressed.
 */
package androidx.datastore.core

import unnamed.ProcessedWriteAction

internal class DataMigrationInitializer<T> {
    companion object {

        suspend fun <T> runMigrations(
            migrations: List<DataMigration<T>>,
            pwa: ProcessedWriteAction<T>
        ) {
            val migrationActions = mutableListOf<suspend () -> Unit>()
            // Migrate the data and queue the cleanup of every migration that ran.
            pwa.runSuspend { startingData ->
                migrations.fold(startingData) { data, migration ->
                    if (migration.shouldMigrate(data)) {
                        migrationActions.add { migration.cleanUp() }
                        migration.migrate(data)
                    } else {
                        data
                    }
                }
            }

            var exception: Throwable? = null
            // now run our cleanups, rethrowing the first failure at the end.
            migrationActions.forEach { migrationAction ->
                try {
                    migrationAction()
                } catch (ex: Throwable) {
                    if (exception == null) {
                        exception = ex
                    } else {
                        // Later failures ride on the first so none are lost.
                        exception!!.addSuppressed(ex)
                    }
                }
            }

            exception?.let { throw it }
        }
    }
}
