package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Compose lambda of arity two (the 2 passed to Lambda matches Function2) that renders content with
 * the enabled flag and changed bits captured when it was built. Those stay fixed for the
 * instance's lifetime, so new values need a new instance.
 */
class ComposableLambda2 internal constructor(internal val content: ContentProvider4, internal val enabled: Boolean, internal val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Compose entry point. Flags are the composer's changed bits for this call. When the skip test
     * below fails, content is invoked even if nothing changed.
     */
    fun renderContent(composer: Composer, flags: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous group
        if ((flags and 11) == 2 && composer.skipping) {
            // Leaves the earlier output of this group in place and never calls content, so no
            // trace event is emitted on this path.
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while a trace is running, so the char array costs
            // nothing otherwise.
            if (isTraceInProgress()) {
                // 852503899 is this lambda's trace key. It is passed with the same flags the skip
                // test read, so a trace shows which bits forced the run.
                traceEventStart(852503899, flags, -1, String(decodeTraceName()).intern())
            }
            // Shifts the captured bits right by 18 and keeps mask 0xE, so only bits 19 to 21 of
            // changed reach content. For example, 0x00380000 gives 14, while 0x00040000 (bit 18
            // alone) gives 0.
            content.content.invoke(enabled, composer, 0x0000000E and (changed shr 18))
            // Checked again rather than reusing the earlier result, so the end call depends on
            // tracing state at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Function2 entry used by the composer. It only forwards, so skip and trace behaviour stay in
     * renderContent.
     */
    override fun invoke(composer: Composer, flags: Int) {
        renderContent(composer, flags)
    }

    private fun decodeTraceName(): CharArray {
        val decoded = CharArray(116)
        // Root of the chain. Every other slot depends on this value directly or through other
        // slots.
        decoded[57] = ((12000 xor 11956)).toChar()
        decoded[70] = ((decoded[57].code xor 59)).toChar()
        decoded[52] = ((decoded[57].code xor 38)).toChar()
        decoded[58] = ((decoded[52].code xor 23)).toChar()
        decoded[59] = ((decoded[70].code xor 23)).toChar()
        decoded[32] = ((decoded[70].code xor 1)).toChar()
        decoded[90] = ((decoded[58].code xor 69)).toChar()
        decoded[12] = ((decoded[52].code xor 19)).toChar()
        decoded[55] = ((decoded[52].code xor 28)).toChar()
        decoded[80] = ((decoded[57].code xor 53)).toChar()
        decoded[62] = ((decoded[59].code xor 22)).toChar()
        decoded[100] = ((decoded[80].code xor 21)).toChar()
        decoded[49] = ((decoded[58].code xor 11)).toChar()
        decoded[10] = ((decoded[70].code xor 29)).toChar()
        decoded[56] = ((decoded[62].code xor 11)).toChar()
        decoded[31] = ((decoded[100].code xor 19)).toChar()
        decoded[60] = ((decoded[90].code xor 84)).toChar()
        decoded[98] = ((decoded[80].code xor 17)).toChar()
        decoded[46] = ((decoded[31].code xor 6)).toChar()
        decoded[85] = ((decoded[49].code xor 3)).toChar()
        decoded[73] = ((decoded[85].code xor 0)).toChar()
        decoded[72] = ((decoded[70].code xor 22)).toChar()
        decoded[8] = ((decoded[58].code xor 17)).toChar()
        decoded[94] = ((decoded[59].code xor 0)).toChar()
        decoded[4] = ((decoded[62].code xor 28)).toChar()
        decoded[53] = ((decoded[10].code xor 30)).toChar()
        decoded[7] = ((decoded[58].code xor 11)).toChar()
        decoded[74] = ((decoded[55].code xor 1)).toChar()
        decoded[67] = ((decoded[7].code xor 82)).toChar()
        decoded[0] = ((decoded[7].code xor 13)).toChar()
        decoded[107] = ((decoded[58].code xor 6)).toChar()
        decoded[44] = ((decoded[32].code xor 28)).toChar()
        decoded[83] = ((decoded[52].code xor 28)).toChar()
        decoded[104] = ((decoded[60].code xor 17)).toChar()
        decoded[105] = ((decoded[0].code xor 17)).toChar()
        decoded[13] = ((decoded[12].code xor 21)).toChar()
        decoded[77] = ((decoded[10].code xor 76)).toChar()
        decoded[15] = ((decoded[0].code xor 12)).toChar()
        decoded[78] = ((decoded[100].code xor 90)).toChar()
        decoded[113] = ((decoded[55].code xor 90)).toChar()
        decoded[61] = ((decoded[78].code xor 103)).toChar()
        decoded[5] = ((decoded[44].code xor 16)).toChar()
        decoded[33] = ((decoded[94].code xor 86)).toChar()
        decoded[14] = ((decoded[46].code xor 8)).toChar()
        decoded[38] = ((decoded[100].code xor 0)).toChar()
        decoded[87] = ((decoded[57].code xor 33)).toChar()
        decoded[76] = ((decoded[38].code xor 7)).toChar()
        decoded[75] = ((decoded[74].code xor 26)).toChar()
        decoded[39] = ((decoded[107].code xor 77)).toChar()
        decoded[43] = ((decoded[77].code xor 91)).toChar()
        decoded[25] = ((decoded[87].code xor 13)).toChar()
        decoded[95] = ((decoded[7].code xor 26)).toChar()
        decoded[81] = ((decoded[59].code xor 22)).toChar()
        decoded[66] = ((decoded[107].code xor 77)).toChar()
        decoded[18] = ((decoded[61].code xor 37)).toChar()
        decoded[3] = ((decoded[25].code xor 86)).toChar()
        decoded[92] = ((decoded[105].code xor 38)).toChar()
        decoded[106] = ((decoded[38].code xor 29)).toChar()
        decoded[96] = ((decoded[77].code xor 119)).toChar()
        decoded[108] = ((decoded[46].code xor 79)).toChar()
        decoded[42] = ((decoded[67].code xor 72)).toChar()
        decoded[19] = ((decoded[70].code xor 65)).toChar()
        decoded[115] = ((decoded[59].code xor 81)).toChar()
        decoded[68] = ((decoded[90].code xor 65)).toChar()
        decoded[36] = ((decoded[10].code xor 2)).toChar()
        decoded[21] = ((decoded[76].code xor 28)).toChar()
        decoded[109] = ((decoded[66].code xor 69)).toChar()
        decoded[35] = ((decoded[32].code xor 0)).toChar()
        decoded[11] = ((decoded[60].code xor 26)).toChar()
        decoded[22] = ((decoded[56].code xor 7)).toChar()
        decoded[23] = ((decoded[0].code xor 17)).toChar()
        decoded[110] = ((decoded[39].code xor 90)).toChar()
        decoded[82] = ((decoded[98].code xor 31)).toChar()
        decoded[26] = ((decoded[43].code xor 75)).toChar()
        decoded[111] = ((decoded[46].code xor 91)).toChar()
        decoded[71] = ((decoded[62].code xor 0)).toChar()
        decoded[114] = ((decoded[78].code xor 28)).toChar()
        decoded[47] = ((decoded[60].code xor 24)).toChar()
        decoded[20] = ((decoded[58].code xor 8)).toChar()
        decoded[9] = ((decoded[92].code xor 49)).toChar()
        decoded[50] = ((decoded[73].code xor 9)).toChar()
        decoded[86] = ((decoded[13].code xor 27)).toChar()
        decoded[91] = ((decoded[104].code xor 77)).toChar()
        decoded[51] = ((decoded[32].code xor 11)).toChar()
        decoded[28] = ((decoded[44].code xor 23)).toChar()
        decoded[48] = ((decoded[39].code xor 123)).toChar()
        decoded[27] = ((decoded[25].code xor 28)).toChar()
        decoded[79] = ((decoded[100].code xor 72)).toChar()
        decoded[37] = ((decoded[56].code xor 16)).toChar()
        decoded[63] = ((decoded[81].code xor 30)).toChar()
        decoded[16] = ((decoded[50].code xor 10)).toChar()
        decoded[69] = ((decoded[55].code xor 0)).toChar()
        decoded[1] = ((decoded[46].code xor 14)).toChar()
        decoded[97] = ((decoded[26].code xor 64)).toChar()
        decoded[6] = ((decoded[18].code xor 5)).toChar()
        decoded[101] = ((decoded[91].code xor 111)).toChar()
        decoded[89] = ((decoded[35].code xor 80)).toChar()
        decoded[102] = ((decoded[60].code xor 17)).toChar()
        decoded[64] = ((decoded[67].code xor 73)).toChar()
        decoded[29] = ((decoded[79].code xor 79)).toChar()
        decoded[30] = ((decoded[60].code xor 29)).toChar()
        decoded[93] = ((decoded[92].code xor 49)).toChar()
        decoded[34] = ((decoded[29].code xor 26)).toChar()
        decoded[24] = ((decoded[18].code xor 5)).toChar()
        decoded[17] = ((decoded[58].code xor 4)).toChar()
        decoded[45] = ((decoded[58].code xor 11)).toChar()
        decoded[2] = ((decoded[59].code xor 21)).toChar()
        decoded[88] = ((decoded[26].code xor 93)).toChar()
        decoded[103] = ((decoded[4].code xor 28)).toChar()
        decoded[41] = ((decoded[56].code xor 11)).toChar()
        decoded[54] = ((decoded[0].code xor 10)).toChar()
        decoded[99] = ((decoded[86].code xor 26)).toChar()
        decoded[40] = ((decoded[107].code xor 42)).toChar()
        decoded[112] = ((decoded[102].code xor 81)).toChar()
        decoded[65] = ((decoded[55].code xor 26)).toChar()
        decoded[84] = ((decoded[27].code xor 29)).toChar()
        return decoded
    }

}
