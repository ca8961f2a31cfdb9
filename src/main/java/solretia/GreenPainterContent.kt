/*
 * Shows a solid green image card whose title, link, date and chip label are each rebuilt at call
 * time from a char array seeded by one integer key. The composable invoke() calls the four private
 * builders, interns the results, appends the instance's seed to the link text and passes
 * everything to ImageCardAlt. The context given at construction is captured by the chip's click
 * action. The builders share no state, so they can run in any order; only the order of assignments
 * inside each builder matters.
 */
package solretia

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Built only from inside the module; both fields are fixed for the instance's lifetime and read on
 * every recomposition.
 */
class GreenPainterContent internal constructor(
    internal val seed: Int,
    internal val context: Context
) {
    @Composable
    operator fun invoke() {
        // A new ColorPainter is made on each recomposition, since nothing is remembered.
        val painter: Painter = ColorPainter(Color.Green)
        // The key is an Int expression computed inline; intern() returns the pooled instance, so
        // equal results across recompositions share one String.
        val title = String(titleChars((0x27ee0b8b xor 0x51a0adf3) - 57)).intern()
        // The seed is concatenated after intern(), so the final link string is a fresh, uninterned
        // String that varies with seed.
        val url = String(urlChars((0x49102ac6 xor 0x3fb1576f) + 94)).intern() + seed
        // Subtracting a negative literal adds it; the total stays under Int.MAX_VALUE, so no
        // wraparound occurs before the key reaches dateChars.
        val date = String(dateChars(1095425609 - -873688115 + 22)).intern()
        val chipLabel = String(chipLabelChars((0x6e0534f7 xor 0xfd7b6c9) + 41)).intern()
        val ctx = context
        // The chip pairs the rebuilt label with a click handler bound to the captured context.
        val chip = ChipItem(
            chipLabel,
            onClick = ContextClickAction(ctx)
        )
        // The chip reaches the card only through ToolbarConfig2's style parameter.
        ImageCardAlt(
            painter = painter,
            title = title,
            url = url,
            date = date,
            style = ToolbarConfig2(style = chip)
        )
    }

    // Each of the following rebuilds an obfuscated string from the given key.
    private fun titleChars(key: Int): CharArray {
        // Only slot 2 uses the key; the other three are XORed from slot 2, so a different key
        // shifts all four chars by the same XOR delta.
        val chars = CharArray(4)
        // The negative Int constant XOR key keeps the full Int, and toChar() keeps just the low 16
        // bits.
        chars[2] = (0xffffa64c.toInt() xor key).toChar()
        chars[1] = (chars[2].code xor 0x16).toChar()
        chars[0] = (chars[2].code xor 7).toChar()
        chars[3] = (chars[2].code xor 7).toChar()
        return chars
    }

    private fun urlChars(key: Int): CharArray {
        val chars = CharArray(39)
        // Slot 3 is the root of the chain: every other char equals slot 3 XOR some fixed constant.
        chars[3] = (0x7e74 xor key).toChar()
        chars[15] = (chars[3].code xor 0x1f).toChar()
        chars[9] = (chars[15].code xor 4).toChar()
        chars[12] = (chars[9].code xor 0x1c).toChar()
        chars[24] = (chars[9].code xor 9).toChar()
        chars[7] = (chars[12].code xor 0x54).toChar()
        chars[35] = (chars[15].code xor 9).toChar()
        chars[13] = (chars[15].code xor 5).toChar()
        chars[11] = (chars[3].code xor 0x53).toChar()
        chars[36] = (chars[35].code xor 0x1d).toChar()
        chars[19] = (chars[24].code xor 9).toChar()
        chars[8] = (chars[7].code xor 0x54).toChar()
        chars[21] = (chars[7].code xor 0x54).toChar()
        chars[17] = (chars[15].code xor 0x4c).toChar()
        chars[0] = (chars[17].code xor 0x74).toChar()
        chars[27] = (chars[7].code xor 0x41).toChar()
        // XOR with 0 copies slot 21 unchanged, so slots 21, 18 and 37 hold the same char.
        chars[18] = (chars[21].code xor 0).toChar()
        chars[38] = (chars[18].code xor 0x54).toChar()
        chars[22] = (chars[8].code xor 0x54).toChar()
        chars[32] = (chars[8].code xor 0x13).toChar()
        chars[10] = (chars[19].code xor 0xd).toChar()
        chars[2] = (chars[11].code xor 0x49).toChar()
        chars[25] = (chars[11].code xor 0x53).toChar()
        chars[31] = (chars[3].code xor 0x1d).toChar()
        chars[26] = (chars[15].code xor 0x4c).toChar()
        chars[20] = (chars[19].code xor 9).toChar()
        chars[1] = (chars[35].code xor 0xd).toChar()
        chars[6] = (chars[12].code xor 7).toChar()
        chars[37] = (chars[21].code xor 0).toChar()
        chars[34] = (chars[24].code xor 0x15).toChar()
        chars[33] = (chars[35].code xor 0x45).toChar()
        chars[16] = (chars[32].code xor 2).toChar()
        chars[29] = (chars[37].code xor 0x18).toChar()
        chars[23] = (chars[17].code xor 0x48).toChar()
        chars[14] = (chars[9].code xor 0x1c).toChar()
        chars[4] = (chars[13].code xor 0x49).toChar()
        chars[30] = (chars[13].code xor 6).toChar()
        chars[28] = (chars[6].code xor 0x53).toChar()
        chars[5] = (chars[4].code xor 0x49).toChar()
        return chars
    }

    private fun chipLabelChars(key: Int): CharArray {
        // All seven slots are filled from slot 0 outward, and each line reads only slots already
        // assigned.
        val chars = CharArray(7)
        // As in titleChars, the sign-extended constant is XORed with the key and truncated to 16
        // bits by toChar().
        chars[0] = (0xffff8237.toInt() xor key).toChar()
        chars[2] = (chars[0].code xor 0x39).toChar()
        chars[5] = (chars[2].code xor 0x1b).toChar()
        chars[1] = (chars[0].code xor 0x22).toChar()
        chars[4] = (chars[2].code xor 8).toChar()
        chars[3] = (chars[4].code xor 0xc).toChar()
        chars[6] = (chars[1].code xor 0xb).toChar()
        return chars
    }

    private fun dateChars(key: Int): CharArray {
        // Slot 17 is the root; each later assignment reads a slot assigned on an earlier line, so
        // the order of these lines is a precondition for a correct result.
        val chars = CharArray(70)
        chars[17] = (0x4afa xor key).toChar()
        chars[5] = (chars[17].code xor 1).toChar()
        chars[2] = (chars[17].code xor 1).toChar()
        chars[20] = (chars[5].code xor 0x49).toChar()
        chars[34] = (chars[20].code xor 0x4c).toChar()
        chars[39] = (chars[17].code xor 9).toChar()
        chars[68] = (chars[17].code xor 0x1d).toChar()
        chars[36] = (chars[17].code xor 6).toChar()
        chars[66] = (chars[5].code xor 0).toChar()
        chars[41] = (chars[66].code xor 0xd).toChar()
        chars[12] = (chars[66].code xor 0xc).toChar()
        chars[1] = (chars[39].code xor 9).toChar()
        chars[28] = (chars[66].code xor 5).toChar()
        chars[50] = (chars[68].code xor 0xd).toChar()
        chars[42] = (chars[5].code xor 0x49).toChar()
        chars[69] = (chars[42].code xor 0x4c).toChar()
        chars[7] = (chars[5].code xor 0x49).toChar()
        chars[25] = (chars[5].code xor 0x1e).toChar()
        chars[53] = (chars[25].code xor 0x1e).toChar()
        chars[47] = (chars[39].code xor 0x41).toChar()
        chars[29] = (chars[2].code xor 0).toChar()
        chars[49] = (chars[1].code xor 0xd).toChar()
        chars[23] = (chars[53].code xor 0x49).toChar()
        chars[67] = (chars[68].code xor 0x13).toChar()
        chars[46] = (chars[47].code xor 0x53).toChar()
        chars[4] = (chars[42].code xor 0).toChar()
        chars[8] = (chars[1].code xor 5).toChar()
        chars[37] = (chars[7].code xor 0x47).toChar()
        chars[22] = (chars[37].code xor 0x14).toChar()
        chars[52] = (chars[2].code xor 0x49).toChar()
        chars[65] = (chars[39].code xor 0x15).toChar()
        chars[56] = (chars[17].code xor 0x1e).toChar()
        chars[6] = (chars[37].code xor 0x14).toChar()
        chars[55] = (chars[41].code xor 0x44).toChar()
        chars[21] = (chars[36].code xor 7).toChar()
        chars[62] = (chars[22].code xor 0x16).toChar()
        chars[40] = (chars[49].code xor 0xb).toChar()
        chars[38] = (chars[69].code xor 0x4c).toChar()
        chars[27] = (chars[38].code xor 0).toChar()
        chars[61] = (chars[4].code xor 0x42).toChar()
        chars[63] = (chars[6].code xor 0x12).toChar()
        chars[3] = (chars[49].code xor 0x16).toChar()
        chars[51] = (chars[12].code xor 0x11).toChar()
        chars[33] = (chars[12].code xor 0x45).toChar()
        chars[43] = (chars[46].code xor 7).toChar()
        chars[64] = (chars[39].code xor 0x14).toChar()
        chars[19] = (chars[27].code xor 0x54).toChar()
        chars[45] = (chars[62].code xor 0xc).toChar()
        chars[35] = (chars[67].code xor 9).toChar()
        chars[9] = (chars[65].code xor 0xd).toChar()
        chars[13] = (chars[1].code xor 0x10).toChar()
        chars[18] = (chars[41].code xor 5).toChar()
        chars[26] = (chars[17].code xor 7).toChar()
        chars[11] = (chars[12].code xor 0x11).toChar()
        chars[32] = (chars[26].code xor 0x1c).toChar()
        chars[58] = (chars[69].code xor 0x1e).toChar()
        chars[44] = (chars[6].code xor 0x1b).toChar()
        // Slot 0 is filled late because its source, slot 23, is derived through slots 25 and 53
        // first.
        chars[0] = (chars[23].code xor 0x74).toChar()
        chars[14] = (chars[12].code xor 0x11).toChar()
        chars[48] = (chars[32].code xor 7).toChar()
        chars[57] = (chars[4].code xor 0x45).toChar()
        chars[24] = (chars[42].code xor 0x54).toChar()
        chars[15] = (chars[42].code xor 0).toChar()
        chars[54] = (chars[34].code xor 0x1f).toChar()
        chars[30] = (chars[47].code xor 0x4e).toChar()
        chars[10] = (chars[43].code xor 0x54).toChar()
        chars[60] = (chars[5].code xor 0x49).toChar()
        chars[16] = (chars[26].code xor 0x1b).toChar()
        chars[59] = (chars[1].code xor 0x11).toChar()
        // Slot 31 depends on slot 60 from the line above; this final pair must stay in this order.
        chars[31] = (chars[60].code xor 0x45).toChar()
        return chars
    }
}
