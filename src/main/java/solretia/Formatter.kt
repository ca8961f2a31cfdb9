package solretia

/**
 * Declared fun interface so callers can pass a lambda.
 */
fun interface Formatter<T> {
    fun format(item: T, context: ImageRequest2): String
}
