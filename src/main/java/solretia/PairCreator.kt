/*
 * Combiner that builds a Pair from its two arguments using pairOf.
 */
package solretia

object PairCreator : Combiner<Any?, Any?, Pair<*, *>> {
    override fun create(first: Any?, second: Any?): Pair<*, *> {
        return pairOf(first, second)
    }
}
