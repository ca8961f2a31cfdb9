/*
 * Adapts a CurrencyAmountText into a five-argument composable function. It records whether
 * showPlusSign changed and skips when the composer allows it and the tracked arguments are
 * unchanged. Otherwise it calls display with the owner's amount, currency and locale plus the
 * caller's showPlusSign and pillLabel. pillColor is accepted but never forwarded. Trace events
 * bracket the call only while tracing is active, named by a string built by buildLongChars.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * A lambda implementation to capture [CurrencyAmountText] receiver.
 */
class ContentLambda39(
    private val owner: CurrencyAmountText
) : (Boolean, PillColors, String, Composer, Int) -> Unit {

    /**
     * bits is the caller's changed mask: bit 0 forces recomposition, showPlusSign's state sits in
     * the slot masked by 14 (bits 1–3), and pillLabel's state sits in bits 7–9, as the skip mask
     * below shows.
     */
    override fun invoke(
        showPlusSign: Boolean,
        pillColor: PillColors,
        pillLabel: String,
        composer: Composer,
        bits: Int
    ) {
        // Copied so showPlusSign's state can be added without touching the incoming bits.
        var changed = bits
        // A zero slot means the caller did not say whether showPlusSign changed, so the composer
        // is asked and the answer stored: 4 for changed, 2 for unchanged.
        if (changed and 14 == 0) {
            changed = changed or if (composer.changed(showPlusSign)) 4 else 2
        }
        // Mask 651 keeps bit 0, bits 1 and 3 of showPlusSign's slot and bits 7 and 9 of
        // pillLabel's slot; 130 means both are known unchanged and no recomposition is forced.
        // Example: a caller passing 128 for pillLabel, with composer.changed returning false,
        // gives 2 or 128 = 130, so the body is skipped if composer.skipping. pillColor's bits are
        // not tested.
        if ((changed and 651) == 130 && composer.skipping) {
            // Reuses what this group emitted last time instead of running display.
            composer.skipToGroupEnd()
        } else {
            // Start and end are each guarded by the same check, so with tracing off no event is
            // sent and no name string is built.
            if (isTraceInProgress()) {
                // 1725246048 keys this group, -1 means no second changed mask, and the name is
                // rebuilt and interned on every traced call.
                traceEventStart(
                    1725246048,
                    changed,
                    -1,
                    String(buildLongChars((0x476cf2b6 xor 0x3e034f59) + 43)).intern()
                )
            }
            // owner becomes the receiver, so amount, currency and locale are read from it on each
            // invocation.
            with(owner) {
                // The mask moves showPlusSign's state from bits 1–3 to bits 10–12 (shl 9, masked
                // by 7168) and ORs in the fixed 262728. Example: changed = 4 gives 2048, so
                // display receives 262728 or 2048 = 264776; changed = 2 gives 1024 and 263752.
                display(
                    amount,
                    currency,
                    locale,
                    showPlusSign,
                    pillLabel,
                    composer,
                    262728 or (changed shl 9 and 7168)
                )
            }
            // Closes the trace event opened before display.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Builds a 135-char array from seed: one slot is set by XOR with a fixed constant, and each
     * later slot is an already-filled slot XORed with a small constant, so the content depends on
     * seed and on the order of assignments.
     */
    private fun buildLongChars(seed: Int): CharArray {
        // Chars are zero until assigned.
        val charArray = CharArray(135)
        // The only line that reads seed; every other slot is derived from this one through XORs,
        // so any change to seed changes every derived char.
        charArray[78] = (0xffffbe74.toInt() xor seed).toChar()
        // Each index read on a right-hand side must already be assigned; moving a line above its
        // source would read a zero char and change the result.
        charArray[63] = (charArray[78].code xor 10).toChar()
        charArray[55] = (charArray[78].code xor 10).toChar()
        charArray[21] = (charArray[63].code xor 11).toChar()
        charArray[18] = (charArray[78].code xor 2).toChar()
        charArray[123] = (charArray[55].code xor 5).toChar()
        charArray[40] = (charArray[78].code xor 11).toChar()
        charArray[76] = (charArray[18].code xor 8).toChar()
        charArray[115] = (charArray[40].code xor 0).toChar()
        charArray[118] = (charArray[123].code xor 14).toChar()
        charArray[129] = (charArray[118].code xor 4).toChar()
        charArray[6] = (charArray[18].code xor 5).toChar()
        charArray[62] = (charArray[6].code xor 8).toChar()
        charArray[0] = (charArray[78].code xor 13).toChar()
        charArray[66] = (charArray[18].code xor 2).toChar()
        charArray[53] = (charArray[129].code xor 14).toChar()
        charArray[87] = (charArray[118].code xor 12).toChar()
        charArray[64] = (charArray[62].code xor 13).toChar()
        charArray[44] = (charArray[40].code xor 12).toChar()
        charArray[2] = (charArray[62].code xor 12).toChar()
        charArray[25] = (charArray[62].code xor 25).toChar()
        charArray[42] = (charArray[55].code xor 0).toChar()
        charArray[98] = (charArray[25].code xor 23).toChar()
        charArray[103] = (charArray[66].code xor 27).toChar()
        charArray[131] = (charArray[66].code xor 84).toChar()
        charArray[75] = (charArray[6].code xor 8).toChar()
        charArray[41] = (charArray[2].code xor 12).toChar()
        charArray[35] = (charArray[40].code xor 0).toChar()
        charArray[71] = (charArray[115].code xor 16).toChar()
        charArray[77] = (charArray[6].code xor 0).toChar()
        charArray[82] = (charArray[55].code xor 11).toChar()
        charArray[116] = (charArray[18].code xor 43).toChar()
        charArray[17] = (charArray[21].code xor 14).toChar()
        charArray[85] = (charArray[78].code xor 26).toChar()
        charArray[7] = (charArray[25].code xor 22).toChar()
        charArray[33] = (charArray[6].code xor 71).toChar()
        charArray[127] = (charArray[35].code xor 2).toChar()
        charArray[58] = (charArray[66].code xor 9).toChar()
        charArray[93] = (charArray[82].code xor 27).toChar()
        charArray[104] = (charArray[42].code xor 23).toChar()
        charArray[56] = (charArray[103].code xor 28).toChar()
        charArray[47] = (charArray[53].code xor 34).toChar()
        charArray[11] = (charArray[47].code xor 41).toChar()
        charArray[3] = (charArray[62].code xor 79).toChar()
        charArray[107] = (charArray[41].code xor 73).toChar()
        charArray[105] = (charArray[115].code xor 91).toChar()
        charArray[1] = (charArray[7].code xor 1).toChar()
        charArray[13] = (charArray[2].code xor 25).toChar()
        charArray[90] = (charArray[18].code xor 24).toChar()
        charArray[8] = (charArray[6].code xor 29).toChar()
        charArray[84] = (charArray[18].code xor 2).toChar()
        charArray[94] = (charArray[47].code xor 105).toChar()
        charArray[132] = (charArray[41].code xor 87).toChar()
        charArray[49] = (charArray[47].code xor 40).toChar()
        charArray[43] = (charArray[87].code xor 15).toChar()
        charArray[130] = (charArray[127].code xor 19).toChar()
        charArray[119] = (charArray[41].code xor 20).toChar()
        charArray[79] = (charArray[93].code xor 19).toChar()
        charArray[133] = (charArray[104].code xor 68).toChar()
        charArray[39] = (charArray[40].code xor 45).toChar()
        charArray[69] = (charArray[107].code xor 90).toChar()
        charArray[120] = (charArray[33].code xor 94).toChar()
        charArray[5] = (charArray[119].code xor 23).toChar()
        charArray[24] = (charArray[105].code xor 87).toChar()
        charArray[51] = (charArray[133].code xor 71).toChar()
        charArray[102] = (charArray[116].code xor 40).toChar()
        charArray[74] = (charArray[5].code xor 7).toChar()
        charArray[96] = (charArray[49].code xor 14).toChar()
        charArray[80] = (charArray[123].code xor 32).toChar()
        charArray[114] = (charArray[131].code xor 84).toChar()
        charArray[9] = (charArray[119].code xor 16).toChar()
        charArray[128] = (charArray[18].code xor 66).toChar()
        charArray[121] = (charArray[9].code xor 45).toChar()
        charArray[113] = (charArray[132].code xor 95).toChar()
        charArray[99] = (charArray[9].code xor 11).toChar()
        charArray[110] = (charArray[74].code xor 4).toChar()
        charArray[67] = (charArray[107].code xor 77).toChar()
        charArray[124] = (charArray[53].code xor 1).toChar()
        charArray[106] = (charArray[78].code xor 78).toChar()
        charArray[22] = (charArray[103].code xor 23).toChar()
        charArray[27] = (charArray[5].code xor 6).toChar()
        charArray[4] = (charArray[40].code xor 23).toChar()
        charArray[111] = (charArray[22].code xor 6).toChar()
        charArray[34] = (charArray[22].code xor 22).toChar()
        charArray[45] = (charArray[24].code xor 7).toChar()
        charArray[60] = (charArray[4].code xor 58).toChar()
        charArray[88] = (charArray[40].code xor 10).toChar()
        charArray[109] = (charArray[47].code xor 34).toChar()
        charArray[23] = (charArray[21].code xor 29).toChar()
        charArray[29] = (charArray[9].code xor 22).toChar()
        charArray[125] = (charArray[13].code xor 29).toChar()
        charArray[28] = (charArray[7].code xor 11).toChar()
        charArray[57] = (charArray[123].code xor 15).toChar()
        charArray[97] = (charArray[57].code xor 0).toChar()
        charArray[46] = (charArray[28].code xor 0).toChar()
        charArray[100] = (charArray[29].code xor 10).toChar()
        charArray[10] = (charArray[120].code xor 2).toChar()
        charArray[52] = (charArray[43].code xor 36).toChar()
        charArray[14] = (charArray[29].code xor 26).toChar()
        charArray[134] = (charArray[114].code xor 71).toChar()
        charArray[31] = (charArray[80].code xor 38).toChar()
        charArray[65] = (charArray[98].code xor 6).toChar()
        charArray[108] = (charArray[22].code xor 42).toChar()
        charArray[89] = (charArray[119].code xor 27).toChar()
        charArray[122] = (charArray[21].code xor 10).toChar()
        charArray[15] = (charArray[74].code xor 10).toChar()
        charArray[72] = (charArray[2].code xor 29).toChar()
        charArray[101] = (charArray[1].code xor 2).toChar()
        charArray[59] = (charArray[82].code xor 65).toChar()
        charArray[38] = (charArray[131].code xor 20).toChar()
        charArray[12] = (charArray[98].code xor 14).toChar()
        charArray[68] = (charArray[6].code xor 46).toChar()
        charArray[95] = (charArray[125].code xor 85).toChar()
        charArray[16] = (charArray[114].code xor 0).toChar()
        charArray[50] = (charArray[56].code xor 28).toChar()
        charArray[126] = (charArray[68].code xor 41).toChar()
        charArray[48] = (charArray[46].code xor 23).toChar()
        charArray[73] = (charArray[31].code xor 47).toChar()
        charArray[37] = (charArray[88].code xor 27).toChar()
        charArray[91] = (charArray[35].code xor 0).toChar()
        charArray[54] = (charArray[41].code xor 0).toChar()
        charArray[92] = (charArray[105].code xor 80).toChar()
        charArray[30] = (charArray[129].code xor 2).toChar()
        charArray[81] = (charArray[108].code xor 37).toChar()
        charArray[19] = (charArray[46].code xor 75).toChar()
        charArray[20] = (charArray[35].code xor 8).toChar()
        charArray[86] = (charArray[25].code xor 86).toChar()
        charArray[117] = (charArray[76].code xor 22).toChar()
        charArray[26] = (charArray[91].code xor 75).toChar()
        charArray[36] = (charArray[65].code xor 17).toChar()
        charArray[83] = (charArray[1].code xor 26).toChar()
        charArray[112] = (charArray[48].code xor 30).toChar()
        charArray[70] = (charArray[29].code xor 28).toChar()
        charArray[61] = (charArray[28].code xor 0).toChar()
        charArray[32] = (charArray[29].code xor 29).toChar()
        // The caller wraps this in a String and interns it.
        return charArray
    }
}
