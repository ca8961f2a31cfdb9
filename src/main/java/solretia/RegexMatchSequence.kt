/*
 * Sequence of IntRange values; every iterator() call creates a new RegexMatchIterator over this
 * instance.
 */
package solretia

class RegexMatchSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator() = RegexMatchIterator(this)
}
