/*
 * Wraps a callback's failure with the callback's name, and exposes the cause as non-null.
 */
package solretia

class CallbackException(
    val callbackName: CallbackName,
    cause: Throwable,
) : RuntimeException(cause) {
    override val cause: Throwable = cause
}
