/*
 * Supplies a stateless Box content block that Compose calls with a BoxScope, the current Composer
 * and an int of flags. On each call, invoke uses those flags and composer.skipping to decide
 * whether to skip its group. Otherwise it wraps the body in a trace start event and a trace end
 * event. The trace label is a 135-char string built by XOR only while a trace is being captured,
 * so compositions without tracing never pay for building it.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * As a Kotlin object it has exactly one instance and declares no fields, so repeated or concurrent
 * compositions share it without sharing any mutable state through it.
 */
object BoxContent4 : Function3<BoxScope, Composer, Int, Unit> {
    /**
     * Returns Unit; its only effects are moving the composer past its group when skipping and
     * emitting trace events when tracing is active.
     */
    override fun invoke(scope: BoxScope, composer: Composer, i: Int) {
        // 0x51 keeps bits 0, 4 and 6 of i, and the test passes only when bit 4 is the only one of
        // those set. For i = 0x10 the masked value is 16, so a skipping composer skips the group.
        // For i = 0x11 the masked value is 17, so the body runs even if the composer is skipping.
        // Both conditions must hold for the skip.
        if ((i and 0x51) == 16 && composer.skipping) {
            // Skipping moves the composer to the end of this group and keeps what it emitted
            // before, so this call records no trace event.
            composer.skipToGroupEnd()
        } else {
            // Checking first keeps all of the array work below off the path whenever no trace is
            // being captured.
            if (isTraceInProgress()) {
                // Holds every character of the label; slots are filled out of index order below,
                // and each one stays a zero char until it is assigned.
                val cs1 = CharArray(135)
                // Seed slot: its value comes from two constants alone, and the slots that follow
                // build on it, either directly or through other slots.
                cs1[104] = (0x54a9 xor 0x54c6).toChar()
                // Each following line takes the code of a slot that is already filled, XORs it
                // with a constant and stores the result. If a line is moved above the line that
                // fills its source slot, it reads a zero char instead and the label changes.
                cs1[0] = (cs1[104].code xor 0xc).toChar()
                cs1[60] = (cs1[104].code xor 8).toChar()
                cs1[76] = (cs1[0].code xor 0x10).toChar()
                cs1[117] = (cs1[0].code xor 0xa).toChar()
                cs1[77] = (cs1[60].code xor 0x13).toChar()
                cs1[3] = (cs1[60].code xor 0x49).toChar()
                cs1[124] = (cs1[60].code xor 0x32).toChar()
                cs1[115] = (cs1[3].code xor 0x4a).toChar()
                cs1[68] = (cs1[60].code xor 0x34).toChar()
                cs1[81] = (cs1[77].code xor 0x18).toChar()
                cs1[35] = (cs1[3].code xor 0x4f).toChar()
                // XOR with 0 leaves the code unchanged, so this slot becomes a copy of slot 117.
                cs1[58] = (cs1[117].code xor 0).toChar()
                cs1[103] = (cs1[0].code xor 0xe).toChar()
                cs1[25] = (cs1[77].code xor 0xc).toChar()
                cs1[4] = (cs1[68].code xor 0x21).toChar()
                cs1[43] = (cs1[117].code xor 0).toChar()
                cs1[75] = (cs1[81].code xor 5).toChar()
                cs1[1] = (cs1[35].code xor 0xe).toChar()
                cs1[130] = (cs1[115].code xor 0x5e).toChar()
                cs1[90] = (cs1[117].code xor 4).toChar()
                cs1[13] = (cs1[117].code xor 0x1d).toChar()
                cs1[93] = (cs1[115].code xor 5).toChar()
                cs1[125] = (cs1[4].code xor 0x36).toChar()
                cs1[54] = (cs1[60].code xor 5).toChar()
                cs1[109] = (cs1[115].code xor 0x4c).toChar()
                cs1[105] = (cs1[109].code xor 0x5d).toChar()
                cs1[88] = (cs1[124].code xor 0x39).toChar()
                cs1[131] = (cs1[35].code xor 0x50).toChar()
                cs1[45] = (cs1[54].code xor 7).toChar()
                cs1[133] = (cs1[43].code xor 0x50).toChar()
                cs1[119] = (cs1[25].code xor 0xc).toChar()
                cs1[71] = (cs1[125].code xor 0x34).toChar()
                cs1[7] = (cs1[76].code xor 0x1d).toChar()
                cs1[134] = (cs1[130].code xor 0x13).toChar()
                cs1[95] = (cs1[115].code xor 0x55).toChar()
                cs1[55] = (cs1[95].code xor 0x5d).toChar()
                cs1[113] = (cs1[125].code xor 0x34).toChar()
                cs1[39] = (cs1[105].code xor 6).toChar()
                cs1[114] = (cs1[104].code xor 0xa).toChar()
                cs1[73] = (cs1[131].code xor 0x55).toChar()
                cs1[34] = (cs1[3].code xor 0x5a).toChar()
                cs1[70] = (cs1[34].code xor 0x1d).toChar()
                cs1[99] = (cs1[113].code xor 0x1e).toChar()
                cs1[120] = (cs1[95].code xor 0x72).toChar()
                cs1[47] = (cs1[71].code xor 0x33).toChar()
                cs1[61] = (cs1[133].code xor 0x55).toChar()
                cs1[63] = (cs1[130].code xor 0x4e).toChar()
                cs1[112] = (cs1[0].code xor 0xa).toChar()
                cs1[83] = (cs1[7].code xor 0x2a).toChar()
                cs1[42] = (cs1[73].code xor 0x13).toChar()
                cs1[24] = (cs1[45].code xor 0xc).toChar()
                cs1[106] = (cs1[68].code xor 0x20).toChar()
                cs1[2] = (cs1[104].code xor 2).toChar()
                cs1[53] = (cs1[2].code xor 0xc).toChar()
                cs1[46] = (cs1[0].code xor 0x4d).toChar()
                cs1[72] = (cs1[113].code xor 0x15).toChar()
                cs1[26] = (cs1[93].code xor 0x4f).toChar()
                cs1[57] = (cs1[55].code xor 0x3f).toChar()
                cs1[21] = (cs1[25].code xor 0x17).toChar()
                cs1[107] = (cs1[3].code xor 0x10).toChar()
                cs1[132] = (cs1[39].code xor 0x41).toChar()
                // Another XOR with 0: slot 30 repeats the character already placed in slot 24.
                cs1[30] = (cs1[24].code xor 0).toChar()
                cs1[110] = (cs1[45].code xor 0x36).toChar()
                cs1[12] = (cs1[30].code xor 8).toChar()
                cs1[59] = (cs1[42].code xor 0x19).toChar()
                cs1[108] = (cs1[110].code xor 0x73).toChar()
                cs1[49] = (cs1[119].code xor 0x19).toChar()
                cs1[89] = (cs1[132].code xor 0x53).toChar()
                cs1[14] = (cs1[58].code xor 0).toChar()
                cs1[69] = (cs1[25].code xor 0xf).toChar()
                cs1[28] = (cs1[103].code xor 8).toChar()
                cs1[67] = (cs1[46].code xor 0xa).toChar()
                cs1[123] = (cs1[104].code xor 3).toChar()
                cs1[121] = (cs1[24].code xor 0xc).toChar()
                cs1[122] = (cs1[77].code xor 0x18).toChar()
                cs1[18] = (cs1[73].code xor 8).toChar()
                cs1[126] = (cs1[3].code xor 0x7d).toChar()
                cs1[127] = (cs1[59].code xor 0x40).toChar()
                cs1[91] = (cs1[125].code xor 0x26).toChar()
                cs1[78] = (cs1[14].code xor 0x2a).toChar()
                cs1[23] = (cs1[35].code xor 0x13).toChar()
                cs1[32] = (cs1[89].code xor 0xf).toChar()
                cs1[116] = (cs1[104].code xor 0x23).toChar()
                cs1[80] = (cs1[76].code xor 0x1f).toChar()
                cs1[37] = (cs1[69].code xor 0x1b).toChar()
                cs1[38] = (cs1[69].code xor 0x12).toChar()
                cs1[79] = (cs1[53].code xor 4).toChar()
                cs1[44] = (cs1[89].code xor 0x11).toChar()
                cs1[74] = (cs1[117].code xor 0x25).toChar()
                cs1[62] = (cs1[13].code xor 0x11).toChar()
                cs1[40] = (cs1[54].code xor 0x4c).toChar()
                cs1[6] = (cs1[63].code xor 0x1d).toChar()
                cs1[15] = (cs1[109].code xor 0x47).toChar()
                cs1[50] = (cs1[114].code xor 0x15).toChar()
                cs1[27] = (cs1[21].code xor 0xb).toChar()
                cs1[29] = (cs1[24].code xor 0x1a).toChar()
                cs1[64] = (cs1[57].code xor 0x3c).toChar()
                cs1[101] = (cs1[90].code xor 3).toChar()
                cs1[16] = (cs1[12].code xor 0xf).toChar()
                cs1[19] = (cs1[7].code xor 0x40).toChar()
                cs1[118] = (cs1[90].code xor 0x1e).toChar()
                cs1[86] = (cs1[114].code xor 0x11).toChar()
                cs1[129] = (cs1[18].code xor 0x18).toChar()
                cs1[17] = (cs1[83].code xor 0x25).toChar()
                cs1[33] = (cs1[62].code xor 0x4b).toChar()
                cs1[100] = (cs1[35].code xor 0xe).toChar()
                cs1[97] = (cs1[71].code xor 0x4c).toChar()
                // Copy of slot 59, for the same reason as the other XOR-with-0 lines.
                cs1[11] = (cs1[59].code xor 0).toChar()
                cs1[5] = (cs1[34].code xor 0x16).toChar()
                cs1[66] = (cs1[69].code xor 4).toChar()
                cs1[98] = (cs1[32].code xor 0xf).toChar()
                cs1[41] = (cs1[106].code xor 0).toChar()
                cs1[128] = (cs1[77].code xor 0x1f).toChar()
                cs1[31] = (cs1[104].code xor 8).toChar()
                cs1[92] = (cs1[126].code xor 0x37).toChar()
                cs1[48] = (cs1[40].code xor 0x41).toChar()
                cs1[56] = (cs1[69].code xor 0x12).toChar()
                cs1[8] = (cs1[53].code xor 0x15).toChar()
                cs1[51] = (cs1[14].code xor 6).toChar()
                cs1[20] = (cs1[99].code xor 3).toChar()
                cs1[36] = (cs1[66].code xor 0x11).toChar()
                cs1[22] = (cs1[42].code xor 0x15).toChar()
                cs1[102] = (cs1[73].code xor 0x1d).toChar()
                cs1[94] = (cs1[114].code xor 0x48).toChar()
                cs1[87] = (cs1[110].code xor 0x7d).toChar()
                cs1[111] = (cs1[50].code xor 7).toChar()
                cs1[52] = (cs1[11].code xor 0x1d).toChar()
                cs1[84] = (cs1[18].code xor 0x3f).toChar()
                cs1[96] = (cs1[31].code xor 0x49).toChar()
                cs1[10] = (cs1[58].code xor 0x1b).toChar()
                cs1[82] = (cs1[21].code xor 0x3a).toChar()
                // Copy of slot 101; this and the lines after it still read only slots filled on
                // earlier lines.
                cs1[65] = (cs1[101].code xor 0).toChar()
                cs1[85] = (cs1[34].code xor 0x3f).toChar()
                cs1[9] = (cs1[54].code xor 7).toChar()
                // Turns the filled array into one 135-char string and interns it, so repeated
                // traced calls pass the tracer the same pooled instance. The flags i are forwarded
                // unchanged, together with the fixed key and -1.
                traceEventStart(1498206932, i, -1, String(cs1).intern())
            }
            // Tracing is checked again here instead of reusing the result of the first check. The
            // end event closes the span opened above, and nothing is composed between the two
            // events.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
