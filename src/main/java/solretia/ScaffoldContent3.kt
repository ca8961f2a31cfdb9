/*
 * Lays out a Material Scaffold from values fixed at construction. Each render call supplies only
 * the body lambda. The modifier and the background and content colours come from constructor
 * fields, and the top bar slot is fetched from the ColorProvider10 holder whenever render runs.
 * Two private helpers build character arrays by XOR chaining from an integer argument; render does
 * not call them.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stores every Scaffold argument except content, so one instance draws the same frame around
 * whatever body each call passes in.
 */
class ScaffoldContent3(
    private val modifier: Modifier,
    private val stateHolder: ColorProvider10,
    private val backgroundColor: Color,
    private val contentColor: Color,
) {
    /**
     * Must run inside a composition. content receives the PaddingValues that Scaffold computes for
     * its bars, which the body can apply so it does not sit under the top bar.
     */
    @Composable
    fun render(content: @Composable (PaddingValues) -> Unit) {
        Scaffold(
            modifier = modifier,
            topBar = stateHolder.topBarSlot(),
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            content = content,
        )
    }

    /**
     * Builds an 18-char array. c[0] is seeded from 0x4a12 xor i, and every other slot is an
     * earlier slot XORed with a fixed constant, so the whole content shifts with i. The assignment
     * order matters: each right-hand side reads a slot already set above it, and moving a line
     * ahead of its source would read a zero char instead.
     */
    private fun buildLabelChars(i: Int): CharArray {
        val c = CharArray(18)
        // Int.toChar keeps only the low 16 bits, so bits of i above bit 15 have no effect on the
        // result.
        c[0] = (0x4a12 xor i).toChar()
        // Each step XORs two 16-bit values, so the relation between slots is fixed whatever i is:
        // c[3].code xor c[0].code is always 0x17.
        c[3] = (c[0].code xor 0x17).toChar()
        c[4] = (c[3].code xor 0x11).toChar()
        c[5] = (c[4].code xor 0x0b).toChar()
        c[1] = (c[5].code xor 0x01).toChar()
        // c[6] and c[9] come from the same slot and the same constant, so the two are always
        // equal.
        c[6] = (c[5].code xor 0x1a).toChar()
        c[9] = (c[5].code xor 0x1a).toChar()
        c[7] = (c[0].code xor 0x34).toChar()
        c[2] = (c[7].code xor 0x39).toChar()
        c[12] = (c[5].code xor 0x0f).toChar()
        c[15] = (c[3].code xor 0x1d).toChar()
        c[8] = (c[9].code xor 0x1d).toChar()
        c[16] = (c[12].code xor 0x0f).toChar()
        c[14] = (c[7].code xor 0x33).toChar()
        c[11] = (c[8].code xor 0x39).toChar()
        c[17] = (c[9].code xor 0x13).toChar()
        c[10] = (c[5].code xor 0x06).toChar()
        c[13] = (c[9].code xor 0x10).toChar()
        // Returns the array itself, not a String; a caller that wants text must build it, for
        // example with concatToString().
        return c
    }

    /**
     * Same chaining scheme as buildLabelChars, for an 87-char array seeded at c[10] from 0x70b2
     * xor i, with only the low 16 bits kept by toChar.
     */
    private fun buildTraceLabelChars(i: Int): CharArray {
        val c = CharArray(87)
        c[10] = (0x70b2 xor i).toChar()
        c[44] = (c[10].code xor 0x14).toChar()
        c[23] = (c[44].code xor 0x14).toChar()
        // XOR with 0x00 copies the value, so c[4] always equals c[23].
        c[4] = (c[23].code xor 0x00).toChar()
        c[22] = (c[44].code xor 0x04).toChar()
        c[77] = (c[44].code xor 0x33).toChar()
        c[29] = (c[22].code xor 0x11).toChar()
        c[39] = (c[29].code xor 0x07).toChar()
        c[24] = (c[44].code xor 0x0f).toChar()
        c[79] = (c[10].code xor 0x21).toChar()
        c[50] = (c[10].code xor 0x36).toChar()
        c[11] = (c[22].code xor 0x0c).toChar()
        c[57] = (c[77].code xor 0x3b).toChar()
        c[66] = (c[44].code xor 0x28).toChar()
        // Worked trace: c[65] depends on i only through c[66], then c[44], then c[10]. The
        // constants combine as 0x14 xor 0x28 = 0x3c, then 0x3c xor 0x66 = 0x5a, so c[65].code is
        // always c[10].code xor 0x5a.
        c[65] = (c[66].code xor 0x66).toChar()
        c[72] = (c[10].code xor 0x14).toChar()
        c[34] = (c[39].code xor 0x18).toChar()
        c[35] = (c[22].code xor 0x03).toChar()
        c[58] = (c[72].code xor 0x1f).toChar()
        c[37] = (c[22].code xor 0x0d).toChar()
        c[30] = (c[50].code xor 0x2d).toChar()
        c[36] = (c[39].code xor 0x0d).toChar()
        c[82] = (c[65].code xor 0x5c).toChar()
        c[61] = (c[34].code xor 0x19).toChar()
        c[27] = (c[11].code xor 0x0a).toChar()
        c[46] = (c[58].code xor 0x16).toChar()
        c[17] = (c[4].code xor 0x13).toChar()
        c[85] = (c[17].code xor 0x59).toChar()
        c[38] = (c[35].code xor 0x14).toChar()
        c[51] = (c[22].code xor 0x31).toChar()
        c[18] = (c[36].code xor 0x15).toChar()
        c[68] = (c[85].code xor 0x4f).toChar()
        c[64] = (c[68].code xor 0x57).toChar()
        c[12] = (c[27].code xor 0x05).toChar()
        c[48] = (c[46].code xor 0x0b).toChar()
        c[56] = (c[68].code xor 0x18).toChar()
        c[54] = (c[64].code xor 0x41).toChar()
        c[45] = (c[30].code xor 0x0f).toChar()
        c[53] = (c[30].code xor 0x55).toChar()
        c[52] = (c[46].code xor 0x41).toChar()
        c[21] = (c[48].code xor 0x0b).toChar()
        c[1] = (c[66].code xor 0x21).toChar()
        c[2] = (c[39].code xor 0x19).toChar()
        c[40] = (c[64].code xor 0x0e).toChar()
        c[81] = (c[35].code xor 0x0a).toChar()
        c[49] = (c[4].code xor 0x27).toChar()
        c[73] = (c[29].code xor 0x15).toChar()
        c[32] = (c[2].code xor 0x03).toChar()
        c[28] = (c[21].code xor 0x0a).toChar()
        c[86] = (c[68].code xor 0x5e).toChar()
        c[3] = (c[10].code xor 0x5c).toChar()
        c[69] = (c[38].code xor 0x26).toChar()
        c[6] = (c[29].code xor 0x1a).toChar()
        c[67] = (c[23].code xor 0x17).toChar()
        c[9] = (c[29].code xor 0x16).toChar()
        c[26] = (c[17].code xor 0x4f).toChar()
        c[47] = (c[46].code xor 0x03).toChar()
        c[31] = (c[52].code xor 0x49).toChar()
        c[41] = (c[38].code xor 0x26).toChar()
        c[15] = (c[58].code xor 0x16).toChar()
        c[62] = (c[66].code xor 0x3d).toChar()
        c[71] = (c[28].code xor 0x04).toChar()
        c[63] = (c[39].code xor 0x4a).toChar()
        c[75] = (c[22].code xor 0x0e).toChar()
        c[76] = (c[54].code xor 0x05).toChar()
        c[60] = (c[50].code xor 0x2b).toChar()
        c[55] = (c[27].code xor 0x0a).toChar()
        c[8] = (c[12].code xor 0x15).toChar()
        c[59] = (c[31].code xor 0x0a).toChar()
        c[80] = (c[2].code xor 0x43).toChar()
        c[25] = (c[50].code xor 0x3c).toChar()
        c[7] = (c[66].code xor 0x20).toChar()
        c[0] = (c[41].code xor 0x30).toChar()
        c[42] = (c[27].code xor 0x07).toChar()
        c[16] = (c[49].code xor 0x3b).toChar()
        c[33] = (c[3].code xor 0x00).toChar()
        c[19] = (c[61].code xor 0x5b).toChar()
        c[84] = (c[32].code xor 0x59).toChar()
        c[43] = (c[44].code xor 0x07).toChar()
        c[83] = (c[6].code xor 0x53).toChar()
        c[20] = (c[46].code xor 0x02).toChar()
        c[13] = (c[33].code xor 0x5a).toChar()
        c[74] = (c[62].code xor 0x1c).toChar()
        c[5] = (c[84].code xor 0x55).toChar()
        c[14] = (c[41].code xor 0x3a).toChar()
        c[70] = (c[49].code xor 0x36).toChar()
        c[78] = (c[73].code xor 0x22).toChar()
        // Returns the raw array; turning it into text is left to the caller.
        return c
    }
}
