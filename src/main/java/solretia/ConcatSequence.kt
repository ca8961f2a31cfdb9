package solretia

/**
 * Materializes [first] into a list on every iterator() call, so later changes to it are seen.
 */
class ConcatSequence<T> internal constructor(private val first: Sequence<T>, private val second: Sequence<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        // Yields the elements of [second] that do not occur in [first]
        val firstAsList = first.toList()
        return if (firstAsList.isEmpty())
            second.iterator()
        else
            second.filter { it !in firstAsList }.iterator()
    }
}
