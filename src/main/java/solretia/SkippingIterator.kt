/*
 * Lazily drops the first count elements of the source sequence, then yields the rest. count is
 * decremented as elements are dropped.
 */
package solretia

class SkippingIterator internal constructor(source: SkipSequence) : Iterator<Any?> {
    var count: Int = source.count
    val delegate: Iterator<Any?> = source.sequence.iterator()

    /** Drops up to [count] leading elements before any read. */
    private fun skipElements() {
        // The loop runs on the first hasNext or next call and becomes a no-op once count reaches
        // 0. If the source is shorter, count stays positive, hasNext returns false and next throws
        // from the delegate.
        while (count > 0 && delegate.hasNext()) {
            delegate.next()
            count--
        }
    }

    override fun next(): Any? {
        skipElements()
        return delegate.next()
    }

    override fun hasNext(): Boolean {
        skipElements()
        return delegate.hasNext()
    }
}
