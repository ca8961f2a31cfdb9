/*
 * Builds Compose screens that hand a list of card entries to a list view and wrap that view in a
 * themed surface for display. ItemsBox is the entry point: it takes an optional list and a list
 * state and passes both, with the enabled flag, to ListBoxContent. OptionList supplies three
 * CardState2 entries. Their text arguments are assembled at runtime one character at a time by
 * chained XOR steps, either inline or through the decodeChunk helpers. The pageOffset extension
 * reports how far a page lies from the pager's current scroll position, and TaggedTextCard draws a
 * bordered icon-and-text tile.
 */
package solretia

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.math.absoluteValue

private const val DEFAULT_COUNT = 3

/**
 * Passes its arguments unchanged to ListBoxContent inside a BoxWithConstraints. A null list is
 * passed through as null, so an empty or absent list is left to ListBoxContent to handle. The
 * default listState comes from rememberLazyListState2() at the call site, so callers that omit it
 * get a separate state for each ItemsBox placement.
 */
@Composable
fun ItemsBox(
    modifier: Modifier = Modifier,
    list: List<ListItem>? = null,
    listState: LazyListState2 = rememberLazyListState2(),
    enabled: Boolean = true,
) {
    // The caller's modifier goes on this outer box, so size and padding set by the caller bound
    // the list content.
    BoxWithConstraints(modifier) {
        ListBoxContent(
            list,
            listState,
            enabled,
        )
    }
}

/**
 * Fills the available space with a bordered box that shows an icon above a single line of [text].
 */
@Composable
private fun TaggedTextCard(
    text: String,
    tag: String,
    shape: Shape,
) {
    // In this chain, border wraps background, so the 1dp outline is drawn over the filled surface
    // and both follow the same shape. The test tag lets UI tests find each tile by the tag string
    // the caller passes.
    Box(
        Modifier
            .fillMaxSize()
            .border(1.dp, ThemeLocals.colors.outline(), shape)
            .background(ThemeLocals.colors.surface(), shape)
            .testTag(tag),
        contentAlignment = Alignment.Center,
    ) {
        // The column sits centred in the box and stacks the icon above the text, starting from the
        // top of the column.
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.
            CenterHorizontally
        ) {
            // A null contentDescription leaves the icon out of accessibility announcements, so
            // only the text below is read.
            Icon(
                painter = painterResource(ResourceIds41.statusIcon),
                contentDescription = null,
                tint = ThemeLocals.colors.onSurface(),
            )
            // maxLines = 1 with Ellipsis truncates long text with a trailing ellipsis instead of
            // wrapping. The vertical spacing padding separates the text from the icon.
            Text(
                text = text,
                modifier = Modifier.padding(
                    vertical = ThemeLocals.dimensions.spacing(),
                ),
                color = ThemeLocals.colors.onSurface(),
                textAlign = TextAlign.
                Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ThemeLocals.typography.body(),
            )
        }
    }
}

/**
 * Builds three CardState2 entries with the same argument layout and shows them through ItemsBox.
 * In order, the arguments are: an image painter, strings of 4, 20, 8, 8 and 29 characters,
 * StringResourceHolder, a badge painter, StringResourceHolder.label, an empty lambda, another
 * image painter and a fresh rememberSaveableState(). Each card makes its own
 * rememberSaveableState() call, so the cards do not share that state object.
 */
