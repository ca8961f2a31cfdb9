/*
 * Renders up to three optional text lines (title, description, footer) stacked in a column, and
 * maps a general two-axis Alignment to a horizontal one. showTextColumn is the public entry and
 * passes every argument unchanged to the private layoutTextColumn, which draws the column. Each
 * line's color comes from the ThemeHolder palette, passed through ColorResolver together with the
 * shared enabled flag, so all lines follow one enabled state. toHorizontalAlignment is independent
 * of the composables and throws for alignments it cannot map.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier

/**
 * Public entry point that forwards everything to layoutTextColumn; when omitted, modifier defaults
 * to the empty Modifier and alignment to Start.
 */
@Composable
fun showTextColumn(
    title: String?,
    description: String?,
    footer: String?,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    layoutTextColumn(
        title = title,
        description = description,
        footer = footer,
        enabled = enabled,
        modifier = modifier,
        horizontalAlignment = horizontalAlignment,
    )
}

/**
 * Lays out the column; each text line is emitted only when its argument is non-null, so passing
 * all three as null yields an empty Column.
 */
@Composable
private fun layoutTextColumn(
    title: String?,
    description: String?,
    footer: String?,
    enabled: Boolean,
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal,
) {
    // Top arrangement packs the lines from the top in the fixed order title, description, footer;
    // horizontalAlignment positions each line within the column's width.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
        modifier = modifier,
    ) {
        // Only null skips the title; any non-null string still produces a Text.
        if(title != null) {
            // The title uses the primary color and style, and ColorResolver receives the same
            // enabled flag as the other lines.
            Text(
                text = title,
                color = ColorResolver.resolve(
                    color = ThemeHolder.colors().primaryTextColor(),
                    enabled = enabled,
                ),
                style = ThemeHolder.typography().primaryTextStyle(),
            )
        }

        // The description is the only line drawn with the secondary color and secondary style,
        // which sets it apart from the title and footer.
        if(description != null) {
            Text(
                text = description,
                color = ColorResolver.resolve(
                    color = ThemeHolder.colors().secondaryTextColor(),
                    enabled = enabled,
                ),
                style = ThemeHolder.typography().secondaryTextStyle(),
            )
        }

        // The footer reuses the title's primary color and style, so only its position
        // distinguishes it from the title.
        if(footer != null) {
            Text(
                text = footer,
                color = ColorResolver.resolve(
                    color = ThemeHolder.colors().primaryTextColor(),
                    enabled = enabled,
                ),
                style = ThemeHolder.typography().primaryTextStyle(),
            )
        }
    }
}

/**
 * Converts an Alignment to an Alignment.Horizontal using its horizontal bias; the vertical part is
 * discarded. For example, a BiasAlignment with horizontalBias -1f gives Start, 0f gives
 * CenterHorizontally, and 0.5f gives End.
 */
