/*
 * Shows a label in the theme's text style through a singleton that serves as a composable
 * two-argument lambda. invoke forwards both arguments to Content. Content builds the label by
 * turning the CharArray from decodeText into an interned String and passes it, with
 * ThemeLocals.typography.textStyle(), to the material Text composable. decodeText, decodeTag and
 * decodeTraceName each rebuild characters from an integer key by a chain of xor steps that starts
 * from one key-derived slot.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * A single shared instance serves as a two-argument composable lambda.
 */
object TemplateTitleText : @Composable (Boolean, StringDecoder5) -> Unit {
    /**
     * Passes both arguments straight to Content, in the same order.
     */
    @Composable
    public override fun invoke(p1: Boolean, p2: StringDecoder5) {
        Content(p1, p2)
    }

    @Composable
    fun Content(clear: Boolean, ruPayRu: StringDecoder5) {
        // The key expression uses only constants, so the same characters come back on every
        // recomposition. intern() then returns the pooled String for those contents, so repeated
        // compositions share one instance instead of holding equal copies.
        Text(
            text = String(decodeText((-35 - 1463909147) xor -0x4b04_05c1)).intern(),
            style = ThemeLocals.typography.textStyle(),
        )
    }

    // Rebuilds an obfuscated string from the given key.
    private fun decodeText(key: Int): CharArray {
        // Only chars[2] reads the key. chars[0], chars[3] and chars[1] follow in that order, each
        // from the slot set just before it, so moving any of these lines up would read a zero
        // char.
        val chars = CharArray(4)
        // toChar keeps the low 16 bits of key xor 0x7e9c, so the key's upper 16 bits have no
        // effect on the result.
        chars[2] = (key xor 0x7e9c).toChar()
        chars[0] = (chars[2].code xor 0xd).toChar()
        chars[3] = (chars[0].code xor 8).toChar()
        chars[1] = (chars[3].code xor 1).toChar()
        return chars
    }

    // Rebuilds an obfuscated string from the given key.
    private fun decodeTag(key: Int): CharArray {
        // Starts from chars[18]; every one of the 23 slots is then an earlier slot xor a constant,
        // so the whole array follows from the key.
        val chars = CharArray(23)
        chars[18] = (key xor 0x390e).toChar()
        chars[21] = (chars[18].code xor 0x54).toChar()
        chars[4] = (chars[18].code xor 0xb).toChar()
        chars[3] = (chars[21].code xor 0x5e).toChar()
        chars[0] = (chars[18].code xor 0x41).toChar()
        chars[12] = (chars[0].code xor 0x45).toChar()
        chars[7] = (chars[4].code xor 1).toChar()
        // chars[2] uses the same source and constant as chars[4], so the two always hold the same
        // char.
        chars[2] = (chars[18].code xor 0xb).toChar()
        chars[19] = (chars[0].code xor 0x56).toChar()
        chars[16] = (chars[12].code xor 4).toChar()
        chars[9] = (chars[12].code xor 0x12).toChar()
        chars[8] = (chars[16].code xor 0x10).toChar()
        chars[1] = (chars[19].code xor 0x13).toChar()
        chars[20] = (chars[21].code xor 0x15).toChar()
        chars[6] = (chars[20].code xor 0x49).toChar()
        chars[22] = (chars[12].code xor 0x45).toChar()
        chars[11] = (chars[21].code xor 0x41).toChar()
        chars[15] = (chars[19].code xor 0x1f).toChar()
        chars[13] = (chars[22].code xor 0x56).toChar()
        chars[14] = (chars[21].code xor 0x50).toChar()
        chars[17] = (chars[13].code xor 6).toChar()
        chars[5] = (chars[9].code xor 0xa).toChar()
        // Xor with 0 makes chars[10] a plain copy of chars[0].
        chars[10] = (chars[0].code xor 0).toChar()
        return chars
    }

