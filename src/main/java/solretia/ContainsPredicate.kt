/*
 * Wraps a collection as a one-argument predicate that is true when the argument is one of its
 * elements.
 */
package solretia

class ContainsPredicate(
    private val collection: Collection<Any?>
) : LambdaBase<Boolean>(1),
    (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = collection.contains(p1)
}
