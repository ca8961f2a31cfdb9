/*
 * Shows one line of text inside a Box. renderContent adds three constants into a key, passes it to
 * decodeThird to rebuild a six-character array, and gives the resulting string to Text. All three
 * decoders work the same way. One slot is seeded from a constant XORed with the key, and each
 * later slot is an already filled slot XORed with a small constant. So every character depends on
 * the key and on the order of the assignments, and nothing is kept between calls.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The object has no fields, so renderContent needs no setup and gives the same output on every
 * call.
 */
object BoxLabel {
    /**
     * The body never reads scope. The shown text depends only on the fixed key, so it is identical
     * on every recomposition.
     */
    @Composable
    fun renderContent(scope: BoxScope) {
        // The sum is 1416183206, which fits in an Int, so nothing overflows. Only its low 16 bits
        // affect the output, because each decoder cuts its seed to a Char.
        val key = 1233757463 + 182425740 + 3
        // concatToString turns the whole array into a String. intern then returns the pooled
        // instance, so equal texts share one object.
        Text(decodeThird(key).concatToString().intern())
    }

    // Each decoder rebuilds an encoded string by chaining XORs from a single key.
    private fun decodeFirst(key: Int): CharArray {
        val result = CharArray(133)
        // This seed is the only line that reads the key. toChar keeps the low 16 bits of the XOR,
        // and the constants below are all under 0x80, so every result stays a 16-bit char. For
        // example, result[87] is seed ^ 0x0C, and result[14] is seed ^ 0x0C ^ 0x0B, which is seed
        // ^ 0x07.
        result[111] = 0x0000D18B.xor(key).toChar()
        result[87] = result[111].code.xor(0x0000000C).toChar()
        result[14] = result[87].code.xor(0x0000000B).toChar()
        result[15] = result[111].code.xor(0x00000001).toChar()
        result[124] = result[14].code.xor(0x0000001D).toChar()
        result[21] = result[87].code.xor(0x0000000D).toChar()
        result[55] = result[124].code.xor(0x00000018).toChar()
        result[116] = result[111].code.xor(0x00000001).toChar()
        result[45] = result[124].code.xor(0x0000001B).toChar()
        result[113] = result[111].code.xor(0x0000003D).toChar()
        result[129] = result[14].code.xor(0x00000058).toChar()
        result[41] = result[113].code.xor(0x00000010).toChar()
        result[97] = result[124].code.xor(0x0000001A).toChar()
        result[67] = result[87].code.xor(0x0000000C).toChar()
        result[127] = result[21].code.xor(0x0000001B).toChar()
        result[92] = result[15].code.xor(0x00000041).toChar()
        // XOR with 0 copies result[97] unchanged. Several later lines do the same for other slots.
        result[32] = result[97].code.xor(0x00000000).toChar()
        result[38] = result[67].code.xor(0x0000001B).toChar()
        result[122] = result[45].code.xor(0x00000000).toChar()
        result[37] = result[21].code.xor(0x00000000).toChar()
        result[13] = result[116].code.xor(0x0000001B).toChar()
        result[94] = result[113].code.xor(0x00000032).toChar()
        result[62] = result[14].code.xor(0x0000002A).toChar()
        result[88] = result[122].code.xor(0x0000000B).toChar()
        result[56] = result[41].code.xor(0x00000026).toChar()
        result[49] = result[111].code.xor(0x00000002).toChar()
        result[120] = result[13].code.xor(0x00000015).toChar()
        result[93] = result[88].code.xor(0x00000058).toChar()
        result[89] = result[13].code.xor(0x00000015).toChar()
        result[71] = result[94].code.xor(0x00000013).toChar()
        result[53] = result[116].code.xor(0x00000001).toChar()
        result[78] = result[49].code.xor(0x00000003).toChar()
        result[119] = result[113].code.xor(0x0000001F).toChar()
        result[5] = result[92].code.xor(0x0000004C).toChar()
        result[8] = result[119].code.xor(0x00000038).toChar()
        result[80] = result[89].code.xor(0x00000015).toChar()
        result[95] = result[92].code.xor(0x00000040).toChar()
        result[82] = result[95].code.xor(0x0000001A).toChar()
        result[52] = result[13].code.xor(0x0000001D).toChar()
        result[107] = result[129].code.xor(0x0000005E).toChar()
        result[63] = result[8].code.xor(0x0000001B).toChar()
        result[132] = result[122].code.xor(0x00000046).toChar()
        result[109] = result[41].code.xor(0x00000037).toChar()
        result[74] = result[62].code.xor(0x0000002F).toChar()
        result[114] = result[8].code.xor(0x00000017).toChar()
        result[26] = result[107].code.xor(0x00000041).toChar()
        result[73] = result[71].code.xor(0x0000001E).toChar()
        result[99] = result[82].code.xor(0x00000019).toChar()
        result[81] = result[37].code.xor(0x00000024).toChar()
        result[48] = result[124].code.xor(0x00000016).toChar()
        result[100] = result[92].code.xor(0x00000041).toChar()
        result[70] = result[41].code.xor(0x00000020).toChar()
        result[77] = result[49].code.xor(0x00000015).toChar()
        result[42] = result[132].code.xor(0x00000046).toChar()
        result[10] = result[62].code.xor(0x00000031).toChar()
        result[3] = result[99].code.xor(0x00000043).toChar()
        result[12] = result[62].code.xor(0x00000022).toChar()
        result[98] = result[37].code.xor(0x00000016).toChar()
        result[86] = result[78].code.xor(0x00000002).toChar()
        result[96] = result[129].code.xor(0x0000005E).toChar()
        result[130] = result[13].code.xor(0x0000004C).toChar()
        result[106] = result[89].code.xor(0x00000022).toChar()
        result[31] = result[67].code.xor(0x00000009).toChar()
        result[126] = result[3].code.xor(0x00000045).toChar()
        result[75] = result[12].code.xor(0x0000002D).toChar()
        result[59] = result[21].code.xor(0x00000001).toChar()
        result[66] = result[92].code.xor(0x0000004B).toChar()
        result[6] = result[45].code.xor(0x00000006).toChar()
        result[46] = result[124].code.xor(0x00000007).toChar()
        result[33] = result[8].code.xor(0x0000005A).toChar()
        result[90] = result[122].code.xor(0x00000042).toChar()
        result[123] = result[56].code.xor(0x00000010).toChar()
        result[0] = result[132].code.xor(0x0000004A).toChar()
        result[108] = result[41].code.xor(0x0000002D).toChar()
        result[1] = result[71].code.xor(0x0000001D).toChar()
        result[64] = result[56].code.xor(0x0000000B).toChar()
        result[54] = result[98].code.xor(0x0000001E).toChar()
        result[30] = result[113].code.xor(0x0000003A).toChar()
        result[115] = result[14].code.xor(0x0000001B).toChar()
        result[121] = result[77].code.xor(0x00000000).toChar()
        result[9] = result[109].code.xor(0x00000011).toChar()
        result[72] = result[122].code.xor(0x00000000).toChar()
        result[83] = result[1].code.xor(0x00000041).toChar()
        result[20] = result[52].code.xor(0x00000004).toChar()
        result[84] = result[62].code.xor(0x0000002F).toChar()
        result[131] = result[45].code.xor(0x0000005D).toChar()
        result[35] = result[70].code.xor(0x00000002).toChar()
        result[28] = result[70].code.xor(0x00000006).toChar()
        result[57] = result[46].code.xor(0x00000007).toChar()
        result[19] = result[49].code.xor(0x00000042).toChar()
        result[65] = result[119].code.xor(0x00000038).toChar()
        result[101] = result[106].code.xor(0x00000036).toChar()
        result[79] = result[45].code.xor(0x0000001A).toChar()
        result[125] = result[54].code.xor(0x00000049).toChar()
        result[112] = result[94].code.xor(0x00000015).toChar()
        result[69] = result[3].code.xor(0x0000007D).toChar()
        result[91] = result[75].code.xor(0x0000007B).toChar()
        result[17] = result[15].code.xor(0x0000000E).toChar()
        result[40] = result[14].code.xor(0x00000047).toChar()
        result[29] = result[3].code.xor(0x0000005D).toChar()
        result[24] = result[35].code.xor(0x00000008).toChar()
        result[18] = result[88].code.xor(0x00000008).toChar()
        result[34] = result[6].code.xor(0x00000005).toChar()
        result[4] = result[13].code.xor(0x00000006).toChar()
        result[105] = result[31].code.xor(0x0000004F).toChar()
        result[2] = result[57].code.xor(0x00000019).toChar()
        result[76] = result[77].code.xor(0x00000018).toChar()
        result[110] = result[86].code.xor(0x00000008).toChar()
        result[118] = result[55].code.xor(0x00000000).toChar()
        result[25] = result[29].code.xor(0x0000000B).toChar()
        result[68] = result[59].code.xor(0x0000001A).toChar()
        result[85] = result[126].code.xor(0x0000000A).toChar()
        result[58] = result[40].code.xor(0x00000041).toChar()
        result[102] = result[118].code.xor(0x0000001F).toChar()
        result[128] = result[21].code.xor(0x00000055).toChar()
        result[103] = result[94].code.xor(0x0000005F).toChar()
        result[44] = result[40].code.xor(0x0000005E).toChar()
        result[61] = result[108].code.xor(0x0000004A).toChar()
        result[27] = result[72].code.xor(0x0000000B).toChar()
        result[117] = result[72].code.xor(0x00000003).toChar()
        result[36] = result[0].code.xor(0x0000001A).toChar()
        result[16] = result[29].code.xor(0x0000001D).toChar()
        result[43] = result[107].code.xor(0x00000002).toChar()
        result[50] = result[101].code.xor(0x00000010).toChar()
        result[11] = result[76].code.xor(0x0000000F).toChar()
        result[51] = result[45].code.xor(0x0000003C).toChar()
        result[7] = result[54].code.xor(0x00000009).toChar()
        result[22] = result[84].code.xor(0x0000000E).toChar()
        result[47] = result[69].code.xor(0x00000032).toChar()
        result[104] = result[67].code.xor(0x0000004E).toChar()
        result[39] = result[120].code.xor(0x00000015).toChar()
        result[23] = result[27].code.xor(0x00000016).toChar()
        result[60] = result[104].code.xor(0x00000053).toChar()
        return result
    }

