/*
 * Adapts PairFactory8.create to BiCombiner, pairing first and second in that order; instance is
 * one shared, untyped combiner.
 */
package solretia

class PairCreator3<T1, T2, R> : BiCombiner<T1, T2, Pair<T1, T2>> {
    override fun combine(first: T1, second: T2): Pair<T1, T2> {
        return PairFactory8.create(first, second)
    }

    companion object {
        @JvmField
        val instance = PairCreator3<Any, Any, Any>()
    }
}
