/*
 * Adapts a nullable callback into a plain function that does nothing when the callback is null.
 */
package solretia

internal class CallbackInvoker3(
    private val onAction: (() -> Unit)?
) : () -> Unit {
    private fun invokeCallback() {
        onAction?.invoke()
    }

    override fun invoke() {
        invokeCallback()
    }
}
