/*
 * Sequence holding a source, a predicate and a sendWhen flag, whose iteration is delegated to
 * FilteredIterator.
 */
package solretia

class FilteringSequence<T>(
    internal val sequence: Sequence<T>,
    internal val sendWhen: Boolean = true,
    internal val predicate: (T) -> Boolean
) : Sequence<T> {

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = FilteredIterator(this as FilteringSequence<Any?>) as Iterator<T>

}
