/*
 * Builds a lookup table from CardBrand ordinals to the branch numbers 1 to 3 used by a when over
 * CardBrand; ordinals not mapped stay 0.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardBrand

class CardBrandSwitchMap2 {
    companion object {
        // Maps CardBrand ordinals to branch numbers of a when expression.
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        init {
            // Sized to the constant count, so every ordinal is a valid index.
            val mapping = IntArray(CardBrand.values().size)
            // Each assignment is guarded; if a constant is missing at run time, NoSuchFieldError
            // is swallowed and that slot keeps 0.
            try {
                mapping[CardBrand.VISA.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[CardBrand.MASTERCARD.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[CardBrand.OTHER.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$0` = mapping
        }
    }
}
