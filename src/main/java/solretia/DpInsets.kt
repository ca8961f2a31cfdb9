/*
 * Holds start, top and end spacing in Dp and gives it a readable text form. toString builds three
 * fixed text pieces at run time from char arrays, joins them with the three Dp values and ends
 * with a closing parenthesis.
 */
package solretia

import androidx.compose.ui.unit.Dp

/**
 * Defaults are 16 dp at start and end and 8 dp at top, and the data class builds equality and
 * hashing from these three properties.
 */
data class DpInsets(
    val startDp: Dp = Dp(16f),
    val topDp: Dp = Dp(8f),
    val endDp: Dp = Dp(16f),
) {
    override fun toString(): String {
        // Each array is filled by a chain: one slot is seeded from the XOR of two constants, and
        // every other slot is the XOR of an already filled slot with a small constant.
        val cs = CharArray(32)
        cs[17] = (0xffff86e1.toInt() xor 0xffff8684.toInt()).toChar()
        // Each statement depends on earlier ones, so reordering or dropping a line changes later
        // characters, and all 32 slots are assigned exactly once.
        cs[3] = (cs[17].code xor 1).toChar()
        cs[25] = (cs[17].code xor 4).toChar()
        cs[5] = (cs[25].code xor 8).toChar()
        cs[0] = (cs[25].code xor 0x22).toChar()
        cs[13] = (cs[0].code xor 0x30).toChar()
        cs[18] = (cs[3].code xor 9).toChar()
        cs[9] = (cs[0].code xor 0x27).toChar()
        cs[10] = (cs[13].code xor 0x1a).toChar()
        cs[28] = (cs[25].code xor 8).toChar()
        // XOR with 0 copies the source character unchanged.
        cs[15] = (cs[5].code xor 0).toChar()
        cs[7] = (cs[3].code xor 5).toChar()
        cs[30] = (cs[3].code xor 3).toChar()
        cs[4] = (cs[30].code xor 0x32).toChar()
        cs[20] = (cs[25].code xor 0x15).toChar()
        cs[6] = (cs[3].code xor 0x34).toChar()
        cs[1] = (cs[13].code xor 0x12).toChar()
        cs[12] = (cs[28].code xor 0xe).toChar()
        cs[16] = (cs[10].code xor 0x1d).toChar()
        cs[22] = (cs[6].code xor 0x22).toChar()
        cs[14] = (cs[17].code xor 0x4d).toChar()
        cs[8] = (cs[18].code xor 9).toChar()
        cs[11] = (cs[6].code xor 0x3e).toChar()
        cs[24] = (cs[25].code xor 0x31).toChar()
        cs[21] = (cs[3].code xor 5).toChar()
        cs[31] = (cs[8].code xor 0x59).toChar()
        cs[2] = (cs[4].code xor 0x27).toChar()
        cs[26] = (cs[5].code xor 0xd).toChar()
        cs[27] = (cs[5].code xor 0xd).toChar()
        cs[29] = (cs[0].code xor 0x2d).toChar()
        cs[19] = (cs[17].code xor 0x36).toChar()
        cs[23] = (cs[10].code xor 0x1d).toChar()
        // intern returns the pooled instance for equal text, but the arrays are still rebuilt on
        // every call.
        val s = String(cs).intern()
        // startDp is formatted with the Dp class's own toString.
        val builder = StringBuilder(s).append(startDp.toString())
        // Second piece, 27 characters, placed between the start and top values, with each slot
        // again assigned once from an earlier one.
        val cs1 = CharArray(27)
        cs1[23] = (0x2c35 xor 0x2c5c).toChar()
        cs1[24] = (cs1[23].code xor 7).toChar()
        cs1[18] = (cs1[23].code xor 4).toChar()
        cs1[21] = (cs1[24].code xor 0xa).toChar()
        cs1[26] = (cs1[21].code xor 0x59).toChar()
        cs1[19] = (cs1[18].code xor 0x3d).toChar()
        cs1[0] = (cs1[23].code xor 0x45).toChar()
        cs1[22] = (cs1[0].code xor 0x48).toChar()
        cs1[20] = (cs1[24].code xor 0xf).toChar()
        cs1[1] = (cs1[24].code xor 0x4e).toChar()
        cs1[4] = (cs1[1].code xor 0x47).toChar()
        cs1[10] = (cs1[1].code xor 0x54).toChar()
        cs1[7] = (cs1[24].code xor 0xf).toChar()
        cs1[25] = (cs1[4].code xor 0).toChar()
        cs1[12] = (cs1[19].code xor 0x3d).toChar()
        cs1[14] = (cs1[1].code xor 0x4f).toChar()
        cs1[3] = (cs1[18].code xor 8).toChar()
        cs1[15] = (cs1[20].code xor 0x15).toChar()
        cs1[9] = (cs1[0].code xor 0x65).toChar()
        cs1[16] = (cs1[4].code xor 0x13).toChar()
        cs1[13] = (cs1[21].code xor 0x26).toChar()
        cs1[6] = (cs1[23].code xor 5).toChar()
        cs1[11] = (cs1[21].code xor 1).toChar()
        cs1[2] = (cs1[11].code xor 0x17).toChar()
        cs1[5] = (cs1[25].code xor 0x12).toChar()
        cs1[8] = (cs1[21].code xor 0x16).toChar()
        cs1[17] = (cs1[25].code xor 8).toChar()
        // append returns the same StringBuilder, so builder1 and builder are one object.
        val builder1 = builder.append(String(cs1).intern()).append(topDp.toString())
        // Third piece, 24 characters, placed between the top and end values.
        val cs2 = CharArray(24)
        cs2[6] = (0x5427 xor 0x546e).toChar()
        cs2[20] = (cs2[6].code xor 0x20).toChar()
        cs2[7] = (cs2[20].code xor 0x1d).toChar()
        cs2[14] = (cs2[20].code xor 6).toChar()
        cs2[1] = (cs2[20].code xor 0x49).toChar()
        cs2[18] = (cs2[7].code xor 0x10).toChar()
        cs2[22] = (cs2[7].code xor 0x13).toChar()
        cs2[3] = (cs2[6].code xor 0x28).toChar()
        cs2[13] = (cs2[3].code xor 0x15).toChar()
        cs2[16] = (cs2[18].code xor 0x34).toChar()
        cs2[23] = (cs2[16].code xor 0x6d).toChar()
        cs2[10] = (cs2[7].code xor 0x36).toChar()
        cs2[11] = (cs2[1].code xor 0x4f).toChar()
        cs2[9] = (cs2[13].code xor 0x19).toChar()
        cs2[8] = (cs2[6].code xor 0x2c).toChar()
        cs2[2] = (cs2[6].code xor 0x25).toChar()
        cs2[19] = (cs2[2].code xor 8).toChar()
        cs2[17] = (cs2[6].code xor 0x28).toChar()
        cs2[0] = (cs2[11].code xor 0x43).toChar()
        cs2[5] = (cs2[17].code xor 0x15).toChar()
        cs2[15] = (cs2[17].code xor 0xc).toChar()
        cs2[4] = (cs2[2].code xor 0x1f).toChar()
        cs2[12] = (cs2[14].code xor 0x1b).toChar()
        cs2[21] = (cs2[7].code xor 0x1a).toChar()
        // Result shape: first piece, startDp, second piece, topDp, third piece, endDp, then ')'.
        return builder1.append(String(cs2).intern()).append(endDp.toString())
            .append(')').toString()
    }
}
