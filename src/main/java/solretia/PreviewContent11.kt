/*
 * Renders a fixed preview of a dialog through ItemLayouts.showDialogContent, packaged as a
 * two-argument composable function object that takes a Composer and a changed mask. invoke hands
 * straight to Content, which either skips the group when the runtime reports nothing changed or
 * emits the dialog, wrapping it in trace events when tracing is on. The private decoders turn
 * integer seeds into character arrays, which Content wraps in interned strings for the trace label
 * and for three text arguments. Nothing is stored between calls, so every composition that is not
 * skipped rebuilds those strings.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Being an object, one instance serves every caller; the 2 given to LambdaBase matches the two
 * parameters that invoke takes.
 */
object PreviewContent11 : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    /**
     * Forwards both arguments unchanged, so calling this as a function value behaves exactly like
     * calling Content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }

    /**
     * Only bits 0, 1 and 3 of changed are tested. With changed = 6 the masked value is 2, because
     * bit 2 is dropped, so a skipping composer skips. With changed = 3 the masked value is 3, so
     * the dialog is emitted even when the composer could skip.
     */
    fun Content(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the whole group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Moves the composer past this group's recorded content and leaves what was emitted
            // last time in place.
            composer.skipToGroupEnd()
        } else {
            // The trace label is decoded inside this check, so its cost is paid only while a trace
            // is being recorded.
            if (isTraceInProgress()) {
                // Passes a fixed key, the changed mask, -1 as the second mask and the decoded
                // label; intern() returns the pooled String instance equal to that label.
                traceEventStart(1447846475, changed, -1, String(decodeLong(1399739960 - 762717765 + 102)).intern())
            }
            // Every argument is a literal, a shared ComposableSingletonsA value, NoOpAction, a
            // fresh PhoneFieldStyle or a decoded string, so each pass shows the same dialog and
            // only composer varies between calls. The three decoded strings are rebuilt and
            // interned on every pass that reaches this line. Their seeds are plain Int arithmetic,
            // so any overflow wraps rather than throws. The four integers after composer are
            // passed as given.
            ItemLayouts.showDialogContent(ComposableSingletonsA.previewIcon, false, String(decodeTiny((-109 - 1077473727) xor 0xeebaacab.toInt())).intern(), String(decodeSmall((0x5d2f97a4 xor 0x708a9be5) - 1)).intern(), InputStateColors.Idle, true, ComposableSingletonsA.previewTitle, String(decodeMedium(554603433 + 761163739 - 83)).intern(), false, true, ComposableSingletonsA.previewFooter, ComposableSingletonsA.previewBody, Integer.MAX_VALUE, NoOpAction, true, true, true, true, PhoneFieldStyle(), false, true, composer, 920350134, 819686838, 6, 0)
            // Closes the trace section opened above, under the same check that guarded its start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Each decoder rebuilds an encoded string: one char comes from the seed, the rest by XOR from earlier chars.
    private fun decodeMedium(seed: Int): CharArray {
        // The array holds 11 chars, and the steps below assign each index from 0 to 10 exactly
        // once, so no slot keeps its default zero char.
        val size = 11
        val chars = CharArray(size)
        // chars[5] is the only entry taken directly from the seed. toChar keeps the low 16 bits of
        // seed xor 857, so a seed of 857 would give char code 0.
        chars[5] = (seed xor 857).toChar()
        // From here on, each step reads only chars already filled, so moving a line above its
        // source would XOR against a zero char instead.
        chars[7] = (chars[5].code xor 4).toChar()
        chars[3] = (chars[5].code xor 11).toChar()
        chars[0] = (chars[7].code xor 60).toChar()
        chars[9] = (chars[0].code xor 53).toChar()
        chars[10] = (chars[5].code xor 26).toChar()
        chars[2] = (chars[3].code xor 2).toChar()
        chars[8] = (chars[9].code xor 1).toChar()
        chars[6] = (chars[10].code xor 29).toChar()
        chars[1] = (chars[2].code xor 13).toChar()
        chars[4] = (chars[8].code xor 1).toChar()
        // Content wraps the returned array in a String, so the string is always 11 chars long.
        return chars
    }


    private fun decodeLong(seed: Int): CharArray {
        // The root of this 150-entry array is index 127, and the fill order jumps back and forth
        // across the array instead of running front to back.
        val size = 150
        val chars = CharArray(size)
        // Only the low 16 bits of mask xor seed survive toChar, so the seed's upper bits have no
        // effect on chars[127].
        val mask = 0x301a
        chars[127] = (mask xor seed).toChar()
        chars[20] = (chars[127].code xor 46).toChar()
        // XOR with 0 copies a char, so chars[139] ends up equal to chars[20]; the same plain
        // copying happens at several later steps.
        chars[139] = (chars[20].code xor 0).toChar()
        chars[123] = (chars[139].code xor 3).toChar()
        chars[94] = (chars[123].code xor 3).toChar()
        chars[62] = (chars[127].code xor 34).toChar()
        chars[49] = (chars[139].code xor 14).toChar()
        chars[107] = (chars[123].code xor 91).toChar()
        chars[63] = (chars[94].code xor 15).toChar()
        chars[17] = (chars[62].code xor 0).toChar()
        chars[102] = (chars[62].code xor 12).toChar()
        chars[96] = (chars[107].code xor 91).toChar()
        chars[142] = (chars[63].code xor 76).toChar()
        chars[9] = (chars[123].code xor 11).toChar()
        chars[98] = (chars[9].code xor 17).toChar()
        chars[140] = (chars[127].code xor 44).toChar()
        chars[6] = (chars[20].code xor 4).toChar()
        chars[38] = (chars[49].code xor 23).toChar()
        chars[116] = (chars[94].code xor 2).toChar()
        chars[4] = (chars[123].code xor 28).toChar()
        chars[101] = (chars[107].code xor 84).toChar()
        chars[69] = (chars[17].code xor 6).toChar()
        chars[104] = (chars[17].code xor 5).toChar()
        chars[45] = (chars[101].code xor 21).toChar()
        chars[30] = (chars[49].code xor 10).toChar()
        chars[39] = (chars[96].code xor 64).toChar()
        chars[53] = (chars[127].code xor 44).toChar()
        chars[120] = (chars[30].code xor 73).toChar()
        chars[18] = (chars[120].code xor 76).toChar()
        chars[75] = (chars[139].code xor 30).toChar()
        chars[33] = (chars[63].code xor 76).toChar()
        chars[24] = (chars[102].code xor 4).toChar()
        chars[48] = (chars[33].code xor 75).toChar()
        chars[131] = (chars[38].code xor 21).toChar()
        chars[40] = (chars[123].code xor 26).toChar()
        chars[122] = (chars[116].code xor 38).toChar()
        chars[37] = (chars[98].code xor 1).toChar()
        chars[68] = (chars[127].code xor 45).toChar()
        chars[135] = (chars[140].code xor 11).toChar()
        chars[87] = (chars[48].code xor 12).toChar()
        chars[90] = (chars[96].code xor 10).toChar()
        chars[103] = (chars[63].code xor 0).toChar()
        chars[77] = (chars[39].code xor 103).toChar()
        chars[3] = (chars[127].code xor 109).toChar()
        chars[14] = (chars[131].code xor 8).toChar()
        chars[124] = (chars[6].code xor 25).toChar()
        chars[29] = (chars[4].code xor 1).toChar()
        chars[72] = (chars[20].code xor 25).toChar()
        chars[134] = (chars[53].code xor 10).toChar()
        chars[147] = (chars[4].code xor 69).toChar()
        chars[21] = (chars[53].code xor 0).toChar()
        chars[8] = (chars[107].code xor 65).toChar()
        chars[11] = (chars[102].code xor 3).toChar()
        chars[13] = (chars[75].code xor 7).toChar()
        chars[126] = (chars[103].code xor 22).toChar()
        chars[92] = (chars[4].code xor 29).toChar()
        chars[51] = (chars[39].code xor 67).toChar()
        chars[19] = (chars[37].code xor 91).toChar()
        chars[25] = (chars[104].code xor 28).toChar()
        chars[73] = (chars[48].code xor 10).toChar()
        chars[91] = (chars[51].code xor 46).toChar()
        chars[115] = (chars[29].code xor 30).toChar()
        chars[130] = (chars[126].code xor 0).toChar()
        chars[141] = (chars[115].code xor 3).toChar()
        chars[31] = (chars[120].code xor 71).toChar()
        chars[105] = (chars[40].code xor 21).toChar()
        chars[43] = (chars[139].code xor 25).toChar()
        chars[97] = (chars[18].code xor 39).toChar()
        chars[71] = (chars[39].code xor 75).toChar()
        chars[64] = (chars[33].code xor 66).toChar()
        chars[5] = (chars[134].code xor 7).toChar()
        chars[145] = (chars[18].code xor 86).toChar()
        chars[55] = (chars[24].code xor 71).toChar()
        chars[129] = (chars[29].code xor 29).toChar()
        chars[35] = (chars[21].code xor 1).toChar()
        chars[88] = (chars[8].code xor 26).toChar()
        chars[22] = (chars[38].code xor 22).toChar()
        chars[78] = (chars[115].code xor 3).toChar()
        chars[143] = (chars[98].code xor 31).toChar()
        chars[56] = (chars[72].code xor 55).toChar()
        chars[57] = (chars[126].code xor 27).toChar()
        chars[146] = (chars[37].code xor 71).toChar()
        chars[66] = (chars[92].code xor 60).toChar()
        chars[133] = (chars[8].code xor 26).toChar()
        chars[34] = (chars[90].code xor 13).toChar()
        chars[117] = (chars[45].code xor 1).toChar()
        chars[42] = (chars[133].code xor 22).toChar()
        chars[0] = (chars[134].code xor 6).toChar()
        chars[128] = (chars[141].code xor 1).toChar()
        chars[44] = (chars[143].code xor 24).toChar()
        chars[54] = (chars[78].code xor 0).toChar()
        chars[109] = (chars[69].code xor 91).toChar()
        chars[114] = (chars[122].code xor 48).toChar()
        chars[61] = (chars[31].code xor 20).toChar()
        chars[10] = (chars[101].code xor 19).toChar()
        chars[1] = (chars[42].code xor 23).toChar()
        chars[89] = (chars[87].code xor 12).toChar()
        chars[67] = (chars[91].code xor 42).toChar()
        chars[80] = (chars[98].code xor 1).toChar()
        chars[95] = (chars[139].code xor 2).toChar()
        chars[79] = (chars[131].code xor 17).toChar()
        chars[100] = (chars[115].code xor 1).toChar()
        chars[27] = (chars[62].code xor 5).toChar()
        chars[7] = (chars[10].code xor 28).toChar()
        chars[138] = (chars[133].code xor 3).toChar()
        chars[32] = (chars[48].code xor 11).toChar()
        chars[60] = (chars[24].code xor 6).toChar()
        chars[59] = (chars[51].code xor 29).toChar()
        chars[125] = (chars[49].code xor 22).toChar()
        chars[137] = (chars[147].code xor 88).toChar()
        chars[112] = (chars[130].code xor 27).toChar()
        chars[136] = (chars[115].code xor 46).toChar()
        chars[15] = (chars[3].code xor 65).toChar()
        chars[26] = (chars[13].code xor 90).toChar()
        chars[106] = (chars[26].code xor 3).toChar()
        chars[58] = (chars[44].code xor 30).toChar()
        chars[70] = (chars[80].code xor 25).toChar()
        chars[2] = (chars[3].code xor 67).toChar()
        chars[121] = (chars[134].code xor 77).toChar()
        chars[119] = (chars[78].code xor 80).toChar()
        chars[93] = (chars[2].code xor 0).toChar()
        chars[12] = (chars[63].code xor 3).toChar()
        chars[113] = (chars[100].code xor 2).toChar()
        chars[23] = (chars[39].code xor 92).toChar()
        chars[82] = (chars[143].code xor 40).toChar()
        chars[108] = (chars[32].code xor 64).toChar()
        chars[83] = (chars[103].code xor 13).toChar()
        chars[118] = (chars[109].code xor 79).toChar()
        chars[85] = (chars[44].code xor 7).toChar()
        chars[74] = (chars[33].code xor 64).toChar()
        chars[36] = (chars[4].code xor 2).toChar()
        chars[76] = (chars[19].code xor 10).toChar()
        chars[144] = (chars[79].code xor 4).toChar()
        chars[110] = (chars[128].code xor 14).toChar()
        chars[50] = (chars[57].code xor 0).toChar()
        chars[132] = (chars[66].code xor 58).toChar()
        chars[149] = (chars[102].code xor 68).toChar()
        chars[16] = (chars[115].code xor 3).toChar()
        chars[111] = (chars[56].code xor 45).toChar()
        chars[99] = (chars[51].code xor 67).toChar()
        chars[28] = (chars[71].code xor 0).toChar()
        chars[52] = (chars[58].code xor 0).toChar()
        chars[41] = (chars[39].code xor 75).toChar()
        chars[86] = (chars[72].code xor 21).toChar()
        chars[46] = (chars[24].code xor 16).toChar()
        chars[47] = (chars[10].code xor 30).toChar()
        chars[81] = (chars[136].code xor 55).toChar()
        chars[148] = (chars[3].code xor 31).toChar()
        chars[84] = (chars[100].code xor 2).toChar()
        // Reads chars[22], which is set earlier in this sequence; moving any step above the step
        // that fills its source would change the result.
        chars[65] = (chars[22].code xor 7).toChar()
        // Content wraps this array in a String, so the resulting label is 150 chars long.
        return chars
    }

    private fun decodeTiny(seed: Int): CharArray {
        val size = 5
        val chars = CharArray(size)
        // toInt makes the mask negative, but toChar on the next line keeps only the low 16 bits,
        // so only 0xa11d is XORed with the seed's low bits.
        val mask = 0xffffa11d.toInt()
        chars[2] = (mask xor seed).toChar()
        // Indexes 2, 1, 3, 4 and 0 are filled in that order, covering all five. chars[4] depends
        // on chars[3], so those two steps cannot be swapped.
        chars[1] = (chars[2].code xor 3).toChar()
        chars[3] = (chars[2].code xor 7).toChar()
        chars[4] = (chars[3].code xor 9).toChar()
        chars[0] = (chars[2].code xor 46).toChar()
        return chars
    }

    private fun decodeSmall(seed: Int): CharArray {
        val size = 5
        val chars = CharArray(size)
        val mask = 0xc16
        // chars[0] is the root here, built from the seed's low 16 bits XORed with 0xc16.
        chars[0] = (mask xor seed).toChar()
        chars[4] = (chars[0].code xor 51).toChar()
        chars[2] = (chars[0].code xor 58).toChar()
        chars[3] = (chars[2].code xor 25).toChar()
        // chars[1] is filled last because it reads chars[3], which in turn reads chars[2]; by the
        // end, all five indexes have been assigned.
        chars[1] = (chars[3].code xor 20).toChar()
        return chars
    }
}
