/*
 * Wraps an optional dismiss callback as a Boolean function that ignores the flag and does nothing
 * when the callback is null.
 */
package solretia

class DismissCallbackLambda internal constructor(
    private val onDismiss: (() -> Unit)?
) : LambdaBase<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(p: Boolean) {
        onDismiss?.invoke()
    }
}
