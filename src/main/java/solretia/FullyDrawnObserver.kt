package solretia

import androidx.activity.FullyDrawnReporter
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * Registers with the reporter and, while it has not reported yet, adds a reporter and watches the
 * predicate's state reads until it turns true.
 */
class FullyDrawnObserver(
    private val fullyDrawnReporter: FullyDrawnReporter,
    private val predicate: () -> Boolean
) : () -> Unit {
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
        fullyDrawnReporter.addOnReportDrawnListener(this)
        if (!fullyDrawnReporter.isFullyDrawnReported) {
            fullyDrawnReporter.addReporter()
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
     * Drops the predicate scope first, removes its reporter once if nothing was reported yet, then
     * stops all observation.
     */
    fun finish() {
        observer.clear(predicate)
        if (!fullyDrawnReporter.isFullyDrawnReported) {
            fullyDrawnReporter.removeReporter()
        }
        clearObserver()
    }

    private fun observe(predicate: () -> Boolean) {
        var predicateResult = false
        observer.observeReads(
            scope = predicate,
            onValueChangedForScope = observeCallback,
            block = { predicateResult = predicate() }
        )
        // If the first run already set the flag, finishes at once instead of waiting for a state
        // change.
        if (predicateResult) {
            finish()
        }
    }

    companion object {
        /** Runs the private observe of [owner]: the entry the function reference ReporterObserver calls. */
        @JvmStatic
        fun observeReporter(owner: FullyDrawnObserver, predicate: () -> Boolean) {
            owner.observe(predicate)
        }
    }
}
