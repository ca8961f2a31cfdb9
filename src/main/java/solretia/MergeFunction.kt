/*
 * A two-argument function object that hands both arguments, in order, to PairFactory.of.
 */
package solretia

object MergeFunction : LambdaBase<Pair<Any?, Any?>>(2),
    cPZ<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> {
        // Pairs the two values
        return PairFactory.of(p1, p2)
    }
}
