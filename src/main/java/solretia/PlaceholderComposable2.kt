/*
 * Holds a two-argument Compose entry point that renders preview, skipping when the caller's mask
 * allows it and wrapping the render in a trace section while tracing is on. invoke casts the
 * untyped Composer and mask and hands them to renderPlaceholder, which chooses between
 * skipToGroupEnd and the traced call. The trace label is assembled inline as a char array inside
 * the tracing branch only, then interned. As an object it has a single shared instance and keeps
 * no state between calls.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(2) declares arity 2, matching invoke's two parameters.
 */
object PlaceholderComposable2 : Lambda<Unit>(2), ComposableFunction2<Any?, Any?, Unit> {
    /**
     * changed has no parameter slots here, only the low flag bits tested below; it is also
     * reported to the trace as the dirty mask.
     */
    fun renderPlaceholder(composer: Composer, changed: Int) {
        // 0xb keeps bits 0, 1 and 3, and the value 2 means bit 1 is set with bits 0 and 3 clear.
        // For example, changed = 2 can skip, while changed = 3 (force bit) or 10 always renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Reuses the group's previous output; preview is not called.
            composer.skipToGroupEnd()
        } else {
            // The whole label is built inside this check, so ordinary renders allocate nothing for
            // it.
            if (isTraceInProgress()) {
                // Builds the trace label.
                val c = CharArray(141)
                // Seed entry: the XOR of two constants, both under 0x10000, so the char holds the
                // full result. All later entries chain from this one.
                c[1] = (0x3aac xor 0x3ac3).toChar()
                // c[95], c[117] and c[58] read only the seed, so they must follow it. c[117] in
                // turn feeds c[4], c[67] and c[75] just below.
                c[95] = (c[1].code xor 0x42).toChar()
                c[117] = (c[1].code xor 0x0c).toChar()
                c[58] = (c[1].code xor 0x0a).toChar()
                c[4] = (c[117].code xor 0x11).toChar()
                c[109] = (c[4].code xor 0x52).toChar()
                c[67] = (c[117].code xor 0x07).toChar()
                c[10] = (c[95].code xor 0x5f).toChar()
                c[98] = (c[117].code xor 0x5f).toChar()
                c[75] = (c[117].code xor 0x13).toChar()
                c[22] = (c[1].code xor 0x0d).toChar()
                c[2] = (c[4].code xor 0x1f).toChar()
                c[104] = (c[22].code xor 0x0f).toChar()
                c[56] = (c[58].code xor 0x02).toChar()
                c[88] = (c[95].code xor 0x03).toChar()
                c[12] = (c[10].code xor 0x13).toChar()
                // An XOR with 0x00 copies its source, so c[121] equals c[2]; c[97] is later made
                // equal to c[88] the same way.
                c[121] = (c[2].code xor 0x00).toChar()
                c[18] = (c[98].code xor 0x50).toChar()
                c[53] = (c[1].code xor 0x3c).toChar()
                c[118] = (c[10].code xor 0x19).toChar()
                c[136] = (c[10].code xor 0x48).toChar()
                c[15] = (c[109].code xor 0x4f).toChar()
                c[102] = (c[67].code xor 0x0a).toChar()
                c[51] = (c[121].code xor 0x01).toChar()
                c[114] = (c[117].code xor 0x07).toChar()
                c[97] = (c[88].code xor 0x00).toChar()
                c[101] = (c[95].code xor 0x42).toChar()
                c[54] = (c[4].code xor 0x1b).toChar()
                c[38] = (c[15].code xor 0x0d).toChar()
                c[96] = (c[22].code xor 0x53).toChar()
                c[84] = (c[12].code xor 0x25).toChar()
                c[110] = (c[136].code xor 0x12).toChar()
                c[60] = (c[102].code xor 0x01).toChar()
                c[25] = (c[101].code xor 0x17).toChar()
                c[31] = (c[104].code xor 0x0a).toChar()
                c[45] = (c[53].code xor 0x3e).toChar()
                c[26] = (c[38].code xor 0x4c).toChar()
                c[80] = (c[84].code xor 0x2d).toChar()
                c[138] = (c[25].code xor 0x4c).toChar()
                c[108] = (c[60].code xor 0x51).toChar()
                c[37] = (c[2].code xor 0x09).toChar()
                c[129] = (c[22].code xor 0x0c).toChar()
                c[112] = (c[102].code xor 0x0b).toChar()
                c[49] = (c[4].code xor 0x13).toChar()
                c[35] = (c[37].code xor 0x01).toChar()
                c[72] = (c[53].code xor 0x10).toChar()
                c[132] = (c[101].code xor 0x3c).toChar()
                c[69] = (c[95].code xor 0x4c).toChar()
                c[59] = (c[67].code xor 0x10).toChar()
                c[73] = (c[110].code xor 0x47).toChar()
                c[99] = (c[51].code xor 0x0d).toChar()
                c[23] = (c[56].code xor 0x15).toChar()
                c[34] = (c[2].code xor 0x0b).toChar()
                c[116] = (c[22].code xor 0x03).toChar()
                c[123] = (c[132].code xor 0x3c).toChar()
                c[55] = (c[95].code xor 0x43).toChar()
                c[83] = (c[138].code xor 0x61).toChar()
                c[33] = (c[37].code xor 0x4a).toChar()
                c[42] = (c[110].code xor 0x06).toChar()
                c[63] = (c[96].code xor 0x15).toChar()
                c[29] = (c[110].code xor 0x5b).toChar()
                c[119] = (c[12].code xor 0x22).toChar()
                c[30] = (c[73].code xor 0x06).toChar()
                c[94] = (c[29].code xor 0x12).toChar()
                c[86] = (c[99].code xor 0x2a).toChar()
                c[61] = (c[138].code xor 0x5a).toChar()
                c[105] = (c[102].code xor 0x01).toChar()
                c[11] = (c[35].code xor 0x0b).toChar()
                c[87] = (c[97].code xor 0x5a).toChar()
                c[130] = (c[69].code xor 0x34).toChar()
                c[120] = (c[118].code xor 0x04).toChar()
                // Chains can run four links deep here: c[107] comes from c[86], which comes from
                // c[99], which comes from c[51]. Reordering any link changes every entry built
                // from it.
                c[107] = (c[86].code xor 0x38).toChar()
                c[92] = (c[99].code xor 0x03).toChar()
                c[65] = (c[123].code xor 0x0a).toChar()
                c[103] = (c[98].code xor 0x45).toChar()
                c[126] = (c[26].code xor 0x5a).toChar()
                c[0] = (c[25].code xor 0x1b).toChar()
                c[50] = (c[80].code xor 0x0b).toChar()
                c[43] = (c[136].code xor 0x79).toChar()
                c[74] = (c[95].code xor 0x40).toChar()
                c[89] = (c[65].code xor 0x09).toChar()
                c[6] = (c[94].code xor 0x08).toChar()
                c[90] = (c[51].code xor 0x0d).toChar()
                c[124] = (c[136].code xor 0x49).toChar()
                c[41] = (c[49].code xor 0x0a).toChar()
                c[127] = (c[138].code xor 0x5d).toChar()
                c[66] = (c[45].code xor 0x08).toChar()
                c[81] = (c[67].code xor 0x0b).toChar()
                c[7] = (c[56].code xor 0x09).toChar()
                c[137] = (c[107].code xor 0x42).toChar()
                c[82] = (c[55].code xor 0x00).toChar()
                c[40] = (c[12].code xor 0x02).toChar()
                c[76] = (c[67].code xor 0x0b).toChar()
                c[135] = (c[127].code xor 0x1d).toChar()
                c[20] = (c[95].code xor 0x40).toChar()
                c[62] = (c[105].code xor 0x1c).toChar()
                c[131] = (c[96].code xor 0x75).toChar()
                c[8] = (c[87].code xor 0x00).toChar()
                c[9] = (c[102].code xor 0x0b).toChar()
                c[27] = (c[103].code xor 0x1d).toChar()
                c[133] = (c[110].code xor 0x06).toChar()
                c[78] = (c[66].code xor 0x0c).toChar()
                c[47] = (c[95].code xor 0x42).toChar()
                c[139] = (c[120].code xor 0x59).toChar()
                c[44] = (c[99].code xor 0x0e).toChar()
                c[17] = (c[51].code xor 0x0d).toChar()
                c[85] = (c[136].code xor 0x69).toChar()
                c[28] = (c[8].code xor 0x11).toChar()
                c[93] = (c[117].code xor 0x07).toChar()
                c[52] = (c[105].code xor 0x0a).toChar()
                c[113] = (c[129].code xor 0x0b).toChar()
                c[128] = (c[84].code xor 0x2b).toChar()
                c[100] = (c[85].code xor 0x3d).toChar()
                c[5] = (c[0].code xor 0x01).toChar()
                c[48] = (c[81].code xor 0x1c).toChar()
                c[19] = (c[4].code xor 0x5c).toChar()
                c[32] = (c[105].code xor 0x01).toChar()
                c[134] = (c[30].code xor 0x02).toChar()
                c[16] = (c[118].code xor 0x05).toChar()
                c[125] = (c[85].code xor 0x3a).toChar()
                c[106] = (c[80].code xor 0x1c).toChar()
                c[111] = (c[17].code xor 0x27).toChar()
                c[14] = (c[17].code xor 0x08).toChar()
                c[71] = (c[10].code xor 0x19).toChar()
                c[46] = (c[28].code xor 0x15).toChar()
                c[24] = (c[43].code xor 0x2a).toChar()
                c[122] = (c[89].code xor 0x1c).toChar()
                c[64] = (c[101].code xor 0x29).toChar()
                c[13] = (c[71].code xor 0x1f).toChar()
                c[115] = (c[2].code xor 0x0f).toChar()
                c[140] = (c[93].code xor 0x4d).toChar()
                c[77] = (c[98].code xor 0x4f).toChar()
                c[70] = (c[49].code xor 0x02).toChar()
                c[36] = (c[138].code xor 0x51).toChar()
                c[39] = (c[75].code xor 0x11).toChar()
                // c[3] reads c[140], which is set just above. Entries are filled in dependency
                // order, not index order, and each must come after its source.
                c[3] = (c[140].code xor 0x07).toChar()
                c[79] = (c[119].code xor 0x37).toChar()
                c[57] = (c[79].code xor 0x18).toChar()
                c[21] = (c[134].code xor 0x04).toChar()
                c[68] = (c[7].code xor 0x0c).toChar()
                c[91] = (c[56].code xor 0x0a).toChar()
                // The fixed key names this group in the trace and changed is passed as the mask.
                // The label's length is the array's 141, and intern makes repeated traces share
                // one String instance.
                traceEventStart(-1026010425, changed, -1, String(c).intern())
            }
            // Passes 0 as the mask, so no change or force bits are handed on to preview.
            preview(composer, 0)
            // Ends the section opened above under the same condition. When the group is not
            // skipped, preview runs whether or not tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Casts the first argument to Composer and narrows the second from any Number to Int.
     * Arguments of other types fail with a ClassCastException before any rendering.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        renderPlaceholder(p1 as Composer, (p2 as Number).toInt())
    }
}
