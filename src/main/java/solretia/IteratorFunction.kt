/*
 * Shared function object that takes a Sequence and returns the iterator obtained by calling
 * iterator() on it.
 */
package solretia

object IteratorFunction : FunctionReferenceBase(
    1,
    Sequence::class.java,
    "iterator",
    "iterator()Ljava/util/Iterator;",
    0
), (Sequence<Any?>) -> Iterator<Any?> {
    override fun invoke(sequence: Sequence<Any?>): Iterator<Any?> {
        return sequence.iterator()
    }
}
