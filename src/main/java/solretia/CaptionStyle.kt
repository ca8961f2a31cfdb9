package solretia

import androidx.compose.ui.unit.Dp

/** The pair of sizes a text colour style remembers as State through rememberFirstDp and rememberSecondDp. */
interface CaptionStyle {
    fun firstDp(): Dp

    fun secondDp(): Dp
}
