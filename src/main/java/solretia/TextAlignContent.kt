package solretia

import androidx.compose.runtime.Composable

/**
 * Content that shows the label text with the wrapping and alignment taken from [TextStyleInfo].
 */
fun textAlignContent(
    labelStyle: TextProvider3,
    labelInfo: StringDecoder5,
): @Composable (TextStyleInfo) -> Unit = { fc ->
    StringTable5.ShowLabel(
        labelStyle.labelText,
        fc.isSoftWrap,
        fc.align,
        labelInfo.labelMaxLines,
    )
}
