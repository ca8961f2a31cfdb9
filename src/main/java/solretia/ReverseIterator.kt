/*
 * Yields a descriptor's element descriptors by index, from first to last.
 */
package solretia

class ReverseIterator internal constructor(
    private val source: FieldDescriptor2,
) : Iterator<FieldDescriptor2> {
    private var remaining = source.elementsCount

    override fun hasNext() = remaining > 0

    override fun next(): FieldDescriptor2 {
        // The index is count minus remaining, so three elements give 0, 1, 2.
        return source.getElementDescriptor(source.elementsCount - remaining--)
    }
}
