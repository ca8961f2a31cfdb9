package solretia

import coil.request.Options as HostContext

/**
 * Declared fun interface so callers can pass a lambda.
 */
fun interface Formatter<T> {
    fun format(item: T, context: HostContext): String
}
