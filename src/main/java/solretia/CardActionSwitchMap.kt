/*
 * Maps each CardAction ordinal to a fixed case number (LOCK 1, UNLOCK 2, REPLACE 3) for switch
 * dispatch, and ordinals left unset stay 0. The table is filled once, when the companion is
 * initialized.
 */
package solretia

class CardActionSwitchMap {
    companion object {
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        init {
            val mapping = IntArray(CardControl.CardAction.values().size)
            // Constants missing at runtime are skipped.
            try {
                mapping[CardControl.CardAction.LOCK.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[CardControl.CardAction.UNLOCK.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[CardControl.CardAction.REPLACE.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$0` = mapping
        }
    }
}
