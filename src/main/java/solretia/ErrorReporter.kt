/*
 * When invoked, hands the source's exception, which must already be set, to the source's callback.
 */
package solretia

class ErrorReporter(
    private val source: ErrorSource,
) : Function0<Unit> {
    override fun invoke() {
        val callback = ErrorSource.getCallback(source)
        callback.onError(ErrorSource.getException(source)!!)
    }
}
