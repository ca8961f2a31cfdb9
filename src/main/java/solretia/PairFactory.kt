package solretia

object PairFactory : BiFunction<Any?, Any?, Pair<Any?, Any?>> {
    /**
     * Each call builds a new Pair holding a then b, in argument order.
     */
    override fun create(a: Any?, b: Any?): Pair<Any?, Any?> = Pair(a, b)
}
