package solretia

/**
 * Stateless singleton, so every caller shares one pair builder.
 */
object BinaryPairFactory : BiFunction<Any?, Any?, Pair2<Any?, Any?>> {
    override fun invoke(left: Any?, right: Any?): Pair2<Any?, Any?> {
        return PairFactory.pair(left, right)
    }
}
