/*
 * Bound function reference that forwards a Boolean-returning callback to
 * FullyDrawnObserver.observeReporter.
 */
package solretia

class ReporterObserver(reportCallback: Any?) :
    FunctionReferenceBase(1, reportCallback, FullyDrawnObserver::class.java, "observeReporter", "observeReporter(Lkotlin/jvm/functions/Function0;)V", 0),
    (() -> Boolean) -> Unit {
    override fun invoke(p1: () -> Boolean) {
        // The receiver is cast to FullyDrawnObserver on each call, so a receiver of any other type
        // fails here.
        return FullyDrawnObserver.observeReporter(receiver as FullyDrawnObserver, p1)
    }
}
