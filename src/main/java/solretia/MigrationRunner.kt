/*
 * Builds a suspend action that runs migrations through an AsyncTransform, rethrowing any failures
 * only after all collected actions have run.
 */
package solretia

class MigrationRunner private constructor() {
    /**
     * Returns an action that runs [migrations] against the store it is given.
     */
    fun <T> migrationAction(migrations: List<DataMigration<T>>): suspend (AsyncTransform<T>) -> Unit =
        { mt -> runMigrations(migrations, mt) }

    private suspend fun <T> runMigrations(migrations: List<DataMigration<T>>, mt: AsyncTransform<T>) {
        val actions = mutableListOf<suspend () -> Unit>()
        val collector = MigrationCollector(migrations, actions)
        // actions is handed to the collector; whatever it holds once transform returns runs below,
        // in list order.
        mt.transform(collector)

        var failure: Throwable? = null
        for (action in actions) {
            try {
                action()
            } catch (throwable: Throwable) {
                // The first error is kept and later ones are added to it as suppressed, so every
                // action still runs.
                failure = failure?.also { existing ->
                    existing.addSuppressed(throwable)
                } ?: throwable
            }
        }
        failure?.let { throw it }
    }
}
