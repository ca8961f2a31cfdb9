/*
 * Builds a list of labelled content providers and lays it out as a preview grid. tabItems pairs
 * each label with a DialogContentProvider value, rebuilding the label at run time from a private
 * char-array decoder and interning it. TabsContent walks that list in order and prints each label
 * above a row of four BorderedBox copies of its value. Each copy gets a different mix of the
 * border flag and the Visibility value supplied through LocalThemeHolder2. PreviewTabs wraps the
 * grid in ThemedSurface for the tooling preview.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun tabItems(): List<Pair<String, DialogContentProvider>> = listOf(
    pair2(
        String(decodeTab(1354228678)).intern(),
        PainterLabel(
            painterResource(ResourceIds41.labelIcon),
            String(decodeHeader(0x1efce7c1)).intern()
        )
    ),
    pair2(
        String(decodeBadge(886689000)).intern(),
        ImageContent2(
            painterResource(ResourceIds41.contentImage),
            String(decodeStatus(1343319860)).intern()
        )
    ),
    pair2(
        String(decodeSubtitle(1378192464)).intern(),
        DialogConfig(
            icon = ResourceIds41.dialogIcon,
            title = String(decodeEmptyC(0x6aa82932)).intern(),
            groupAlignment = Arrangement2.DEFAULT,
            textStyle = CharTableDecoder.labelTextStyle()
        )
    ),
    pair2(
        String(decodeIcon(0x34d0468f)).intern(),
        ImageConfig(
            icon = painterResource(ResourceIds41.contentImage),
            title = String(decodeEmptyA(0x379fae6a)).intern(),
            groupAlignment = Arrangement2.DEFAULT,
            textStyle = CharTableDecoder.bodyTextStyle()
        )
    ),
    pair2(
        String(decodeButton(0x5b4e9bdd)).intern(),
        ImageConfig(
            icon = painterResource(ResourceIds41.contentImage),
            title = String(decodeEmptyB(256539716)).intern(),
            groupAlignment = Arrangement2.DEFAULT,
            badgePosition = BadgePosition.LARGE,
            textStyle = CharTableDecoder.labelTextStyle(),
            buttonContent = StyledItem2(
                foreground = ResourceIds41.buttonIcon,
                contentDescription = String(decodeAction(514287854)).intern()
            )
        )
    ),
    pair2(
        String(decodeCaptionB(1706040858)).intern(),
        CardTile(
            title = String(decodeSymbol(1765702648)).intern()
        )
    ),
    pair2(
        String(decodeTitle(620537870)).intern(),
        CardTile(
            title = String(decodeLegend(0x0d16eaf6)).intern(),
            trailingIcon = AccentIndicator(ColorPair.SECONDARY, highlighted = true),
        )
    ),
    pair2(
        String(decodeLabelB(712974761)).intern(),
        ThemeHolder2(
            UtilityHolder14.pickCountry(StringDecoder10.flags),
        )
    ),
    pair2(
        String(decodeHint(0x1e51970a)).intern(),
        WrappedContent2(
            leadingIcon = ColorPalette.THEME_COLOR_4,
        ),
    ),
    pair2(
        String(decodeMenu(0x3c92552b)).intern(),
        DefaultContent,
    ),
    pair2(
        String(decodeTag(0x1bb58e2e)).intern(),
        NavTarget(
            label = ContentSize.LARGE,
        ),
    ),
)

@Preview
@Composable
fun PreviewTabs() {
    ThemedSurface {
        TabsContent()
    }
}

@Composable
fun TabsContent() {
    // With the plain Modifier, the Column wraps its content rather than filling the screen.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // Destructures each Pair into the heading text and the provider that is drawn four times
        // below it.
        tabItems().forEach { (key, value) ->
            Text(
                text = key,
                style = AppTheme.typography.bodyLarge
            )
            // IntrinsicSize.Min makes the Row first ask each child for its minimum intrinsic
            // height and take the largest. Children that fill the height then end up the same
            // height.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.height(IntrinsicSize.Min)
            ) {
                // The two nested two-element loops give four boxes per row, in this order: (border
                // true, compact false), (true, true), (false, false), (false, true). The outer
                // flag, named mirrored, is what feeds borderEnabled.
                listOf(true, false).forEach { mirrored ->
                    listOf(false, true).forEach { compact ->
                        CompositionLocalProvider(
                            LocalThemeHolder2 provides Visibility(compact)
                        ) {
                            // The provided Visibility value reaches only this box's content. All
                            // four boxes share the same value object but each sees its own compact
                            // setting.
                            BorderedBox(
                                borderEnabled = mirrored,
                                content = value
                            )
                        }
                    }
                }
            }
        }
    }
}

// Each decoder rebuilds an encoded string from its seed value.
private fun decodeTitle(obfuscated: Int): CharArray {
    // Only one slot comes from the seed. Every other slot is the xor of a slot already filled with
    // a small constant, so these statements must keep their order: a slot read before it is
    // written still holds the char with code 0. In this function all 15 slots are written exactly
    // once.
    val res = CharArray(15)
    // toChar keeps only the low 16 bits of the Int, so the ffff upper half of the mask and any
    // upper bits of the seed have no effect on the result.
    res[12] = (obfuscated xor 0xffffa86a.toInt()).toChar()
    // Xor with a constant below 64 changes only low bits. For example, a code of 0x41 xor 16 gives
    // 0x51.
    res[3] = (res[12].code xor 16).toChar()
    res[4] = (res[12].code xor 5).toChar()
    res[5] = (res[3].code xor 6).toChar()
    res[13] = (res[3].code xor 19).toChar()
    res[10] = (res[3].code xor 54).toChar()
    res[8] = (res[5].code xor 6).toChar()
    res[2] = (res[10].code xor 35).toChar()
    res[1] = (res[13].code xor 17).toChar()
    res[9] = (res[2].code xor 9).toChar()
    res[0] = (res[10].code xor 3).toChar()
    res[14] = (res[2].code xor 4).toChar()
    res[11] = (res[8].code xor 21).toChar()
    res[7] = (res[8].code xor 29).toChar()
    res[6] = (res[3].code xor 35).toChar()
    return res
}
private fun decodeHint(obfuscated: Int): CharArray {
    val res = CharArray(6)
    res[1] = (obfuscated xor 0xffff976f.toInt()).toChar()
    res[0] = (res[1].code xor 41).toChar()
    // Slot 0 is slot 1 xor 41, so xoring it with 41 again gives back slot 1's character; slots 1
    // and 3 end up equal.
    res[3] = (res[0].code xor 41).toChar()
    res[5] = (res[0].code xor 40).toChar()
    res[4] = (res[5].code xor 10).toChar()
    res[2] = (res[3].code xor 2).toChar()
    return res
}
private fun decodeTab(obfuscated: Int): CharArray {
    val res = CharArray(4)
    res[3] = (obfuscated xor 0xffffe3a8.toInt()).toChar()
    res[0] = (res[3].code xor 39).toChar()
    res[2] = (res[3].code xor 1).toChar()
    // Slot 0 is slot 3 xor 39, so slot 1 is slot 3 xor (39 xor 42), which is slot 3 xor 13.
    res[1] = (res[0].code xor 42).toChar()
    return res
}
private fun decodeSubtitle(obfuscated: Int): CharArray {
    val res = CharArray(8)
    // Seeded at slot 0; every later slot chains back to it.
    res[0] = (obfuscated xor 0xffff8c03.toInt()).toChar()
    res[7] = (res[0].code xor 54).toChar()
    res[2] = (res[7].code xor 16).toChar()
    res[3] = (res[7].code xor 12).toChar()
    res[6] = (res[3].code xor 5).toChar()
    res[5] = (res[3].code xor 10).toChar()
    res[4] = (res[2].code xor 7).toChar()
    res[1] = (res[3].code xor 24).toChar()
    return res
}
private fun decodeBadge(obfuscated: Int): CharArray {
    val res = CharArray(5)
    res[4] = (obfuscated xor 0xffffcc8d.toInt()).toChar()
    res[0] = (res[4].code xor 44).toChar()
    res[1] = (res[4].code xor 8).toChar()
    res[3] = (res[1].code xor 10).toChar()
    // Slot 3 is slot 1 xor 10, so slot 2 is slot 1 xor 12.
    res[2] = (res[3].code xor 6).toChar()
    return res
}
private fun decodeIcon(obfuscated: Int): CharArray {
    val res = CharArray(15)
    res[13] = (obfuscated xor 0x46ea).toChar()
    res[5] = (res[13].code xor 6).toChar()
    res[12] = (res[5].code xor 23).toChar()
    res[7] = (res[12].code xor 17).toChar()
    res[6] = (res[13].code xor 9).toChar()
    res[3] = (res[13].code xor 12).toChar()
    // Uses the same source and constant as the line above, so slots 3 and 10 hold the same
    // character.
    res[10] = (res[13].code xor 12).toChar()
    res[11] = (res[13].code xor 11).toChar()
    res[8] = (res[13].code xor 53).toChar()
    res[1] = (res[6].code xor 29).toChar()
    res[9] = (res[6].code xor 13).toChar()
    res[4] = (res[3].code xor 27).toChar()
    res[14] = (res[11].code xor 28).toChar()
    res[2] = (res[5].code xor 22).toChar()
    res[0] = (res[8].code xor 3).toChar()
    return res
}
private fun decodeTag(obfuscated: Int): CharArray {
    val res = CharArray(5)
    res[2] = (obfuscated xor 0xffff8e4f.toInt()).toChar()
    res[3] = (res[2].code xor 2).toChar()
    res[4] = (res[3].code xor 6).toChar()
    res[1] = (res[2].code xor 17).toChar()
    res[0] = (res[3].code xor 48).toChar()
    return res
}
private fun decodeAction(obfuscated: Int): CharArray {
    val res = CharArray(5)
    // This mask has no upper half, but the low-16-bit rule of toChar still applies.
    res[0] = (obfuscated xor 0x688c).toChar()
    res[2] = (res[0].code xor 6).toChar()
    res[1] = (res[0].code xor 3).toChar()
    res[3] = (res[2].code xor 3).toChar()
    res[4] = (res[0].code xor 7).toChar()
    return res
}
private fun decodeStatus(obfuscated: Int): CharArray {
    val res = CharArray(10)
    res[9] = (obfuscated xor 0x6f5a).toChar()
    res[7] = (res[9].code xor 29).toChar()
    res[3] = (res[7].code xor 21).toChar()
    // Same source and constant as slot 3, so slots 3 and 4 are equal.
    res[4] = (res[7].code xor 21).toChar()
    res[0] = (res[7].code xor 1).toChar()
    res[1] = (res[9].code xor 15).toChar()
    res[2] = (res[0].code xor 27).toChar()
    // Xor with 0 leaves the code unchanged, so slot 6 copies slot 2.
    res[6] = (res[2].code xor 0).toChar()
    res[5] = (res[7].code xor 22).toChar()
    res[8] = (res[1].code xor 4).toChar()
    return res
}
private fun decodeLegend(obfuscated: Int): CharArray {
    val res = CharArray(6)
    // Slots 3 and 4 both derive straight from slot 0; slots 1, 5 and 2 derive from those.
    res[0] = (obfuscated xor 0xffffeab7.toInt()).toChar()
    res[3] = (res[0].code xor 53).toChar()
    res[4] = (res[0].code xor 32).toChar()
    res[1] = (res[4].code xor 23).toChar()
    res[5] = (res[1].code xor 4).toChar()
    res[2] = (res[3].code xor 21).toChar()
    return res
}
private fun decodeHeader(obfuscated: Int): CharArray {
    val res = CharArray(8)
    res[6] = (obfuscated xor 0xffffe7a6.toInt()).toChar()
    res[1] = (res[6].code xor 2).toChar()
    res[0] = (res[6].code xor 20).toChar()
    res[5] = (res[6].code xor 9).toChar()
    res[4] = (res[1].code xor 12).toChar()
    res[2] = (res[1].code xor 17).toChar()
    res[3] = (res[0].code xor 7).toChar()
    // Same source and constant as slot 0, so slots 0 and 7 are equal.
    res[7] = (res[6].code xor 20).toChar()
    return res
}
private fun decodeEmptyA(obfuscated: Int): CharArray {
    // Ignores its argument and returns a zero-length array. decodeEmptyB and decodeEmptyC do the
    // same, so the three titles built from them in tabItems have no characters.
    return CharArray(0)
}
private fun decodeEmptyB(obfuscated: Int): CharArray {
    return CharArray(0)
}
private fun decodeLabelB(obfuscated: Int): CharArray {
    val res = CharArray(4)
    // Seeded at slot 1; slot 2 is derived next because both slots 0 and 3 are built from it.
    res[1] = (obfuscated xor 0x21c5).toChar()
    res[2] = (res[1].code xor 13).toChar()
    res[0] = (res[2].code xor 39).toChar()
    res[3] = (res[2].code xor 6).toChar()
    return res
}
private fun decodeCaptionB(obfuscated: Int): CharArray {
    val res = CharArray(6)
    res[5] = (obfuscated xor 0x1e68).toChar()
    res[1] = (res[5].code xor 4).toChar()
    res[2] = (res[5].code xor 19).toChar()
    res[0] = (res[1].code xor 55).toChar()
    // Xor with 0 makes slot 4 a copy of slot 2.
    res[4] = (res[2].code xor 0).toChar()
    res[3] = (res[4].code xor 21).toChar()
    return res
}
private fun decodeButton(obfuscated: Int): CharArray {
    // All 24 slots are written exactly once, and each right-hand slot is assigned earlier in the
    // sequence.
    val res = CharArray(24)
    res[17] = (obfuscated xor 0xffff9ba9.toInt()).toChar()
    res[6] = (res[17].code xor 24).toChar()
    res[23] = (res[17].code xor 17).toChar()
    res[9] = (res[17].code xor 21).toChar()
    res[2] = (res[9].code xor 20).toChar()
    res[12] = (res[2].code xor 1).toChar()
    res[21] = (res[2].code xor 17).toChar()
    res[22] = (res[23].code xor 2).toChar()
    res[19] = (res[23].code xor 39).toChar()
    res[0] = (res[9].code xor 50).toChar()
    res[13] = (res[22].code xor 2).toChar()
    res[5] = (res[17].code xor 23).toChar()
    res[20] = (res[2].code xor 20).toChar()
    res[10] = (res[9].code xor 8).toChar()
    res[15] = (res[12].code xor 35).toChar()
    res[8] = (res[17].code xor 36).toChar()
    res[14] = (res[17].code xor 6).toChar()
    res[16] = (res[2].code xor 28).toChar()
    res[18] = (res[6].code xor 4).toChar()
    res[1] = (res[19].code xor 51).toChar()
    // Same source and constant as slot 16, so slots 3 and 16 are equal.
    res[3] = (res[2].code xor 28).toChar()
    res[4] = (res[22].code xor 21).toChar()
    res[11] = (res[19].code xor 44).toChar()
    // Same source and constant as slot 23, so slots 7 and 23 are equal.
    res[7] = (res[17].code xor 17).toChar()
    return res
}
private fun decodeEmptyC(obfuscated: Int): CharArray {
    return CharArray(0)
}
private fun decodeMenu(obfuscated: Int): CharArray {
    val res = CharArray(4)
    res[1] = (obfuscated xor 0x5544).toChar()
    res[0] = (res[1].code xor 33).toChar()
    res[2] = (res[1].code xor 1).toChar()
    // Slot 0 is slot 1 xor 33, so slot 3 is slot 1 xor (33 xor 43), which is slot 1 xor 10.
    res[3] = (res[0].code xor 43).toChar()
    return res
}
private fun decodeSymbol(obfuscated: Int): CharArray {
    val res = CharArray(6)
    res[2] = (obfuscated xor 0x7b99).toChar()
    res[0] = (res[2].code xor 32).toChar()
    res[5] = (res[0].code xor 51).toChar()
    res[1] = (res[5].code xor 4).toChar()
    res[4] = (res[1].code xor 23).toChar()
    // Slot 4 and slot 3 both come from slot 1, which in turn comes from slot 5 and then slot 0
    // back to the seeded slot 2.
    res[3] = (res[1].code xor 2).toChar()
    return res
}
