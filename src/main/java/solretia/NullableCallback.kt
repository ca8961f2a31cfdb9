/*
 * Runs the wrapped callback if present; a null callback makes invoking a no-op.
 */
package solretia

internal class NullableCallback(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        invokeCallback()
    }

    private fun invokeCallback() = callback?.invoke()
}
