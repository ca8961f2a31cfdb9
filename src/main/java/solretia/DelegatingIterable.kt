package solretia

/**
 * An Iterable that delegates to the wrapped source.
 */
internal class DelegatingIterable(private val source: Sequence<Any?>) : Iterable<Any?> {
    /**
     * Iteration state lives in source's iterator; this wrapper keeps none.
     */
    override fun iterator(): Iterator<Any?> = source.iterator()
}
