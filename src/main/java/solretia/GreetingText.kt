/*
 * Shows one Compose text line whose characters are rebuilt from an integer seed at runtime rather
 * than stored as a literal. renderText works out the seed, hands it to the private xorDecodeWords
 * lambda to get a 119-character array, turns that into an interned String and draws it with the
 * theme's text style. instance wraps renderText as a composable function value for callers that
 * need a lambda.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * A singleton, so xorDecodeWords and instance are created once, when the object is first accessed,
 * and are shared by all callers. instance only captures renderText and is not invoked during
 * initialisation, so xorDecodeWords, declared after it, is ready by the time renderText runs.
 */
object GreetingText {
    /**
     * Runs on every recomposition and rebuilds the text from scratch each time, allocating a new
     * 119-element array. The characters depend only on the constant seed, so every call yields the
     * same text.
     */
    @Composable
    fun renderText(flag: Boolean, decoder: StringDecoder5, ) {
        // The seed expression is evaluated in Int arithmetic and stays below Int.MAX_VALUE, so it
        // does not wrap. In xorDecodeWords only the first slot filled uses the seed directly, and
        // each other filled slot is derived from another slot by XOR with a small constant, so
        // changing the seed changes every derived character. toChar keeps only the low 16 bits, so
        // seed bits above those have no effect. intern returns the pooled canonical String, so
        // equal results from repeated calls share one instance.
        val formattedTitleText = String(
            chars = xorDecodeWords(898104443 - 63532221 + 44),
        ).intern()

        // The style is resolved through ThemeLocals.typography, so the text's appearance follows
        // that theme object rather than a fixed style.
        Text(
            text = formattedTitleText,
            style = ThemeLocals.typography.textStyle(),
        )
    }

    /**
     * Holds renderText as a value of composable function type so it can be handed to other
     * composables. The lambda forwards both arguments by name, unchanged, and keeps no state of
     * its own.
     */
    val instance: @Composable (Boolean, StringDecoder5) -> Unit = { flag, decoder ->
        renderText(
            flag = flag,
            decoder = decoder,
        )
    }

