/*
 * Supplies Material button colours from four fixed values, choosing the enabled or disabled pair
 * by the flag Compose passes in. Both colour functions wrap the chosen value in a remembered
 * State, so each recomposition updates the colour that callers read. The string form rebuilds its
 * label text character by character and splices the four colours between the labels. The only data
 * involved is the four immutable constructor values.
 */
package solretia

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * As a data class, equality and hashing cover all four colours, so two instances built from the
 * same values compare equal; only toString is replaced.
 */
data class SwitchableButtonColors(
    private val enabledBackground: Color,
    private val enabledContent: Color,
    private val disabledBackground: Color,
    private val disabledContent: Color
) : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        // rememberUpdatedState keeps one State object per call site and writes the newly chosen
        // colour into it on each recomposition; for example, backgroundColor(false) holds
        // disabledBackground until enabled flips to true.
        return rememberUpdatedState(if (enabled) enabledBackground else disabledBackground)
    }

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> {
        // The content colour is chosen the same way as the background: the flag alone picks
        // between the two content colours.
        return rememberUpdatedState(if (enabled) enabledContent else disabledContent)
    }

    // The labels between the colour values are assembled from encoded character arrays.
    override fun toString(): String {
        // Each of the 36 slots is written exactly once. The first assignment XORs two literals,
        // and every later one XORs an already filled slot with a small constant. Reordering these
        // lines would make a step read an unset zero character and change the text.
        val cs = CharArray(36)
        cs[29] = (0x2c45 xor 0x2c21).toChar()
        cs[14] = (cs[29].code xor 0xb).toChar()
        cs[12] = (cs[29].code xor 0xa).toChar()
        cs[18] = (cs[14].code xor 0x1c).toChar()
        cs[31] = (cs[12].code xor 1).toChar()
        cs[9] = (cs[29].code xor 0x10).toChar()
        cs[24] = (cs[14].code xor 8).toChar()
        cs[32] = (cs[31].code xor 3).toChar()
        cs[8] = (cs[31].code xor 0x1a).toChar()
        cs[13] = (cs[24].code xor 0x24).toChar()
        cs[4] = (cs[29].code xor 0x11).toChar()
        cs[28] = (cs[18].code xor 0x1d).toChar()
        cs[33] = (cs[12].code xor 1).toChar()
        cs[15] = (cs[9].code xor 0x18).toChar()
        cs[20] = (cs[31].code xor 0xd).toChar()
        cs[2] = (cs[12].code xor 8).toChar()
        cs[27] = (cs[32].code xor 0x19).toChar()
        cs[23] = (cs[32].code xor 7).toChar()
        cs[17] = (cs[20].code xor 0x10).toChar()
        cs[6] = (cs[33].code xor 0x1b).toChar()
        cs[25] = (cs[13].code xor 0x31).toChar()
        cs[5] = (cs[17].code xor 0x1e).toChar()
        cs[35] = (cs[4].code xor 0x48).toChar()
        cs[16] = (cs[4].code xor 0x1a).toChar()
        cs[19] = (cs[9].code xor 0x5c).toChar()
        cs[7] = (cs[9].code xor 0x36).toChar()
        cs[11] = (cs[4].code xor 0x1a).toChar()
        cs[10] = (cs[11].code xor 0x1b).toChar()
        cs[21] = (cs[17].code xor 0x13).toChar()
        cs[0] = (cs[21].code xor 0x25).toChar()
        cs[22] = (cs[16].code xor 0xc).toChar()
        cs[3] = (cs[32].code xor 0xd).toChar()
        cs[34] = (cs[22].code xor 0x11).toChar()
        cs[30] = (cs[34].code xor 0x31).toChar()
        cs[1] = (cs[18].code xor 0x16).toChar()
        cs[26] = (cs[13].code xor 0x2c).toChar()

        // The same scheme runs over 15 slots, seeded from its own literal pair; the xor 0 step
        // simply copies slot 3 into slot 10.
        val cs1 = CharArray(15)
        cs1[11] = (0x6325 xor 0x6349).toChar()
        cs1[3] = (cs1[11].code xor 3).toChar()
        cs1[14] = (cs1[3].code xor 0x52).toChar()
        cs1[0] = (cs1[14].code xor 0x11).toChar()
        cs1[10] = (cs1[3].code xor 0).toChar()
        cs1[5] = (cs1[14].code xor 0x49).toChar()
        cs1[4] = (cs1[0].code xor 0x42).toChar()
        cs1[13] = (cs1[3].code xor 0x1d).toChar()
        cs1[7] = (cs1[10].code xor 1).toChar()
        cs1[12] = (cs1[4].code xor 1).toChar()
        cs1[1] = (cs1[14].code xor 0x1d).toChar()
        cs1[9] = (cs1[13].code xor 0x31).toChar()
        cs1[6] = (cs1[5].code xor 0x11).toChar()
        cs1[8] = (cs1[4].code xor 0x1a).toChar()
        cs1[2] = (cs1[13].code xor 0x11).toChar()

        val cs2 = CharArray(26)
        // Each of the 26 slots is derived only from slots set above it in this block, starting
        // from this literal pair.
        cs2[10] = (0x77da xor 0x7798).toChar()
        cs2[25] = (cs2[10].code xor 0x7f).toChar()
        cs2[6] = (cs2[25].code xor 0x5f).toChar()
        cs2[9] = (cs2[6].code xor 6).toChar()
        cs2[21] = (cs2[25].code xor 0x52).toChar()
        cs2[0] = (cs2[25].code xor 0x11).toChar()
        cs2[5] = (cs2[25].code xor 0x5c).toChar()
        cs2[3] = (cs2[10].code xor 0x2b).toChar()
        cs2[23] = (cs2[3].code xor 6).toChar()
        cs2[11] = (cs2[25].code xor 0x5c).toChar()
        cs2[2] = (cs2[0].code xor 0x48).toChar()
        cs2[17] = (cs2[21].code xor 0x1a).toChar()
        cs2[13] = (cs2[2].code xor 0xf).toChar()
        cs2[20] = (cs2[23].code xor 0x2c).toChar()
        cs2[8] = (cs2[25].code xor 0x58).toChar()
        cs2[16] = (cs2[8].code xor 0xa).toChar()
        cs2[15] = (cs2[21].code xor 0x1d).toChar()
        cs2[18] = (cs2[9].code xor 0xa).toChar()
        cs2[14] = (cs2[2].code xor 3).toChar()
        cs2[24] = (cs2[23].code xor 0x1d).toChar()
        cs2[12] = (cs2[5].code xor 2).toChar()
        cs2[1] = (cs2[3].code xor 0x49).toChar()
        cs2[4] = (cs2[6].code xor 0x11).toChar()
        cs2[22] = (cs2[1].code xor 0x4c).toChar()
        cs2[19] = (cs2[4].code xor 0x17).toChar()
        cs2[7] = (cs2[20].code xor 0x2f).toChar()

        val cs3 = CharArray(23)
        // The literals are written as negative Ints, and their equal high bits cancel under XOR,
        // leaving a value small enough for toChar.
        cs3[19] = (0xffffc295.toInt() xor 0xffffc2f9.toInt()).toChar()
        cs3[20] = (cs3[19].code xor 3).toChar()
        cs3[15] = (cs3[20].code xor 1).toChar()
        cs3[8] = (cs3[20].code xor 0xa).toChar()
        cs3[13] = (cs3[15].code xor 0x1a).toChar()
        cs3[2] = (cs3[13].code xor 0x10).toChar()
        cs3[22] = (cs3[15].code xor 0x53).toChar()
        cs3[9] = (cs3[19].code xor 8).toChar()
        cs3[12] = (cs3[19].code xor 2).toChar()
        cs3[10] = (cs3[2].code xor 0x27).toChar()
        cs3[6] = (cs3[15].code xor 0xc).toChar()
        cs3[5] = (cs3[19].code xor 0xd).toChar()
        cs3[18] = (cs3[19].code xor 3).toChar()
        cs3[17] = (cs3[12].code xor 0x2d).toChar()
        cs3[21] = (cs3[10].code xor 0x31).toChar()
        cs3[4] = (cs3[6].code xor 0x11).toChar()
        cs3[16] = (cs3[4].code xor 7).toChar()
        cs3[14] = (cs3[6].code xor 7).toChar()
        cs3[1] = (cs3[19].code xor 0x4c).toChar()
        cs3[3] = (cs3[12].code xor 7).toChar()
        cs3[7] = (cs3[14].code xor 9).toChar()
        cs3[11] = (cs3[14].code xor 0xa).toChar()
        cs3[0] = (cs3[11].code xor 0x43).toChar()

        // The labels are interned, so repeated calls share one String instance per label. The
        // colours are appended through Color's own string form, and the closing parenthesis is
        // added last.
        return String(cs).intern() + enabledBackground +
            String(cs1).intern() + enabledContent +
            String(cs2).intern() + disabledBackground +
            String(cs3).intern() + disabledContent + ')'
    }
}
