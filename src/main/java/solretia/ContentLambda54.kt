/*
 * Supplies a composable body with no UI content. When Compose can skip the call, it jumps to the
 * end of the group. Otherwise it only opens and closes a trace section around an empty body. The
 * trace label is rebuilt into a character array on every traced call and then interned, so it
 * costs nothing unless a trace is being recorded. The singleton is called through its Function2
 * form, which forwards to Content with the composer and change flags that the caller supplies.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Being an object, one shared instance serves every call site. Implementing Function2<Composer,
 * Int, Unit> lets it be passed anywhere a composable lambda of that shape is expected.
 */
object ContentLambda54: LambdaBase<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Receives the current composer and the bit flags Compose passes to describe which inputs
     * changed. The only state it touches is the composer's group position and the global trace.
     */
    fun Content(composer: Composer, changed: Int) {
        // Skipping needs both a flag pattern of exactly 2 after masking with 0xb and a composer
        // that reports it may skip. With changed = 2, 2 and 0xb is 2, so the group can be skipped.
        // With changed = 3, 3 and 0xb is 3, so the else branch runs even when the composer could
        // skip.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Leaves the group without running the body, keeping the composer positioned as if the
            // content had run.
            composer.skipToGroupEnd()
        } else {
            // The label is built only inside this check, so nothing is allocated when tracing is
            // off.
            if (isTraceInProgress()) {
                // The trace label is assembled at runtime from XOR-encoded characters.
                val chars = CharArray(105)
                // Each later slot is derived by XOR from a slot assigned on an earlier line; for
                // example, index 31 reads index 37. These assignments must therefore stay in this
                // order, because moving one above its source would read an unset zero character.
                chars[37] = (0x3890 xor 0x38e4).toChar()
                chars[31] = (chars[37].code xor 0x13).toChar()
                chars[75] = (chars[31].code xor 3).toChar()
                chars[10] = (chars[75].code xor 0x16).toChar()
                chars[91] = (chars[10].code xor 0x52).toChar()
                chars[46] = (chars[31].code xor 0x17).toChar()
                chars[97] = (chars[31].code xor 0x49).toChar()
                chars[13] = (chars[10].code xor 6).toChar()
                chars[0] = (chars[37].code xor 0x17).toChar()
                chars[24] = (chars[46].code xor 0x19).toChar()
                chars[20] = (chars[0].code xor 0xe).toChar()
                chars[93] = (chars[91].code xor 0x63).toChar()
                chars[26] = (chars[91].code xor 0xe).toChar()
                chars[60] = (chars[24].code xor 6).toChar()
                chars[87] = (chars[60].code xor 0).toChar()
                chars[68] = (chars[91].code xor 0x6b).toChar()
                chars[86] = (chars[13].code xor 0x19).toChar()
                chars[95] = (chars[68].code xor 0x22).toChar()
                chars[78] = (chars[60].code xor 0x5b).toChar()
                chars[92] = (chars[31].code xor 0x4f).toChar()
                chars[80] = (chars[20].code xor 0x51).toChar()
                chars[53] = (chars[31].code xor 0x34).toChar()
                chars[3] = (chars[92].code xor 6).toChar()
                chars[90] = (chars[31].code xor 0x59).toChar()
                chars[4] = (chars[91].code xor 0x52).toChar()
                chars[79] = (chars[26].code xor 0).toChar()
                chars[44] = (chars[3].code xor 0x41).toChar()
                chars[32] = (chars[80].code xor 0x52).toChar()
                chars[41] = (chars[97].code xor 0x5d).toChar()
                chars[57] = (chars[79].code xor 0x42).toChar()
                chars[30] = (chars[24].code xor 0).toChar()
                chars[39] = (chars[91].code xor 0x4f).toChar()
                chars[2] = (chars[68].code xor 0x26).toChar()
                chars[29] = (chars[79].code xor 0x5d).toChar()
                chars[23] = (chars[86].code xor 0x1f).toChar()
                chars[8] = (chars[41].code xor 7).toChar()
                chars[59] = (chars[39].code xor 0x1b).toChar()
                chars[51] = (chars[23].code xor 0x1e).toChar()
                chars[76] = (chars[60].code xor 0xe).toChar()
                chars[50] = (chars[91].code xor 0x42).toChar()
                chars[14] = (chars[80].code xor 0x55).toChar()
                chars[94] = (chars[92].code xor 0x40).toChar()
                chars[28] = (chars[80].code xor 0x59).toChar()
                chars[99] = (chars[76].code xor 0x15).toChar()
                chars[96] = (chars[41].code xor 3).toChar()
                chars[35] = (chars[95].code xor 6).toChar()
                chars[9] = (chars[80].code xor 0x59).toChar()
                chars[48] = (chars[87].code xor 0x1c).toChar()
                chars[64] = (chars[95].code xor 0x2a).toChar()
                chars[11] = (chars[28].code xor 0xb).toChar()
                chars[36] = (chars[20].code xor 3).toChar()
                chars[58] = (chars[10].code xor 0x17).toChar()
                chars[81] = (chars[10].code xor 0x13).toChar()
                chars[66] = (chars[39].code xor 6).toChar()
                chars[98] = (chars[10].code xor 0x19).toChar()
                chars[45] = (chars[28].code xor 8).toChar()
                chars[88] = (chars[58].code xor 0x10).toChar()
                chars[72] = (chars[37].code xor 0x15).toChar()
                chars[22] = (chars[45].code xor 0xf).toChar()
                chars[38] = (chars[97].code xor 0x5c).toChar()
                chars[70] = (chars[41].code xor 0x5d).toChar()
                chars[5] = (chars[70].code xor 0x4c).toChar()
                chars[43] = (chars[70].code xor 0x6d).toChar()
                chars[40] = (chars[60].code xor 3).toChar()
                chars[12] = (chars[78].code xor 0x55).toChar()
                chars[89] = (chars[38].code xor 1).toChar()
                chars[1] = (chars[94].code xor 7).toChar()
                chars[18] = (chars[60].code xor 3).toChar()
                chars[62] = (chars[4].code xor 1).toChar()
                chars[21] = (chars[45].code xor 2).toChar()
                chars[34] = (chars[31].code xor 4).toChar()
                chars[42] = (chars[81].code xor 0x4f).toChar()
                chars[54] = (chars[75].code xor 0xd).toChar()
                chars[83] = (chars[72].code xor 0xe).toChar()
                chars[82] = (chars[34].code xor 0xd).toChar()
                chars[73] = (chars[12].code xor 0xc).toChar()
                chars[63] = (chars[75].code xor 0x40).toChar()
                chars[19] = (chars[72].code xor 0x4f).toChar()
                chars[103] = (chars[37].code xor 0x43).toChar()
                chars[47] = (chars[4].code xor 0x1d).toChar()
                chars[49] = (chars[43].code xor 0x22).toChar()
                chars[104] = (chars[44].code xor 0x46).toChar()
                chars[17] = (chars[28].code xor 4).toChar()
                chars[71] = (chars[10].code xor 0x1e).toChar()
                chars[25] = (chars[14].code xor 0x11).toChar()
                chars[85] = (chars[90].code xor 0x47).toChar()
                chars[101] = (chars[10].code xor 0x41).toChar()
                chars[7] = (chars[85].code xor 0x17).toChar()
                chars[84] = (chars[20].code xor 3).toChar()
                chars[56] = (chars[81].code xor 6).toChar()
                chars[100] = (chars[38].code xor 0x48).toChar()
                chars[69] = (chars[26].code xor 0x5a).toChar()
                chars[16] = (chars[40].code xor 2).toChar()
                chars[52] = (chars[5].code xor 7).toChar()
                chars[67] = (chars[35].code xor 0x1f).toChar()
                chars[33] = (chars[39].code xor 0x41).toChar()
                chars[65] = (chars[31].code xor 0xf).toChar()
                chars[77] = (chars[25].code xor 0x55).toChar()
                chars[55] = (chars[70].code xor 0x40).toChar()
                chars[6] = (chars[23].code xor 0x1b).toChar()
                chars[102] = (chars[63].code xor 0x17).toChar()
                chars[15] = (chars[12].code xor 0xe).toChar()
                chars[74] = (chars[42].code xor 0x4c).toChar()
                chars[61] = (chars[28].code xor 0xb).toChar()
                chars[27] = (chars[5].code xor 6).toChar()
                // Opens a trace section keyed by the constant 1847258524, passing the caller's
                // change flags as the first dirty word and -1 as the second. Interning returns the
                // pooled String instance, so repeated traced calls share one label object.
                traceEventStart(1847258524, changed, -1, String(chars).intern())
            }
            // Closes the section opened above. Since nothing is emitted between start and end, the
            // traced span covers only this else branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Delegates straight to Content, so calling the object as a lambda and calling Content behave
     * the same.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}
