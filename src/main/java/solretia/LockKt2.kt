/*
 * Adds a reporter waiter; if not yet reported, runs block, releasing in finally.
 */
package solretia

internal suspend inline fun withLock(reporter: FullyDrawnReporter, block: suspend () -> Unit) {
    reporter.addWaiter()
    if (reporter.isReported) return
    try {
        block()
    } finally {
        reporter.releaseWaiter()
    }
}