@Composable
fun OptionList() {
    Column {
        ItemsBox(
            list = listOf(
                CardState2(
                    painterResource(ResourceIds41.cardImage),
                    run {
                        val buffer = CharArray(4)
                        buffer[0] = (0x5a68 xor 0x5a3e).toChar()
                        buffer[2] = (buffer[0].code xor 0x25).toChar()
                        buffer[3] = (buffer[0].code xor 0x37).toChar()
                        buffer[1] = (buffer[0].code xor 0x3f).toChar()
                        // intern() returns the JVM's pooled instance for this content, so equal
                        // strings built on every recomposition resolve to one shared String
                        // object.
                        String(buffer).intern()
                    },
                    run {
                        val buffer = CharArray(20)
                        buffer[15] = (0xd7f8 xor 0xd7d8).toChar()
                        buffer[18] = (buffer[15].code xor 0x12).toChar()
                        buffer[6] = (buffer[15].code xor 0x2002).toChar()
                        buffer[12] = (buffer[18].code xor 0x2010).toChar()
                        buffer[2] = (buffer[6].code xor 0x0).toChar()
                        buffer[9] = (buffer[6].code xor 0x2002).toChar()
                        buffer[13] = (buffer[12].code xor 0x0).toChar()
                        buffer[10] = (buffer[15].code xor 0x2002).toChar()
                        buffer[14] = (buffer[13].code xor 0x2002).toChar()
                        buffer[5] = (buffer[2].code xor 0x0).toChar()
                        buffer[1] = (buffer[18].code xor 0x2010).toChar()
                        buffer[4] = (buffer[6].code xor 0x2002).toChar()
                        buffer[7] = (buffer[13].code xor 0x0).toChar()
                        buffer[11] = (buffer[13].code xor 0x0).toChar()
                        buffer[3] = (buffer[9].code xor 0x2002).toChar()
                        buffer[19] = (buffer[7].code xor 0x2010).toChar()
                        buffer[16] = (buffer[19].code xor 0x1).toChar()
                        buffer[8] = (buffer[7].code xor 0x0).toChar()
                        buffer[17] = (buffer[9].code xor 0x13).toChar()
                        buffer[0] = (buffer[9].code xor 0x2002).toChar()
                        String(buffer).intern()
                    },
                    String(decodeChunk3(0x731DB1F6)).intern(),
                    run {
                        // This fills 8 slots from one seed. Each character depends only on the
                        // seed and the constants along its chain, not on the text of the other
                        // cards.
                        val buffer = CharArray(8)
                        buffer[7] = (0x8f5 xor 0x890).toChar()
                        buffer[1] = (buffer[7].code xor 0xa).toChar()
                        buffer[4] = (buffer[1].code xor 0x4f).toChar()
                        buffer[3] = (buffer[1].code xor 0x1).toChar()
                        buffer[5] = (buffer[7].code xor 0x21).toChar()
                        buffer[0] = (buffer[1].code xor 0x25).toChar()
                        buffer[6] = (buffer[4].code xor 0x4f).toChar()
                        buffer[2] = (buffer[1].code xor 0x7).toChar()
                        String(buffer).intern()
                    },
                    run {
                        // This fills 29 slots from one seed. The writes jump between indices, but
                        // every slot is written before any later line reads it, because each line
                        // reads only indices set on earlier lines.
                        val buffer = CharArray(29)
                        buffer[7] = (0x56ec xor 0x568d).toChar()
                        buffer[10] = (buffer[7].code xor 0x41).toChar()
                        buffer[2] = (buffer[10].code xor 0x53).toChar()
                        buffer[13] = (buffer[10].code xor 0x42).toChar()
                        buffer[14] = (buffer[7].code xor 0x8).toChar()
                        buffer[9] = (buffer[14].code xor 0xd).toChar()
                        buffer[19] = (buffer[7].code xor 0x4).toChar()
                        buffer[21] = (buffer[19].code xor 0xc).toChar()
                        buffer[22] = (buffer[10].code xor 0x55).toChar()
                        buffer[28] = (buffer[7].code xor 0x5).toChar()
                        buffer[23] = (buffer[10].code xor 0x4d).toChar()
                        buffer[27] = (buffer[2].code xor 0x1f).toChar()
                        buffer[15] = (buffer[13].code xor 0x16).toChar()
                        buffer[8] = (buffer[9].code xor 0x16).toChar()
                        buffer[25] = (buffer[9].code xor 0x23).toChar()
                        buffer[17] = (buffer[14].code xor 0x39).toChar()
                        buffer[18] = (buffer[8].code xor 0x0).toChar()
                        buffer[11] = (buffer[22].code xor 0x31).toChar()
                        buffer[26] = (buffer[15].code xor 0x1b).toChar()
                        buffer[4] = (buffer[17].code xor 0x35).toChar()
                        buffer[6] = (buffer[19].code xor 0x26).toChar()
                        buffer[1] = (buffer[18].code xor 0x13).toChar()
                        buffer[3] = (buffer[11].code xor 0x30).toChar()
                        buffer[12] = (buffer[22].code xor 0x10).toChar()
                        buffer[5] = (buffer[4].code xor 0x17).toChar()
                        buffer[0] = (buffer[11].code xor 0x9).toChar()
                        buffer[16] = (buffer[13].code xor 0x42).toChar()
                        buffer[24] = (buffer[0].code xor 0x6d).toChar()
                        buffer[20] = (buffer[23].code xor 0x0).toChar()
                        String(buffer).intern()
                    },
                    StringResourceHolder, painterResource(ResourceIds41.cardBadge),
                    StringResourceHolder.label,
                    {}, painterResource(ResourceIds41.cardImage), rememberSaveableState(),
                ),
                CardState2(
                    painterResource(ResourceIds41.cardImage),
                    run {
                        // The second card repeats the first card's layout: a 4-character string
                        // seeded at slot 3 instead of slot 0, followed by 20-, 8- and 29-character
                        // strings built the same way.
                        val buffer = CharArray(4)
                        buffer[3] = (0x2312 xor 0x2373).toChar()
                        buffer[1] = (buffer[3].code xor 0x8).toChar()
                        buffer[0] = (buffer[1].code xor 0x3f).toChar()
                        buffer[2] = (buffer[3].code xor 0x12).toChar()
                        String(buffer).intern()
                    },
                    run {
                        // The 20 slots are all assigned in this block. Eight of the steps use XOR
                        // 0x0, which copies an earlier character rather than deriving a new one.
                        val buffer = CharArray(20)
                        buffer[14] = (0x1eb2 xor 0x1e92).toChar()
                        buffer[9] = (buffer[14].code xor 0x0).toChar()
                        buffer[18] = (buffer[9].code xor 0x12).toChar()
                        buffer[2] = (buffer[9].code xor 0x2002).toChar()
                        buffer[15] = (buffer[14].code xor 0x0).toChar()
                        buffer[1] = (buffer[9].code xor 0x2002).toChar()
                        buffer[16] = (buffer[9].code xor 0x13).toChar()
                        buffer[12] = (buffer[15].code xor 0x2002).toChar()
                        buffer[7] = (buffer[1].code xor 0x0).toChar()
                        buffer[11] = (buffer[18].code xor 0x2010).toChar()
                        buffer[5] = (buffer[9].code xor 0x2002).toChar()
                        buffer[3] = (buffer[9].code xor 0x2002).toChar()
                        buffer[10] = (buffer[9].code xor 0x2002).toChar()
                        buffer[17] = (buffer[1].code xor 0x2011).toChar()
                        buffer[19] = (buffer[7].code xor 0x2010).toChar()
                        buffer[13] = (buffer[9].code xor 0x2002).toChar()
                        buffer[6] = (buffer[1].code xor 0x0).toChar()
                        buffer[4] = (buffer[16].code xor 0x13).toChar()
                        buffer[0] = (buffer[10].code xor 0x0).toChar()
                        buffer[8] = (buffer[7].code xor 0x0).toChar()
                        String(buffer).intern()
                    },
                    String(decodeChunk13(0x3F5ED1B5)).intern(),
                    run {
                        // This is an 8-slot chain seeded at index 4. Indices 2 and 7 are filled
                        // before the slots that read them.
                        val buffer = CharArray(8)
                        buffer[4] = (0x5f4f xor 0x5f6f).toChar()
                        buffer[2] = (buffer[4].code xor 0x48).toChar()
                        buffer[7] = (buffer[2].code xor 0xd).toChar()
                        buffer[6] = (buffer[2].code xor 0x7).toChar()
                        buffer[0] = (buffer[7].code xor 0x2f).toChar()
                        buffer[3] = (buffer[7].code xor 0xb).toChar()
                        buffer[1] = (buffer[4].code xor 0x4f).toChar()
                        buffer[5] = (buffer[4].code xor 0x64).toChar()
                        String(buffer).intern()
                    },
                    run {
                        // This is a 29-slot chain seeded at index 17. Reordering these lines is
                        // only safe if each source slot stays assigned before its first read.
                        val buffer = CharArray(29)
                        buffer[17] = (0xe1e5 xor 0xe1b5).toChar()
                        buffer[11] = (buffer[17].code xor 0x14).toChar()
                        buffer[4] = (buffer[17].code xor 0x35).toChar()
                        buffer[20] = (buffer[17].code xor 0x3d).toChar()
                        buffer[5] = (buffer[11].code xor 0x36).toChar()
                        buffer[24] = (buffer[5].code xor 0x52).toChar()
                        buffer[19] = (buffer[5].code xor 0x17).toChar()
                        buffer[14] = (buffer[24].code xor 0x49).toChar()
                        buffer[7] = (buffer[14].code xor 0x8).toChar()
                        buffer[25] = (buffer[24].code xor 0x67).toChar()
                        buffer[12] = (buffer[14].code xor 0xc).toChar()
                        buffer[0] = (buffer[4].code xor 0x28).toChar()
                        buffer[27] = (buffer[11].code xor 0x28).toChar()
                        buffer[26] = (buffer[19].code xor 0xa).toChar()
                        buffer[13] = (buffer[27].code xor 0xe).toChar()
                        buffer[21] = (buffer[19].code xor 0xc).toChar()
                        buffer[1] = (buffer[0].code xor 0x2c).toChar()
                        buffer[3] = (buffer[19].code xor 0x11).toChar()
                        buffer[6] = (buffer[25].code xor 0x4).toChar()
                        buffer[2] = (buffer[13].code xor 0x11).toChar()
                        buffer[28] = (buffer[4].code xor 0x1).toChar()
                        buffer[9] = (buffer[12].code xor 0x1).toChar()
                        buffer[8] = (buffer[6].code xor 0x31).toChar()
                        buffer[22] = (buffer[28].code xor 0x11).toChar()
                        buffer[18] = (buffer[14].code xor 0x1b).toChar()
                        buffer[16] = (buffer[11].code xor 0x64).toChar()
                        buffer[23] = (buffer[7].code xor 0xc).toChar()
                        buffer[10] = (buffer[12].code xor 0x45).toChar()
                        buffer[15] = (buffer[1].code xor 0x15).toChar()
                        String(buffer).intern()
                    },
                    StringResourceHolder, painterResource(ResourceIds41.cardBadge),
                    StringResourceHolder.label,
                    {}, painterResource(ResourceIds41.cardImage), rememberSaveableState(),
                ),
                CardState2(
                    painterResource(ResourceIds41.cardImage),
                    run {
                        // The third card follows the same layout, and its 4-character string is
                        // again seeded at slot 3.
                        val buffer = CharArray(4)
                        buffer[3] = (0xfefd xor 0xfe9c).toChar()
                        buffer[1] = (buffer[3].code xor 0x8).toChar()
                        buffer[0] = (buffer[3].code xor 0x37).toChar()
                        buffer[2] = (buffer[3].code xor 0x12).toChar()
                        String(buffer).intern()
                    },
                    run {
                        // This 20-slot block is seeded at index 8, and the other slots derive from
                        // it through XOR steps of 0x0, 0x13, 0x2002 and 0x2010.
                        val buffer = CharArray(20)
                        buffer[8] = (0x6af5 xor 0x4ad7).toChar()
                        buffer[18] = (buffer[8].code xor 0x2010).toChar()
                        buffer[13] = (buffer[8].code xor 0x0).toChar()
                        buffer[6] = (buffer[8].code xor 0x0).toChar()
                        buffer[12] = (buffer[18].code xor 0x2010).toChar()
                        buffer[15] = (buffer[12].code xor 0x2002).toChar()
                        buffer[9] = (buffer[6].code xor 0x2002).toChar()
                        buffer[14] = (buffer[9].code xor 0x0).toChar()
                        buffer[17] = (buffer[15].code xor 0x13).toChar()
                        buffer[1] = (buffer[15].code xor 0x2002).toChar()
                        buffer[11] = (buffer[8].code xor 0x0).toChar()
                        buffer[3] = (buffer[8].code xor 0x0).toChar()
                        buffer[5] = (buffer[11].code xor 0x0).toChar()
                        buffer[2] = (buffer[9].code xor 0x2002).toChar()
                        buffer[0] = (buffer[1].code xor 0x0).toChar()
                        buffer[10] = (buffer[14].code xor 0x2002).toChar()
                        buffer[19] = (buffer[11].code xor 0x2010).toChar()
                        buffer[4] = (buffer[17].code xor 0x13).toChar()
                        buffer[16] = (buffer[14].code xor 0x13).toChar()
                        buffer[7] = (buffer[4].code xor 0x2002).toChar()
                        String(buffer).intern()
                    },
                    String(decodeChunk2(0x6DC641C2)).intern(),
                    run {
                        // This 8-slot block is seeded at index 2. Index 7 is derived from index 4,
                        // which must be written first.
                        val buffer = CharArray(8)
                        buffer[2] = (0x44c7 xor 0x44af).toChar()
                        buffer[1] = (buffer[2].code xor 0x7).toChar()
                        buffer[4] = (buffer[2].code xor 0x48).toChar()
                        buffer[7] = (buffer[4].code xor 0x45).toChar()
                        buffer[5] = (buffer[7].code xor 0x21).toChar()
                        buffer[3] = (buffer[1].code xor 0x1).toChar()
                        buffer[6] = (buffer[5].code xor 0x2b).toChar()
                        buffer[0] = (buffer[3].code xor 0x24).toChar()
                        String(buffer).intern()
                    },
                    run {
                        // This 29-slot block is seeded at index 25. Slot 0 is derived from slot
                        // 10, which in turn is derived from slot 22, so those three lines must
                        // keep their relative order.
                        val buffer = CharArray(29)
                        buffer[25] = (0xf695 xor 0xf6d2).toChar()
                        buffer[15] = (buffer[25].code xor 0x33).toChar()
                        buffer[16] = (buffer[25].code xor 0x67).toChar()
                        buffer[21] = (buffer[15].code xor 0x1d).toChar()
                        buffer[1] = (buffer[16].code xor 0x41).toChar()
                        buffer[19] = (buffer[25].code xor 0x22).toChar()
                        buffer[3] = (buffer[25].code xor 0x33).toChar()
                        buffer[13] = (buffer[1].code xor 0x3).toChar()
                        buffer[27] = (buffer[15].code xor 0x18).toChar()
                        buffer[20] = (buffer[15].code xor 0x19).toChar()
                        buffer[28] = (buffer[25].code xor 0x23).toChar()
                        buffer[12] = (buffer[20].code xor 0x8).toChar()
                        buffer[22] = (buffer[19].code xor 0x10).toChar()
                        buffer[11] = (buffer[25].code xor 0x3).toChar()
                        buffer[26] = (buffer[3].code xor 0x1b).toChar()
                        buffer[8] = (buffer[27].code xor 0x1e).toChar()
                        buffer[4] = (buffer[19].code xor 0x0).toChar()
                        buffer[24] = (buffer[4].code xor 0x45).toChar()
                        buffer[18] = (buffer[15].code xor 0x6).toChar()
                        buffer[10] = (buffer[22].code xor 0x55).toChar()
                        buffer[0] = (buffer[10].code xor 0x6d).toChar()
                        buffer[23] = (buffer[4].code xor 0x8).toChar()
                        buffer[6] = (buffer[21].code xor 0x2a).toChar()
                        buffer[14] = (buffer[27].code xor 0x5).toChar()
                        buffer[7] = (buffer[0].code xor 0x2c).toChar()
                        buffer[9] = (buffer[22].code xor 0x11).toChar()
                        buffer[17] = (buffer[11].code xor 0x14).toChar()
                        buffer[2] = (buffer[0].code xor 0x3e).toChar()
                        buffer[5] = (buffer[17].code xor 0x22).toChar()
                        String(buffer).intern()
                    },
                    StringResourceHolder, painterResource(ResourceIds41.cardBadge),
                    StringResourceHolder.label,
                    {}, painterResource(ResourceIds41.cardImage), rememberSaveableState(),
                )
            )
        )
    }
}

