/*
 * Renders a preview column of two `SurfaceParams` surfaces, and recolors icon and label models
 * with the theme's secondary color. Each surface's header, button label and action text come from
 * a private decoder that turns an Int seed into a `CharArray`, which is wrapped in a `String` and
 * interned, so equal texts share one instance. `tintIcon` and `tintLabel` return their input
 * unchanged unless the style is `SECONDARY`. They read the color from `ThemeLocals` during
 * composition, so they must be called from composable code. `themedPreview` renders
 * `Previews.sample()` through `SectionDividers`.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

const val DEFAULT_VALUE = 4

/** Shows two sample surfaces stacked in a column. */
@Composable
private fun previewColumn() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `createContent()` returns a function that is invoked at once, so each surface's content
        // is emitted into this Column in call order; both action lambdas do nothing.
        SurfaceParams(
            header = StyledText2(text = String(decodeFirstHeader((84 - 1017576071) xor 0xE58D6914.toInt())).intern()),
            primary = ButtonSpec2(
                index = ResourceIds41.buttonIndex,
                label = String(decodeFirstLabel(4905711 + 2073086456 - 109)).intern(),
                action = {}
            ),
            secondary = TextActionItem(
                text = String(decodeFirstActionText((91 - 1153320867) xor 0xCD63A46C.toInt())).intern(),
                action = {}
            )
        ).createContent()()

        // Uses the same `buttonIndex` as the first surface, and differs only in its texts and in
        // passing `clipped = true`.
        SurfaceParams(
            header = StyledText2(text = String(decodeSecondHeader(2076145751 - 1008917904 + 7)).intern()),
            primary = ButtonSpec2(
                index = ResourceIds41.buttonIndex,
                label = String(decodeSecondLabel((0xFD5A8F9 xor 0x42848897) + 0)).intern(),
                action = {}
            ),
            secondary = TextActionItem(
                text = String(decodeSecondActionText(202320700 + 1035416343 - 11)).intern(),
                action = {}
            ),
            clipped = true
        ).createContent()()
    }
}

/** Applies the theme's secondary color to [icon] when [style] is secondary. */
@Composable
fun tintIcon(style: LinkStyle, icon: ConstantsHolder10): ConstantsHolder10 {
    var marker = icon
    if (style == LinkStyle.SECONDARY) {
        // The `when` is an expression with no else, so the compiler requires these three branches
        // to cover every subtype of `ConstantsHolder10`; a new subtype fails compilation here
        // until it gets a branch. Each branch returns a copy and leaves the icon itself untouched.
        marker = when (icon) {
            is StyledText2 -> icon.copy(color = ThemeLocals.colors.secondaryColor)
            is LabelStyle2 -> icon.copy(color = ThemeLocals.colors.secondaryColor)
            is ColoredText -> icon.copy(color = ThemeLocals.colors.secondaryColor)
        }
    }
    return marker
}

/** Applies the theme's secondary color to [label] when [style] is secondary. */
@Composable
fun tintLabel(style: LinkStyle, label: SignalHolder): SignalHolder {
    var ok = label
    if (style == LinkStyle.SECONDARY) {
        // This `when` is also checked for exhaustiveness, over `SignalHolder`. `ButtonSpec2` takes
        // its color through `tintColor` rather than `color`.
        ok = when (label) {
            is TextActionItem -> label.copy(color = ThemeLocals.colors.secondaryColor)
            is ButtonSpec2 -> label.copy(tintColor = ThemeLocals.colors.secondaryColor)
            is DpPair -> {
                // A `DpPair` is recolored by copying both halves, so neither half keeps its old
                // tint.
                label.copy(
                    first = label.first.copy(
                        tintColor = ThemeLocals.colors.secondaryColor
                    ),
                    second = label.second.copy(
                        tintColor = ThemeLocals.colors.secondaryColor
                    )
                )
            }
        }
    }
    return ok
}

@Composable
fun themedPreview() {
    SectionDividers.DividedSections(Previews.sample())
}

// Each decoder rebuilds an obfuscated string from the given seed.

private fun decodeFirstHeader(seed: Int): CharArray {
    val buffer = CharArray(17)
    buffer[5] = (0x6CB0 xor seed).toChar()
    buffer[15] = (buffer[5].code xor 0xd).toChar()
    buffer[0] = (buffer[15].code xor 0x32).toChar()
    buffer[6] = (buffer[5].code xor 0xa).toChar()
    buffer[12] = (buffer[6].code xor 0x43).toChar()
    buffer[13] = (buffer[15].code xor 0x7).toChar()
    buffer[11] = (buffer[0].code xor 0x38).toChar()
    buffer[7] = (buffer[0].code xor 0x37).toChar()
    buffer[4] = (buffer[15].code xor 0x2).toChar()
    buffer[1] = (buffer[5].code xor 0xc).toChar()
    buffer[8] = (buffer[5].code xor 0x1d).toChar()
    buffer[10] = (buffer[7].code xor 0xe).toChar()
    buffer[2] = (buffer[10].code xor 0x1d).toChar()
    buffer[3] = (buffer[13].code xor 0xa).toChar()
    buffer[14] = (buffer[11].code xor 0x1).toChar()
    buffer[9] = (buffer[10].code xor 0x6).toChar()
    buffer[16] = (buffer[6].code xor 0x6).toChar()
    return buffer
}

