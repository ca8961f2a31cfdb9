/*
 * Hands out a new iterator over the same held array on each invocation.
 */
package solretia

class ArrayIteratorFactory internal constructor(
    private val items: Array<Any?>
) : () -> Iterator<Any?> {
    override fun invoke(): Iterator<Any?> {
        return items.iterator()
    }
}
