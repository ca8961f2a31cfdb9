/*
 * Iterates a ChunkBuffer in ring order, from its first index, until size elements have been
 * produced.
 */
package solretia

internal class RingBufferIterator(private val source: ChunkBuffer) : PeekingIterator() {
    private var remaining: Int = source.size()
    private var head: Int = source.firstIndex()

    override fun computeNext() {
        if (remaining == 0) {
            markDone()
        } else {
            setNext(source.backing()[head])
            // Wraps at capacity; for example, with capacity 4, head 3 becomes 0.
            head = (head + 1) % source.capacityOf()
            remaining--
        }
    }
}
