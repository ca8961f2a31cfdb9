package solretia

/**
 * Calls [CardEvent3.Identity] with 0, leaving its second argument at the default.
 */
internal object DefaultConfigurer : ArityLambda(1), UnaryFunction<CardEvent3, Unit> {
    /**
     * The second argument of Identity is always left at its default.
     */
    fun configure(config: CardEvent3) {
        config.Identity(0)
    }

    override fun invoke(config: CardEvent3) = configure(config)
}
