/*
 * Acts as a three-argument composable body that reads layout flags and a palette from a
 * ScaffoldScope and renders PartLayouts with them. invoke unboxes the generic arguments and hands
 * them to content. content either skips the group or builds the parts and a nested ScaffoldBody
 * from the model and the scope values. That build runs between optional trace start and end
 * markers. decodeChars only supplies the trace label, so it runs only while tracing is on.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * The arity 3 given to Lambda matches invoke's three parameters. model stays fixed and is read on
 * every composition that is not skipped.
 */
class ScaffoldContent internal constructor(internal val model: ScaffoldModel) : Lambda<Any?>(3), TriFunction<Any?, Any?, Any?, Any?> {

    fun content(scope: ScaffoldScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: jump over the group
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Example: changed 6 gives 6 and 0xb = 2, so a skipping composer keeps the previous
            // output. changed 3 gives 3, so the else branch recomposes even when skipping is
            // allowed.
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked before the label is built, so decodeChars and intern cost nothing
            // when no trace is recording.
            if (isTraceInProgress()) {
                // The seed sum is evaluated at runtime and passed to decodeChars, which derives
                // the whole array from it.
                val info = decodeChars(598994658 + 821216276 - 37)
                // The key tags this group in the trace, changed is forwarded as the first dirty
                // mask and -1 fills the second. intern returns the pooled String instance for the
                // built text.
                traceEventStart(788230125, changed, -1, String(info).intern())
            }
            // The scope is queried once per composition. expanded goes to the built layout's
            // invoke, and compact and palette go into ScaffoldBody. palette also supplies the
            // PartColors pair.
            val expanded = scope.isExpanded()
            val compact = scope.isCompact()
            val palette = scope.palette()
            // build gets a null first argument, a ValuePart wrapping the model's spec and a
            // ComposablePart around ScaffoldBody. The result is invoked at once with expanded,
            // this composer and 0 as its changed mask.
            PartLayouts.build(
                null,
                ValuePart(model.spec()),
                ComposablePart(
                    composableLambda(composer, -1414552939, true, ScaffoldBody(model, compact, palette)) as TriFunction
                ),
                colors = PartColors(primary = palette.primary(), secondary = palette.secondary())
            ).invoke(expanded, composer, 0)
            // Closes the trace section opened above, guarded by the same check as the start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * The casts throw if scope or composer has another type, or if changed is not a Number; a null
     * changed also fails the cast. Returning Unit satisfies the Any? result.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        content(scope as ScaffoldScope, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    // Rebuilds an obfuscated label from the given seed
    private fun decodeChars(seed: Int): CharArray {
        // Slot 71 comes from the seed, and each later statement XORs an already assigned slot with
        // a constant. So the statements depend on their order, and changing slot 71 changes every
        // char derived from it.
        val cs = CharArray(114)
        // toChar keeps only the low 16 bits of the XOR, so only the seed's low half affects the
        // result.
        cs[71] = (0xffffb2bf.toInt() xor seed).toChar()
        cs[31] = (cs[71].code xor 9).toChar()
        cs[51] = (cs[71].code xor 0x3d).toChar()
        cs[88] = (cs[71].code xor 0x4e).toChar()
        cs[108] = (cs[88].code xor 0x54).toChar()
        cs[32] = (cs[108].code xor 0x1a).toChar()
        cs[52] = (cs[108].code xor 0x38).toChar()
        cs[20] = (cs[108].code xor 0x19).toChar()
        cs[13] = (cs[32].code xor 0x1a).toChar()
        cs[64] = (cs[31].code xor 6).toChar()
        cs[84] = (cs[20].code xor 2).toChar()
        cs[96] = (cs[84].code xor 3).toChar()
        cs[46] = (cs[88].code xor 0x45).toChar()
        cs[5] = (cs[31].code xor 5).toChar()
        cs[56] = (cs[71].code xor 2).toChar()
        cs[44] = (cs[56].code xor 0x18).toChar()
        cs[82] = (cs[56].code xor 0x15).toChar()
        // XOR with 0 copies slot 46 unchanged into slot 95.
        cs[95] = (cs[46].code xor 0).toChar()
        cs[66] = (cs[20].code xor 0x18).toChar()
        cs[99] = (cs[64].code xor 0x25).toChar()
        cs[70] = (cs[99].code xor 0x2b).toChar()
        cs[26] = (cs[20].code xor 0x43).toChar()
        cs[59] = (cs[32].code xor 0xf).toChar()
        cs[113] = (cs[71].code xor 0x47).toChar()
        cs[4] = (cs[20].code xor 0x1f).toChar()
        cs[27] = (cs[32].code xor 0xa).toChar()
        cs[74] = (cs[64].code xor 0xf).toChar()
        cs[18] = (cs[51].code xor 0x3f).toChar()
        cs[78] = (cs[18].code xor 0xd).toChar()
        cs[25] = (cs[113].code xor 0x51).toChar()
        cs[19] = (cs[66].code xor 0x5b).toChar()
        cs[9] = (cs[95].code xor 0).toChar()
        cs[7] = (cs[19].code xor 0x40).toChar()
        cs[72] = (cs[7].code xor 0x1a).toChar()
        cs[6] = (cs[66].code xor 0x1c).toChar()
        cs[100] = (cs[52].code xor 0x1f).toChar()
        cs[63] = (cs[56].code xor 0x3a).toChar()
        cs[104] = (cs[88].code xor 0x45).toChar()
        cs[34] = (cs[9].code xor 0x11).toChar()
        cs[10] = (cs[88].code xor 0x52).toChar()
        cs[48] = (cs[99].code xor 0x28).toChar()
        cs[109] = (cs[100].code xor 0x69).toChar()
        cs[37] = (cs[4].code xor 0x1e).toChar()
        cs[110] = (cs[13].code xor 0x46).toChar()
        cs[40] = (cs[4].code xor 0x5c).toChar()
        cs[73] = (cs[78].code xor 4).toChar()
        cs[92] = (cs[19].code xor 0x5d).toChar()
        cs[15] = (cs[51].code xor 0x3c).toChar()
        cs[17] = (cs[71].code xor 0xf).toChar()
        cs[112] = (cs[37].code xor 0x5a).toChar()
        cs[36] = (cs[84].code xor 0xd).toChar()
        cs[61] = (cs[84].code xor 0xa).toChar()
        cs[3] = (cs[46].code xor 0x4b).toChar()
        cs[14] = (cs[46].code xor 0xc).toChar()
        cs[67] = (cs[52].code xor 0x29).toChar()
        cs[54] = (cs[10].code xor 0x10).toChar()
        cs[76] = (cs[70].code xor 0x41).toChar()
        cs[91] = (cs[9].code xor 0xc).toChar()
        cs[68] = (cs[17].code xor 0x4f).toChar()
        cs[62] = (cs[110].code xor 0x5e).toChar()
        cs[23] = (cs[6].code xor 0x1b).toChar()
        cs[1] = (cs[10].code xor 0x1d).toChar()
        cs[47] = (cs[72].code xor 0x18).toChar()
        cs[105] = (cs[88].code xor 0x4c).toChar()
        cs[58] = (cs[92].code xor 0x3f).toChar()
        cs[35] = (cs[14].code xor 8).toChar()
        cs[103] = (cs[92].code xor 0x11).toChar()
        cs[75] = (cs[96].code xor 0x18).toChar()
        cs[39] = (cs[59].code xor 0x12).toChar()
        cs[86] = (cs[100].code xor 0x20).toChar()
        cs[11] = (cs[52].code xor 0x22).toChar()
        cs[55] = (cs[18].code xor 9).toChar()
        cs[81] = (cs[72].code xor 0x1a).toChar()
        cs[0] = (cs[13].code xor 0x17).toChar()
        cs[57] = (cs[4].code xor 0x5c).toChar()
        cs[87] = (cs[52].code xor 0x72).toChar()
        cs[102] = (cs[34].code xor 0x15).toChar()
        cs[8] = (cs[35].code xor 0x15).toChar()
        cs[65] = (cs[32].code xor 2).toChar()
        cs[90] = (cs[32].code xor 0x22).toChar()
        cs[50] = (cs[36].code xor 0x26).toChar()
        cs[85] = (cs[13].code xor 1).toChar()
        cs[38] = (cs[50].code xor 0x21).toChar()
        cs[107] = (cs[71].code xor 5).toChar()
        cs[12] = (cs[104].code xor 4).toChar()
        cs[93] = (cs[52].code xor 0x38).toChar()
        cs[101] = (cs[34].code xor 0x38).toChar()
        cs[33] = (cs[113].code xor 7).toChar()
        cs[29] = (cs[113].code xor 0x5a).toChar()
        cs[77] = (cs[57].code xor 0x12).toChar()
        cs[97] = (cs[54].code xor 0xe).toChar()
        cs[16] = (cs[13].code xor 0x1a).toChar()
        cs[89] = (cs[87].code xor 0x16).toChar()
        cs[69] = (cs[38].code xor 6).toChar()
        cs[83] = (cs[74].code xor 3).toChar()
        cs[2] = (cs[3].code xor 0x43).toChar()
        cs[30] = (cs[52].code xor 0x25).toChar()
        cs[24] = (cs[27].code xor 0xd).toChar()
        cs[41] = (cs[59].code xor 0x2d).toChar()
        cs[79] = (cs[11].code xor 0).toChar()
        cs[80] = (cs[13].code xor 0x1b).toChar()
        cs[28] = (cs[101].code xor 0x29).toChar()
        cs[42] = (cs[108].code xor 0x1d).toChar()
        cs[22] = (cs[108].code xor 0x16).toChar()
        cs[98] = (cs[18].code xor 0x39).toChar()
        cs[21] = (cs[35].code xor 0xe).toChar()
        cs[45] = (cs[35].code xor 0x22).toChar()
        cs[43] = (cs[19].code xor 0x5d).toChar()
        cs[94] = (cs[84].code xor 0x2c).toChar()
        cs[49] = (cs[35].code xor 0x34).toChar()
        cs[53] = (cs[63].code xor 0x37).toChar()
        cs[106] = (cs[108].code xor 0x5a).toChar()
        cs[60] = (cs[16].code xor 0xc).toChar()
        cs[111] = (cs[18].code xor 0x59).toChar()
        // The caller wraps this array in a new String and interns it.
        return cs
    }
}
