/*
 * Adapts a ContentProvider5 to a two-argument composable function. invoke casts its arguments to a
 * Composer and an Int flag value and hands them to renderSlot. renderSlot either skips when the
 * flags report nothing to do, or wraps one call of the slot's content in optional trace events.
 * The trace name is built character by character only while a trace is being recorded, so ordinary
 * composition never pays for it.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Two-arity lambda that renders [slot]. */
class SlotContentLambda(private val slot: ContentProvider5) :
    LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    /**
     * Must run inside composition with the composer that owns the current group. The content
     * lambda is fetched from slot on every pass that is not skipped, so a slot returning a
     * different lambda takes effect on the next recomposition.
     */
    fun renderSlot(composer: Composer, changed: Int) {
        // Masks the force bit 0 and bits 1 and 3 of the first parameter; only the pattern 2
        // (unchanged, not forced) allows skipping. changed = 2 skips when the composer is
        // skipping, changed = 3 is forced and renders, and changed = 10 masks to 10 and also
        // renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Builds a 116-character trace name in place. The first slot comes from XORing two
                // constants and each later slot from XORing a slot set earlier with a constant, so
                // editing any constant, or moving a line that a later line reads, changes the
                // text.
                val cs = CharArray(116)
                // The seed character comes from two constants, so unlike the helpers in the grid
                // cell no argument affects this name.
                cs[73] = (0x3df2 xor 0x3d9f).toChar()
                cs[19] = (cs[73].code xor 0x43).toChar()
                cs[10] = (cs[19].code xor 0x5c).toChar()
                cs[77] = (cs[73].code xor 0x53).toChar()
                cs[59] = (cs[77].code xor 0x46).toChar()
                cs[6] = (cs[73].code xor 4).toChar()
                cs[33] = (cs[6].code xor 0x47).toChar()
                cs[25] = (cs[6].code xor 0x11).toChar()
                cs[95] = (cs[59].code xor 0xc).toChar()
                cs[108] = (cs[73].code xor 0x43).toChar()
                cs[39] = (cs[73].code xor 0x43).toChar()
                cs[93] = (cs[95].code xor 0x11).toChar()
                cs[42] = (cs[108].code xor 0x5a).toChar()
                cs[49] = (cs[108].code xor 0x40).toChar()
                cs[75] = (cs[49].code xor 0x1b).toChar()
                cs[57] = (cs[73].code xor 0x39).toChar()
                cs[1] = (cs[6].code xor 6).toChar()
                cs[31] = (cs[25].code xor 0x1f).toChar()
                // XOR with 0 copies cs[93] unchanged; the same holds for the other steps that use
                // 0.
                cs[28] = (cs[93].code xor 0).toChar()
                cs[14] = (cs[57].code xor 0x3d).toChar()
                cs[0] = (cs[57].code xor 0x37).toChar()
                cs[7] = (cs[39].code xor 0x40).toChar()
                cs[97] = (cs[10].code xor 0x1c).toChar()
                cs[67] = (cs[95].code xor 0x48).toChar()
                cs[101] = (cs[57].code xor 0x13).toChar()
                cs[71] = (cs[14].code xor 7).toChar()
                cs[37] = (cs[42].code xor 1).toChar()
                cs[66] = (cs[31].code xor 0x49).toChar()
                cs[81] = (cs[101].code xor 0x29).toChar()
                cs[26] = (cs[1].code xor 0x41).toChar()
                cs[40] = (cs[101].code xor 0xe).toChar()
                cs[62] = (cs[40].code xor 0x27).toChar()
                cs[60] = (cs[75].code xor 1).toChar()
                cs[34] = (cs[97].code xor 7).toChar()
                cs[58] = (cs[73].code xor 8).toChar()
                cs[89] = (cs[33].code xor 0x10).toChar()
                cs[24] = (cs[60].code xor 0x1d).toChar()
                cs[38] = (cs[19].code xor 0x5a).toChar()
                cs[50] = (cs[31].code xor 3).toChar()
                cs[47] = (cs[108].code xor 0x42).toChar()
                cs[94] = (cs[95].code xor 0xc).toChar()
                cs[36] = (cs[62].code xor 0x1e).toChar()
                cs[61] = (cs[38].code xor 0x3d).toChar()
                cs[79] = (cs[58].code xor 0x59).toChar()
                cs[45] = (cs[73].code xor 3).toChar()
                cs[53] = (cs[50].code xor 8).toChar()
                cs[12] = (cs[61].code xor 0x28).toChar()
                cs[56] = (cs[61].code xor 0x2c).toChar()
                cs[83] = (cs[77].code xor 0x50).toChar()
                cs[63] = (cs[67].code xor 0x4c).toChar()
                cs[91] = (cs[14].code xor 0x41).toChar()
                cs[52] = (cs[26].code xor 0x5c).toChar()
                cs[11] = (cs[45].code xor 0).toChar()
                cs[70] = (cs[58].code xor 0xa).toChar()
                cs[84] = (cs[60].code xor 0xd).toChar()
                cs[5] = (cs[49].code xor 0xc).toChar()
                cs[112] = (cs[34].code xor 0x5d).toChar()
                cs[100] = (cs[60].code xor 0).toChar()
                cs[113] = (cs[11].code xor 0x5c).toChar()
                cs[9] = (cs[100].code xor 0x11).toChar()
                cs[87] = (cs[63].code xor 5).toChar()
                cs[102] = (cs[33].code xor 0x4b).toChar()
                cs[44] = (cs[71].code xor 0x1c).toChar()
                cs[96] = (cs[19].code xor 0x67).toChar()
                cs[68] = (cs[96].code xor 0x28).toChar()
                cs[2] = (cs[11].code xor 3).toChar()
                cs[46] = (cs[34].code xor 8).toChar()
                cs[4] = (cs[47].code xor 0x1e).toChar()
                cs[23] = (cs[53].code xor 0x1e).toChar()
                cs[29] = (cs[95].code xor 7).toChar()
                cs[27] = (cs[61].code xor 0x2d).toChar()
                cs[115] = (cs[63].code xor 0x59).toChar()
                cs[103] = (cs[81].code xor 0).toChar()
                cs[17] = (cs[29].code xor 0x12).toChar()
                cs[16] = (cs[19].code xor 0x40).toChar()
                cs[69] = (cs[62].code xor 0).toChar()
                cs[51] = (cs[29].code xor 0x16).toChar()
                cs[18] = (cs[14].code xor 5).toChar()
                cs[105] = (cs[101].code xor 0x35).toChar()
                cs[86] = (cs[2].code xor 2).toChar()
                cs[64] = (cs[33].code xor 0x5b).toChar()
                cs[109] = (cs[73].code xor 6).toChar()
                cs[15] = (cs[50].code xor 0xb).toChar()
                cs[65] = (cs[4].code xor 6).toChar()
                cs[30] = (cs[10].code xor 0x1b).toChar()
                cs[90] = (cs[63].code xor 0x50).toChar()
                cs[55] = (cs[58].code xor 0xb).toChar()
                cs[104] = (cs[86].code xor 0xa).toChar()
                cs[99] = (cs[53].code xor 0x19).toChar()
                cs[88] = (cs[9].code xor 0x16).toChar()
                cs[82] = (cs[45].code xor 1).toChar()
                cs[13] = (cs[61].code xor 0x3d).toChar()
                cs[85] = (cs[12].code xor 0xc).toChar()
                cs[107] = (cs[42].code xor 0x17).toChar()
                cs[8] = (cs[79].code xor 0x48).toChar()
                cs[110] = (cs[64].code xor 1).toChar()
                cs[78] = (cs[69].code xor 0x40).toChar()
                cs[41] = (cs[51].code xor 0xb).toChar()
                cs[114] = (cs[58].code xor 0x54).toChar()
                cs[92] = (cs[108].code xor 0x7a).toChar()
                cs[76] = (cs[64].code xor 6).toChar()
                cs[48] = (cs[103].code xor 0x3b).toChar()
                cs[74] = (cs[76].code xor 0x1c).toChar()
                cs[35] = (cs[8].code xor 0x1a).toChar()
                cs[22] = (cs[110].code xor 0x16).toChar()
                cs[80] = (cs[30].code xor 8).toChar()
                cs[43] = (cs[61].code xor 0x2c).toChar()
                cs[111] = (cs[92].code xor 0x6e).toChar()
                cs[54] = (cs[71].code xor 7).toChar()
                cs[21] = (cs[31].code xor 8).toChar()
                cs[3] = (cs[93].code xor 0x4b).toChar()
                cs[72] = (cs[43].code xor 0x1c).toChar()
                cs[98] = (cs[2].code xor 0x1d).toChar()
                cs[32] = (cs[47].code xor 2).toChar()
                cs[20] = (cs[15].code xor 2).toChar()
                cs[106] = (cs[43].code xor 0xc).toChar()
                // The trace key is paired with the incoming changed flags, and the name string is
                // interned so repeated passes share one instance.
                traceEventStart(1862616893, changed, -1, String(cs).intern())
            }
            // The content is invoked with changed flags 0, so it receives no change information
            // from this call.
            slot.content().invoke(composer, 0)
            // The end event is emitted under the same check as the start, so the pair stays
            // balanced while tracing.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Casts the first argument to Composer and the second to Number before converting it to Int;
     * other types throw ClassCastException. Always returns Unit.
     */
    override fun invoke(
        outer: Any?,
        inner: Any?,
    ): Any? {
        renderSlot(outer as Composer, (inner as Number).toInt())
        return Unit
    }
}
