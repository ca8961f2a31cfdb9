/*
 * Renders a demo panel in Jetpack Compose: a bordered text line and two cards, each of which can
 * show an Android toast when tapped. SelectableCard puts its content into a custom Layout with two
 * tagged children, an empty clipped clickable surface and the content box, and leaves their sizing
 * and placement to SelectionLayoutPolicy. PanelPreview builds the column, captures the Context
 * during composition and passes it to click lambdas that call showToast. The label text, both
 * layout tags and the toast messages are built at runtime by the private decodeChars functions,
 * which fill a fixed-length CharArray through chained XOR steps from an integer key.
 */
package solretia

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shows content as a tappable card when selected, and as bare content otherwise. The shape default
 * is computed from cornerRadius, so passing only a new radius also reshapes the clip. Passing only
 * a shape leaves cornerRadius at the theme value, and that value still goes to the measure policy.
 */
@Composable
fun SelectableCard(
    onClick: () -> Unit,
    selected: Boolean = true,
    cornerRadius: Dp = ThemeLocals.dimensions.cornerRadius(),
    shape: Shape = RoundedCornerShape(cornerRadius),
    content: @Composable () -> Unit
) {
    // Layout ids shared with SelectionLayoutPolicy
    val contentTag = String(decodeCharsN((0x678a86f8 xor 0x715af175) + 10)).intern()
    // Both tags are rebuilt on every recomposition, and intern() makes equal text resolve to one
    // shared String instance. The same two values must reach both the layoutId modifiers and
    // SelectionLayoutPolicy.
    val surfaceTag = String(decodeCharsB(2074714955 - 2025413244 + 13)).intern()
    // An unselected card emits its content directly, with no surface, no clip and no click
    // handling, so onClick is never invoked in this case.
    if (!selected) return content()

    // The two children come in a fixed order, surface first and content second, and the policy
    // receives the radius and both tags.
    Layout(
        {
            // The surface has no children of its own. The clip comes before clickable so that the
            // press indication is drawn inside the shape.
            Box(
                modifier = Modifier
                    .layoutId(surfaceTag)
                    .clip(shape)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.TopStart
            ) {

            }
            // The content sits in its own tagged box, centred, and is not nested inside the
            // clickable surface box.
            Box(modifier = Modifier.layoutId(contentTag), contentAlignment = Alignment.Center) {
                content()
            }
        },
        measurePolicy = SelectionLayoutPolicy(cornerRadius, contentTag, surfaceTag)
    )
}

/**
 * Modifier order matters here: padding is applied before background, so the yellow fill covers
 * only the area inside the padding.
 */
@Composable
fun PanelPreview() = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(ThemeLocals.dimensions.contentPadding())
        .background(Color.Yellow),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Read once during composition, because click lambdas run outside composition, where
    // LocalContext.current cannot be read, so they close over this value.
    val context = LocalContext.current
    Text(
        text = String(decodeCharsH(1342047745 - -99003510 + 120)).intern(),
        modifier = Modifier
            .clickable {
                // The message string is built when the text is clicked, not during composition.
                showToast(context, textToastMessage())
            }
            .border(1.dp, Color.Blue)
    )

    // Uses the default selected = true, so this card gets the clickable surface and the custom
    // layout.
    SelectableCard(
        onClick = { showToast(context, firstCardMessage()) },
        content = PreviewContents.contents.primary()
    )

    // With selected = false, SelectableCard takes its early return, so this onClick lambda is
    // never called and the secondary contents render without a card.
    SelectableCard(
        onClick = { showToast(context, secondCardMessage()) },
        selected = false,
        content = PreviewContents.contents.secondary()
    )
}

/**
 * Creates a long-duration toast in the given context and shows it at once; no handle is kept to
 * cancel it.
 */
private fun showToast(context: Context, message: String) =
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()

/**
 * Each call decodes a fresh String and does not intern it, unlike the layout tags.
 */
private fun textToastMessage() = String(decodeCharsE(22099 xor 22178))

private fun firstCardMessage() = String(decodeCharsO(20260 xor 20200))

/**
 * Built for the second card, whose click handler never runs while that card is unselected.
 */
private fun secondCardMessage() = String(decodeCharsF(20991 xor 20956))

