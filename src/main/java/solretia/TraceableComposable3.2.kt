package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The arity of 2 matches the two invoke parameters, composer and changed.
 */
object TraceableComposable3 : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    // Empty composable content; only reports itself to the Compose tracer.
    override fun invoke(composer: Composer, changed: Int) {
        // The mask 11 keeps bits 0, 1 and 3. The body is skipped only when those bits equal 2 and
        // the composer allows skipping. For example, changed = 6 gives 6 and 11 = 2, which may
        // skip, while changed = 3 gives 3 and always runs.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace label is built only while tracing is active, so normal composition never
            // allocates the array.
            if (isTraceInProgress()) {
                // The 129-character array starts from cs[83], which is the XOR of two constants.
                // Every later slot is an already-set slot XOR a constant, so the order of the
                // statements matters.
                val cs = CharArray(129)
                cs[83] = (0xffffebea.toInt() xor 0xffffeb9e.toInt()).toChar()
                cs[114] = (cs[83].code xor 26).toChar()
                cs[84] = (cs[83].code xor 90).toChar()
                cs[94] = (cs[114].code xor 82).toChar()
                cs[113] = (cs[84].code xor 103).toChar()
                cs[68] = (cs[84].code xor 111).toChar()
                cs[128] = (cs[68].code xor 104).toChar()
                cs[13] = (cs[84].code xor 90).toChar()
                cs[89] = (cs[83].code xor 16).toChar()
                cs[25] = (cs[68].code xor 57).toChar()
                cs[118] = (cs[68].code xor 20).toChar()
                cs[109] = (cs[94].code xor 83).toChar()
                cs[50] = (cs[118].code xor 37).toChar()
                cs[101] = (cs[113].code xor 38).toChar()
                cs[59] = (cs[68].code xor 47).toChar()
                cs[100] = (cs[50].code xor 29).toChar()
                cs[7] = (cs[94].code xor 82).toChar()
                cs[66] = (cs[50].code xor 3).toChar()
                cs[95] = (cs[101].code xor 14).toChar()
                cs[12] = (cs[68].code xor 32).toChar()
                cs[38] = (cs[109].code xor 27).toChar()
                cs[58] = (cs[25].code xor 17).toChar()
                cs[52] = (cs[13].code xor 7).toChar()
                cs[8] = (cs[58].code xor 29).toChar()
                cs[77] = (cs[109].code xor 26).toChar()
                cs[24] = (cs[59].code xor 7).toChar()
                cs[72] = (cs[12].code xor 15).toChar()
                cs[75] = (cs[50].code xor 30).toChar()
                cs[0] = (cs[59].code xor 13).toChar()
                cs[48] = (cs[0].code xor 12).toChar()
                cs[30] = (cs[68].code xor 40).toChar()
                cs[97] = (cs[100].code xor 2).toChar()
                cs[26] = (cs[8].code xor 90).toChar()
                cs[96] = (cs[97].code xor 1).toChar()
                cs[74] = (cs[25].code xor 49).toChar()
                cs[76] = (cs[109].code xor 31).toChar()
                cs[61] = (cs[118].code xor 57).toChar()
                cs[103] = (cs[101].code xor 28).toChar()
                cs[110] = (cs[95].code xor 20).toChar()
                cs[115] = (cs[30].code xor 25).toChar()
                cs[90] = (cs[48].code xor 14).toChar()
                cs[126] = (cs[68].code xor 116).toChar()
                cs[19] = (cs[83].code xor 90).toChar()
                cs[78] = (cs[113].code xor 61).toChar()
                cs[5] = (cs[48].code xor 13).toChar()
                cs[85] = (cs[89].code xor 8).toChar()
                cs[122] = (cs[109].code xor 4).toChar()
                cs[51] = (cs[61].code xor 3).toChar()
                cs[70] = (cs[122].code xor 4).toChar()
                cs[44] = (cs[0].code xor 13).toChar()
                cs[92] = (cs[50].code xor 65).toChar()
                cs[120] = (cs[128].code xor 122).toChar()
                cs[31] = (cs[85].code xor 11).toChar()
                cs[56] = (cs[92].code xor 84).toChar()
                cs[102] = (cs[75].code xor 27).toChar()
                cs[23] = (cs[58].code xor 27).toChar()
                cs[1] = (cs[58].code xor 6).toChar()
                cs[35] = (cs[56].code xor 11).toChar()
                cs[22] = (cs[102].code xor 23).toChar()
                cs[69] = (cs[7].code xor 3).toChar()
                cs[82] = (cs[95].code xor 42).toChar()
                cs[127] = (cs[35].code xor 95).toChar()
                cs[10] = (cs[52].code xor 1).toChar()
                cs[60] = (cs[5].code xor 5).toChar()
                cs[15] = (cs[109].code xor 0).toChar()
                cs[80] = (cs[30].code xor 45).toChar()
                cs[17] = (cs[103].code xor 18).toChar()
                cs[81] = (cs[118].code xor 6).toChar()
                cs[20] = (cs[25].code xor 21).toChar()
                cs[37] = (cs[113].code xor 60).toChar()
                cs[125] = (cs[48].code xor 94).toChar()
                cs[4] = (cs[115].code xor 2).toChar()
                cs[79] = (cs[20].code xor 56).toChar()
                cs[21] = (cs[125].code xor 94).toChar()
                cs[71] = (cs[120].code xor 38).toChar()
                cs[116] = (cs[128].code xor 92).toChar()
                cs[34] = (cs[61].code xor 5).toChar()
                cs[43] = (cs[100].code xor 24).toChar()
                cs[111] = (cs[122].code xor 5).toChar()
                cs[54] = (cs[48].code xor 13).toChar()
                cs[121] = (cs[125].code xor 31).toChar()
                cs[73] = (cs[66].code xor 7).toChar()
                cs[41] = (cs[8].code xor 25).toChar()
                cs[65] = (cs[69].code xor 3).toChar()
                cs[62] = (cs[66].code xor 22).toChar()
                cs[91] = (cs[100].code xor 64).toChar()
                cs[104] = (cs[50].code xor 78).toChar()
                cs[64] = (cs[31].code xor 8).toChar()
                cs[106] = (cs[21].code xor 71).toChar()
                cs[6] = (cs[109].code xor 6).toChar()
                cs[49] = (cs[96].code xor 3).toChar()
                cs[105] = (cs[60].code xor 71).toChar()
                cs[14] = (cs[114].code xor 7).toChar()
                cs[28] = (cs[109].code xor 10).toChar()
                cs[9] = (cs[111].code xor 11).toChar()
                cs[32] = (cs[120].code xor 61).toChar()
                cs[117] = (cs[31].code xor 19).toChar()
                cs[2] = (cs[121].code xor 67).toChar()
                cs[86] = (cs[89].code xor 5).toChar()
                cs[46] = (cs[117].code xor 90).toChar()
                cs[29] = (cs[91].code xor 94).toChar()
                cs[33] = (cs[60].code xor 73).toChar()
                cs[11] = (cs[104].code xor 80).toChar()
                cs[99] = (cs[64].code xor 22).toChar()
                cs[3] = (cs[127].code xor 31).toChar()
                cs[119] = (cs[90].code xor 37).toChar()
                cs[87] = (cs[52].code xor 30).toChar()
                cs[47] = (cs[110].code xor 54).toChar()
                cs[108] = (cs[31].code xor 10).toChar()
                cs[45] = (cs[77].code xor 1).toChar()
                cs[63] = (cs[111].code xor 26).toChar()
                cs[67] = (cs[121].code xor 10).toChar()
                cs[39] = (cs[104].code xor 16).toChar()
                cs[36] = (cs[89].code xor 20).toChar()
                cs[53] = (cs[128].code xor 72).toChar()
                cs[42] = (cs[117].code xor 27).toChar()
                cs[93] = (cs[1].code xor 65).toChar()
                cs[98] = (cs[69].code xor 3).toChar()
                cs[124] = (cs[62].code xor 95).toChar()
                cs[88] = (cs[10].code xor 16).toChar()
                cs[57] = (cs[37].code xor 38).toChar()
                cs[16] = (cs[84].code xor 64).toChar()
                cs[112] = (cs[113].code xor 61).toChar()
                cs[55] = (cs[10].code xor 30).toChar()
                cs[27] = (cs[9].code xor 1).toChar()
                cs[123] = (cs[27].code xor 16).toChar()
                cs[107] = (cs[46].code xor 111).toChar()
                cs[18] = (cs[9].code xor 9).toChar()
                cs[40] = (cs[25].code xor 25).toChar()
                // The key must stay fixed so traces can group this call across recompositions.
                // changed is passed as the first dirty word, and -1 marks the second as unused.
                // Interning gives the same String instance on every traced call.
                traceEventStart(-297776939, changed, -1, String(cs).intern())
            }
            // The end event closes the start above. Nothing is emitted between them, so this
            // composable draws no UI.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
