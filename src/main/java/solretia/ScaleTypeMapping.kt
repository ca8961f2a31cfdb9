/*
 * Each table numbers chosen enum constants from 1. Unlisted constants keep the array default of 0,
 * so they match none of the numbered cases.
 */
package solretia

import android.widget.ImageView

// Ordinal lookup tables used by `when` over these enums.
object ScaleTypeMapping {

        /**
         * The numbers line up with the next table: START and FIT_START get 1, CENTER and
         * FIT_CENTER 2, END and FIT_END 3, INSIDE and CENTER_INSIDE 4.
         */
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray = IntArray(ImageAlignment.values().size).apply {
            this[ImageAlignment.START.ordinal] = 1
            this[ImageAlignment.CENTER.ordinal] = 2
            this[ImageAlignment.END.ordinal] = 3
            this[ImageAlignment.INSIDE.ordinal] = 4
        }

        @JvmField
        val `$EnumSwitchMapping$1`: IntArray = IntArray(ImageView.ScaleType.values().size).apply {
            this[ImageView.ScaleType.FIT_START.ordinal] = 1
            this[ImageView.ScaleType.FIT_CENTER.ordinal] = 2
            this[ImageView.ScaleType.FIT_END.ordinal] = 3
            this[ImageView.ScaleType.CENTER_INSIDE.ordinal] = 4
        }

        /**
         * Only FILL and FIT are numbered, as 1 and 2. Any other ScaleMode constant reads 0.
         */
        @JvmField
        val `$EnumSwitchMapping$2`: IntArray = IntArray(ScaleMode.values().size).apply {
            this[ScaleMode.FILL.ordinal] = 1
            this[ScaleMode.FIT.ordinal] = 2
        }
}
