/*
 * Fills a column with content that depends on a sheet state. While the sheetState held by
 * drawerState reports expanded, it shows a web page for the URL that content carries; otherwise it
 * emits nothing. invoke hands its three arguments to renderContent. That method first decides
 * whether this group can be skipped. If not, it opens a trace section when a trace is recording,
 * composes the page and then closes the section. Both trace calls sit inside the branch that is
 * not skipped, so a skipped pass records no section.
 */
package solretia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * drawerState supplies the sheetState whose isExpanded flag gates the page, and content carries
 * the URL. The arity 3 given to LambdaBase matches the three parameters of invoke.
 */
class ExpandedPanelContent internal constructor(
    internal val drawerState: BottomSheetHolder,
    internal val content: AbstractBase,
) : LambdaBase<Unit>(3), TriFunction<ColumnScope, Composer, Int, Unit> {
    /**
     * changed holds the change bits from the caller; it is tested for skipping and forwarded
     * unchanged to traceEventStart.
     */
    fun renderContent(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6, and skipping needs the result to be exactly 16,
        // which is bit 4 alone. For example, changed 0x10 gives 16, so a skipping composer jumps
        // to the group end. Changed 0x11 gives 17 and changed 0x50 gives 80, so the body runs even
        // when the composer could skip.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping keeps the content composed earlier and runs none of the code below, the
            // trace calls included.
            composer.skipToGroupEnd()
        } else {
            // The label is built only while a trace is recording, so normal composition pays
            // nothing for the character array below.
            if (isTraceInProgress()) {
                // Builds the 118-character trace label at runtime. Entry 95 is seeded from two
                // constants, and each later line XORs an entry set by an earlier line with a
                // constant. The lines must therefore keep this order: moving one above the line
                // that sets its source would read an unset zero character and change the label.
                val traceChars = CharArray(118)
                traceChars[95] = (0x2f3a xor 0x2f54).toChar()
                traceChars[96] = (traceChars[95].code xor 8).toChar()
                traceChars[91] = (traceChars[95].code xor 0x4e).toChar()
                traceChars[21] = (traceChars[95].code xor 1).toChar()
                traceChars[90] = (traceChars[95].code xor 0x50).toChar()
                traceChars[46] = (traceChars[96].code xor 0xf).toChar()
                traceChars[17] = (traceChars[90].code xor 0x5f).toChar()
                traceChars[76] = (traceChars[21].code xor 0xa).toChar()
                traceChars[8] = (traceChars[95].code xor 0x1a).toChar()
                traceChars[69] = (traceChars[96].code xor 0x12).toChar()
                traceChars[2] = (traceChars[95].code xor 3).toChar()
                traceChars[22] = (traceChars[96].code xor 4).toChar()
                traceChars[105] = (traceChars[46].code xor 0x3a).toChar()
                traceChars[59] = (traceChars[96].code xor 8).toChar()
                traceChars[74] = (traceChars[2].code xor 0xe).toChar()
                traceChars[36] = (traceChars[91].code xor 0x4c).toChar()
                traceChars[84] = (traceChars[95].code xor 0).toChar()
                traceChars[9] = (traceChars[21].code xor 0xa).toChar()
                traceChars[64] = (traceChars[9].code xor 3).toChar()
                traceChars[43] = (traceChars[90].code xor 0x51).toChar()
                traceChars[26] = (traceChars[84].code xor 0x40).toChar()
                traceChars[107] = (traceChars[90].code xor 0x4c).toChar()
                traceChars[32] = (traceChars[9].code xor 0xc).toChar()
                traceChars[97] = (traceChars[59].code xor 7).toChar()
                traceChars[109] = (traceChars[26].code xor 0x4b).toChar()
                traceChars[68] = (traceChars[59].code xor 0xf).toChar()
                traceChars[106] = (traceChars[69].code xor 0x17).toChar()
                traceChars[92] = (traceChars[32].code xor 0x41).toChar()
                traceChars[10] = (traceChars[64].code xor 0x14).toChar()
                traceChars[51] = (traceChars[8].code xor 0x1d).toChar()
                traceChars[112] = (traceChars[26].code xor 0x45).toChar()
                traceChars[13] = (traceChars[9].code xor 0x11).toChar()
                traceChars[57] = (traceChars[26].code xor 0x4b).toChar()
                traceChars[117] = (traceChars[21].code xor 0x46).toChar()
                traceChars[102] = (traceChars[96].code xor 0xf).toChar()
                traceChars[73] = (traceChars[84].code xor 0x3d).toChar()
                traceChars[45] = (traceChars[105].code xor 0x35).toChar()
                traceChars[81] = (traceChars[32].code xor 8).toChar()
                traceChars[78] = (traceChars[81].code xor 0xf).toChar()
                traceChars[99] = (traceChars[17].code xor 0xc).toChar()
                traceChars[77] = (traceChars[68].code xor 4).toChar()
                traceChars[114] = (traceChars[105].code xor 0x69).toChar()
                traceChars[29] = (traceChars[57].code xor 1).toChar()
                traceChars[101] = (traceChars[95].code xor 0x1a).toChar()
                traceChars[53] = (traceChars[17].code xor 0xf).toChar()
                traceChars[49] = (traceChars[53].code xor 0xf).toChar()
                traceChars[104] = (traceChars[105].code xor 0x3d).toChar()
                traceChars[70] = (traceChars[10].code xor 0x1b).toChar()
                traceChars[47] = (traceChars[109].code xor 0x17).toChar()
                traceChars[62] = (traceChars[51].code xor 6).toChar()
                traceChars[94] = (traceChars[32].code xor 6).toChar()
                traceChars[56] = (traceChars[84].code xor 0x1c).toChar()
                traceChars[61] = (traceChars[105].code xor 0x10).toChar()
                traceChars[50] = (traceChars[78].code xor 0x1a).toChar()
                traceChars[58] = (traceChars[117].code xor 0x4c).toChar()
                traceChars[54] = (traceChars[51].code xor 0x3a).toChar()
                traceChars[18] = (traceChars[64].code xor 0xa).toChar()
                traceChars[35] = (traceChars[50].code xor 0x15).toChar()
                traceChars[0] = (traceChars[84].code xor 0xd).toChar()
                traceChars[41] = (traceChars[95].code xor 0x40).toChar()
                traceChars[28] = (traceChars[21].code xor 0xb).toChar()
                traceChars[87] = (traceChars[106].code xor 0xc).toChar()
                traceChars[31] = (traceChars[13].code xor 0).toChar()
                traceChars[66] = (traceChars[58].code xor 0x17).toChar()
                traceChars[60] = (traceChars[45].code xor 0x48).toChar()
                traceChars[65] = (traceChars[53].code xor 7).toChar()
                traceChars[24] = (traceChars[0].code xor 0xa).toChar()
                traceChars[52] = (traceChars[77].code xor 0xa).toChar()
                traceChars[15] = (traceChars[76].code xor 0xa).toChar()
                traceChars[67] = (traceChars[54].code xor 0x3e).toChar()
                traceChars[89] = (traceChars[77].code xor 0x16).toChar()
                traceChars[20] = (traceChars[102].code xor 4).toChar()
                traceChars[44] = (traceChars[13].code xor 0x1a).toChar()
                traceChars[48] = (traceChars[78].code xor 3).toChar()
                traceChars[111] = (traceChars[66].code xor 0x5c).toChar()
                traceChars[16] = (traceChars[35].code xor 0xf).toChar()
                traceChars[88] = (traceChars[94].code xor 0x1a).toChar()
                traceChars[5] = (traceChars[64].code xor 4).toChar()
                traceChars[12] = (traceChars[65].code xor 8).toChar()
                traceChars[86] = (traceChars[52].code xor 2).toChar()
                traceChars[116] = (traceChars[70].code xor 0x51).toChar()
                traceChars[19] = (traceChars[86].code xor 0x43).toChar()
                traceChars[115] = (traceChars[56].code xor 0x4a).toChar()
                traceChars[30] = (traceChars[88].code xor 0x1c).toChar()
                traceChars[1] = (traceChars[44].code xor 1).toChar()
                traceChars[100] = (traceChars[60].code xor 0x4f).toChar()
                traceChars[14] = (traceChars[87].code xor 6).toChar()
                traceChars[6] = (traceChars[107].code xor 0x1b).toChar()
                traceChars[23] = (traceChars[109].code xor 0x17).toChar()
                traceChars[37] = (traceChars[35].code xor 2).toChar()
                traceChars[113] = (traceChars[69].code xor 0).toChar()
                traceChars[40] = (traceChars[109].code xor 1).toChar()
                traceChars[103] = (traceChars[36].code xor 3).toChar()
                traceChars[85] = (traceChars[66].code xor 0xb).toChar()
                traceChars[98] = (traceChars[0].code xor 0x11).toChar()
                traceChars[110] = (traceChars[78].code xor 0).toChar()
                traceChars[63] = (traceChars[58].code xor 0xb).toChar()
                traceChars[4] = (traceChars[73].code xor 0x21).toChar()
                traceChars[72] = (traceChars[32].code xor 7).toChar()
                traceChars[71] = (traceChars[68].code xor 0xe).toChar()
                traceChars[7] = (traceChars[88].code xor 0x1b).toChar()
                traceChars[25] = (traceChars[40].code xor 0x1c).toChar()
                traceChars[55] = (traceChars[76].code xor 6).toChar()
                traceChars[83] = (traceChars[30].code xor 6).toChar()
                traceChars[82] = (traceChars[99].code xor 3).toChar()
                traceChars[39] = (traceChars[24].code xor 0x1b).toChar()
                traceChars[42] = (traceChars[20].code xor 0xe).toChar()
                traceChars[11] = (traceChars[72].code xor 0).toChar()
                traceChars[79] = (traceChars[89].code xor 0x5d).toChar()
                traceChars[3] = (traceChars[114].code xor 0x14).toChar()
                traceChars[34] = (traceChars[5].code xor 0xc).toChar()
                traceChars[38] = (traceChars[92].code xor 0x49).toChar()
                traceChars[33] = (traceChars[67].code xor 2).toChar()
                traceChars[27] = (traceChars[73].code xor 0x32).toChar()
                traceChars[80] = (traceChars[63].code xor 0x52).toChar()
                traceChars[75] = (traceChars[52].code xor 0x1d).toChar()
                traceChars[108] = (traceChars[20].code xor 8).toChar()
                traceChars[93] = (traceChars[30].code xor 0x2a).toChar()
                // Opens the trace section with a fixed key for this group, the raw changed bits
                // and -1 as the extra info value. intern returns the pooled instance of the label,
                // so equal labels from repeated calls are the same String object.
                traceEventStart(-871498734, changed, -1, String(traceChars).intern())
            }
            // When the sheet is not expanded, nothing is composed here, but the trace section
            // opened above is still closed below.
            if (drawerState.sheetState.isExpanded) {
                // content must be a TermsUrl whenever the sheet is expanded, because any other
                // AbstractBase makes this cast throw ClassCastException. After the cast, content
                // is treated as TermsUrl on the next line.
                content as TermsUrl
                // Passing 0 as WebPage's changed bits gives it no change information, which leaves
                // it to compare the url itself when deciding whether to recompose.
                WebPage(content.url, composer, 0)
            }
            // Tracing is checked again rather than reusing the first result, so traceEventEnd runs
            // only when a trace is recording at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Adapts the function interface to renderContent and always returns Unit.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int): Unit {
        renderContent(p1, p2, p3)
        return Unit
    }
}
