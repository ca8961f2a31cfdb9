/*
 * Exposes PairFactory.pair as a two-argument function object for callers.
 */
package solretia

object BinaryPairFactory : BiFunction<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(left: Any?, right: Any?): Pair<Any?, Any?> {
        return PairFactory.pair(left, right)
    }
}