// Builds obfuscated string constants character by character.
private fun decodeCharsB(key: Int) = CharArray(9).apply {
    // Slot 3 is the only one seeded from the key, and every later line XORs an already filled slot
    // with a constant. Reordering the lines would read unset slots, which hold code 0. toChar
    // keeps only the low 16 bits of each result.
    this[3] = (18572 xor key).toChar()
    // XOR with 0 copies slot 3, so slots 2 and 3 always hold the same character.
    this[2] = (this[3].code xor 0).toChar()
    this[1] = (this[2].code xor 25).toChar()
    this[0] = (this[2].code xor 2).toChar()
    this[7] = (this[2].code xor 25).toChar()
    this[8] = (this[0].code xor 22).toChar()
    this[6] = (this[1].code xor 22).toChar()
    this[4] = (this[3].code xor 28).toChar()
    this[5] = (this[1].code xor 12).toChar()
}
private fun decodeCharsE(key: Int) = CharArray(7).apply {
    // The seed constant is written as a negative Int, but toChar keeps only the low 16 bits of the
    // XOR, so its sign bits never affect the character.
    this[3] = (0xfffffb29.toInt() xor key).toChar()
    this[5] = (this[3].code xor 26).toChar()
    this[1] = (this[5].code xor 1).toChar()
    this[0] = (this[5].code xor 13).toChar()
    this[2] = (this[0].code xor 13).toChar()
    this[4] = (this[1].code xor 10).toChar()
    this[6] = (this[1].code xor 27).toChar()
}
private fun decodeCharsF(key: Int) = CharArray(51).apply {
    // Slot 29 seeds all 51 characters, and the chain fans out through slots 3, 24, 14 and others.
    // Changing one early constant therefore alters every character derived from it, and slots 30
    // and 31 come out equal because both are slot 24 XOR 4.
    this[29] = (16349 xor key).toChar()
    this[3] = (this[29].code xor 113).toChar()
    this[47] = (this[3].code xor 113).toChar()
    this[37] = (this[29].code xor 9).toChar()
    this[16] = (this[3].code xor 114).toChar()
    this[24] = (this[29].code xor 4).toChar()
    this[42] = (this[24].code xor 92).toChar()
    this[31] = (this[24].code xor 4).toChar()
    this[22] = (this[3].code xor 14).toChar()
    this[50] = (this[24].code xor 88).toChar()
    this[40] = (this[29].code xor 75).toChar()
    this[14] = (this[22].code xor 101).toChar()
    this[8] = (this[16].code xor 24).toChar()
    this[44] = (this[40].code xor 91).toChar()
    this[30] = (this[24].code xor 4).toChar()
    this[19] = (this[31].code xor 1).toChar()
    this[26] = (this[14].code xor 30).toChar()
    this[21] = (this[44].code xor 20).toChar()
    this[11] = (this[22].code xor 125).toChar()
    this[49] = (this[14].code xor 79).toChar()
    this[38] = (this[16].code xor 114).toChar()
    this[2] = (this[49].code xor 78).toChar()
    this[36] = (this[14].code xor 25).toChar()
    this[45] = (this[21].code xor 5).toChar()
    this[34] = (this[47].code xor 2).toChar()
    this[23] = (this[16].code xor 6).toChar()
    this[1] = (this[30].code xor 112).toChar()
    this[6] = (this[2].code xor 1).toChar()
    this[20] = (this[47].code xor 5).toChar()
    this[15] = (this[38].code xor 117).toChar()
    this[0] = (this[44].code xor 96).toChar()
    this[10] = (this[0].code xor 111).toChar()
    this[48] = (this[40].code xor 10).toChar()
    this[9] = (this[48].code xor 64).toChar()
    this[17] = (this[38].code xor 2).toChar()
    this[12] = (this[40].code xor 84).toChar()
    this[41] = (this[49].code xor 72).toChar()
    this[25] = (this[44].code xor 15).toChar()
    this[35] = (this[30].code xor 0).toChar()
    this[33] = (this[35].code xor 127).toChar()
    this[13] = (this[25].code xor 31).toChar()
    this[28] = (this[26].code xor 119).toChar()
    this[7] = (this[34].code xor 97).toChar()
    this[5] = (this[16].code xor 72).toChar()
    this[18] = (this[25].code xor 31).toChar()
    this[4] = (this[33].code xor 35).toChar()
    this[27] = (this[31].code xor 2).toChar()
    this[46] = (this[20].code xor 65).toChar()
    this[32] = (this[46].code xor 78).toChar()
    this[43] = (this[7].code xor 36).toChar()
    this[39] = (this[17].code xor 47).toChar()
}
private fun decodeCharsH(key: Int) = CharArray(19).apply {
    // The array is seeded at slot 2. Slots 2 and 5, and slots 4 and 11, are paired by XOR with 0,
    // so each pair always holds equal characters.
    this[2] = (0xffffb28e.toInt() xor key).toChar()
    this[6] = (this[2].code xor 19).toChar()
    this[17] = (this[6].code xor 29).toChar()
    this[14] = (this[6].code xor 19).toChar()
    this[15] = (this[17].code xor 27).toChar()
    this[8] = (this[17].code xor 79).toChar()
    this[4] = (this[2].code xor 5).toChar()
    this[11] = (this[4].code xor 0).toChar()
    this[18] = (this[2].code xor 15).toChar()
    this[9] = (this[2].code xor 8).toChar()
    this[1] = (this[14].code xor 21).toChar()
    this[5] = (this[2].code xor 0).toChar()
    this[13] = (this[11].code xor 7).toChar()
    this[7] = (this[18].code xor 10).toChar()
    this[12] = (this[13].code xor 10).toChar()
    this[16] = (this[15].code xor 29).toChar()
    this[10] = (this[9].code xor 7).toChar()
    this[0] = (this[11].code xor 23).toChar()
    this[3] = (this[1].code xor 26).toChar()
}
private fun decodeCharsN(key: Int) = CharArray(10).apply {
    // Slot 4 seeds the ten characters of the contentTag string, so that tag depends only on the
    // key passed from SelectableCard.
    this[4] = (30674 xor key).toChar()
    this[9] = (this[4].code xor 1).toChar()
    this[5] = (this[9].code xor 10).toChar()
    this[8] = (this[5].code xor 7).toChar()
    this[3] = (this[8].code xor 29).toChar()
    this[7] = (this[8].code xor 22).toChar()
    this[6] = (this[5].code xor 26).toChar()
    this[1] = (this[4].code xor 10).toChar()
    this[0] = (this[9].code xor 7).toChar()
    this[2] = (this[0].code xor 13).toChar()
}
private fun decodeCharsO(key: Int) = CharArray(28).apply {
    // Slot 24 seeds this chain, and every other slot is derived from one assigned earlier in this
    // body. The returned String always has length 28, the size of the array.
    this[24] = (18724 xor key).toChar()
    this[12] = (this[24].code xor 9).toChar()
    this[10] = (this[12].code xor 7).toChar()
    this[15] = (this[24].code xor 4).toChar()
    this[2] = (this[10].code xor 42).toChar()
    this[19] = (this[24].code xor 12).toChar()
    this[17] = (this[2].code xor 47).toChar()
    this[13] = (this[24].code xor 43).toChar()
    this[4] = (this[15].code xor 14).toChar()
    this[22] = (this[10].code xor 80).toChar()
    this[23] = (this[13].code xor 37).toChar()
    this[25] = (this[13].code xor 38).toChar()
    this[20] = (this[15].code xor 23).toChar()
    this[18] = (this[23].code xor 71).toChar()
    this[6] = (this[17].code xor 3).toChar()
    this[5] = (this[20].code xor 4).toChar()
    this[1] = (this[23].code xor 83).toChar()
    this[16] = (this[5].code xor 17).toChar()
    this[21] = (this[6].code xor 76).toChar()
    this[27] = (this[25].code xor 26).toChar()
    this[11] = (this[1].code xor 85).toChar()
    this[7] = (this[19].code xor 24).toChar()
    this[3] = (this[25].code xor 5).toChar()
    this[26] = (this[20].code xor 19).toChar()
    this[0] = (this[10].code xor 42).toChar()
    this[14] = (this[27].code xor 31).toChar()
    this[9] = (this[3].code xor 27).toChar()
    this[8] = (this[16].code xor 8).toChar()
}
