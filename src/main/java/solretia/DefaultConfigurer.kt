package solretia

import kotlin.jvm.internal.Lambda

/**
 * Calls [CardEvent3.popUpTo] with 0, leaving its second argument at the default.
 */
internal object DefaultConfigurer : Lambda<Unit>(1), (CardEvent3) -> Unit {
    /**
     * The second argument of popUpTo is always left at its default.
     */
    fun configure(config: CardEvent3) {
        config.popUpTo(0)
    }

    override fun invoke(config: CardEvent3) = configure(config)
}
