/*
 * Declares preview composables and a themed surface wrapper. ThemedSurface publishes a Visibility
 * value through LocalThemeHolder.localState and then renders a TaggedTextRow built from its
 * arguments. DefaultPreview assembles two strings from character arrays at runtime and calls
 * ThemedSurface with the small text style.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

@Composable private fun PreviewDefault() = DefaultPreview()

/**
 * The visible default reads the current local, so a nested surface inherits its parent's
 * visibility unless the caller overrides it.
 */
@Composable fun ThemedSurface(
    title: String, modifier: Modifier = Modifier, contentSlot: ContentSlot? = null,
    enabled: Boolean = true, visible: Boolean = LocalThemeHolder.localState.current.visible,
    textStyle: TextStyleVariant = TextStyleVariant.Large, menuItem: MenuItem4 = MenuItem4()
) = CompositionLocalProvider(LocalThemeHolder.localState provides Visibility(visible)) {
    TaggedTextRow(modifier, menuItem, contentSlot, textStyle, title, enabled).Content()
}

@Composable fun SystemPreview() = SectionDividers.DividedSections(ComposableSingletons21.lambda)

@Composable private fun DefaultPreview() = ThemedSurface(
    title = CharArray(12).also {
        // The first character comes from xoring two constants, and each later one is xored from an
        // element already set. Reordering these assignments would read a still-zero character.
        it[3] = (0xffff9f64.toInt() xor 0xffff9f03.toInt()).toChar()
        it[2] = (it[3].code xor 3).toChar()
        it[0] = (it[2].code xor 0x33).toChar()
        it[8] = (it[0].code xor 0x3e).toChar()
        it[10] = (it[0].code xor 0x3b).toChar()
        it[11] = (it[3].code xor 2).toChar()
        it[1] = (it[10].code xor 5).toChar()
        it[4] = (it[0].code xor 0x32).toChar()
        it[6] = (it[2].code xor 0x44).toChar()
        it[5] = (it[0].code xor 0x23).toChar()
        it[9] = (it[1].code xor 0x1d).toChar()
        it[7] = (it[11].code xor 0x11).toChar()
    }.concatToString().intern(),
    contentSlot = ClickHandler3(CharArray(6).also {
        // The same dependency order applies here: index 4 is seeded first and the others derive
        // from it.
        it[4] = (0x7e12 xor 0x7e7d).toChar()
        it[5] = (it[4].code xor 1).toChar()
        it[2] = (it[5].code xor 0x1a).toChar()
        it[0] = (it[4].code xor 0x2e).toChar()
        it[3] = (it[0].code xor 0x28).toChar()
        it[1] = (it[4].code xor 0xc).toChar()
    }.concatToString().intern(), Session.action),
    textStyle = TextStyleVariant.Small
)
