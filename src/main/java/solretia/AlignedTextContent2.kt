/*
 * Renders an end-aligned, outlined label for a Compose slot that receives a Boolean and a colors
 * holder. invoke first merges the caller's change flags with the composer's own comparison of both
 * arguments. If nothing changed and the composer is skipping, it skips its group; otherwise it
 * calls StringTable5.AlignedText with the model's label, the Boolean and the holder's success
 * color. While a system trace is running, that call is wrapped in trace events named by
 * decodeTraceName. The companion decoders keep no state: each builds a char array from one seed
 * Int by XOR chains.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.TextAlign

/**
 * Holds only the model; the Boolean and the colors arrive through invoke, and only those two are
 * compared for skipping.
 */
class AlignedTextContent2(
    private val model: ListItemB,
) : LambdaBase<Unit>(4), FourArgFunction<Boolean, StringDecoder5, Composer, Int, Unit> {
    /**
     * In Compose's convention, changed packs three bits per argument slot starting at bit 1, with
     * bit 0 as the force-recompose flag; dirty is the same layout after filling unknown slots.
     */
    override fun invoke(value: Boolean, colors: StringDecoder5, composer: Composer, changed: Int) {
        // Compose change flags: skip the body when neither argument changed
        var dirty: Int
        // 0xe is the first slot (bits 1-3); when the caller left it empty the composer compares
        // value against its stored copy, 4 meaning different and 2 meaning same, and the caller's
        // other bits are kept by or-ing changed in.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // 0x70 is the second slot (bits 4-6) for colors, with 32 for different and 16 for same;
        // when the caller already filled it, those bits stay as copied from changed.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(colors)) 32 else 16)
        }
        // 0x2db keeps bit 0 and two bits of each of the first three slots, and 146 is 2 + 16 +
        // 128, the "same" pattern with no force bit. Example: changed = 0, value differs and
        // colors matches gives dirty = 4 or 16 = 20, and 20 and 0x2db = 16, which is not 146, so
        // the body runs.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The fixed int is the trace key for this group, dirty is recorded with it, and -1
                // is passed for the extra info; the name string is rebuilt and interned on each
                // traced run.
                traceEventStart(
                    591972470,
                    dirty,
                    -1,
                    decodeTraceName((0x5a6a240c xor 0x7060846d) + 3).concatToString().intern()
                )
            }
            // The flags shift value's slot from bits 1-3 into bits 4-6 because value is the
            // callee's second argument, and 0x180 puts 3 into the third slot for the constant
            // Style.OUTLINED. Example: dirty = 20 gives 160 and 0x70 = 32, or 0x180 = 416.
            StringTable5.AlignedText(
                model.label,
                value,
                Style.OUTLINED,
                TextAlign.End,
                false,
                colors.rightContentValueSuccess,
                composer,
                ((dirty shl 3) and 0x70) or 0x180,
                16
            )
            // Checked again on its own, so an end event is emitted only when tracing is still
            // running after the call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        /**
         * Only slot 0 depends on the argument; toChar keeps the low 16 bits of the XOR. The other
         * six slots are fixed XOR offsets from slots written before them, so the statements cannot
         * be reordered.
         */
        private fun decodeTag(i: Int): CharArray = CharArray(7).also {
            it[0] = ((0xffffd861.toInt()) xor i).toChar()
            it[5] = ((it[0].code xor 21)).toChar()
            it[4] = ((it[0].code xor 32)).toChar()
            it[6] = ((it[4].code xor 51)).toChar()
            it[1] = ((it[6].code xor 0x2)).toChar()
            it[2] = ((it[0].code xor 7)).toChar()
            it[3] = ((it[1].code xor 17)).toChar()
        }
        /**
         * Slot 86 is seeded from the argument, and each later statement XORs a constant into a
         * slot written above it. The order is therefore load-bearing: moving a line before its
         * source would read an unset char. Any xor 0 line copies its source slot unchanged.
         */
        private fun decodeTraceName(i: Int): CharArray = CharArray(122).also {
            it[86] = ((0xffffa00a.toInt()) xor i).toChar()
            it[39] = ((it[86].code xor 0x1d)).toChar()
            it[103] = ((it[86].code xor 0x3b)).toChar()
            it[40] = (93 xor (it[39].code)).toChar()
            it[69] = ((it[39].code xor 16)).toChar()
            it[38] = ((it[69].code xor 6)).toChar()
            it[37] = (15 xor (it[69].code)).toChar()
            it[0] = (15 xor (it[37].code)).toChar()
            it[112] = ((it[69].code xor 13)).toChar()
            it[81] = ((it[69].code xor 0x4D)).toChar()
            it[3] = ((it[0].code xor 77)).toChar()
            it[28] = ((it[3].code xor 0x4B)).toChar()
            it[56] = ((it[37].code xor 0x000)).toChar()
            it[6] = ((it[112].code xor 7)).toChar()
            it[83] = ((it[112].code xor 15)).toChar()
            it[27] = ((it[38].code xor 1)).toChar()
            it[67] = ((it[86].code xor 0x1B)).toChar()
            it[57] = ((it[112].code xor 0x007)).toChar()
            it[63] = ((it[81].code xor 0x042)).toChar()
            it[13] = ((it[39].code xor 0x007)).toChar()
            it[55] = ((it[83].code xor 8)).toChar()
            it[98] = ((it[67].code xor 1)).toChar()
            it[23] = ((it[56].code xor 30)).toChar()
            it[18] = ((it[112].code xor 2)).toChar()
            it[91] = ((it[67].code xor 6)).toChar()
            it[58] = ((it[3].code xor 64)).toChar()
            it[118] = ((it[91].code xor 75)).toChar()
            it[82] = (88 xor (it[27].code)).toChar()
            it[4] = ((it[86].code xor 0x1C)).toChar()
            it[31] = ((it[58].code xor 9)).toChar()
            it[15] = ((it[83].code xor 14)).toChar()
            it[25] = (86 xor (it[40].code)).toChar()
            it[9] = ((it[57].code xor 0x00C)).toChar()
            it[36] = ((it[98].code xor 22)).toChar()
            it[66] = ((it[23].code xor 33)).toChar()
            it[11] = ((it[23].code xor 28)).toChar()
            it[62] = ((it[28].code xor 4)).toChar()
            it[44] = ((it[37].code xor 24)).toChar()
            it[52] = ((it[62].code xor 53)).toChar()
            it[12] = ((it[28].code xor 4)).toChar()
            it[26] = ((it[118].code xor 22)).toChar()
            it[43] = ((it[52].code xor 39)).toChar()
            it[116] = ((it[52].code xor 32)).toChar()
            it[119] = ((it[26].code xor 31)).toChar()
            it[8] = ((it[3].code xor 90)).toChar()
            it[54] = ((it[12].code xor 0)).toChar()
            it[7] = ((it[103].code xor 59)).toChar()
            it[1] = ((it[38].code xor 10)).toChar()
            it[78] = ((it[63].code xor 9)).toChar()
            it[77] = ((it[81].code xor 90)).toChar()
            it[19] = ((it[31].code xor 0x049)).toChar()
            it[64] = ((it[39].code xor 6)).toChar()
            it[84] = ((it[13].code xor 26)).toChar()
            it[48] = ((it[98].code xor 24)).toChar()
            it[96] = (71 xor (it[81].code)).toChar()
            it[14] = (71 xor (it[40].code)).toChar()
            it[120] = ((it[44].code xor 77)).toChar()
            it[34] = ((it[116].code xor 0x000)).toChar()
            it[60] = ((it[58].code xor 64)).toChar()
            it[79] = ((it[116].code xor 0x01A)).toChar()
            it[49] = ((it[34].code xor 33)).toChar()
            it[2] = ((it[56].code xor 0x001)).toChar()
            it[106] = ((it[120].code xor 0x06D)).toChar()
            it[109] = (26 xor (it[91].code)).toChar()
            it[50] = ((it[77].code xor 48)).toChar()
            it[121] = ((it[96].code xor 64)).toChar()
            it[95] = ((it[49].code xor 25)).toChar()
            it[51] = ((it[84].code xor 61)).toChar()
            it[61] = ((it[3].code xor 120)).toChar()
            it[72] = ((it[3].code xor 93)).toChar()
            it[104] = (42 xor (it[112].code)).toChar()
            it[32] = ((it[121].code xor 71)).toChar()
            it[85] = (1 xor (it[58].code)).toChar()
            it[114] = ((it[116].code xor 0x05A)).toChar()
            it[93] = (68 xor (it[27].code)).toChar()
            it[20] = ((it[77].code xor 0x019)).toChar()
            it[59] = (51 xor (it[106].code)).toChar()
            it[75] = (14 xor (it[54].code)).toChar()
            it[105] = ((it[38].code xor 54)).toChar()
            it[70] = ((it[67].code xor 16)).toChar()
            it[100] = (51 xor (it[61].code)).toChar()
            it[53] = (28 xor (it[86].code)).toChar()
            it[17] = ((it[98].code xor 21)).toChar()
            it[16] = ((it[51].code xor 0x03D)).toChar()
            it[47] = ((it[79].code xor 2)).toChar()
            it[108] = ((it[28].code xor 4)).toChar()
            it[99] = ((it[36].code xor 33)).toChar()
            it[92] = (76 xor (it[53].code)).toChar()
            it[30] = (28 xor (it[64].code)).toChar()
            it[65] = ((it[36].code xor 7)).toChar()
            it[24] = (28 xor (it[64].code)).toChar()
            it[102] = (24 xor (it[13].code)).toChar()
            it[73] = (75 xor (it[70].code)).toChar()
            it[21] = (59 xor (it[52].code)).toChar()
            it[117] = (84 xor (it[58].code)).toChar()
            it[89] = ((it[61].code xor 57)).toChar()
            it[110] = ((it[118].code xor 84)).toChar()
            it[71] = (26 xor (it[57].code)).toChar()
            it[76] = ((it[66].code xor 61)).toChar()
            it[45] = ((it[76].code xor 0x02D)).toChar()
            it[111] = ((it[50].code xor 0x02D)).toChar()
            it[10] = (23 xor (it[70].code)).toChar()
            it[74] = ((it[31].code xor 0x004)).toChar()
            it[42] = (12 xor (it[100].code)).toChar()
            it[46] = ((it[14].code xor 12)).toChar()
            it[87] = ((it[55].code xor 16)).toChar()
            it[88] = (30 xor (it[71].code)).toChar()
            it[80] = ((it[75].code xor 0x01B)).toChar()
            it[35] = ((it[60].code xor 0x04F)).toChar()
            it[107] = ((it[86].code xor 0x01C)).toChar()
            it[97] = ((it[4].code xor 0x001)).toChar()
            it[22] = ((it[17].code xor 0x003)).toChar()
            it[101] = ((it[80].code xor 0x018)).toChar()
            it[113] = ((it[44].code xor 0x013)).toChar()
            it[68] = ((it[56].code xor 0x00F)).toChar()
            it[5] = ((it[106].code xor 54)).toChar()
            it[115] = ((it[28].code xor 0x00E)).toChar()
            it[90] = ((it[66].code xor 0x026)).toChar()
            it[33] = ((it[0].code xor 0x04D)).toChar()
            it[41] = ((it[8].code xor 56)).toChar()
            it[29] = ((it[24].code xor 26)).toChar()
            it[94] = ((it[61].code xor 0x07E)).toChar()
        }
    }
}
