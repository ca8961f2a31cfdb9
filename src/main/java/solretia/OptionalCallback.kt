/*
 * Wraps a nullable no-argument callback so that invoking it does nothing when the callback is
 * null.
 */
package solretia

internal class OptionalCallback(
    private val callback: (() -> Unit)?
) : (() -> Unit) {
    override fun invoke() {
        callback?.invoke()
    }
}
