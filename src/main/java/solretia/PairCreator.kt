package solretia

/**
 * This singleton does no type checks and passes null values through into the pair.
 */
object PairCreator : Combiner<Any?, Any?, Pair2<*, *>> {
    override fun create(first: Any?, second: Any?): Pair2<*, *> {
        return pairOf(first, second)
    }
}
