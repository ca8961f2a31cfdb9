/*
 * Yields tail elements, dropping those matched by ContainsPredicate built from the head's distinct
 * elements.
 */
package solretia

class ConcatSequence2 internal constructor(
    private val head: Iterable<Any?>,
    private val tail: Sequence<Any?>
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        // The head is collected again on every iterator() call, so changes to it show up in later
        // iterations.
        val headSet = head.toHashSet()
        if (headSet.isEmpty()) {
            return tail.iterator()
        }

        return tail.filterNot(ContainsPredicate(headSet)).iterator()
    }
}