/**
 * Shows the three-card list from OptionList inside ThemedSurface.
 */
@Composable
fun ThemedPreview() {
    ThemedSurface {
        OptionList()
    }
}

/**
 * Shows ItemsBox with every default, so the list is null and the state comes from
 * rememberLazyListState2().
 */
@Composable
fun AlternatePreview() {
    ThemedSurface {
        ItemsBox()
    }
}

/**
 * Distance, in pages, between [page] and the pager's current scroll position.
 */
@OptIn(ExperimentalFoundationApi::class)
fun PagerState.pageOffset(page: Int): Float {
    // The sum of the integer page difference and the fractional scroll gives a signed distance,
    // and absoluteValue drops the sign. For example, with currentPage = 3, page = 2 and fraction =
    // -0.25, the result is |1 - 0.25| = 0.75. With currentPage = 3, page = 4 and fraction = 0.4,
    // the result is |-1 + 0.4| = 0.6.
    return ((currentPage - page) + currentPageOffsetFraction).absoluteValue
}

// Rebuilds an obfuscated constant from the given key.
private fun decodeChunk2(originLatitude: Int): CharArray {
    // The key is XORed with a fixed constant to seed slot 0, and every other slot is chained from
    // slot 0. As a result, each returned character equals the key XORed with a per-slot constant.
    // Changing the key flips the same bits in all eight characters.
    val buffer = CharArray(8)
    // toChar() on an Int keeps only the low 16 bits, so only the low half of a wider key, such as
    // the one passed at the call site, affects the result.
    buffer[0] = (originLatitude xor 0x41f1).toChar()
    buffer[5] = (buffer[0].code xor 0x1d).toChar()
    buffer[1] = (buffer[0].code xor 0x2).toChar()
    buffer[6] = (buffer[1].code xor 0x3).toChar()
    buffer[4] = (buffer[1].code xor 0x9).toChar()
    buffer[7] = (buffer[6].code xor 0x3).toChar()
    buffer[3] = (buffer[5].code xor 0x1e).toChar()
    buffer[2] = (buffer[4].code xor 0x16).toChar()
    // A new array is returned on each call. The caller wraps it in a String and interns it.
    return buffer
}

