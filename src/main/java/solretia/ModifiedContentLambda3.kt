package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * LambdaBase is given arity 2, which matches the two parameters of invoke.
 */
internal class ModifiedContentLambda3(
    private val content: SignalHolder,
    private val label: String,
    private val modifier: Modifier,
    private val flags: Int
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    /**
     * Acts as a composable function object: invoke unpacks a Composer and a change mask, and
     * compose either skips the group or renders ItemViewWithOffset with the stored content, label,
     * modifier and flags. While Compose tracing is active, rendering is bracketed by
     * traceEventStart and traceEventEnd. The trace label is assembled character by character at
     * run time. The constructor values never change, so every invocation renders from the same
     * inputs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Callers must pass a Composer and a Number; any other types make these casts throw
        // ClassCastException.
        compose(p1 as Composer, (p2 as Number).toInt())
        // The composable produces no value, so Unit is returned to fit the generic Any? signature.
        return Unit
    }

    fun compose(composer: Composer, changed: Int) {
        // changed and 0xb keeps bits 0, 1 and 3. Only the pattern where bit 1 is set and bits 0
        // and 3 are clear, together with a composer that allows skipping, skips the whole group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is built only while tracing, so frames without tracing do none of the
            // character work below.
            if (isTraceInProgress()) {
                // Each slot of the 89-character array is set by XOR from a constant or from a slot
                // written earlier. A slot must therefore be assigned before any later line reads
                // it, and reordering these statements changes the result.
                val chars = CharArray(89)
                chars[13] = (0x701a xor 0x706e).toChar()
                chars[27] = (chars[13].code xor 0x10).toChar()
                chars[83] = (chars[13].code xor 0).toChar()
                chars[29] = (chars[13].code xor 7).toChar()
                chars[30] = (chars[13].code xor 0x1d).toChar()
                chars[73] = (chars[13].code xor 0x15).toChar()
                chars[60] = (chars[27].code xor 5).toChar()
                chars[78] = (chars[29].code xor 0x1a).toChar()
                chars[6] = (chars[60].code xor 8).toChar()
                chars[54] = (chars[78].code xor 0x1d).toChar()
                chars[40] = (chars[6].code xor 0x19).toChar()
                chars[58] = (chars[78].code xor 0x47).toChar()
                chars[56] = (chars[13].code xor 0x1a).toChar()
                chars[33] = (chars[40].code xor 0x5e).toChar()
                chars[45] = (chars[27].code xor 0x25).toChar()
                chars[64] = (chars[73].code xor 0x18).toChar()
                chars[21] = (chars[13].code xor 0x1b).toChar()
                chars[43] = (chars[64].code xor 0x18).toChar()
                chars[59] = (chars[29].code xor 0x4f).toChar()
                chars[65] = (chars[40].code xor 0x1d).toChar()
                chars[18] = (chars[33].code xor 0x42).toChar()
                chars[8] = (chars[29].code xor 7).toChar()
                chars[1] = (chars[21].code xor 0).toChar()
                chars[79] = (chars[59].code xor 0x53).toChar()
                chars[68] = (chars[65].code xor 0x1e).toChar()
                chars[71] = (chars[73].code xor 0x49).toChar()
                chars[88] = (chars[58].code xor 7).toChar()
                chars[16] = (chars[68].code xor 0x1d).toChar()
                chars[80] = (chars[68].code xor 0x1d).toChar()
                chars[63] = (chars[1].code xor 1).toChar()
                chars[24] = (chars[71].code xor 0x41).toChar()
                chars[36] = (chars[65].code xor 0x1f).toChar()
                chars[35] = (chars[73].code xor 0).toChar()
                chars[46] = (chars[8].code xor 0x17).toChar()
                chars[77] = (chars[56].code xor 0x1a).toChar()
                chars[31] = (chars[36].code xor 0x15).toChar()
                chars[53] = (chars[35].code xor 0xf).toChar()
                chars[0] = (chars[79].code xor 0xc).toChar()
                chars[2] = (chars[83].code xor 0x19).toChar()
                chars[81] = (chars[83].code xor 0x5a).toChar()
                chars[85] = (chars[30].code xor 0x58).toChar()
                chars[69] = (chars[85].code xor 0xf).toChar()
                chars[26] = (chars[60].code xor 0x4f).toChar()
                chars[55] = (chars[27].code xor 1).toChar()
                chars[3] = (chars[53].code xor 0x40).toChar()
                chars[51] = (chars[8].code xor 0x37).toChar()
                chars[28] = (chars[0].code xor 6).toChar()
                chars[44] = (chars[58].code xor 0x5c).toChar()
                chars[87] = (chars[35].code xor 0x59).toChar()
                chars[41] = (chars[35].code xor 0x11).toChar()
                chars[48] = (chars[54].code xor 0x1d).toChar()
                chars[75] = (chars[41].code xor 0x31).toChar()
                chars[23] = (chars[33].code xor 0x5c).toChar()
                chars[32] = (chars[21].code xor 1).toChar()
                chars[74] = (chars[78].code xor 0x1b).toChar()
                chars[49] = (chars[73].code xor 0xe).toChar()
                chars[52] = (chars[88].code xor 0x46).toChar()
                chars[19] = (chars[60].code xor 0x4f).toChar()
                chars[62] = (chars[8].code xor 0x1b).toChar()
                chars[61] = (chars[83].code xor 0x1a).toChar()
                chars[7] = (chars[28].code xor 0xb).toChar()
                chars[38] = (chars[78].code xor 0x47).toChar()
                chars[4] = (chars[85].code xor 0x43).toChar()
                chars[82] = (chars[60].code xor 0xa).toChar()
                chars[37] = (chars[44].code xor 1).toChar()
                chars[25] = (chars[63].code xor 0x16).toChar()
                chars[39] = (chars[26].code xor 0x6f).toChar()
                chars[66] = (chars[80].code xor 1).toChar()
                chars[20] = (chars[80].code xor 3).toChar()
                chars[42] = (chars[78].code xor 0x2b).toChar()
                chars[50] = (chars[42].code xor 0x2c).toChar()
                chars[11] = (chars[8].code xor 0x1a).toChar()
                chars[22] = (chars[3].code xor 0x4c).toChar()
                chars[86] = (chars[54].code xor 0x45).toChar()
                chars[15] = (chars[21].code xor 0).toChar()
                chars[76] = (chars[29].code xor 0x10).toChar()
                chars[47] = (chars[28].code xor 0x11).toChar()
                chars[70] = (chars[8].code xor 0x54).toChar()
                chars[67] = (chars[40].code xor 5).toChar()
                chars[72] = (chars[60].code xor 0x23).toChar()
                chars[12] = (chars[27].code xor 5).toChar()
                chars[14] = (chars[15].code xor 6).toChar()
                chars[57] = (chars[3].code xor 0x5a).toChar()
                chars[34] = (chars[49].code xor 0xd).toChar()
                chars[9] = (chars[11].code xor 0xb).toChar()
                chars[17] = (chars[31].code xor 6).toChar()
                chars[10] = (chars[52].code xor 0x1d).toChar()
                chars[84] = (chars[43].code xor 0x5b).toChar()
                chars[5] = (chars[88].code xor 0x4b).toChar()
                // The fixed key -335743365 identifies this call in the trace. changed goes in as
                // the first dirty mask and -1 as the second. intern lets repeated frames share one
                // label string.
                traceEventStart(-335743365, changed, -1, String(chars).intern())
            }
            // content must be a ButtonSpec2 at run time or this cast throws. The mask repacks the
            // caller's flags: shr 6 with 0x70 moves bits 10 to 12 into bits 4 to 6, and shl 3 with
            // 0x380 moves bits 4 to 6 into bits 7 to 9. For example, flags 0x410 give 0x10 or
            // 0x80, which is 0x90.
            ItemViewWithOffset(
                content as ButtonSpec2,
                label,
                modifier,
                false,
                composer,
                (flags shr 6 and 0x70) or (flags shl 3 and 0x380),
                8
            )
            // Tracing is checked again here, so traceEventEnd runs only if tracing is active at
            // this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
