/*
 * Defines two public text composables that share one styling path, plus a preview that builds a
 * string and shows it in a section. ThemedText and SecondaryText pass the text through
 * AppTypography.toUpperLocale and pick a typography style from ThemeLocals. They then hand every
 * argument to the private renderText, which forwards it to Material Text. The two differ only in
 * using body1 versus body2.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Single forwarding point to Material Text. Both shown callers pass every argument explicitly, so
 * its own defaults never take effect for them.
 */
@Composable
private fun renderText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = ThemeLocals.colors.textColor,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    Text(
        text = text,
        style = style,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * The color default reads ThemeLocals.colors.textColor at the call site during composition, so it
 * follows whatever theme is in scope there.
 */
@Composable
fun ThemedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeLocals.colors.textColor,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Layout runs on the converted string. Offsets reported through onTextLayout therefore index
    // processedText, not the caller's original text.
    val processedText = AppTypography.toUpperLocale(text)
    val textStyle = ThemeLocals.typography.body1
    renderText(
        text = processedText,
        style = textStyle,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * Same pipeline as ThemedText, with body2 in place of body1. A change to one usually belongs in
 * both.
 */
@Composable
fun SecondaryText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeLocals.colors.textColor,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    val processedText = AppTypography.toUpperLocale(text)
    val textStyle = ThemeLocals.typography.body2
    renderText(
        text = processedText,
        style = textStyle,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * Builds a string in a character table and shows it as the title of one section inside
 * DividedSections.
 */
@Composable
fun TextPreview() {
    // Encoded string passed to the preview content, assembled from a character table
    val chars = CharArray(43)
    // The seed entry. toChar keeps only the low 16 bits of the XOR, and every later entry derives
    // from this one directly or through a chain.
    chars[39] = (0xffff9760.toInt() xor 0xffff9740.toInt()).toChar()
    // XOR with 0 copies chars[39] unchanged into slot 9.
    chars[9] = (chars[39].code xor 0).toChar()
    // Order matters from here on. Each line reads entries set by earlier lines, so moving one
    // above the line that sets its source would read a zero char and change the result.
    chars[41] = (chars[39].code xor 0x4f).toChar()
    chars[12] = (chars[39].code xor 0x4f).toChar()
    chars[23] = (chars[39].code xor 0x50).toChar()
    chars[17] = (chars[23].code xor 0x1f).toChar()
    chars[40] = (chars[39].code xor 0x44).toChar()
    chars[18] = (chars[39].code xor 0x58).toChar()
    chars[27] = (chars[41].code xor 0x19).toChar()
    chars[1] = (chars[23].code xor 0x18).toChar()
    chars[0] = (chars[12].code xor 0x3b).toChar()
    chars[35] = (chars[12].code xor 3).toChar()
    chars[25] = (chars[1].code xor 0x48).toChar()
    chars[31] = (chars[1].code xor 0x1c).toChar()
    chars[8] = (chars[9].code xor 0x4b).toChar()
    chars[20] = (chars[1].code xor 2).toChar()
    chars[4] = (chars[12].code xor 0x1e).toChar()
    chars[7] = (chars[27].code xor 0x15).toChar()
    chars[28] = (chars[4].code xor 0x14).toChar()
    chars[21] = (chars[4].code xor 4).toChar()
    chars[34] = (chars[20].code xor 0x4a).toChar()
    chars[19] = (chars[4].code xor 0x51).toChar()
    chars[36] = (chars[25].code xor 0x41).toChar()
    chars[32] = (chars[41].code xor 7).toChar()
    chars[30] = (chars[23].code xor 0x50).toChar()
    chars[42] = (chars[4].code xor 0x16).toChar()
    chars[16] = (chars[18].code xor 0x1e).toChar()
    chars[22] = (chars[25].code xor 0x4d).toChar()
    chars[14] = (chars[1].code xor 6).toChar()
    chars[15] = (chars[28].code xor 0x45).toChar()
    chars[5] = (chars[35].code xor 0x19).toChar()
    chars[2] = (chars[40].code xor 1).toChar()
    chars[3] = (chars[0].code xor 0x74).toChar()
    chars[29] = (chars[12].code xor 0x1d).toChar()
    chars[24] = (chars[40].code xor 0x17).toChar()
    chars[38] = (chars[28].code xor 0x1c).toChar()
    chars[13] = (chars[27].code xor 1).toChar()
    chars[11] = (chars[12].code xor 0x1d).toChar()
    chars[6] = (chars[3].code xor 0x49).toChar()
    chars[10] = (chars[38].code xor 0x1b).toChar()
    chars[26] = (chars[36].code xor 0xe).toChar()
    chars[37] = (chars[27].code xor 0xc).toChar()
    chars[33] = (chars[42].code xor 2).toChar()
    // intern returns the pooled canonical String instance with these contents.
    val previewValue = String(chars).intern()
    // DividedSections gets a single TitledColumnSection child, titled with the string built above.
    DividedSections {
        TitledColumnSection(previewValue)
    }
}
