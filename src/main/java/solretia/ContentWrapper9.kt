package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ContentWrapper9 internal constructor(internal val content: ComposableProvider) : LambdaBase(2), ComposableFunction2 {

    /**
     * Unlike Content in TaggedCheckbox, this function asks the composer nothing itself; it relies
     * only on changed.
     */
    fun Content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3. The result equals 2 only when bit 1 is set and
        // bits 0 and 3 are clear. Any other value always runs the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace name is built inline and only while tracing, so it costs nothing
                // otherwise.
                val arr = CharArray(121)

                // Only this entry comes from literals. Every later entry XORs an entry written
                // above it, so the assignment order must be kept.
                arr[5] = (22246).xor(22148).toChar()
                arr[68] = (arr[5].code.xor(15)).toChar()
                arr[116] = (arr[5].code.xor(88)).toChar()
                arr[64] = (arr[116].code.xor(84)).toChar()
                arr[51] = (arr[64].code.xor(13)).toChar()
                arr[69] = (arr[64].code.xor(1)).toChar()
                arr[36] = (arr[69].code.xor(31)).toChar()
                arr[84] = (arr[36].code.xor(78)).toChar()
                arr[93] = (arr[51].code.xor(12)).toChar()
                arr[76] = (arr[93].code.xor(1)).toChar()
                arr[57] = (arr[69].code.xor(27)).toChar()
                arr[109] = (arr[57].code.xor(0)).toChar()
                arr[71] = (arr[93].code.xor(28)).toChar()
                arr[106] = (arr[69].code.xor(1)).toChar()
                arr[98] = (arr[69].code.xor(71)).toChar()
                arr[3] = (arr[98].code.xor(6)).toChar()
                arr[53] = (arr[64].code.xor(39)).toChar()
                arr[91] = (arr[5].code.xor(27)).toChar()
                arr[31] = (arr[36].code.xor(23)).toChar()
                arr[25] = (arr[71].code.xor(11)).toChar()
                arr[62] = (arr[64].code.xor(82)).toChar()
                arr[90] = (arr[51].code.xor(13)).toChar()
                arr[20] = (arr[69].code.xor(2)).toChar()
                arr[96] = (arr[5].code.xor(92)).toChar()
                arr[60] = (arr[5].code.xor(49)).toChar()
                arr[54] = (arr[62].code.xor(82)).toChar()
                arr[42] = (arr[91].code.xor(21)).toChar()
                arr[100] = (arr[84].code.xor(91)).toChar()
                arr[104] = (arr[25].code.xor(12)).toChar()
                arr[48] = (arr[104].code.xor(17)).toChar()
                arr[11] = (arr[5].code.xor(12)).toChar()
                arr[32] = (arr[54].code.xor(0)).toChar()
                arr[112] = (arr[54].code.xor(61)).toChar()
                arr[111] = (arr[93].code.xor(43)).toChar()
                arr[34] = (arr[62].code.xor(85)).toChar()
                arr[2] = (arr[62].code.xor(81)).toChar()
                arr[78] = (arr[104].code.xor(26)).toChar()
                arr[108] = (arr[78].code.xor(27)).toChar()
                arr[55] = (arr[84].code.xor(78)).toChar()
                arr[79] = (arr[109].code.xor(13)).toChar()
                arr[12] = (arr[71].code.xor(18)).toChar()
                arr[4] = (arr[36].code.xor(2)).toChar()
                arr[13] = (arr[108].code.xor(1)).toChar()
                arr[115] = (arr[62].code.xor(72)).toChar()
                arr[59] = (arr[25].code.xor(60)).toChar()
                arr[43] = (arr[34].code.xor(12)).toChar()
                arr[107] = (arr[62].code.xor(76)).toChar()
                arr[65] = (arr[112].code.xor(60)).toChar()
                arr[26] = (arr[112].code.xor(125)).toChar()
                arr[85] = (arr[69].code.xor(65)).toChar()
                arr[41] = (arr[78].code.xor(11)).toChar()
                arr[82] = (arr[78].code.xor(27)).toChar()
                arr[40] = (arr[79].code.xor(10)).toChar()
                arr[117] = (arr[42].code.xor(93)).toChar()
                arr[89] = (arr[64].code.xor(1)).toChar()
                arr[47] = (arr[48].code.xor(54)).toChar()
                arr[17] = (arr[62].code.xor(93)).toChar()
                arr[81] = (arr[111].code.xor(43)).toChar()
                arr[44] = (arr[65].code.xor(12)).toChar()
                arr[39] = (arr[68].code.xor(67)).toChar()
                arr[101] = (arr[82].code.xor(25)).toChar()
                arr[9] = (arr[90].code.xor(11)).toChar()
                arr[80] = (arr[17].code.xor(12)).toChar()
                arr[102] = (arr[62].code.xor(89)).toChar()
                arr[19] = (arr[117].code.xor(31)).toChar()
                arr[8] = (arr[17].code.xor(21)).toChar()
                arr[74] = (arr[3].code.xor(18)).toChar()
                arr[46] = (arr[54].code.xor(64)).toChar()
                arr[37] = (arr[107].code.xor(5)).toChar()
                arr[94] = (arr[36].code.xor(5)).toChar()
                arr[66] = (arr[17].code.xor(15)).toChar()
                arr[88] = (arr[47].code.xor(61)).toChar()
                arr[0] = (arr[108].code.xor(22)).toChar()
                arr[75] = (arr[98].code.xor(73)).toChar()
                arr[58] = (arr[85].code.xor(123)).toChar()
                arr[77] = (arr[68].code.xor(2)).toChar()
                arr[103] = (arr[80].code.xor(14)).toChar()
                arr[6] = (arr[48].code.xor(12)).toChar()
                arr[118] = (arr[34].code.xor(80)).toChar()
                arr[120] = (arr[55].code.xor(89)).toChar()
                arr[22] = (arr[57].code.xor(22)).toChar()
                arr[21] = (arr[111].code.xor(43)).toChar()
                arr[35] = (arr[22].code.xor(12)).toChar()
                arr[72] = (arr[40].code.xor(77)).toChar()
                arr[92] = (arr[115].code.xor(25)).toChar()
                arr[29] = (arr[8].code.xor(7)).toChar()
                arr[73] = (arr[108].code.xor(91)).toChar()
                arr[87] = (arr[80].code.xor(12)).toChar()
                arr[50] = (arr[53].code.xor(44)).toChar()
                arr[110] = (arr[77].code.xor(58)).toChar()
                arr[49] = (arr[57].code.xor(24)).toChar()
                arr[52] = (arr[21].code.xor(27)).toChar()
                arr[16] = (arr[55].code.xor(30)).toChar()
                arr[86] = (arr[78].code.xor(82)).toChar()
                arr[56] = (arr[80].code.xor(24)).toChar()
                arr[23] = (arr[78].code.xor(28)).toChar()
                arr[114] = (arr[75].code.xor(10)).toChar()
                arr[18] = (arr[55].code.xor(28)).toChar()
                arr[99] = (arr[16].code.xor(61)).toChar()
                arr[1] = (arr[84].code.xor(81)).toChar()
                arr[7] = (arr[37].code.xor(27)).toChar()
                arr[67] = (arr[31].code.xor(30)).toChar()
                arr[45] = (arr[0].code.xor(23)).toChar()
                arr[105] = (arr[41].code.xor(44)).toChar()
                arr[70] = (arr[62].code.xor(73)).toChar()
                arr[97] = (arr[11].code.xor(78)).toChar()
                arr[28] = (arr[1].code.xor(10)).toChar()
                arr[27] = (arr[65].code.xor(11)).toChar()
                arr[38] = (arr[3].code.xor(90)).toChar()
                arr[10] = (arr[110].code.xor(39)).toChar()
                arr[119] = (arr[29].code.xor(64)).toChar()
                arr[15] = (arr[16].code.xor(1)).toChar()
                arr[95] = (arr[32].code.xor(29)).toChar()
                arr[113] = (arr[103].code.xor(77)).toChar()
                arr[63] = (arr[117].code.xor(80)).toChar()
                arr[83] = (arr[75].code.xor(18)).toChar()
                arr[61] = (arr[26].code.xor(0)).toChar()
                arr[24] = (arr[83].code.xor(26)).toChar()
                arr[33] = (arr[55].code.xor(94)).toChar()
                arr[30] = (arr[17].code.xor(8)).toChar()
                arr[14] = (arr[110].code.xor(60)).toChar()
                // Interning makes repeated traces reuse one String instead of a fresh copy each
                // time.
                traceEventStart(-1873788224, changed, -1, String(arr).intern())
            }
            // content is read once into a local before the call.
            val composableProvider = content
            // Passing 0 gives the inner function no change information, so it must check its own
            // inputs.
            composableProvider.Content().invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Wrong argument types throw ClassCastException. Any Number is accepted for p2 and
        // truncated to Int.
        Content(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
