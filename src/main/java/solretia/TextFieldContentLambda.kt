/*
 * Builds a composable lambda that passes the item's value to AlignedText in FILLED style.
 */
package solretia

import androidx.compose.runtime.Composable

/**
 * Soft wrap and alignment come from each call's TextStyleInfo, while the other arguments stay
 * fixed.
 */
fun textFieldContent(
    state: ValueLabelItem,
    readOnly: Boolean,
    style: StringDecoder5
): @Composable (TextStyleInfo) -> Unit = { fc ->
    val softWrap = fc.softWrap
    val align = fc.align
    AlignedText(
        state.value,
        softWrap,
        Style.FILLED, align, readOnly, style.leftContentValue
    )
}
