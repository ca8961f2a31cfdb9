/*
 * Supplies composable entry points for a tab UI, plus two previews. TabberWithPadding is
 * deprecated and forwards to TabberUDS. TabberUDS remembers a coroutine scope and wraps
 * BoxContent8 in a BoxWithConstraints that carries test-tag semantics. Tabber provides a theme
 * text style around SectionContent. The previews build their tab titles at runtime from character
 * arrays.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package solretia

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
@Preview
fun TabberPreview() {
    PreviewContent()
}

@Deprecated(
    message = "paddingValues no longer supported, use topPadding",
    replaceWith = ReplaceWith("TabberUDS(data, modifier, testTags, state, topPadding)")
)
@Composable
fun TabberWithPadding(
    data: List<String>,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    testTags: TabberConfig = TabberConfig(),
    state: PagerState = rememberPagerState()
) {
    // Only the top component of paddingValues is used; start, end and bottom padding are dropped.
    TabberUDS(data, modifier, testTags, paddingValues.calculateTopPadding(), state)
}

@Composable
fun TabberUDS(
    data: List<String>,
    modifier: Modifier = Modifier,
    testTags: TabberConfig = TabberConfig(),
    topPadding: Dp = 0.dp,
    state: PagerState = rememberPagerState()
) {
    // The scope is cancelled when TabberUDS leaves composition, so coroutines launched from it by
    // BoxContent8 end with it.
    val scope = rememberCoroutineScope()

    BoxWithConstraints(modifier.semantics {
        // The tags go on the outer box, so tests can find the whole tab area.
        applyTestTag(testTags)
    }) {
        BoxContent8(data, state, testTags, topPadding, scope)
    }
}

@Composable
fun Tabber(
    list: List<String>,
    padding: PaddingValues,
    mainState: LazyListState2,
    modifier: Modifier = Modifier,
    style: TabberConfig = TabberConfig()
) {
    val scope = rememberCoroutineScope()

    // Text below that sets no style of its own takes the typography from ThemeHolder.current.
    ProvideTextStyle(ThemeHolder.current.typography) {
        SectionContent(modifier, style, list, mainState, padding, scope)
    }
}

@Composable
@Preview
fun TabberThemed() {
    ThemeWrapper.wrap(PreviewContentHolder.composable)
}

@Composable
private fun PreviewContent() {
    Box(
        Modifier
            .fillMaxSize()
            .background(ThemeHolder.colors.background), Alignment.TopStart
    ) {
        // Only data is passed, so the preview gets a fresh pager state and zero top padding.
        TabberUDS(
            listOf(
                String(firstTabTitle()).intern(),
                String(secondTabTitle()).intern()
            )
        )
    }
}

// Builds the first preview tab title character by character.
private fun firstTabTitle(): CharArray {
    // Every slot after the seed is the XOR of a slot set earlier, so the order of these steps must
    // be kept; moving one would read an unset zero char.
    val cs = CharArray(8)
    // Both literals are Long, and .toInt() keeps their low 32 bits before the XOR.
    cs[0] = (0xffffe855.toInt() xor 0xffffe81b.toInt()).toChar()
    cs[6] = (cs[0].code xor 0x2f).toChar()
    cs[5] = (cs[0].code xor 0x2d).toChar()
    cs[3] = (cs[0].code xor 0x6e).toChar()
    cs[4] = (cs[6].code xor 0x32).toChar()
    cs[1] = (cs[4].code xor 0x15).toChar()
    cs[7] = (cs[6].code xor 0xf).toChar()
    cs[2] = (cs[1].code xor 5).toChar()
    return cs
}

// Builds the second preview tab title character by character.
private fun secondTabTitle(): CharArray {
    val cs = CharArray(18)
    // Index 8 is the only seed; all other slots are derived from it in order.
    cs[8] = (0x7bd8 xor 0x7bb7).toChar()
    cs[5] = (cs[8].code xor 0xe).toChar()
    cs[3] = (cs[8].code xor 0xa).toChar()
    cs[12] = (cs[3].code xor 0x17).toChar()
    cs[9] = (cs[5].code xor 0xf).toChar()
    cs[0] = (cs[12].code xor 0x31).toChar()
    cs[17] = (cs[3].code xor 0x11).toChar()
    cs[7] = (cs[17].code xor 0x18).toChar()
    cs[11] = (cs[8].code xor 0xa).toChar()
    cs[1] = (cs[8].code xor 0xe).toChar()
    cs[6] = (cs[11].code xor 0x45).toChar()
    cs[4] = (cs[5].code xor 0x13).toChar()
    cs[13] = (cs[9].code xor 0x4e).toChar()
    cs[2] = (cs[4].code xor 0x1f).toChar()
    cs[16] = (cs[8].code xor 0x17).toChar()
    cs[15] = (cs[12].code xor 0x17).toChar()
    cs[14] = (cs[15].code xor 0x11).toChar()
    cs[10] = (cs[9].code xor 9).toChar()
    return cs
}