    // Rebuilds the displayed text from the seed through chained XORs.
    private val xorDecodeWords: (Int) -> CharArray = { seed ->
        val m = CharArray(119)

        m[73] = seed.xor(0x00008f9e).toChar()
        m[58] = (m[73].code xor 84).toChar()
        m[15] = (m[58].code xor 69).toChar()
        m[36] = (m[58].code xor 0).toChar()
        m[106] = (m[58].code xor 78).toChar()
        m[22] = (m[58].code xor 69).toChar()
        m[108] = (m[36].code xor 0).toChar()
        m[41] = (m[15].code xor 4).toChar()
        m[5] = (m[36].code xor 76).toChar()
        m[10] = (m[106].code xor 78).toChar()
        m[57] = (m[15].code xor 23).toChar()
        m[113] = (m[15].code xor 4).toChar()
        m[1] = (m[36].code xor 79).toChar()
        m[83] = (m[15].code xor 0).toChar()
        m[7] = (m[15].code xor 23).toChar()
        m[67] = (m[106].code xor 0).toChar()
        m[96] = (m[22].code xor 23).toChar()
        m[72] = (m[106].code xor 7).toChar()
        m[115] = (m[67].code xor 1).toChar()
        m[114] = (m[10].code xor 66).toChar()
        m[91] = (m[108].code xor 84).toChar()
        m[54] = (m[7].code xor 23).toChar()
        m[37] = (m[73].code xor 7).toChar()
        m[104] = (m[5].code xor 8).toChar()
        m[94] = (m[72].code xor 25).toChar()
        m[84] = (m[96].code xor 27).toChar()
        m[98] = (m[113].code xor 8).toChar()
        m[82] = (m[83].code xor 69).toChar()
        m[86] = (m[72].code xor 26).toChar()
        m[6] = (m[15].code xor 4).toChar()
        m[112] = (m[57].code xor 30).toChar()
        m[45] = (m[41].code xor 77).toChar()
        m[44] = (m[83].code xor 17).toChar()
        m[62] = (m[22].code xor 21).toChar()
        m[76] = (m[57].code xor 1).toChar()
        m[100] = (m[57].code xor 17).toChar()
        m[31] = (m[106].code xor 10).toChar()
        m[74] = (m[100].code xor 79).toChar()
        m[61] = (m[83].code xor 12).toChar()
        m[68] = (m[112].code xor 11).toChar()
        m[34] = (m[96].code xor 29).toChar()
        m[20] = (m[31].code xor 11).toChar()
        m[25] = (m[36].code xor 73).toChar()
        m[30] = (m[115].code xor 79).toChar()
        m[103] = (m[74].code xor 69).toChar()
        m[55] = (m[72].code xor 29).toChar()
        m[23] = (m[61].code xor 4).toChar()
        m[77] = (m[6].code xor 4).toChar()
        m[27] = (m[77].code xor 22).toChar()
        m[109] = (m[58].code xor 85).toChar()
        m[99] = (m[45].code xor 66).toChar()
        m[21] = (m[57].code xor 0).toChar()
        m[88] = (m[27].code xor 28).toChar()
        m[28] = (m[41].code xor 20).toChar()
        m[97] = (m[45].code xor 12).toChar()
        m[70] = (m[72].code xor 12).toChar()
        m[33] = (m[72].code xor 5).toChar()
        m[52] = (m[10].code xor 67).toChar()
        m[56] = (m[70].code xor 16).toChar()
        m[18] = (m[55].code xor 126).toChar()
        m[8] = (m[44].code xor 19).toChar()
        m[11] = (m[55].code xor 23).toChar()
        m[51] = (m[62].code xor 21).toChar()
        m[60] = (m[21].code xor 22).toChar()
        m[26] = (m[70].code xor 21).toChar()
        m[117] = (m[56].code xor 16).toChar()
        m[78] = (m[26].code xor 20).toChar()
        m[3] = (m[8].code xor 2).toChar()
        m[14] = (m[37].code xor 7).toChar()
        m[95] = (m[5].code xor 3).toChar()
        m[89] = (m[62].code xor 20).toChar()
        m[32] = (m[56].code xor 26).toChar()
        m[16] = (m[99].code xor 0).toChar()
        m[12] = (m[117].code xor 10).toChar()
        m[71] = (m[115].code xor 3).toChar()
        m[53] = (m[14].code xor 0).toChar()
        m[102] = (m[10].code xor 68).toChar()
        m[50] = (m[73].code xor 7).toChar()
        m[42] = (m[67].code xor 3).toChar()
        m[93] = (m[112].code xor 1).toChar()
        m[111] = (m[31].code xor 68).toChar()
        m[90] = (m[53].code xor 84).toChar()
        m[2] = (m[83].code xor 8).toChar()
        m[49] = (m[91].code xor 26).toChar()
        m[101] = (m[61].code xor 0).toChar()
        m[13] = (m[49].code xor 0).toChar()
        m[80] = (m[28].code xor 17).toChar()
        m[59] = (m[115].code xor 14).toChar()
        m[63] = (m[76].code xor 26).toChar()
        m[38] = (m[10].code xor 73).toChar()
        m[65] = (m[20].code xor 12).toChar()
        m[40] = (m[20].code xor 79).toChar()
        m[29] = (m[91].code xor 25).toChar()
        m[46] = (m[60].code xor 68).toChar()
        m[85] = (m[67].code xor 27).toChar()
        m[43] = (m[102].code xor 1).toChar()
        m[66] = (m[31].code xor 13).toChar()
        m[116] = (m[117].code xor 23).toChar()
        m[75] = (m[32].code xor 79).toChar()
        m[39] = (m[21].code xor 6).toChar()
        m[24] = (m[11].code xor 67).toChar()
        m[47] = (m[43].code xor 6).toChar()
        m[0] = (m[20].code xor 28).toChar()
        m[19] = (m[94].code xor 60).toChar()
        m[35] = (m[44].code xor 6).toChar()
        m[17] = (m[72].code xor 29).toChar()
        m[87] = (m[111].code xor 77).toChar()
        m[48] = (m[24].code xor 79).toChar()
        m[64] = (m[86].code xor 0).toChar()
        m[4] = (m[36].code xor 0).toChar()
        m[105] = (m[34].code xor 26).toChar()
        m[81] = (m[12].code xor 0).toChar()
        m[118] = (m[84].code xor 71).toChar()
        m[9] = (m[88].code xor 10).toChar()
        m[69] = (m[4].code xor 0).toChar()
        m[79] = (m[18].code xor 42).toChar()
        m[107] = (m[37].code xor 7).toChar()
        m[110] = (m[33].code xor 24).toChar()
        m[92] = (m[25].code xor 12).toChar()

        m
    }
}
