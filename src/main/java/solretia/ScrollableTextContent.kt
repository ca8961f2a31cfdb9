/*
 * Shows a centred message as a Compose body that takes a box scope and a scroll state. invoke
 * hands its four arguments to Content. Content either skips its group when the change flags and
 * the composer allow it, or passes the message from the held object, cast to MessageError, to
 * LoadingContent with centred typography. Trace events can bracket that call. The trace section
 * name is rebuilt at run time from a seed by a chain of XOR steps over a character array.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.TextAlign

/**
 * The 4 passed to LambdaBase equals the number of parameters that invoke takes, and the Defaults9
 * in self supplies the message that is shown.
 */
class ScrollableTextContent internal constructor(internal val self: Defaults9) :
    LambdaBase<Unit>(4),
    FourArgFunction<BoxScope, ScrollState, Composer, Int, Unit> {
    /**
     * Forwards unchanged to Content, so both entry points behave the same.
     */
    override fun invoke(p1: BoxScope, p2: ScrollState, composer: Composer, p4: Int) {
        Content(p1, p2, composer, p4)
    }

    /**
     * changed carries the caller's change bits. The skip test keeps only bits 0, 7 and 9 (0x281 =
     * 641) and needs exactly bit 7 set, e.g. changed = 128 gives 128 & 641 = 128 and may skip,
     * while 129 gives 129 and always recomposes.
     */
    fun Content(
        scope: BoxScope,
        scrollState: ScrollState,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip.
        if ((changed and 0x281) == 128 && composer.skipping) {
            // Skipping jumps past this group's content, so LoadingContent and both trace calls are
            // left out entirely.
            composer.skipToGroupEnd()
        } else {
            // The name string is built only while tracing is active, so normal composition does
            // not pay for the 140-step decode or the interning.
            if (isTraceInProgress()) {
                // The section name is the decoded array turned into a String and interned, so
                // repeated compositions reuse one pooled instance instead of holding a new copy.
                traceEventStart(
                    -1689887295,
                    changed,
                    -1,
                    String(decodeChars((0x4fba598e xor 0x3fc793e7) - 58)).intern(),
                )
            }
            // self must really be a MessageError, or the `as` cast throws ClassCastException
            // before anything is drawn. The theme typography is copied with only textAlign changed
            // to Center. DefaultLoadingMode.STABILITY is shifted left 12 bits (e.g. 1 becomes
            // 4096) before it goes in as a flag argument.
            LoadingContent(
                (self as MessageError).message,
                null,
                ThemeTokens2.INSTANCE.typography(composer, ThemeTokens2.STABILITY).copy(textAlign = TextAlign.Center),
                null,
                DefaultLoadingMode.INSTANCE,
                null,
                null,
                0L,
                null,
                null,
                composer,
                DefaultLoadingMode.STABILITY shl 12,
                1002,
            )
            // Tracing is checked again here rather than remembered, so the end event follows the
            // same condition as the start event.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private fun decodeChars(seed: Int) = CharArray(140).also {
        // toChar keeps only the low 16 bits, so a negative seed XOR result still gives a valid
        // char.
        it[124] = (seed xor -0x35b5).toChar()
        // Worked example: if slot 124 held code 64, this slot gets 64 xor 29 = 93. Slot 1 then
        // takes 93 xor 24, and so on down the chain.
        it[33] = (it[124].code xor 29).toChar()
        it[1] = (it[33].code xor 24).toChar()
        it[64] = (it[1].code xor 21).toChar()
        it[71] = (it[33].code xor 23).toChar()
        it[2] = (it[33].code xor 23).toChar()
        it[3] = (it[64].code xor 31).toChar()
        it[29] = (it[2].code xor 7).toChar()
        it[84] = (it[64].code xor 74).toChar()
        it[79] = (it[1].code xor 24).toChar()
        it[9] = (it[2].code xor 8).toChar()
        it[67] = (it[84].code xor 81).toChar()
        it[92] = (it[33].code xor 20).toChar()
        it[39] = (it[84].code xor 74).toChar()
        it[100] = (it[9].code xor 8).toChar()
        it[126] = (it[64].code xor 23).toChar()
        it[91] = (it[64].code xor 13).toChar()
        it[75] = (it[33].code xor 24).toChar()
        it[10] = (it[3].code xor 14).toChar()
        it[46] = (it[9].code xor 7).toChar()
        it[45] = (it[29].code xor 42).toChar()
        it[73] = (it[75].code xor 79).toChar()
        it[58] = (it[91].code xor 56).toChar()
        it[129] = (it[79].code xor 15).toChar()
        it[94] = (it[92].code xor 24).toChar()
        it[117] = (it[126].code xor 12).toChar()
        it[90] = (it[91].code xor 23).toChar()
        it[101] = (it[10].code xor 10).toChar()
        it[4] = (it[46].code xor 79).toChar()
        it[23] = (it[84].code xor 95).toChar()
        it[108] = (it[73].code xor 16).toChar()
        it[121] = (it[4].code xor 109).toChar()
        it[99] = (it[10].code xor 4).toChar()
        it[98] = (it[23].code xor 93).toChar()
        it[82] = (it[73].code xor 91).toChar()
        it[93] = (it[129].code xor 25).toChar()
        it[16] = (it[9].code xor 11).toChar()
        it[102] = (it[101].code xor 1).toChar()
        it[54] = (it[98].code xor 85).toChar()
        it[18] = (it[117].code xor 13).toChar()
        it[122] = (it[94].code xor 20).toChar()
        it[53] = (it[3].code xor 29).toChar()
        it[27] = (it[82].code xor 22).toChar()
        it[125] = (it[99].code xor 32).toChar()
        it[130] = (it[125].code xor 40).toChar()
        it[28] = (it[9].code xor 18).toChar()
        it[87] = (it[23].code xor 0).toChar()
        it[68] = (it[91].code xor 23).toChar()
        it[40] = (it[58].code xor 40).toChar()
        it[113] = (it[40].code xor 13).toChar()
        it[42] = (it[46].code xor 15).toChar()
        it[88] = (it[79].code xor 23).toChar()
        it[13] = (it[1].code xor 4).toChar()
        it[59] = (it[130].code xor 10).toChar()
        it[119] = (it[108].code xor 95).toChar()
        it[133] = (it[39].code xor 90).toChar()
        it[114] = (it[90].code xor 7).toChar()
        it[107] = (it[16].code xor 30).toChar()
        it[139] = (it[2].code xor 71).toChar()
        it[103] = (it[45].code xor 58).toChar()
        it[77] = (it[117].code xor 0).toChar()
        it[65] = (it[124].code xor 29).toChar()
        it[12] = (it[119].code xor 18).toChar()
        it[66] = (it[58].code xor 2).toChar()
        it[127] = (it[93].code xor 27).toChar()
        it[96] = (it[58].code xor 127).toChar()
        it[104] = (it[96].code xor 83).toChar()
        it[41] = (it[68].code xor 1).toChar()
        it[69] = (it[93].code xor 27).toChar()
        it[11] = (it[1].code xor 8).toChar()
        it[7] = (it[103].code xor 16).toChar()
        it[128] = (it[125].code xor 40).toChar()
        it[83] = (it[2].code xor 29).toChar()
        it[19] = (it[40].code xor 0).toChar()
        it[63] = (it[88].code xor 7).toChar()
        it[97] = (it[88].code xor 64).toChar()
        it[109] = (it[129].code xor 86).toChar()
        it[138] = (it[91].code xor 77).toChar()
        it[136] = (it[64].code xor 78).toChar()
        it[60] = (it[9].code xor 18).toChar()
        it[55] = (it[124].code xor 16).toChar()
        it[37] = (it[65].code xor 29).toChar()
        it[76] = (it[40].code xor 7).toChar()
        it[22] = (it[88].code xor 30).toChar()
        it[72] = (it[93].code xor 27).toChar()
        it[0] = (it[82].code xor 23).toChar()
        it[134] = (it[65].code xor 18).toChar()
        it[26] = (it[68].code xor 15).toChar()
        it[112] = (it[13].code xor 1).toChar()
        it[131] = (it[63].code xor 29).toChar()
        it[38] = (it[69].code xor 29).toChar()
        it[111] = (it[73].code xor 111).toChar()
        it[34] = (it[23].code xor 79).toChar()
        it[81] = (it[76].code xor 1).toChar()
        it[105] = (it[23].code xor 14).toChar()
        it[137] = (it[26].code xor 84).toChar()
        it[43] = (it[45].code xor 34).toChar()
        it[52] = (it[60].code xor 29).toChar()
        it[116] = (it[112].code xor 13).toChar()
        it[25] = (it[116].code xor 71).toChar()
        it[123] = (it[121].code xor 49).toChar()
        it[78] = (it[27].code xor 13).toChar()
        it[120] = (it[7].code xor 5).toChar()
        it[6] = (it[79].code xor 24).toChar()
        it[35] = (it[127].code xor 53).toChar()
        it[5] = (it[83].code xor 1).toChar()
        it[61] = (it[108].code xor 87).toChar()
        it[48] = (it[6].code xor 5).toChar()
        it[24] = (it[38].code xor 16).toChar()
        it[118] = (it[60].code xor 26).toChar()
        it[70] = (it[102].code xor 11).toChar()
        it[14] = (it[101].code xor 1).toChar()
        it[47] = (it[129].code xor 4).toChar()
        it[36] = (it[83].code xor 23).toChar()
        it[49] = (it[98].code xor 125).toChar()
        it[17] = (it[53].code xor 25).toChar()
        it[20] = (it[125].code xor 45).toChar()
        it[30] = (it[111].code xor 55).toChar()
        it[110] = (it[82].code xor 93).toChar()
        it[80] = (it[87].code xor 12).toChar()
        it[132] = (it[26].code xor 24).toChar()
        it[44] = (it[108].code xor 82).toChar()
        it[32] = (it[23].code xor 21).toChar()
        it[89] = (it[5].code xor 29).toChar()
        it[51] = (it[22].code xor 4).toChar()
        it[8] = (it[17].code xor 9).toChar()
        it[95] = (it[100].code xor 29).toChar()
        it[74] = (it[76].code xor 82).toChar()
        it[31] = (it[32].code xor 29).toChar()
        it[115] = (it[58].code xor 53).toChar()
        it[56] = (it[100].code xor 23).toChar()
        it[135] = (it[75].code xor 21).toChar()
        it[86] = (it[26].code xor 93).toChar()
        it[106] = (it[125].code xor 52).toChar()
        it[62] = (it[96].code xor 72).toChar()
        it[50] = (it[104].code xor 14).toChar()
        it[85] = (it[125].code xor 111).toChar()
        it[57] = (it[24].code xor 87).toChar()
        it[15] = (it[39].code xor 90).toChar()
        it[21] = (it[39].code xor 17).toChar()
    }

    /**
     * Builds a 17-slot array the same way as decodeChars. Slot 0 comes from the seed XOR 6332, and
     * every other slot is a fixed XOR of a slot assigned on an earlier line.
     */
    private fun decodeShortChars(seed: Int) = CharArray(17).also {
        // Each of the other 16 slots derives from this one, so the seed decides every character.
        it[0] = (seed xor 6332).toChar()
        it[3] = (it[0].code xor 77).toChar()
        it[9] = (it[0].code xor 66).toChar()
        it[10] = (it[3].code xor 15).toChar()
        it[7] = (it[3].code xor 10).toChar()
        it[16] = (it[0].code xor 119).toChar()
        it[8] = (it[9].code xor 7).toChar()
        it[5] = (it[16].code xor 119).toChar()
        it[6] = (it[8].code xor 50).toChar()
        it[14] = (it[6].code xor 6).toChar()
        it[13] = (it[16].code xor 55).toChar()
        it[2] = (it[7].code xor 11).toChar()
        it[4] = (it[7].code xor 16).toChar()
        it[12] = (it[8].code xor 13).toChar()
        it[1] = (it[9].code xor 18).toChar()
        it[15] = (it[0].code xor 96).toChar()
        it[11] = (it[3].code xor 6).toChar()
    }
}