    // Rebuilds an obfuscated string from the given key.
    private fun decodeTraceName(key: Int): CharArray {
        // Fills 120 slots outward from chars[65]. Each assignment reads only slots that are
        // already written, which is why the order cannot be shuffled.
        val chars = CharArray(120)
        // 0xffffc10d is a Long literal. toInt() keeps its low 32 bits as a negative Int, and after
        // toChar only the low 16 bits count, so this step acts like key xor 0xc10d.
        chars[65] = (key xor 0xffffc10d.toInt()).toChar()
        chars[90] = (chars[65].code xor 0x1b).toChar()
        chars[88] = (chars[90].code xor 0xe).toChar()
        chars[98] = (chars[65].code xor 0x54).toChar()
        chars[4] = (chars[98].code xor 0x52).toChar()
        chars[38] = (chars[4].code xor 0x17).toChar()
        chars[58] = (chars[4].code xor 0x1d).toChar()
        chars[2] = (chars[88].code xor 0xc).toChar()
        chars[69] = (chars[4].code xor 0x1e).toChar()
        chars[86] = (chars[2].code xor 0x43).toChar()
        chars[113] = (chars[65].code xor 0x1f).toChar()
        chars[96] = (chars[38].code xor 0x16).toChar()
        chars[52] = (chars[69].code xor 5).toChar()
        chars[68] = (chars[113].code xor 7).toChar()
        chars[22] = (chars[58].code xor 0xd).toChar()
        chars[31] = (chars[113].code xor 0xc).toChar()
        chars[73] = (chars[58].code xor 0xa).toChar()
        chars[42] = (chars[38].code xor 0xa).toChar()
        chars[104] = (chars[42].code xor 0x2c).toChar()
        chars[102] = (chars[58].code xor 0x1c).toChar()
        chars[75] = (chars[104].code xor 0x37).toChar()
        chars[57] = (chars[52].code xor 0x1d).toChar()
        chars[111] = (chars[38].code xor 0).toChar()
        chars[99] = (chars[69].code xor 0x44).toChar()
        chars[15] = (chars[96].code xor 0x1c).toChar()
        chars[56] = (chars[52].code xor 0xc).toChar()
        chars[45] = (chars[102].code xor 0x1c).toChar()
        chars[27] = (chars[88].code xor 5).toChar()
        chars[43] = (chars[111].code xor 8).toChar()
        chars[61] = (chars[31].code xor 0x43).toChar()
        chars[107] = (chars[86].code xor 0x42).toChar()
        // chars[14] repeats the computation for chars[52] (chars[69] xor 5), so the two always
        // match.
        chars[14] = (chars[69].code xor 5).toChar()
        chars[84] = (chars[68].code xor 0x5d).toChar()
        chars[60] = (chars[14].code xor 0x1a).toChar()
        chars[28] = (chars[86].code xor 0x4b).toChar()
        chars[87] = (chars[42].code xor 0x53).toChar()
        chars[82] = (chars[86].code xor 0x4f).toChar()
        chars[71] = (chars[68].code xor 0xd).toChar()
        chars[1] = (chars[31].code xor 8).toChar()
        chars[16] = (chars[42].code xor 1).toChar()
        chars[83] = (chars[28].code xor 0x48).toChar()
        chars[36] = (chars[60].code xor 0x11).toChar()
        chars[85] = (chars[96].code xor 0x42).toChar()
        chars[8] = (chars[60].code xor 7).toChar()
        chars[10] = (chars[60].code xor 1).toChar()
        chars[44] = (chars[4].code xor 2).toChar()
        chars[64] = (chars[61].code xor 0x57).toChar()
        chars[46] = (chars[102].code xor 0).toChar()
        chars[109] = (chars[58].code xor 0xe).toChar()
        chars[70] = (chars[84].code xor 0x73).toChar()
        chars[35] = (chars[44].code xor 0x11).toChar()
        chars[39] = (chars[8].code xor 7).toChar()
        chars[55] = (chars[98].code xor 0x4c).toChar()
        chars[25] = (chars[27].code xor 0x1c).toChar()
        chars[40] = (chars[70].code xor 0x6c).toChar()
        chars[80] = (chars[84].code xor 0x53).toChar()
        chars[24] = (chars[73].code xor 0xc).toChar()
        chars[106] = (chars[35].code xor 0xd).toChar()
        chars[7] = (chars[8].code xor 0x1a).toChar()
        chars[11] = (chars[2].code xor 3).toChar()
        chars[49] = (chars[71].code xor 0xd).toChar()
        chars[91] = (chars[73].code xor 0xb).toChar()
        chars[59] = (chars[44].code xor 0x1e).toChar()
        chars[77] = (chars[84].code xor 0x5d).toChar()
        chars[112] = (chars[27].code xor 0x4a).toChar()
        chars[50] = (chars[2].code xor 8).toChar()
        // chars[94] is chars[65] xor 0x1b, exactly like chars[90], so both hold the same char.
        chars[94] = (chars[65].code xor 0x1b).toChar()
        chars[92] = (chars[16].code xor 0x17).toChar()
        chars[108] = (chars[106].code xor 0x2e).toChar()
        chars[17] = (chars[113].code xor 0xa).toChar()
        chars[47] = (chars[94].code xor 0xe).toChar()
        chars[76] = (chars[87].code xor 0x12).toChar()
        chars[20] = (chars[109].code xor 0xc).toChar()
        chars[37] = (chars[31].code xor 0xb).toChar()
        chars[19] = (chars[47].code xor 0x4f).toChar()
        chars[74] = (chars[86].code xor 0x65).toChar()
        chars[34] = (chars[25].code xor 0xc).toChar()
        chars[30] = (chars[50].code xor 0xc).toChar()
        chars[33] = (chars[8].code xor 0x5a).toChar()
        chars[67] = (chars[49].code xor 9).toChar()
        chars[66] = (chars[85].code xor 0x72).toChar()
        chars[116] = (chars[33].code xor 0x1b).toChar()
        chars[26] = (chars[108].code xor 0x6c).toChar()
        chars[0] = (chars[108].code xor 0x21).toChar()
        chars[81] = (chars[26].code xor 0x4a).toChar()
        chars[118] = (chars[39].code xor 0x44).toChar()
        chars[78] = (chars[81].code xor 5).toChar()
        // Xor with 0 copies chars[96] into chars[72]; chars[111] and chars[46] are likewise copies
        // of chars[38] and chars[102].
        chars[72] = (chars[96].code xor 0).toChar()
        chars[63] = (chars[112].code xor 0x47).toChar()
        chars[32] = (chars[30].code xor 7).toChar()
        chars[119] = (chars[65].code xor 0x5d).toChar()
        chars[6] = (chars[85].code xor 0x58).toChar()
        chars[3] = (chars[24].code xor 0x47).toChar()
        chars[95] = (chars[43].code xor 0x18).toChar()
        chars[101] = (chars[86].code xor 0x47).toChar()
        chars[105] = (chars[35].code xor 4).toChar()
        chars[62] = (chars[108].code xor 0xe).toChar()
        chars[48] = (chars[3].code xor 0x4c).toChar()
        chars[100] = (chars[59].code xor 0x22).toChar()
        chars[29] = (chars[19].code xor 0x5d).toChar()
        chars[51] = (chars[67].code xor 0x36).toChar()
        chars[23] = (chars[57].code xor 6).toChar()
        chars[117] = (chars[118].code xor 2).toChar()
        chars[89] = (chars[78].code xor 0xf).toChar()
        chars[79] = (chars[52].code xor 4).toChar()
        chars[21] = (chars[2].code xor 2).toChar()
        chars[53] = (chars[27].code xor 0xa).toChar()
        chars[13] = (chars[83].code xor 0x59).toChar()
        chars[41] = (chars[80].code xor 0x21).toChar()
        // chars[12] equals chars[82], since both are chars[86] xor 0x4f.
        chars[12] = (chars[86].code xor 0x4f).toChar()
        chars[114] = (chars[16].code xor 0x1a).toChar()
        chars[54] = (chars[27].code xor 3).toChar()
        chars[110] = (chars[68].code xor 0x1f).toChar()
        chars[115] = (chars[111].code xor 0x5f).toChar()
        chars[97] = (chars[89].code xor 0x50).toChar()
        chars[9] = (chars[79].code xor 8).toChar()
        chars[93] = (chars[24].code xor 4).toChar()
        chars[103] = (chars[24].code xor 0x1d).toChar()
        chars[18] = (chars[32].code xor 2).toChar()
        // The final slot is written and the raw array is returned without any String conversion.
        chars[5] = (chars[98].code xor 0x42).toChar()
        return chars
    }
}
