/*
 * Adapts a nullable callback to () -> Unit, skipping the call when it is null.
 */
package solretia

private class OptionalCallback2(
    private val callback: (() -> Unit)?
) : () -> Unit {
    final override fun invoke() = invokeCallback()

    fun invokeCallback() {
        callback?.invoke()
    }
}
