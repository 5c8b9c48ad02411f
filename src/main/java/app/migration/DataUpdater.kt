/*
 * update is a suspend function that takes the collector for clean-up steps.
 */
package app.migration

/**
 * Runs an update of stored data: stands for DataStore's InitializerApi.
 */
interface DataUpdater {
    suspend fun update(collector: CleanupCollector)
}
