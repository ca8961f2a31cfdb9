package solretia

import bank.telvoro.mobilepay.network.model.CardState

/**
 * Converts [CardState] to and from its name string; null maps to null.
 */
object CardStateConverter {
    @JvmStatic
    fun toName(state: CardState?): String? = state?.name


    /**
     * valueOf throws IllegalArgumentException when the name matches no CardState constant.
     */
    @JvmStatic
    fun fromName(name: String?): CardState? = name?.let(CardState::valueOf)
}
