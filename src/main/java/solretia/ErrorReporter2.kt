/*
 * Forwards the owner's error, which must already be set, to its key callback's onError.
 */
package solretia

internal class ErrorReporter2(private val owner: KeyLoaderTask) : () -> Unit {
    override fun invoke() {
        reportError()
    }

    fun reportError() {
        owner.keyCallback.onError(owner.error!!)
    }
}