    private fun decodeSecond(key: Int): CharArray {
        val result = CharArray(23)
        // result[5] is seed ^ 0x17 ^ 0x4A, which is seed ^ 0x5D. result[0] is also seed ^ 0x5D, so
        // those two slots always hold the same char for any key.
        result[19] = 0x00006E24.xor(key).toChar()
        result[12] = result[19].code.xor(0x00000017).toChar()
        result[5] = result[12].code.xor(0x0000004A).toChar()
        result[22] = result[12].code.xor(0x0000001A).toChar()
        result[2] = result[22].code.xor(0x0000001C).toChar()
        result[3] = result[19].code.xor(0x00000010).toChar()
        result[16] = result[3].code.xor(0x0000001D).toChar()
        result[6] = result[5].code.xor(0x00000066).toChar()
        result[9] = result[22].code.xor(0x00000011).toChar()
        result[0] = result[19].code.xor(0x0000005D).toChar()
        result[14] = result[22].code.xor(0x00000011).toChar()
        result[20] = result[2].code.xor(0x00000007).toChar()
        result[8] = result[20].code.xor(0x0000001C).toChar()
        // XOR with 0 makes result[15] an exact copy of result[12].
        result[15] = result[12].code.xor(0x00000000).toChar()
        result[1] = result[3].code.xor(0x0000001D).toChar()
        result[4] = result[14].code.xor(0x00000016).toChar()
        result[17] = result[2].code.xor(0x00000024).toChar()
        result[13] = result[17].code.xor(0x00000038).toChar()
        result[7] = result[12].code.xor(0x0000000F).toChar()
        result[11] = result[8].code.xor(0x0000001C).toChar()
        result[18] = result[9].code.xor(0x00000004).toChar()
        result[10] = result[8].code.xor(0x00000030).toChar()
        result[21] = result[17].code.xor(0x00000039).toChar()
        return result
    }

    /**
     * Fills all six slots once each. This is the decoder renderContent calls, so its output is the
     * text that Text shows.
     */
    private fun decodeThird(key: Int): CharArray {
        val result = CharArray(6)
        // result[1] is result[2] ^ 0x09 ^ 0x09, so it always equals result[2]. result[4] differs
        // from result[2] only by 0x0A.
        result[5] = 0x00003DD4.xor(key).toChar()
        result[2] = result[5].code.xor(0x0000001D).toChar()
        result[4] = result[2].code.xor(0x0000000A).toChar()
        result[3] = result[2].code.xor(0x0000001B).toChar()
        result[0] = result[2].code.xor(0x00000009).toChar()
        result[1] = result[0].code.xor(0x00000009).toChar()
        return result
    }
}