fun toHorizontalAlignment(alignment: Alignment): Alignment.Horizontal {
    // The safe cast returns the argument unchanged when it already implements
    // Alignment.Horizontal; otherwise the when below picks a result.
    return alignment as? Alignment.Horizontal ?: when(alignment) {
        is BiasAlignment -> when {
            // Uses an exact float comparison, so only a bias of exactly 0f maps to center, and any
            // positive bias falls through to End.
            alignment.horizontalBias == 0f -> Alignment.CenterHorizontally
            alignment.horizontalBias < 0f -> Alignment.Start
            else -> Alignment.End
        }

        else -> {
            // Fills a 67-character array for the exception message; each entry after the first is
            // XORed from an entry set earlier, so the order of these assignments must be kept.
            val chars = CharArray(67)
            chars[26] = (0x4b20 xor 0x4b45).toChar()
            chars[12] = (chars[26].code xor 0x45).toChar()
            chars[56] = (chars[12].code xor 0x4e).toChar()
            chars[57] = (chars[12].code xor 0x47).toChar()
            chars[51] = (chars[57].code xor 0xa).toChar()
            chars[43] = (chars[57].code xor 8).toChar()
            chars[18] = (chars[12].code xor 0x54).toChar()
            chars[47] = (chars[57].code xor 6).toChar()
            chars[21] = (chars[26].code xor 8).toChar()
            chars[44] = (chars[26].code xor 0x17).toChar()
            chars[45] = (chars[12].code xor 0x54).toChar()
            chars[48] = (chars[51].code xor 3).toChar()
            chars[22] = (chars[12].code xor 0x50).toChar()
            chars[16] = (chars[48].code xor 0).toChar()
            chars[7] = (chars[26].code xor 4).toChar()
            chars[55] = (chars[43].code xor 6).toChar()
            chars[28] = (chars[12].code xor 0x54).toChar()
            chars[17] = (chars[22].code xor 0x1f).toChar()
            chars[40] = (chars[28].code xor 6).toChar()
            chars[29] = (chars[47].code xor 4).toChar()
            chars[20] = (chars[51].code xor 4).toChar()
            chars[37] = (chars[18].code xor 7).toChar()
            chars[2] = (chars[40].code xor 0x52).toChar()
            chars[39] = (chars[20].code xor 0x49).toChar()
            chars[63] = (chars[44].code xor 0x1f).toChar()
            chars[13] = (chars[56].code xor 7).toChar()
            chars[50] = (chars[18].code xor 0x54).toChar()
            chars[66] = (chars[44].code xor 6).toChar()
            chars[38] = (chars[28].code xor 0x11).toChar()
            chars[49] = (chars[43].code xor 0x16).toChar()
            chars[60] = (chars[66].code xor 0x1d).toChar()
            chars[15] = (chars[7].code xor 0x41).toChar()
            chars[58] = (chars[29].code xor 0x24).toChar()
            chars[11] = (chars[44].code xor 0x1c).toChar()
            chars[34] = (chars[60].code xor 5).toChar()
            chars[6] = (chars[47].code xor 0x13).toChar()
            chars[65] = (chars[37].code xor 0x1d).toChar()
            chars[46] = (chars[57].code xor 0x47).toChar()
            chars[31] = (chars[6].code xor 0x48).toChar()
            chars[30] = (chars[56].code xor 0xa).toChar()
            chars[9] = (chars[20].code xor 0).toChar()
            chars[33] = (chars[20].code xor 0x19).toChar()
            chars[52] = (chars[56].code xor 7).toChar()
            chars[25] = (chars[51].code xor 0).toChar()
            chars[23] = (chars[52].code xor 5).toChar()
            chars[59] = (chars[7].code xor 0xd).toChar()
            chars[54] = (chars[60].code xor 0x1a).toChar()
            chars[1] = (chars[37].code xor 0x1d).toChar()
            chars[64] = (chars[37].code xor 0x16).toChar()
            chars[42] = (chars[63].code xor 0x1d).toChar()
            chars[14] = (chars[65].code xor 0x1d).toChar()
            chars[0] = (chars[65].code xor 0x2f).toChar()
            chars[36] = (chars[49].code xor 0x18).toChar()
            chars[35] = (chars[7].code xor 4).toChar()
            chars[41] = (chars[7].code xor 4).toChar()
            chars[24] = (chars[43].code xor 0xa).toChar()
            chars[3] = (chars[49].code xor 0x16).toChar()
            chars[53] = (chars[9].code xor 0x1a).toChar()
            chars[32] = (chars[33].code xor 0x50).toChar()
            chars[62] = (chars[0].code xor 0x2f).toChar()
            chars[10] = (chars[17].code xor 0).toChar()
            chars[27] = (chars[42].code xor 0x1e).toChar()
            chars[5] = (chars[58].code xor 0x24).toChar()
            chars[8] = (chars[27].code xor 0x1a).toChar()
            chars[4] = (chars[15].code xor 0x50).toChar()
            chars[19] = (chars[31].code xor 0x1a).toChar()
            chars[61] = (chars[51].code xor 0xa).toChar()
            // Any alignment that is neither horizontal nor a BiasAlignment ends here, so callers
            // passing custom Alignment types must be ready for InvalidAlignmentException.
            throw InvalidAlignmentException(
                message = String(chars)
            )
        }
    }
}
