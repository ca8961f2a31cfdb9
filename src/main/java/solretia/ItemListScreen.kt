/*
 * Draws one row per ColorScheme2 value, each holding two ActionItem4 entries side by side with a
 * spacer after every row. The titles, subtitles and Content strings are built at runtime by the
 * private decode functions below, which fill a char array from an integer seed through XOR chains;
 * each result is wrapped in a String and interned. Click handlers are built from the current
 * Context taken from LocalContext. Preview only passes a prebuilt content lambda to
 * ThemedSurface.render.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
private fun Preview() {
    val content = ComposableSingletons17.`lambda-1`
    ThemedSurface.render(content = content)
}

@Composable
private fun ItemList() {
    val rowHeight = 72.dp
    val itemSpacing = 10.dp
    val context = LocalContext.current

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // values() returns the entries in declaration order, so rows appear in that order and
        // reordering the enum reorders the screen.
        for (cs in ColorScheme2.values()) {
            Row(
                modifier = Modifier.height(rowHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The first entry has no subtitle, while the second passes one; Content is then
                // called on each built item with a further decoded string.
                ActionItem4(
                    icon = ResourceIds41.actionIcon,
                    title = String(decodeCharsK(1273322971 + 48516992 + 99)).intern(),
                    subtitle = null,
                    colorScheme = cs,
                    onClick = ShowToastAction(context)
                )
                    .Content(String(decodeCharsJ((0x11b5c807 xor 0x24aae9bb) - 113)).intern())

                Spacer(Modifier.width(itemSpacing))

                ActionItem4(
                    icon = ResourceIds41.actionIcon,
                    title = String(decodeCharsL((54 - 327860976) xor 0x97f85b6d.toInt())).intern(),
                    subtitle = String(decodeCharsB((26 - 1682437808) xor 0xbe6f46bc.toInt())).intern(),
                    colorScheme = cs,
                    onClick = ToastShower(context)
                )
                    .Content(String(decodeCharsA((53 - 568359710) xor 0xdc76554d.toInt())).intern())
            }

            // Rows are separated vertically by the same spacing used horizontally between the two
            // entries.
            Spacer(Modifier.height(itemSpacing))
        }
    }
}

/**
 * One slot is set first from the seed, and every other slot is an XOR of an already filled slot,
 * so the steps must run in this order. Here slot 0 always equals slot 3, because it is XORed with
 * 0.
 */
private fun decodeCharsA(seed: Int): CharArray {
    val out = CharArray(5)
    // toChar keeps only the low 16 bits of the Int, so the high bits of the seed and constant have
    // no effect.
    out[3] = (0xffffd02e.toInt() xor seed).toChar()
    out[0] = (out[3].code xor 0).toChar()
    out[1] = (out[0].code xor 0x11).toChar()
    out[2] = (out[3].code xor 7).toChar()
    out[4] = (out[3].code xor 0x46).toChar()
    return out
}

private fun decodeCharsB(seed: Int): CharArray {
    val out = CharArray(4)
    out[0] = (0x4f82 xor seed).toChar()
    out[2] = (out[0].code xor 0x2c).toChar()
    out[3] = (out[0].code xor 0x20).toChar()
    out[1] = (out[3].code xor 0x11).toChar()
    return out
}

/**
 * Slots 0 and 3 are both slot 2 XOR 7, so they always hold the same char.
 */
private fun decodeCharsJ(seed: Int): CharArray {
    val out = CharArray(4)
    out[2] = (0x2138 xor seed).toChar()
    out[0] = (out[2].code xor 7).toChar()
    out[3] = (out[2].code xor 7).toChar()
    out[1] = (out[2].code xor 0x16).toChar()
    return out
}

private fun decodeCharsK(seed: Int): CharArray {
    val out = CharArray(11)
    out[8] = (0xffffadd7.toInt() xor seed).toChar()
    out[2] = (out[8].code xor 0x1a).toChar()
    out[9] = (out[2].code xor 0x1c).toChar()
    out[7] = (out[9].code xor 0x1b).toChar()
    out[0] = (out[7].code xor 0x10).toChar()
    out[5] = (out[2].code xor 0x1a).toChar()
    out[3] = (out[7].code xor 0x17).toChar()
    out[10] = (out[9].code xor 1).toChar()
    out[1] = (out[3].code xor 6).toChar()
    out[4] = (out[8].code xor 0x1b).toChar()
    out[6] = (out[5].code xor 0x19).toChar()
    return out
}

/**
 * Slots 5 and 8 are both slot 9 XOR 6, so they always match.
 */
private fun decodeCharsL(seed: Int): CharArray {
    val out = CharArray(11)
    out[3] = (0x6648 xor seed).toChar()
    out[7] = (out[3].code xor 0x17).toChar()
    out[0] = (out[7].code xor 0x10).toChar()
    out[2] = (out[7].code xor 7).toChar()
    out[9] = (out[0].code xor 0xb).toChar()
    out[1] = (out[2].code xor 0x16).toChar()
    out[5] = (out[9].code xor 6).toChar()
    out[8] = (out[9].code xor 6).toChar()
    out[4] = (out[7].code xor 6).toChar()
    out[10] = (out[2].code xor 0x1d).toChar()
    out[6] = (out[7].code xor 4).toChar()
    return out
}
