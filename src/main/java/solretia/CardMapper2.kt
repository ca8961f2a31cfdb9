/*
 * Maps network CardBrand and CardType enums to the app's Priority6 and ContentSide values through
 * private when-expressions.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardBrand
import bank.telvoro.mobilepay.network.model.CardType

object CardMapper2 {
    fun toPaymentSystem(brand: CardBrand): Priority6 = mapPaymentSystem(brand)

    fun toCardTypeModel(type: CardType): ContentSide = mapCardTypeModel(type)

    /**
     * VISA gives LOW and MASTERCARD gives MEDIUM; any other brand falls to HIGH.
     */
    private fun mapPaymentSystem(brand: CardBrand): Priority6 = when (brand) {
        CardBrand.VISA -> Priority6.LOW
        CardBrand.MASTERCARD -> Priority6.MEDIUM
        else -> Priority6.HIGH
    }

    /**
     * Without an else branch, this compiles only while CREDIT and DEBIT are the only CardType
     * values.
     */
    private fun mapCardTypeModel(type: CardType): ContentSide = when (type) {
        CardType.CREDIT -> ContentSide.START
        CardType.DEBIT -> ContentSide.END
    }
}
