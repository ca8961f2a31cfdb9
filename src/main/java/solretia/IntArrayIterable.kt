/*
 * Presents an IntArray as a Sequence, and each iterator() call starts a fresh pass over the same
 * array.
 */
package solretia

class IntArrayIterable(
    val values: IntArray
) : Sequence<Int> {
    override fun iterator(): Iterator<Int> {
        return values.iterator()
    }
}
