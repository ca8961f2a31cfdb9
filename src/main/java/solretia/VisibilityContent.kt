/*
 * Composable body that an AnimatedVisibility block runs with its scope, a Composer and a change
 * mask. Only when the host's shape is StyledText2 or ColoredText does it emit a badge: it provides
 * the theme's badge color and badge text style around a remembered BadgeContent lambda. Any other
 * shape emits nothing. A trace event, with a label built at runtime, wraps the body while a
 * Compose trace is recording. Unlike DefaultSize, it opens no replaceable group of its own.
 */
package solretia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The argument 3 matches the three parameters that invoke takes: the scope, the Composer and the
 * change mask.
 */
class VisibilityContent(
    private val host: SurfaceParams,
) : LambdaBase<Unit>(3), TriFunction<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Reads host.shape afresh on each composition, so the branch taken can change between
     * recompositions when the shape changes.
     */
    fun renderContent(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // The 125-character label is built only while a trace is recording, so normal composition
        // never pays for its construction.
        if (isTraceInProgress()) {
            // The trace label is assembled at runtime.
            val chars = CharArray(125)
            // This is the only slot seeded from literals. Each later slot XORs one that is already
            // set, so the order of these lines matters.
            chars[0] = (0x7314 xor 0x7377).toChar()
            chars[81] = (chars[0].code xor 0x1a).toChar()
            chars[56] = (chars[81].code xor 0x1a).toChar()
            chars[71] = (chars[81].code xor 0x16).toChar()
            chars[40] = (chars[0].code xor 2).toChar()
            chars[80] = (chars[40].code xor 0xf).toChar()
            chars[36] = (chars[40].code xor 0x13).toChar()
            chars[4] = (chars[56].code xor 0x11).toChar()
            chars[41] = (chars[56].code xor 0x15).toChar()
            chars[104] = (chars[80].code xor 7).toChar()
            chars[14] = (chars[41].code xor 0x1f).toChar()
            chars[3] = (chars[14].code xor 0x47).toChar()
            chars[108] = (chars[41].code xor 0x1f).toChar()
            chars[107] = (chars[4].code xor 6).toChar()
            chars[53] = (chars[41].code xor 0x32).toChar()
            chars[85] = (chars[71].code xor 0x1c).toChar()
            chars[48] = (chars[104].code xor 7).toChar()
            chars[20] = (chars[56].code xor 0xe).toChar()
            chars[119] = (chars[48].code xor 0x1a).toChar()
            chars[73] = (chars[81].code xor 0xa).toChar()
            chars[111] = (chars[71].code xor 0x2d).toChar()
            chars[90] = (chars[4].code xor 0x1c).toChar()
            chars[84] = (chars[48].code xor 0x1b).toChar()
            chars[123] = (chars[3].code xor 0x1b).toChar()
            chars[58] = (chars[73].code xor 0x1d).toChar()
            chars[74] = (chars[71].code xor 0x51).toChar()
            chars[92] = (chars[56].code xor 0xd).toChar()
            chars[34] = (chars[119].code xor 0x16).toChar()
            chars[46] = (chars[108].code xor 0).toChar()
            chars[26] = (chars[14].code xor 0x47).toChar()
            chars[21] = (chars[74].code xor 0x51).toChar()
            chars[101] = (chars[90].code xor 0x20).toChar()
            chars[59] = (chars[53].code xor 0x30).toChar()
            chars[47] = (chars[53].code xor 0x2b).toChar()
            chars[102] = (chars[47].code xor 0xe).toChar()
            chars[19] = (chars[46].code xor 0x47).toChar()
            chars[49] = (chars[92].code xor 0x2c).toChar()
            chars[76] = (chars[123].code xor 9).toChar()
            chars[87] = (chars[47].code xor 0x41).toChar()
            chars[86] = (chars[101].code xor 0x70).toChar()
            chars[99] = (chars[107].code xor 0x54).toChar()
            chars[122] = (chars[80].code xor 0x5b).toChar()
            chars[91] = (chars[59].code xor 0x1b).toChar()
            chars[88] = (chars[80].code xor 0x52).toChar()
            chars[12] = (chars[4].code xor 0x13).toChar()
            chars[15] = (chars[47].code xor 0).toChar()
            chars[69] = (chars[12].code xor 0x18).toChar()
            chars[70] = (chars[111].code xor 0x2f).toChar()
            chars[110] = (chars[26].code xor 0x40).toChar()
            chars[64] = (chars[119].code xor 0x48).toChar()
            chars[68] = (chars[91].code xor 1).toChar()
            chars[38] = (chars[122].code xor 0x1b).toChar()
            chars[33] = (chars[26].code xor 0).toChar()
            chars[22] = (chars[111].code xor 0x20).toChar()
            chars[7] = (chars[86].code xor 0x50).toChar()
            chars[83] = (chars[108].code xor 6).toChar()
            chars[116] = (chars[110].code xor 0x3d).toChar()
            chars[79] = (chars[21].code xor 0).toChar()
            chars[89] = (chars[7].code xor 0xf).toChar()
            chars[9] = (chars[116].code xor 0x36).toChar()
            chars[44] = (chars[119].code xor 0x15).toChar()
            chars[31] = (chars[89].code xor 6).toChar()
            chars[50] = (chars[36].code xor 0x13).toChar()
            chars[10] = (chars[104].code xor 0x1b).toChar()
            chars[37] = (chars[70].code xor 0x1e).toChar()
            chars[52] = (chars[7].code xor 0x3b).toChar()
            chars[118] = (chars[31].code xor 0xc).toChar()
            chars[96] = (chars[4].code xor 7).toChar()
            chars[57] = (chars[64].code xor 0x53).toChar()
            chars[8] = (chars[48].code xor 0x1a).toChar()
            chars[39] = (chars[86].code xor 0x70).toChar()
            chars[98] = (chars[87].code xor 0x10).toChar()
            chars[55] = (chars[15].code xor 0x41).toChar()
            chars[2] = (chars[34].code xor 0xf).toChar()
            chars[75] = (chars[76].code xor 0x12).toChar()
            chars[72] = (chars[44].code xor 0x14).toChar()
            chars[6] = (chars[119].code xor 0x1d).toChar()
            chars[51] = (chars[122].code xor 0x47).toChar()
            chars[23] = (chars[71].code xor 0x1d).toChar()
            chars[114] = (chars[39].code xor 0x1b).toChar()
            chars[113] = (chars[89].code xor 0x13).toChar()
            chars[78] = (chars[83].code xor 1).toChar()
            chars[11] = (chars[39].code xor 0x20).toChar()
            chars[24] = (chars[91].code xor 6).toChar()
            chars[18] = (chars[118].code xor 7).toChar()
            chars[13] = (chars[114].code xor 0x21).toChar()
            chars[1] = (chars[31].code xor 8).toChar()
            chars[29] = (chars[37].code xor 0).toChar()
            chars[97] = (chars[55].code xor 0x5d).toChar()
            chars[61] = (chars[101].code xor 0x20).toChar()
            chars[67] = (chars[52].code xor 0x3a).toChar()
            chars[42] = (chars[90].code xor 7).toChar()
            chars[112] = (chars[1].code xor 0xe).toChar()
            chars[124] = (chars[119].code xor 0x5d).toChar()
            chars[27] = (chars[113].code xor 0x16).toChar()
            chars[25] = (chars[49].code xor 0x3a).toChar()
            chars[93] = (chars[87].code xor 0x57).toChar()
            chars[77] = (chars[2].code xor 0xc).toChar()
            chars[43] = (chars[110].code xor 9).toChar()
            chars[103] = (chars[116].code xor 0x25).toChar()
            chars[100] = (chars[101].code xor 0x66).toChar()
            chars[35] = (chars[101].code xor 0x2f).toChar()
            chars[65] = (chars[68].code xor 0xf).toChar()
            chars[5] = (chars[22].code xor 0).toChar()
            chars[95] = (chars[58].code xor 1).toChar()
            chars[17] = (chars[34].code xor 3).toChar()
            chars[120] = (chars[46].code xor 0x53).toChar()
            chars[28] = (chars[100].code xor 0x4d).toChar()
            chars[109] = (chars[76].code xor 0x53).toChar()
            chars[63] = (chars[70].code xor 0x43).toChar()
            chars[45] = (chars[86].code xor 0x4a).toChar()
            chars[16] = (chars[119].code xor 0x1a).toChar()
            chars[60] = (chars[24].code xor 0xc).toChar()
            chars[117] = (chars[2].code xor 0x43).toChar()
            chars[32] = (chars[107].code xor 0x1a).toChar()
            chars[54] = (chars[52].code xor 6).toChar()
            chars[62] = (chars[29].code xor 7).toChar()
            chars[105] = (chars[116].code xor 0x34).toChar()
            chars[30] = (chars[91].code xor 6).toChar()
            chars[82] = (chars[102].code xor 0xc).toChar()
            chars[94] = (chars[24].code xor 4).toChar()
            chars[115] = (chars[62].code xor 0x30).toChar()
            chars[66] = (chars[5].code xor 0xc).toChar()
            chars[106] = (chars[72].code xor 0x14).toChar()
            chars[121] = (chars[68].code xor 0x5f).toChar()
            // The change mask is recorded as the first dirty value and -1 as the second, under
            // this function's own trace key.
            traceEventStart(250234350, changed, -1, String(chars).intern())
        }
        // StyledText2 and ColoredText share one branch, so both render the same badge. Every other
        // shape falls through to an empty branch but still reaches the trace end below.
        when (host.shape) {
            is StyledText2, is ColoredText -> with(scope) {
                // Color and typography are read from the theme through the current composer, so a
                // theme change recomposes this call. The third argument is passed as null.
                BadgeModifiers.ProvideStyledText(
                    ThemeHolder.getColors(composer, 6).badgeColor,
                    ThemeHolder.getTypography(composer, 6).badgeTextStyle,
                    null,
                    composableLambda(composer, -1397485756, true, BadgeContent(host)),
                    composer,
                    3072,
                    4,
                )
            }
            else -> {}
        }
        // Checked again rather than cached, so the end event is paired only when tracing is still
        // active. Both shape branches reach this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Forwards the three function arguments unchanged to renderContent so that the object can be
     * passed as AnimatedVisibility content.
     */
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int,
    ) = renderContent(p1, p2, p3)
}
