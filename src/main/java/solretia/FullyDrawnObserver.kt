package solretia

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * Registers with the reporter and, while c() is false, calls d() and watches the predicate's state
 * reads until it turns true.
 */
class FullyDrawnObserver(
    private val fullyDrawnReporter: ehQ,
    private val predicate: ResultSupplier<Boolean>
) : ResultSupplier<Unit> {
    private val observer = SnapshotStateObserver(CommandRunner).apply {
        start()
    }

    /**
     * Declared after observer because property initializers run in order, and the init block below
     * needs both.
     */
    private val observeCallback = ReporterObserver(
        reportCallback = this
    )

    init {
        fullyDrawnReporter.b(this)
        if (!fullyDrawnReporter.c()) {
            fullyDrawnReporter.d()
            observe(predicate)
        }
    }

    override fun invoke() {
        clearObserver()
    }

    fun clearObserver() {
        observer.clear()
        observer.stop()
    }

    /**
     * Drops the predicate scope first, calls a() once if c() is still false, then stops all
     * observation.
     */
    fun finish() {
        observer.clear(predicate)
        if (!fullyDrawnReporter.c()) {
            fullyDrawnReporter.a()
        }
        clearObserver()
    }

    private fun observe(predicate: ResultSupplier<Boolean>) {
        val predicateResult = ChangeFlag()
        observer.observeReads(
            scope = predicate,
            onValueChangedForScope = observeCallback,
            block = StateSyncAction(
                predicateResult = predicateResult,
                predicate = predicate
            )
        )
        // If the first run already set the flag, finishes at once instead of waiting for a state
        // change.
        if (predicateResult.changed) {
            finish()
        }
    }
}
