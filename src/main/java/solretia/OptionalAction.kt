package solretia

/**
 * Wraps a nullable action so callers get a non-null () -> Unit.
 */
class OptionalAction(private val action: (() -> Unit)?) : () -> Unit {
    override operator fun invoke() = invokeIfSet()

    fun invokeIfSet() {
        // When action is null, nothing runs and the call returns Unit.
        action?.invoke()
    }
}
