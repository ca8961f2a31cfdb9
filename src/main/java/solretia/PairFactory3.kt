package solretia

object PairFactory3 : PairBuilder {

    /**
     * Builds a new Pair on every call and caches nothing.
     */
    override fun <A, B> newPair(first: A, second: B): Pair<A, B> = Pair(first, second)

}
