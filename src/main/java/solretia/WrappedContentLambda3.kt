/*
 * Wraps content in a typography provider. When invoked and not skipped, it builds a
 * ThemedContentLambda from the captured scope, flags, owner, tag and content, and keeps it as a
 * remembered composable lambda through composableLambda. It then hands that lambda to
 * ProvideTypography together with params. The composer decides whether the whole group is skipped,
 * and a trace section surrounds the work while tracing is on.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Captures everything the wrapped call needs. flags is given to ThemedContentLambda and is also
 * the source of the mask passed to ProvideTypography.
 */
class WrappedContentLambda3 internal constructor(
    private val params: Typography2,
    private val flags: Int,
    private val scope: ColorScheme2,
    private val owner: PaddingValues2,
    private val tag: StateHolder2,
    private val content: ComposableFunction2<Composer?, Int, Unit>,
) : Lambda<Unit>(2),
    ComposableFunction2<Composer?, Int, Unit> {
    /**
     * The second argument is this lambda's change mask, and both arguments go straight to
     * renderContent.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        renderContent(composer, changed)
    }

    /**
     * The suppression covers the cast of composableLambda's result to ComposableFunction2, whose
     * generic types are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderContent(
        composer: Composer?,
        changed: Int,
    ) {
        // 0xb keeps bit 0 and bits 1 and 3, and the value 2 means only bit 1 is set among them.
        // Example: changed 2 skips while composer.skipping is true, while 3 or 4 give 3 and 0 and
        // run. The !! here is reached only when the mask test passes; otherwise the composer is
        // first dereferenced at the composableLambda call.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The name is built only while a trace is recording.
            if (isTraceInProgress()) {
                // 121 chars are filled by XOR chains from one seed slot, each step reading a slot
                // set earlier, so statement order fixes the result.
                val cs = CharArray(121)
                // The seed is the XOR of two constants, and later slots descend from it.
                cs[80] = (0xffff8f93.toInt() xor 0xffff8ffc.toInt()).toChar()
                cs[14] = (cs[80].code xor 6).toChar()
                cs[12] = (cs[14].code xor 8).toChar()
                cs[99] = (cs[80].code xor 0x1c).toChar()
                cs[36] = (cs[99].code xor 0x16).toChar()
                cs[40] = (cs[36].code xor 0x30).toChar()
                cs[97] = (cs[14].code xor 0x2d).toChar()
                cs[64] = (cs[80].code xor 0x41).toChar()
                cs[28] = (cs[80].code xor 0xa).toChar()
                cs[50] = (cs[12].code xor 8).toChar()
                cs[13] = (cs[12].code xor 0x15).toChar()
                cs[72] = (cs[12].code xor 0xe).toChar()
                cs[79] = (cs[40].code xor 0x3b).toChar()
                cs[87] = (cs[13].code xor 0x4a).toChar()
                cs[95] = (cs[13].code xor 0x11).toChar()
                cs[112] = (cs[72].code xor 2).toChar()
                cs[54] = (cs[72].code xor 0x16).toChar()
                cs[56] = (cs[14].code xor 0x1d).toChar()
                cs[92] = (cs[112].code xor 4).toChar()
                cs[43] = (cs[13].code xor 0x12).toChar()
                cs[69] = (cs[95].code xor 0xb).toChar()
                cs[7] = (cs[64].code xor 0x40).toChar()
                // XOR with 0 copies the source char.
                cs[30] = (cs[50].code xor 0).toChar()
                cs[55] = (cs[64].code xor 0x5d).toChar()
                cs[20] = (cs[28].code xor 8).toChar()
                cs[53] = (cs[50].code xor 0x3a).toChar()
                cs[113] = (cs[56].code xor 0x11).toChar()
                cs[73] = (cs[7].code xor 0x1b).toChar()
                cs[93] = (cs[36].code xor 3).toChar()
                cs[27] = (cs[14].code xor 0xd).toChar()
                cs[25] = (cs[53].code xor 0x2b).toChar()
                cs[101] = (cs[56].code xor 0x13).toChar()
                cs[11] = (cs[28].code xor 0xb).toChar()
                cs[48] = (cs[69].code xor 0xb).toChar()
                cs[2] = (cs[43].code xor 0xb).toChar()
                cs[114] = (cs[95].code xor 0x4b).toChar()
                cs[0] = (cs[79].code xor 0xd).toChar()
                cs[100] = (cs[93].code xor 0xf).toChar()
                cs[15] = (cs[93].code xor 9).toChar()
                cs[47] = (cs[80].code xor 0x2b).toChar()
                cs[51] = (cs[15].code xor 8).toChar()
                cs[3] = (cs[25].code xor 0x56).toChar()
                cs[34] = (cs[54].code xor 0xd).toChar()
                cs[62] = (cs[112].code xor 0).toChar()
                cs[37] = (cs[0].code xor 0xe).toChar()
                cs[19] = (cs[25].code xor 0x56).toChar()
                cs[9] = (cs[11].code xor 0xb).toChar()
                cs[38] = (cs[99].code xor 0x16).toChar()
                cs[81] = (cs[19].code xor 0x40).toChar()
                cs[59] = (cs[34].code xor 0x20).toChar()
                cs[23] = (cs[53].code xor 0x21).toChar()
                cs[115] = (cs[51].code xor 0xc).toChar()
                cs[41] = (cs[9].code xor 0xb).toChar()
                cs[67] = (cs[69].code xor 0).toChar()
                cs[74] = (cs[47].code xor 0x37).toChar()
                cs[1] = (cs[51].code xor 8).toChar()
                cs[5] = (cs[9].code xor 7).toChar()
                cs[29] = (cs[3].code xor 0x5d).toChar()
                cs[98] = (cs[7].code xor 0xb).toChar()
                cs[78] = (cs[50].code xor 8).toChar()
                cs[66] = (cs[27].code xor 5).toChar()
                cs[8] = (cs[3].code xor 0x5a).toChar()
                cs[90] = (cs[55].code xor 0x26).toChar()
                cs[117] = (cs[112].code xor 0x57).toChar()
                cs[91] = (cs[67].code xor 0).toChar()
                cs[120] = (cs[92].code xor 0x40).toChar()
                cs[109] = (cs[72].code xor 0x3b).toChar()
                cs[46] = (cs[56].code xor 0x10).toChar()
                cs[76] = (cs[53].code xor 0x7d).toChar()
                cs[104] = (cs[69].code xor 0x17).toChar()
                cs[42] = (cs[67].code xor 7).toChar()
                cs[89] = (cs[2].code xor 0x45).toChar()
                cs[6] = (cs[8].code xor 0x1d).toChar()
                cs[49] = (cs[12].code xor 0x12).toChar()
                cs[88] = (cs[78].code xor 0x41).toChar()
                cs[108] = (cs[76].code xor 0x43).toChar()
                cs[4] = (cs[53].code xor 0x21).toChar()
                cs[110] = (cs[2].code xor 5).toChar()
                cs[26] = (cs[29].code xor 0x5d).toChar()
                cs[52] = (cs[113].code xor 0xb).toChar()
                cs[32] = (cs[54].code xor 0x17).toChar()
                cs[57] = (cs[8].code xor 0x11).toChar()
                cs[68] = (cs[1].code xor 0).toChar()
                cs[18] = (cs[15].code xor 3).toChar()
                cs[106] = (cs[3].code xor 0x5a).toChar()
                cs[82] = (cs[64].code xor 0x57).toChar()
                cs[61] = (cs[25].code xor 0x1d).toChar()
                cs[83] = (cs[109].code xor 0x39).toChar()
                cs[24] = (cs[114].code xor 0x47).toChar()
                cs[71] = (cs[49].code xor 0x1e).toChar()
                cs[84] = (cs[87].code xor 0x51).toChar()
                cs[102] = (cs[36].code xor 0xb).toChar()
                cs[60] = (cs[56].code xor 0x1c).toChar()
                cs[94] = (cs[9].code xor 0xc).toChar()
                cs[77] = (cs[73].code xor 0x49).toChar()
                cs[21] = (cs[59].code xor 0x3b).toChar()
                cs[85] = (cs[92].code xor 0x1c).toChar()
                cs[103] = (cs[62].code xor 0x3e).toChar()
                cs[116] = (cs[98].code xor 0x11).toChar()
                cs[107] = (cs[83].code xor 8).toChar()
                cs[75] = (cs[6].code xor 0x57).toChar()
                cs[105] = (cs[21].code xor 0x1c).toChar()
                cs[10] = (cs[79].code xor 0x1c).toChar()
                cs[22] = (cs[34].code xor 0x16).toChar()
                cs[63] = (cs[109].code xor 0x31).toChar()
                cs[119] = (cs[56].code xor 0x42).toChar()
                cs[17] = (cs[103].code xor 0x32).toChar()
                cs[118] = (cs[41].code xor 0x5b).toChar()
                cs[70] = (cs[20].code xor 0x14).toChar()
                cs[111] = (cs[22].code xor 7).toChar()
                cs[58] = (cs[81].code xor 3).toChar()
                cs[44] = (cs[29].code xor 0x1a).toChar()
                cs[16] = (cs[7].code xor 0).toChar()
                cs[86] = (cs[3].code xor 0x5d).toChar()
                cs[33] = (cs[49].code xor 0x5d).toChar()
                cs[35] = (cs[46].code xor 0xc).toChar()
                cs[96] = (cs[81].code xor 0xa).toChar()
                cs[31] = (cs[44].code xor 0xe).toChar()
                cs[65] = (cs[59].code xor 0x68).toChar()
                cs[45] = (cs[28].code xor 0).toChar()
                cs[39] = (cs[79].code xor 0x40).toChar()
                // The interned array becomes the section name under key -145695968. changed is
                // reported as the first dirty value, and -1 fills the second.
                traceEventStart(-145695968, changed, -1, String(cs).intern())
            }
            // A fresh ThemedContentLambda is made on every run that is not skipped.
            // composableLambda below keeps one remembered instance per key and updates its body,
            // so the latest captured values reach recompositions of that scope.
            val innerContent =
                ThemedContentLambda(
                    scope,
                    flags,
                    owner,
                    tag,
                    content,
                )

            // Key -404812453 identifies the remembered lambda, and true makes it tracked. The mask
            // moves bits 7 to 9 of flags down to bits 1 to 3, the slot for params, and sets 0x30
            // in the next slot, which is the lambda's. Example: flags 0x80 shifts to 2, stays 2
            // after masking, and becomes 0x32.
            ProvideTypography(
                params,
                composableLambda(composer!!, -404812453, true, innerContent) as ComposableFunction2<Composer?, Int, Unit>,
                composer,
                ((flags shr 6) and 0xe) or 0x30,
            )
            // Closes the section opened by traceEventStart. Both ends check isTraceInProgress on
            // their own.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
