package solretia

/**
 * Drops the leading items for which owner.predicate returns true and yields the rest. Items after the
 * first kept one are never tested.
 */
public class FilteringIterator internal constructor(
    private val owner: FilteringSequence2<Any?>,
) : Iterator<Any?> {
    public val iterator = owner.sequence.iterator()

    // -1: leading items not checked yet, 1: nextItem holds the first kept item, 0: items pass straight through
    public var nextState: Int = -1

    public var nextItem: Any? = null

    // Skips leading items while the predicate holds and keeps the first one that fails it.
    private fun calcNext() {
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!owner.predicate.invoke(item)) {
                nextItem = item
                nextState = 1
                return
            }
        }
        nextState = 0
    }

    override operator fun next(): Any? {
        if (nextState == -1) {
            calcNext()
        }
        if (nextState == 1) {
            val result = nextItem
            nextItem = null
            // Once the held item is handed out, all remaining items pass straight through.
            nextState = 0
            return result
        }
        return iterator.next()
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            calcNext()
        }
        return nextState == 1 || iterator.hasNext()
    }
}
