package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Holds one preview entry point plus the helper that builds its trace name.
 */
object PreviewScreen2 {
    /**
     * Restartable preview. The restart lambda passes changed or 1, so the rerun has a nonzero
     * value and never takes the changed == 0 skip below. That forces the body to run again.
     */
    @JvmStatic
    fun PreviewContent(composer: Composer, changed: Int) {
    // The group key equals the trace key below, so the group and its trace event share one id. The
    // group is opened before the branch and closed after it, so both paths end it.
    val restartComposer = composer.startRestartGroup(876633872)
    // Skips only when the caller reported no changed bits at all and the composer allows it. Any
    // set bit, including the forced bit 0, runs the body.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            // The argument sums to 1477793688 and is evaluated only while tracing.
            val traceName = decodeTraceName(1035466830 + 442326906 - 48)
            traceEventStart(876633872, changed, -1, String(traceName).intern())
        }
        // Draws the lambda from ComposableLambdaHolder3 inside ThemedSurface. The leading false
        // and six nulls are placeholders, and 127 sets the low seven bits of the last argument,
        // one for each of them.
        ThemedSurface.render(false, null, null, null, null, null, null, ComposableLambdaHolder3.getComposableLambda(), restartComposer, 12582912, 127)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // Register the restart lambda so the group can recompose on its own
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ -> PreviewContent(nextComposer, changed or 1) }
    }
    /**
     * Builds a 98-char trace name from seed. Slot 90 alone reads seed, and every other slot XORs a
     * slot already written, so a different seed changes every char. Reordering lines breaks the
     * chain.
     */
    private fun decodeTraceName(seed: Int): CharArray {
        val decoded = CharArray(98)
        // toChar keeps only the low 16 bits of the XOR, so seeds that differ only above bit 15
        // give the same name.
        decoded[90] = ((22454 xor seed)).toChar()
        decoded[18] = ((decoded[90].code xor 66)).toChar()
        decoded[97] = ((decoded[90].code xor 7)).toChar()
        decoded[85] = ((decoded[90].code xor 79)).toChar()
        decoded[2] = ((decoded[97].code xor 68)).toChar()
        decoded[22] = ((decoded[97].code xor 75)).toChar()
        decoded[64] = ((decoded[90].code xor 126)).toChar()
        decoded[17] = ((decoded[64].code xor 49)).toChar()
        decoded[52] = ((decoded[85].code xor 7)).toChar()
        decoded[62] = ((decoded[64].code xor 34)).toChar()
        decoded[34] = ((decoded[22].code xor 0)).toChar()
        decoded[81] = ((decoded[2].code xor 62)).toChar()
        decoded[10] = ((decoded[17].code xor 19)).toChar()
        decoded[7] = ((decoded[97].code xor 71)).toChar()
        decoded[46] = ((decoded[17].code xor 15)).toChar()
        decoded[41] = ((decoded[97].code xor 107)).toChar()
        decoded[20] = ((decoded[7].code xor 3)).toChar()
        decoded[92] = ((decoded[97].code xor 93)).toChar()
        decoded[58] = ((decoded[18].code xor 47)).toChar()
        decoded[89] = ((decoded[20].code xor 30)).toChar()
        decoded[8] = ((decoded[2].code xor 25)).toChar()
        decoded[60] = ((decoded[17].code xor 13)).toChar()
        decoded[30] = ((decoded[58].code xor 42)).toChar()
        decoded[16] = ((decoded[90].code xor 64)).toChar()
        decoded[95] = ((decoded[92].code xor 66)).toChar()
        decoded[32] = ((decoded[8].code xor 26)).toChar()
        decoded[51] = ((decoded[34].code xor 7)).toChar()
        decoded[37] = ((decoded[89].code xor 7)).toChar()
        decoded[33] = ((decoded[30].code xor 71)).toChar()
        decoded[15] = ((decoded[2].code xor 2)).toChar()
        decoded[63] = ((decoded[17].code xor 18)).toChar()
        decoded[24] = ((decoded[32].code xor 7)).toChar()
        decoded[14] = ((decoded[81].code xor 58)).toChar()
        decoded[79] = ((decoded[92].code xor 33)).toChar()
        decoded[39] = ((decoded[30].code xor 7)).toChar()
        decoded[76] = ((decoded[7].code xor 26)).toChar()
        decoded[74] = ((decoded[17].code xor 20)).toChar()
        decoded[53] = ((decoded[97].code xor 72)).toChar()
        decoded[57] = ((decoded[16].code xor 29)).toChar()
        decoded[67] = ((decoded[89].code xor 5)).toChar()
        decoded[65] = ((decoded[24].code xor 27)).toChar()
        decoded[29] = ((decoded[92].code xor 7)).toChar()
        decoded[31] = ((decoded[34].code xor 5)).toChar()
        decoded[0] = ((decoded[76].code xor 23)).toChar()
        decoded[68] = ((decoded[74].code xor 28)).toChar()
        decoded[70] = ((decoded[89].code xor 4)).toChar()
        decoded[96] = ((decoded[46].code xor 91)).toChar()
        decoded[3] = ((decoded[24].code xor 71)).toChar()
        decoded[91] = ((decoded[0].code xor 8)).toChar()
        decoded[13] = ((decoded[0].code xor 23)).toChar()
        decoded[78] = ((decoded[51].code xor 11)).toChar()
        decoded[11] = ((decoded[90].code xor 64)).toChar()
        decoded[61] = ((decoded[13].code xor 27)).toChar()
        decoded[73] = ((decoded[7].code xor 44)).toChar()
        decoded[36] = ((decoded[60].code xor 24)).toChar()
        decoded[5] = ((decoded[65].code xor 16)).toChar()
        decoded[45] = ((decoded[51].code xor 10)).toChar()
        decoded[27] = ((decoded[32].code xor 10)).toChar()
        decoded[72] = ((decoded[97].code xor 1)).toChar()
        decoded[23] = ((decoded[24].code xor 27)).toChar()
        decoded[1] = ((decoded[32].code xor 1)).toChar()
        decoded[88] = ((decoded[68].code xor 29)).toChar()
        decoded[50] = ((decoded[91].code xor 47)).toChar()
        decoded[21] = ((decoded[37].code xor 27)).toChar()
        decoded[69] = ((decoded[24].code xor 12)).toChar()
        decoded[84] = ((decoded[65].code xor 20)).toChar()
        decoded[86] = ((decoded[50].code xor 49)).toChar()
        decoded[19] = ((decoded[16].code xor 64)).toChar()
        decoded[94] = ((decoded[16].code xor 95)).toChar()
        decoded[93] = ((decoded[70].code xor 77)).toChar()
        decoded[87] = ((decoded[10].code xor 30)).toChar()
        decoded[35] = ((decoded[68].code xor 28)).toChar()
        decoded[25] = ((decoded[64].code xor 40)).toChar()
        decoded[59] = ((decoded[24].code xor 6)).toChar()
        decoded[42] = ((decoded[86].code xor 0)).toChar()
        decoded[82] = ((decoded[84].code xor 34)).toChar()
        decoded[6] = ((decoded[16].code xor 7)).toChar()
        decoded[9] = ((decoded[63].code xor 22)).toChar()
        decoded[56] = ((decoded[91].code xor 31)).toChar()
        decoded[44] = ((decoded[0].code xor 23)).toChar()
        decoded[54] = ((decoded[13].code xor 1)).toChar()
        decoded[80] = ((decoded[5].code xor 38)).toChar()
        decoded[12] = ((decoded[32].code xor 15)).toChar()
        decoded[71] = ((decoded[10].code xor 82)).toChar()
        decoded[43] = ((decoded[81].code xor 39)).toChar()
        decoded[40] = ((decoded[34].code xor 76)).toChar()
        decoded[38] = ((decoded[90].code xor 65)).toChar()
        decoded[48] = ((decoded[22].code xor 38)).toChar()
        decoded[49] = ((decoded[70].code xor 36)).toChar()
        decoded[77] = ((decoded[52].code xor 9)).toChar()
        decoded[55] = ((decoded[86].code xor 25)).toChar()
        decoded[26] = ((decoded[95].code xor 24)).toChar()
        decoded[47] = ((decoded[77].code xor 58)).toChar()
        decoded[75] = ((decoded[82].code xor 48)).toChar()
        decoded[4] = ((decoded[62].code xor 0)).toChar()
        decoded[66] = ((decoded[82].code xor 33)).toChar()
        decoded[83] = ((decoded[3].code xor 75)).toChar()
        decoded[28] = ((decoded[19].code xor 75)).toChar()
        return decoded
    }
}
