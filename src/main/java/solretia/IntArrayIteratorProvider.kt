/*
 * Returns a new iterator over the held int array each time it is invoked.
 */
package solretia

class IntArrayIteratorProvider internal constructor(
    private val values: IntArray,
) : () -> Iterator<Int> {
    override operator fun invoke(): Iterator<Int> = values.iterator()
}