/**
 * Uses the same chained-XOR scheme over 6 slots, starting from slot 3, and every slot is filled
 * before the return.
 */
private fun decodeSecondActionText(seed: Int): CharArray {
    val buffer = CharArray(6)
    buffer[3] = (0x5E21 xor seed).toChar()
    buffer[5] = (buffer[3].code xor 0x7).toChar()
    buffer[2] = (buffer[3].code xor 0x1d).toChar()
    buffer[0] = (buffer[5].code xor 0x2f).toChar()
    buffer[1] = (buffer[3].code xor 0xa).toChar()
    buffer[4] = (buffer[3].code xor 0x6).toChar()
    return buffer
}

private fun decodeFirstLabel(seed: Int): CharArray {
    val buffer = CharArray(8)
    // The constant is a negative Int here, but after the XOR only its low 16 bits survive
    // `toChar`.
    buffer[6] = (0xFFFFA41D.toInt() xor seed).toChar()
    buffer[5] = (buffer[6].code xor 0x9).toChar()
    buffer[3] = (buffer[5].code xor 0x1a).toChar()
    buffer[2] = (buffer[6].code xor 0x13).toChar()
    buffer[0] = (buffer[5].code xor 0x3d).toChar()
    buffer[4] = (buffer[2].code xor 0x1d).toChar()
    buffer[7] = (buffer[4].code xor 0x1a).toChar()
    buffer[1] = (buffer[7].code xor 0x16).toChar()
    return buffer
}

private fun decodeSecondHeader(seed: Int): CharArray {
    val buffer = CharArray(19)
    // Starts from the last slot, and the remaining 18 slots are then derived from slots already
    // set.
    buffer[18] = (0xFFFF9AA0.toInt() xor seed).toChar()
    buffer[11] = (buffer[18].code xor 0x4e).toChar()
    buffer[16] = (buffer[18].code xor 0x7).toChar()
    // XOR with zero makes slot 7 an exact copy of slot 16.
    buffer[7] = (buffer[16].code xor 0x0).toChar()
    buffer[17] = (buffer[18].code xor 0x1).toChar()
    buffer[0] = (buffer[17].code xor 0x23).toChar()
    buffer[9] = (buffer[0].code xor 0x20).toChar()
    buffer[8] = (buffer[7].code xor 0x1d).toChar()
    buffer[12] = (buffer[17].code xor 0x19).toChar()
    buffer[4] = (buffer[0].code xor 0x29).toChar()
    buffer[14] = (buffer[4].code xor 0x17).toChar()
    buffer[13] = (buffer[11].code xor 0x45).toChar()
    buffer[5] = (buffer[4].code xor 0x45).toChar()
    buffer[2] = (buffer[4].code xor 0x17).toChar()
    buffer[6] = (buffer[4].code xor 0x11).toChar()
    buffer[3] = (buffer[6].code xor 0x13).toChar()
    buffer[10] = (buffer[7].code xor 0xc).toChar()
    buffer[15] = (buffer[9].code xor 0x1f).toChar()
    buffer[1] = (buffer[13].code xor 0x4).toChar()
    return buffer
}

private fun decodeSecondLabel(seed: Int): CharArray {
    val buffer = CharArray(8)
    // Slot 3 is the root, and slots 1, 7 and 0 are in turn the sources for the slots after them.
    buffer[3] = (0x201A xor seed).toChar()
    buffer[1] = (buffer[3].code xor 0x11).toChar()
    buffer[7] = (buffer[3].code xor 0x7).toChar()
    buffer[2] = (buffer[7].code xor 0x7).toChar()
    buffer[0] = (buffer[1].code xor 0x36).toChar()
    buffer[6] = (buffer[3].code xor 0x13).toChar()
    buffer[5] = (buffer[0].code xor 0x3d).toChar()
    buffer[4] = (buffer[3].code xor 0x1d).toChar()
    return buffer
}

private fun decodeFirstActionText(seed: Int): CharArray {
    val buffer = CharArray(6)
    // Slot 4 is the root, and slot 2 depends on slot 3, so the line that fills slot 3 must stay
    // before it.
    buffer[4] = (0x1CBB xor seed).toChar()
    buffer[5] = (buffer[4].code xor 0x1).toChar()
    buffer[1] = (buffer[4].code xor 0xc).toChar()
    buffer[0] = (buffer[5].code xor 0x2f).toChar()
    buffer[3] = (buffer[1].code xor 0xa).toChar()
    buffer[2] = (buffer[3].code xor 0x1d).toChar()
    return buffer
}
