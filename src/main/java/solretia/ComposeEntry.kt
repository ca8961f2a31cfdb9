package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Acts as a three-argument function so it can be handed around as a composable lambda; invoke and
 * render behave the same.
 */
object ComposeEntry : LambdaBase<Unit>(3),
    ThreeArgFunction<FourArgFunction<Boolean, ComposableFunction2<Composer, Int, Unit>, Composer, Int, Unit>, Composer, Int, Unit> {
    /**
     * Draws Sections inside trace markers when tracing is on. The content parameter is not
     * forwarded.
     */
    fun render(
        content: FourArgFunction<Boolean, ComposableFunction2<Composer, Int, Unit>, Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        // Nothing to recompose when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping must close the group that recomposition would have filled, otherwise group
            // bookkeeping falls out of step.
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while a trace is running, so untraced frames never
            // allocate the 122-char buffer.
            if (isTraceInProgress()) {
                val cs1 = CharArray(122)
                // The two literals share their high bits, which cancel out, so the result fits in
                // a Char. Every later slot is derived from a slot written above it, so these lines
                // cannot be reordered freely.
                cs1[59] = (0xffffbdbb xor 0xffffbd9f).toInt().toChar()
                cs1[100] = (cs1[59].code xor 0x60).toChar()
                cs1[103] = (cs1[100].code xor 0x2b).toChar()
                cs1[28] = (cs1[100].code xor 0x21).toChar()
                cs1[64] = (cs1[28].code xor 0x35).toChar()
                cs1[87] = (cs1[103].code xor 0x53).toChar()
                cs1[41] = (cs1[103].code xor 2).toChar()
                cs1[21] = (cs1[87].code xor 0x53).toChar()
                cs1[36] = (cs1[59].code xor 0x49).toChar()
                cs1[45] = (cs1[36].code xor 0xc).toChar()
                cs1[79] = (cs1[64].code xor 0x31).toChar()
                cs1[8] = (cs1[87].code xor 0x48).toChar()
                cs1[60] = (cs1[103].code xor 0x2b).toChar()
                cs1[70] = (cs1[45].code xor 4).toChar()
                cs1[105] = (cs1[8].code xor 0x15).toChar()
                cs1[88] = (cs1[103].code xor 0xe).toChar()
                cs1[29] = (cs1[88].code xor 0x12).toChar()
                cs1[22] = (cs1[60].code xor 0x26).toChar()
                cs1[0] = (cs1[59].code xor 0x47).toChar()
                cs1[7] = (cs1[64].code xor 0x3e).toChar()
                cs1[43] = (cs1[36].code xor 2).toChar()
                cs1[82] = (cs1[22].code xor 6).toChar()
                cs1[72] = (cs1[87].code xor 0x59).toChar()
                cs1[3] = (cs1[105].code xor 0x4f).toChar()
                cs1[68] = (cs1[72].code xor 0x20).toChar()
                cs1[51] = (cs1[105].code xor 0xf).toChar()
                cs1[116] = (cs1[68].code xor 0x2e).toChar()
                cs1[89] = (cs1[64].code xor 0x3e).toChar()
                cs1[38] = (cs1[29].code xor 0x5d).toChar()
                cs1[46] = (cs1[105].code xor 3).toChar()
                cs1[63] = (cs1[36].code xor 2).toChar()
                cs1[58] = (cs1[38].code xor 0x5d).toChar()
                cs1[120] = (cs1[60].code xor 0x70).toChar()
                cs1[6] = (cs1[7].code xor 7).toChar()
                cs1[117] = (cs1[87].code xor 0x48).toChar()
                cs1[18] = (cs1[87].code xor 0x50).toChar()
                cs1[55] = (cs1[58].code xor 7).toChar()
                cs1[90] = (cs1[46].code xor 0xd).toChar()
                cs1[69] = (cs1[79].code xor 0xd).toChar()
                cs1[119] = (cs1[7].code xor 0x5a).toChar()
                cs1[52] = (cs1[100].code xor 0x23).toChar()
                cs1[67] = (cs1[88].code xor 4).toChar()
                cs1[10] = (cs1[29].code xor 1).toChar()
                cs1[20] = (cs1[60].code xor 0x29).toChar()
                cs1[110] = (cs1[29].code xor 0x16).toChar()
                cs1[91] = (cs1[89].code xor 0).toChar()
                cs1[54] = (cs1[8].code xor 0x11).toChar()
                cs1[104] = (cs1[87].code xor 0x6c).toChar()
                cs1[50] = (cs1[45].code xor 8).toChar()
                cs1[5] = (cs1[79].code xor 3).toChar()
                cs1[37] = (cs1[55].code xor 0x1b).toChar()
                cs1[102] = (cs1[60].code xor 0x29).toChar()
                cs1[32] = (cs1[70].code xor 0xb).toChar()
                cs1[47] = (cs1[105].code xor 0xd).toChar()
                cs1[9] = (cs1[88].code xor 4).toChar()
                cs1[81] = (cs1[9].code xor 7).toChar()
                cs1[42] = (cs1[100].code xor 0x34).toChar()
                cs1[74] = (cs1[55].code xor 0).toChar()
                cs1[118] = (cs1[63].code xor 0x55).toChar()
                cs1[86] = (cs1[64].code xor 0x7e).toChar()
                cs1[121] = (cs1[52].code xor 0x4e).toChar()
                cs1[92] = (cs1[58].code xor 0xa).toChar()
                cs1[62] = (cs1[72].code xor 8).toChar()
                cs1[84] = (cs1[10].code xor 0x5f).toChar()
                cs1[23] = (cs1[118].code xor 0x48).toChar()
                cs1[95] = (cs1[0].code xor 0x16).toChar()
                cs1[113] = (cs1[37].code xor 1).toChar()
                cs1[76] = (cs1[121].code xor 0x5d).toChar()
                cs1[31] = (cs1[67].code xor 2).toChar()
                cs1[56] = (cs1[91].code xor 1).toChar()
                cs1[34] = (cs1[82].code xor 0).toChar()
                cs1[19] = (cs1[38].code xor 0).toChar()
                cs1[13] = (cs1[55].code xor 0).toChar()
                cs1[65] = (cs1[19].code xor 0x4f).toChar()
                cs1[107] = (cs1[21].code xor 0xa).toChar()
                cs1[44] = (cs1[3].code xor 0x5d).toChar()
                cs1[101] = (cs1[65].code xor 4).toChar()
                cs1[96] = (cs1[28].code xor 0x16).toChar()
                cs1[97] = (cs1[65].code xor 0x5f).toChar()
                cs1[48] = (cs1[88].code xor 4).toChar()
                cs1[40] = (cs1[63].code xor 0).toChar()
                cs1[15] = (cs1[107].code xor 0xa).toChar()
                cs1[75] = (cs1[42].code xor 0x3b).toChar()
                cs1[17] = (cs1[37].code xor 0xe).toChar()
                cs1[98] = (cs1[87].code xor 0x1c).toChar()
                cs1[33] = (cs1[55].code xor 0x5a).toChar()
                cs1[16] = (cs1[50].code xor 7).toChar()
                cs1[93] = (cs1[72].code xor 8).toChar()
                cs1[83] = (cs1[103].code xor 0xe).toChar()
                cs1[85] = (cs1[69].code xor 0x5a).toChar()
                cs1[25] = (cs1[116].code xor 0x13).toChar()
                cs1[114] = (cs1[41].code xor 0x19).toChar()
                cs1[26] = (cs1[43].code xor 0x41).toChar()
                cs1[1] = (cs1[15].code xor 0).toChar()
                cs1[53] = (cs1[93].code xor 1).toChar()
                cs1[49] = (cs1[38].code xor 0x7d).toChar()
                cs1[27] = (cs1[59].code xor 0x40).toChar()
                cs1[112] = (cs1[38].code xor 0x4b).toChar()
                cs1[14] = (cs1[103].code xor 6).toChar()
                cs1[109] = (cs1[25].code xor 0x14).toChar()
                cs1[71] = (cs1[43].code xor 2).toChar()
                cs1[66] = (cs1[33].code xor 0x49).toChar()
                cs1[99] = (cs1[90].code xor 0x47).toChar()
                cs1[24] = (cs1[66].code xor 0xe).toChar()
                cs1[11] = (cs1[81].code xor 0xc).toChar()
                cs1[78] = (cs1[41].code xor 1).toChar()
                cs1[30] = (cs1[9].code xor 0xc).toChar()
                cs1[35] = (cs1[22].code xor 7).toChar()
                cs1[80] = (cs1[9].code xor 8).toChar()
                cs1[108] = (cs1[110].code xor 0x20).toChar()
                cs1[106] = (cs1[17].code xor 6).toChar()
                cs1[39] = (cs1[15].code xor 0x2c).toChar()
                cs1[77] = (cs1[48].code xor 0x4b).toChar()
                cs1[4] = (cs1[9].code xor 0x17).toChar()
                cs1[61] = (cs1[74].code xor 0x11).toChar()
                cs1[2] = (cs1[95].code xor 0x18).toChar()
                cs1[115] = (cs1[9].code xor 0x4b).toChar()
                cs1[57] = (cs1[61].code xor 0xb).toChar()
                cs1[12] = (cs1[107].code xor 4).toChar()
                cs1[94] = (cs1[16].code xor 1).toChar()
                cs1[73] = (cs1[91].code xor 0).toChar()
                cs1[111] = (cs1[57].code xor 3).toChar()
                // intern() returns the pooled instance, so repeated traced frames reuse one String
                // for the name. The changed mask is passed through as-is.
                traceEventStart(-146406158, changed, -1, String(cs1).intern())
            }
            // The second argument 0 means Sections gets no changed bits from this caller.
            Sections(composer, 0)
            // The tracing check is repeated here, so the end event follows the same test as the
            // start event.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(
        content: FourArgFunction<Boolean, ComposableFunction2<Composer, Int, Unit>, Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        // Only delegates; all the logic lives in render so it can be called directly without the
        // function interface.
        render(content, composer, changed)
    }
}
