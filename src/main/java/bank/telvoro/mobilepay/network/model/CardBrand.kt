/*
 * Picks a card brand from the first digits of a masked card number.
 */
package bank.telvoro.mobilepay.network.model

import bank.telvoro.mobilepay.R

enum class CardBrand(val nameResource: Int, val prefix: String) {
    MASTERCARD(R.string.card_payment_system_mastercard, "5"),
    VISA(R.string.card_payment_system_visa, "4"),
    OTHER(R.string.card_payment_system_other, "");

    companion object {
        @JvmStatic
        fun fromMaskedPan(maskedPan: String): CardBrand {
            return (if (maskedPan.isNotEmpty()) {
                // OTHER is skipped because its empty prefix would match every string. For example,
                // "4***1234" gives VISA, and "3***" falls through to OTHER.
                values().firstOrNull { it != OTHER && maskedPan.startsWith(it.prefix) }
            } else {
                null
            }) ?: OTHER
        }

    }
}
