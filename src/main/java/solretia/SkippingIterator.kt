package solretia

/**
 * Skips the first count elements lazily, on the first hasNext or next call.
 */
class SkippingIterator internal constructor(source: aoa) : Iterator<Any?> {
    var count: Int = aoa.b(source)
    val delegate: Iterator<Any?> = aoa.a(source).iterator()

    /** Drops up to [count] leading elements before any read. */
    private fun skipElements() {
        // Stops early if the source runs out, leaving count above zero.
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
