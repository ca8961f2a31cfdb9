package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ConditionalContent : LambdaBase<Unit>(3),
    TriFunction<
        FourArgFunction<
            Boolean,
            ComposableFunction2<Composer, Int, Unit>,
            Composer,
            Int,
            Unit,
        >,
        Composer,
        Int,
        Unit,
    > {
    /**
     * The content argument is not read here; only composer and changed affect what happens.
     */
    fun render(
        content: FourArgFunction<
            Boolean,
            ComposableFunction2<Composer, Int, Unit>,
            Composer,
            Int,
            Unit,
        >,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing relevant changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping still has to close the current group, so the composer's group structure
            // stays balanced.
            composer.skipToGroupEnd()
        } else {
            // The trace label is built only while tracing runs, so normal renders pay nothing for
            // it.
            if (isTraceInProgress()) {
                // Every entry is computed from an entry set on an earlier line. The assignments
                // therefore depend on their order: moving a line before the entry it reads would
                // make it read an unset character.
                val info = CharArray(122)
                // This is the only entry seeded from constants. Every other entry derives from it
                // through a chain of XORs.
                info[98] = (0xffffc698 xor 0xffffc6b8).toInt().toChar()
                info[39] = (info[98].code xor 0x63).toChar()
                info[6] = (info[98].code xor 0x49).toChar()
                info[75] = (info[6].code xor 0x22).toChar()
                info[87] = (info[39].code xor 0x7f).toChar()
                info[112] = (info[39].code xor 0x26).toChar()
                info[114] = (info[112].code xor 0x11).toChar()
                info[26] = (info[6].code xor 0x47).toChar()
                info[64] = (info[26].code xor 0x7e).toChar()
                info[76] = (info[6].code xor 0x1d).toChar()
                info[33] = (info[112].code xor 0x4b).toChar()
                info[103] = (info[87].code xor 0x53).toChar()
                info[46] = (info[75].code xor 0x29).toChar()
                info[70] = (info[33].code xor 0x4b).toChar()
                info[120] = (info[46].code xor 0x5b).toChar()
                info[32] = (info[87].code xor 0x52).toChar()
                info[101] = (info[76].code xor 0x11).toChar()
                info[93] = (info[64].code xor 0x3d).toChar()
                info[23] = (info[93].code xor 0x1f).toChar()
                info[42] = (info[32].code xor 0x1e).toChar()
                info[35] = (info[120].code xor 0x5c).toChar()
                info[78] = (info[6].code xor 5).toChar()
                info[12] = (info[26].code xor 0x4f).toChar()
                info[74] = (info[75].code xor 0x3f).toChar()
                info[66] = (info[46].code xor 5).toChar()
                info[41] = (info[101].code xor 8).toChar()
                info[86] = (info[114].code xor 0x5a).toChar()
                info[36] = (info[35].code xor 8).toChar()
                info[80] = (info[76].code xor 0x19).toChar()
                info[67] = (info[114].code xor 0x11).toChar()
                info[90] = (info[46].code xor 0xd).toChar()
                info[58] = (info[46].code xor 0x11).toChar()
                info[47] = (info[39].code xor 0x2f).toChar()
                info[62] = (info[46].code xor 0xf).toChar()
                info[109] = (info[93].code xor 1).toChar()
                info[29] = (info[42].code xor 3).toChar()
                info[88] = (info[33].code xor 0x4f).toChar()
                info[107] = (info[76].code xor 0x11).toChar()
                info[116] = (info[36].code xor 6).toChar()
                info[51] = (info[74].code xor 0x1a).toChar()
                info[20] = (info[76].code xor 0x19).toChar()
                info[61] = (info[98].code xor 0x45).toChar()
                info[31] = (info[46].code xor 5).toChar()
                info[117] = (info[51].code xor 0x1a).toChar()
                info[81] = (info[23].code xor 0x10).toChar()
                info[14] = (info[109].code xor 5).toChar()
                info[44] = (info[32].code xor 0x1d).toChar()
                info[28] = (info[114].code xor 0x11).toChar()
                info[60] = (info[35].code xor 0x21).toChar()
                info[92] = (info[90].code xor 0x16).toChar()
                info[34] = (info[76].code xor 0x10).toChar()
                info[89] = (info[28].code xor 0xb).toChar()
                info[79] = (info[46].code xor 3).toChar()
                info[73] = (info[86].code xor 0x40).toChar()
                info[45] = (info[74].code xor 0x15).toChar()
                info[84] = (info[116].code xor 0x46).toChar()
                info[63] = (info[90].code xor 0).toChar()
                info[40] = (info[93].code xor 2).toChar()
                info[9] = (info[33].code xor 0x4b).toChar()
                info[100] = (info[61].code xor 0x21).toChar()
                info[69] = (info[61].code xor 9).toChar()
                info[56] = (info[120].code xor 0x56).toChar()
                info[16] = (info[35].code xor 0xb).toChar()
                info[53] = (info[84].code xor 0x41).toChar()
                info[54] = (info[74].code xor 0x11).toChar()
                info[52] = (info[36].code xor 0xa).toChar()
                info[50] = (info[40].code xor 6).toChar()
                info[25] = (info[62].code xor 0x15).toChar()
                info[4] = (info[76].code xor 6).toChar()
                info[115] = (info[4].code xor 0x5c).toChar()
                info[95] = (info[62].code xor 0x18).toChar()
                info[5] = (info[52].code xor 5).toChar()
                info[37] = (info[112].code xor 0xa).toChar()
                info[15] = (info[89].code xor 1).toChar()
                info[104] = (info[47].code xor 0x3c).toChar()
                info[59] = (info[75].code xor 0x6f).toChar()
                info[43] = (info[52].code xor 8).toChar()
                info[119] = (info[95].code xor 0x46).toChar()
                info[108] = (info[63].code xor 0x2a).toChar()
                info[3] = (info[103].code xor 0x41).toChar()
                info[0] = (info[76].code xor 0x17).toChar()
                info[82] = (info[52].code xor 3).toChar()
                info[57] = (info[33].code xor 0x40).toChar()
                info[30] = (info[40].code xor 6).toChar()
                info[7] = (info[82].code xor 0xa).toChar()
                info[27] = (info[42].code xor 0x14).toChar()
                info[91] = (info[14].code xor 7).toChar()
                info[105] = (info[34].code xor 5).toChar()
                info[24] = (info[90].code xor 6).toChar()
                info[77] = (info[58].code xor 0x5d).toChar()
                info[110] = (info[45].code xor 4).toChar()
                info[65] = (info[91].code xor 0xf).toChar()
                info[113] = (info[37].code xor 1).toChar()
                info[22] = (info[27].code xor 6).toChar()
                info[71] = (info[100].code xor 0x29).toChar()
                info[17] = (info[67].code xor 4).toChar()
                info[102] = (info[62].code xor 0).toChar()
                info[1] = (info[71].code xor 2).toChar()
                info[99] = (info[80].code xor 0x45).toChar()
                info[13] = (info[28].code xor 0x11).toChar()
                info[2] = (info[95].code xor 0x18).toChar()
                info[19] = (info[75].code xor 0x65).toChar()
                info[94] = (info[84].code xor 0x42).toChar()
                info[49] = (info[114].code xor 0x27).toChar()
                info[38] = (info[57].code xor 0x40).toChar()
                info[106] = (info[44].code xor 0x14).toChar()
                info[97] = (info[62].code xor 0x53).toChar()
                info[85] = (info[67].code xor 0x51).toChar()
                info[118] = (info[58].code xor 0x49).toChar()
                info[83] = (info[36].code xor 0xc).toChar()
                info[10] = (info[120].code xor 0x4b).toChar()
                info[68] = (info[98].code xor 0x65).toChar()
                info[18] = (info[68].code xor 0x29).toChar()
                info[121] = (info[6].code xor 0x40).toChar()
                info[8] = (info[6].code xor 0x1d).toChar()
                info[111] = (info[97].code xor 0x53).toChar()
                info[72] = (info[52].code xor 2).toChar()
                info[21] = (info[32].code xor 1).toChar()
                info[96] = (info[75].code xor 0x38).toChar()
                info[48] = (info[94].code xor 0xa).toChar()
                info[11] = (info[100].code xor 0x2a).toChar()
                info[55] = (info[93].code xor 0x19).toChar()
                // The key identifies this group in traces. The incoming changed value is reported
                // as the first dirty word and -1 fills the second. intern() returns the pooled
                // copy of the label.
                traceEventStart(1641463664, changed, -1, String(info).intern())
            }
            // Always called with changed set to 0, whatever this call received.
            DimensionsDemo(composer, 0)
            // Rechecked so that the end event is emitted only when tracing is active. It pairs
            // with the start event above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override operator fun invoke(
        content: FourArgFunction<
            Boolean,
            ComposableFunction2<Composer, Int, Unit>,
            Composer,
            Int,
            Unit,
        >,
        composer: Composer,
        changed: Int,
    ) = render(content, composer, changed)
}
