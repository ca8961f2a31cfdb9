/*
 * Wraps Iterable.iterator() as a singleton function object and passes reflective metadata to
 * FunctionReferenceBase.
 */
package solretia

object IterableIteratorFunction :
    FunctionReferenceBase(1, Iterable::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0),
    (Iterable<*>) -> Iterator<*> {
    override operator fun invoke(p0: Iterable<*>): Iterator<*> {
        return p0.iterator()
    }
}