// Rebuilds an obfuscated constant from the given key.
private fun decodeChunk3(longitudeDelta: Int): CharArray {
    // The seed goes into slot 1 rather than slot 0. Slot 0 is filled last, from slot 1, and every
    // slot is assigned before the array is returned.
    val buffer = CharArray(8)
    // The constant here is wider than 16 bits, but after the XOR, toChar() keeps only the low 16
    // bits, so the upper bits of both the constant and the key are discarded.
    buffer[1] = (longitudeDelta xor 0x2b1c7).toChar()
    buffer[2] = (buffer[1].code xor 0x1f).toChar()
    buffer[5] = (buffer[2].code xor 0x0).toChar()
    buffer[4] = (buffer[2].code xor 0x16).toChar()
    buffer[3] = (buffer[2].code xor 0x1e).toChar()
    buffer[6] = (buffer[4].code xor 0xa).toChar()
    buffer[7] = (buffer[6].code xor 0x3).toChar()
    buffer[0] = (buffer[1].code xor 0x2).toChar()
    return buffer
}

// Rebuilds an obfuscated constant from the given key.
private fun decodeChunk13(longitudeDelta: Int): CharArray {
    // This uses the same scheme as the other two helpers: one key-dependent seed in slot 0, then
    // seven XOR steps. Slot 2 copies slot 5 through XOR 0x0.
    val buffer = CharArray(8)
    buffer[0] = (longitudeDelta xor 0xd186).toChar()
    buffer[5] = (buffer[0].code xor 0x1d).toChar()
    buffer[1] = (buffer[5].code xor 0x1f).toChar()
    buffer[7] = (buffer[0].code xor 0x2).toChar()
    buffer[3] = (buffer[0].code xor 0x3).toChar()
    buffer[2] = (buffer[5].code xor 0x0).toChar()
    buffer[6] = (buffer[7].code xor 0x3).toChar()
    buffer[4] = (buffer[5].code xor 0x16).toChar()
    // Each call returns a new 8-character array whose contents depend only on the low 16 bits of
    // the key.
    return buffer
}
