package solretia

object PairFactory : BiFunction<Any?, Any?, Pair2<Any?, Any?>> {
    /**
     * Each call builds a new Pair2 holding a then b, in argument order.
     */
    override fun create(a: Any?, b: Any?): Pair2<Any?, Any?> = Pair2(a, b)
}
