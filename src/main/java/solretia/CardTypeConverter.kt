package solretia

import bank.telvoro.mobilepay.network.model.CardType

/**
 * Converts [CardType] to and from the text stored in the card table; null maps to null.
 */
object CardTypeConverter {
    @JvmStatic
    fun toName(type: CardType?): String? = type?.name

    /**
     * valueOf throws IllegalArgumentException when the text matches no CardType constant.
     */
    @JvmStatic
    fun fromString(name: String?): CardType? = name?.let(CardType::valueOf)
}
