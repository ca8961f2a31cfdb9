package solretia

object PairFactory3 : PairBuilder {

    /**
     * Builds a new Pair2 on every call and caches nothing.
     */
    override fun <A, B> newPair(first: A, second: B): Pair2<A, B> = Pair2(first, second)

}
