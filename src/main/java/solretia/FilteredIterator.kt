/*
 * Lazily yields the items of the owner's sequence whose predicate result equals sendWhen, looking
 * ahead one item at a time. Both hasNext and next call computeNext only when state is -1.
 */
package solretia

internal class FilteredIterator(private val owner: FilteringSequence<Any?>) : Iterator<Any?> {

    val iterator = owner.sequence.iterator()
    /**
     * -1 means not yet searched, 1 means value holds a pending match, and 0 means the source is
     * exhausted.
     */
    var state = -1
    var value: Any? = null

    private fun computeNext() {
        val iterator = iterator
        while (iterator.hasNext()) {
            val item = iterator.next()
            // With sendWhen false, this keeps the items the predicate rejects.
            if (owner.predicate(item) == owner.sendWhen) {
                this.value = item
                this.state = 1
                return
            }
        }
        this.state = 0
    }

    override fun next(): Any? {
        var state = this.state
        if (state == -1) {
            this.computeNext()
        }
        state = this.state
        if (state == 0) {
            throw java.util.NoSuchElementException()
        } else {
            val b = value
            // Clearing value and resetting state to -1 makes the next call search again.
            this.value = null
            this.state = -1
            return b
        }
    }

    override fun hasNext(): Boolean {
        var state = this.state
        if (state == -1) {
            this.computeNext()
        }
        state = this.state
        return state == 1
    }
}
