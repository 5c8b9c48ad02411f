package app.migration

/**
 * Collects the clean-up steps of data migrations while they run: stands for DataStore's
 * migration-running update lambda. migrations are the migrations to run, cleanUps receives each
 * clean-up step.
 */
class CleanupCollector(
    @JvmField val migrations: List<*>,
    @JvmField val cleanUps: MutableList<suspend () -> Unit>,
    @JvmField val continuation: Any?
)
