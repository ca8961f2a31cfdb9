/*
 * Renders a status message as centred text through LoadingContent when called with a BoxScope and
 * a ScrollState. The four-argument invoke forwards to Content, which casts the held BaseModel to
 * StatusMessage3 and passes on its message. It also passes a centre-aligned copy of the theme
 * typography and the DefaultStyle variant. Two private helpers are not on this path; each builds a
 * fixed-length CharArray from an Int seed, where every character is the one seeded slot XOR a
 * fixed mask.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign

/**
 * data has to be a StatusMessage3 when Content runs. The cast there has no check, so any other
 * BaseModel subtype throws ClassCastException while composing.
 */
class TextLabel
    internal constructor(private val data: BaseModel) :
    FourArgFunction<BoxScope, ScrollState, Composer, Int, Unit> {

    // Adapts to the four-argument function shape. composer and i are accepted but never read here,
    // and scope and state are passed through unchanged.
    @Composable
    override fun invoke(
        scope: BoxScope,
        state: ScrollState,
        composer: Composer,
        i: Int
    ) {
        // The composer is not forwarded explicitly. Content is itself @Composable, so the Compose
        // runtime supplies its own composer to it.
        Content(scope, state)
    }

    // scope and state are not read in the body, so what gets drawn depends only on data.
    @Composable
    fun Content(scope: BoxScope, state: ScrollState) {
        // The style copies the theme typography with only textAlign changed to Center. The message
        // text comes from the cast model, and the variant is always DefaultStyle.
        LoadingContent(
            (data as StatusMessage3).message,
            style = ThemeTokens2.typography().copy(textAlign = TextAlign.Center),
            variant = DefaultStyle
        )
    }

    // Rebuilds an obfuscated string from the given seed.
    private fun decodeKey(i: Int): CharArray {
        // Holds 17 slots, each written once and each written after the slot it reads. The seed
        // enters only through cs[16].
        val cs = CharArray(17)
        // 0xffff8e9f is a Long literal narrowed by toInt(). toChar then keeps only the low 16 bits
        // of the XOR with i.
        cs[16] = (0xffff8e9f.toInt() xor i).toChar()
        cs[5] = (cs[16].code xor 0x77).toChar()
        cs[12] = (cs[16].code xor 0x3f).toChar()
        // XOR with 0 copies the value, so cs[0] always equals cs[5].
        cs[0] = (cs[5].code xor 0).toChar()
        cs[8] = (cs[16].code xor 0x32).toChar()
        cs[9] = (cs[12].code xor 0xa).toChar()
        // cs[5] is cs[16] XOR 0x77, so XORing with 0x77 again cancels out: cs[6] always equals
        // cs[16].
        cs[6] = (cs[5].code xor 0x77).toChar()
        cs[10] = (cs[5].code xor 0x42).toChar()
        cs[3] = (cs[10].code xor 0xf).toChar()
        cs[2] = (cs[8].code xor 9).toChar()
        cs[14] = (cs[10].code xor 0x33).toChar()
        cs[1] = (cs[9].code xor 0x12).toChar()
        cs[15] = (cs[12].code xor 0x28).toChar()
        cs[11] = (cs[5].code xor 0x4b).toChar()
        cs[13] = (cs[9].code xor 2).toChar()
        cs[4] = (cs[13].code xor 0x17).toChar()
        cs[7] = (cs[1].code xor 0x17).toChar()
        // Returns the raw array; the caller would build any String from it.
        return cs
    }

    // Rebuilds an obfuscated string from the given seed.
    private fun decodeTrace(i: Int): CharArray {
        // Holds 142 slots filled by the same chained-XOR scheme. Every character is cs[57] XOR a
        // fixed mask, so only the low 16 bits of i change the result. Each write reads a slot set
        // on an earlier line, so the lines cannot be reordered freely.
        val cs = CharArray(142)
        // This is the only place the seed is read. toChar keeps the low 16 bits of 0x3b66 XOR i.
        cs[57] = (0x3b66 xor i).toChar()
        cs[91] = (cs[57].code xor 0x17).toChar()
        // XOR with 0 makes cs[66] a copy of cs[57]. As a result, cs[22] (cs[66] XOR 9) always
        // equals cs[41] (cs[57] XOR 9).
        cs[66] = (cs[57].code xor 0).toChar()
        cs[19] = (cs[57].code xor 0x10).toChar()
        cs[139] = (cs[66].code xor 0x4e).toChar()
        cs[22] = (cs[66].code xor 9).toChar()
        cs[41] = (cs[57].code xor 9).toChar()
        // The masks combine along the chain: 0x17 XOR 1 = 0x16, so cs[90] is cs[57] XOR 0x16.
        cs[90] = (cs[91].code xor 1).toChar()
        cs[38] = (cs[19].code xor 0xd).toChar()
        cs[59] = (cs[66].code xor 0x38).toChar()
        cs[14] = (cs[22].code xor 0x1e).toChar()
        cs[110] = (cs[90].code xor 0x4f).toChar()
        cs[23] = (cs[90].code xor 0xe).toChar()
        cs[61] = (cs[14].code xor 0x1a).toChar()
        cs[115] = (cs[139].code xor 0x53).toChar()
        cs[46] = (cs[110].code xor 0x4d).toChar()
        cs[113] = (cs[57].code xor 0x18).toChar()
        cs[105] = (cs[139].code xor 0x5a).toChar()
        cs[25] = (cs[90].code xor 0x41).toChar()
        cs[131] = (cs[25].code xor 0x58).toChar()
        cs[85] = (cs[23].code xor 0x5f).toChar()
        // cs[68] and cs[90] are both cs[91] XOR 1, so they hold the same character.
        cs[68] = (cs[91].code xor 1).toChar()
        cs[29] = (cs[90].code xor 6).toChar()
        cs[0] = (cs[23].code xor 3).toChar()
        cs[81] = (cs[41].code xor 0x1d).toChar()
        cs[74] = (cs[81].code xor 0x43).toChar()
        cs[32] = (cs[110].code xor 0x54).toChar()
        cs[37] = (cs[139].code xor 0x45).toChar()
        cs[87] = (cs[32].code xor 0x48).toChar()
        cs[82] = (cs[0].code xor 0xd).toChar()
        cs[136] = (cs[14].code xor 5).toChar()
        cs[54] = (cs[29].code xor 0x1f).toChar()
        cs[132] = (cs[87].code xor 0x55).toChar()
        cs[84] = (cs[32].code xor 7).toChar()
        cs[80] = (cs[54].code xor 0xf).toChar()
        cs[70] = (cs[61].code xor 0).toChar()
        cs[6] = (cs[59].code xor 0x20).toChar()
        cs[1] = (cs[91].code xor 0xf).toChar()
        cs[124] = (cs[29].code xor 0xc).toChar()
        cs[122] = (cs[61].code xor 0x11).toChar()
        cs[86] = (cs[59].code xor 0x6f).toChar()
        cs[141] = (cs[84].code xor 0x5a).toChar()
        cs[35] = (cs[115].code xor 0x27).toChar()
        cs[125] = (cs[124].code xor 0xb).toChar()
        cs[104] = (cs[37].code xor 0xb).toChar()
        cs[44] = (cs[57].code xor 0x1a).toChar()
        cs[88] = (cs[139].code xor 0x56).toChar()
        cs[43] = (cs[132].code xor 8).toChar()
        cs[112] = (cs[59].code xor 2).toChar()
        cs[128] = (cs[22].code xor 0x13).toChar()
        // cs[103] is cs[22] XOR 0x1e, the same as cs[14].
        cs[103] = (cs[22].code xor 0x1e).toChar()
        // cs[112] is cs[59] XOR 2, and XOR 2 again cancels, so cs[127] equals cs[59].
        cs[127] = (cs[112].code xor 2).toChar()
        cs[96] = (cs[82].code xor 0x1c).toChar()
        cs[52] = (cs[81].code xor 0x19).toChar()
        // cs[118] repeats cs[66] XOR 9, so it matches cs[22] and cs[41].
        cs[118] = (cs[66].code xor 9).toChar()
        cs[114] = (cs[86].code xor 0x5c).toChar()
        cs[13] = (cs[91].code xor 0xb).toChar()
        cs[108] = (cs[41].code xor 3).toChar()
        cs[7] = (cs[81].code xor 4).toChar()
        // cs[5] and cs[114] both come from cs[86] XOR 0x5c, so they are equal.
        cs[5] = (cs[86].code xor 0x5c).toChar()
        cs[109] = (cs[19].code xor 0x57).toChar()
        cs[56] = (cs[13].code xor 0x11).toChar()
        cs[123] = (cs[38].code xor 9).toChar()
        cs[51] = (cs[32].code xor 0x17).toChar()
        cs[24] = (cs[127].code xor 0x38).toChar()
        cs[95] = (cs[44].code xor 0x16).toChar()
        cs[83] = (cs[32].code xor 1).toChar()
        cs[67] = (cs[66].code xor 0x3a).toChar()
        cs[121] = (cs[103].code xor 0xd).toChar()
        cs[97] = (cs[61].code xor 0x4a).toChar()
        // cs[129] copies cs[70], which already copies cs[61], so all three are the same.
        cs[129] = (cs[70].code xor 0).toChar()
        cs[92] = (cs[88].code xor 0x18).toChar()
        cs[135] = (cs[0].code xor 0x4c).toChar()
        cs[16] = (cs[74].code xor 0x43).toChar()
        cs[17] = (cs[32].code xor 0x1b).toChar()
        cs[73] = (cs[132].code xor 0x1d).toChar()
        cs[117] = (cs[16].code xor 8).toChar()
        cs[50] = (cs[22].code xor 0x31).toChar()
        cs[60] = (cs[90].code xor 0xc).toChar()
        cs[26] = (cs[57].code xor 0x18).toChar()
        // cs[77] and cs[125] are both cs[124] XOR 0xb, so they are equal.
        cs[77] = (cs[124].code xor 0xb).toChar()
        cs[40] = (cs[54].code xor 0x13).toChar()
        cs[120] = (cs[1].code xor 0).toChar()
        cs[140] = (cs[61].code xor 0x46).toChar()
        cs[31] = (cs[41].code xor 0x19).toChar()
        cs[78] = (cs[87].code xor 0x53).toChar()
        cs[89] = (cs[123].code xor 3).toChar()
        cs[34] = (cs[60].code xor 0x4d).toChar()
        cs[101] = (cs[44].code xor 0xd).toChar()
        cs[11] = (cs[104].code xor 0x10).toChar()
        cs[130] = (cs[67].code xor 0x2a).toChar()
        cs[111] = (cs[83].code xor 0x5d).toChar()
        cs[137] = (cs[103].code xor 0x1a).toChar()
        cs[107] = (cs[22].code xor 5).toChar()
        cs[65] = (cs[81].code xor 0x19).toChar()
        cs[138] = (cs[105].code xor 0x57).toChar()
        cs[58] = (cs[56].code xor 0x5a).toChar()
        cs[49] = (cs[67].code xor 0x37).toChar()
        cs[30] = (cs[136].code xor 0x1d).toChar()
        cs[48] = (cs[114].code xor 0x1c).toChar()
        cs[27] = (cs[129].code xor 0x17).toChar()
        cs[100] = (cs[35].code xor 0x22).toChar()
        cs[39] = (cs[82].code xor 0x3d).toChar()
        cs[33] = (cs[84].code xor 0xa).toChar()
        cs[119] = (cs[19].code xor 5).toChar()
        cs[21] = (cs[111].code xor 0x4d).toChar()
        cs[126] = (cs[38].code xor 0x10).toChar()
        cs[94] = (cs[127].code xor 0x2e).toChar()
        cs[93] = (cs[41].code xor 0x1d).toChar()
        cs[55] = (cs[49].code xor 0x1d).toChar()
        cs[9] = (cs[100].code xor 7).toChar()
        cs[75] = (cs[52].code xor 0x48).toChar()
        cs[133] = (cs[68].code xor 0x1b).toChar()
        cs[15] = (cs[88].code xor 0x4f).toChar()
        cs[72] = (cs[122].code xor 0xb).toChar()
        cs[20] = (cs[21].code xor 9).toChar()
        cs[116] = (cs[77].code xor 0x3c).toChar()
        cs[53] = (cs[14].code xor 7).toChar()
        cs[42] = (cs[121].code xor 0xf).toChar()
        cs[71] = (cs[117].code xor 0).toChar()
        cs[36] = (cs[127].code xor 0x20).toChar()
        cs[45] = (cs[14].code xor 0xb).toChar()
        // cs[4] is cs[0] XOR 0x4c, the same derivation as cs[135] and cs[98], so all three match.
        cs[4] = (cs[0].code xor 0x4c).toChar()
        cs[134] = (cs[5].code xor 0xb).toChar()
        cs[76] = (cs[53].code xor 8).toChar()
        cs[47] = (cs[121].code xor 6).toChar()
        cs[8] = (cs[9].code xor 0).toChar()
        cs[18] = (cs[50].code xor 0x23).toChar()
        cs[28] = (cs[127].code xor 0x35).toChar()
        cs[98] = (cs[0].code xor 0x4c).toChar()
        cs[64] = (cs[34].code xor 0x47).toChar()
        cs[62] = (cs[60].code xor 0xa).toChar()
        cs[102] = (cs[107].code xor 0x1a).toChar()
        cs[79] = (cs[13].code xor 0xb).toChar()
        cs[63] = (cs[104].code xor 0xf).toChar()
        cs[69] = (cs[50].code xor 0x2f).toChar()
        cs[10] = (cs[124].code xor 0).toChar()
        cs[99] = (cs[5].code xor 0x4e).toChar()
        cs[106] = (cs[45].code xor 0xa).toChar()
        cs[3] = (cs[23].code xor 0xa).toChar()
        // cs[2] and cs[69] are both cs[50] XOR 0x2f, so they are equal.
        cs[2] = (cs[50].code xor 0x2f).toChar()
        cs[12] = (cs[58].code xor 0x5d).toChar()
        // Returns the filled array without converting it.
        return cs
    }
}
