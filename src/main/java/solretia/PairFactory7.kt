package solretia

internal object PairFactory7 : BiFunction<Any?, Any?, Pair<*, *>> {
    /**
     * Both values go into the Pair as given, nulls included.
     */
    override fun createPair(t: Any?, u: Any?): Pair<Any?, Any?> {
        return t to u
    }
}
