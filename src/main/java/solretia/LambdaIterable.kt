/*
 * Adapts a supplier into an Iterable; each iterator() call invokes the supplier anew.
 */
package solretia

class LambdaIterable(private val source: () -> Iterator<Any>) : Iterable<Any> {
    override fun iterator(): Iterator<Any> = source()
}
