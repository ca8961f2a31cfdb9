/*
 * Adapts a five-argument call into a traced, skippable Compose render step that hands an owner's
 * amount, currency symbol and locale, plus the boolean and string arguments, to
 * FormattedAmountText.renderWith. invoke unpacks and casts the untyped arguments. renderContent
 * adds a fresh check of the boolean to the caller's change bits, then either skips the group or
 * renders. decodeFirst supplies the trace label, and only while a trace is running. The owner is
 * fixed at construction and read on each render, so the amount, symbol and locale come from it at
 * render time, not from the call.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(5) declares arity 5, matching invoke's five parameters; the owner reference is the
 * only state held and is read on every render.
 */
class PanelComposable internal constructor(private val owner: FormattedAmountText) : Lambda<Unit>(5), FiveArgFunction<Any?, Any?, Any?, Any?, Any?, Unit> {
    /**
     * Arguments arrive untyped in the order boolean, ButtonColors3, String, Composer, change mask.
     * A value of another type fails its cast with a ClassCastException before anything is
     * composed, and the mask may be any Number, narrowed with toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {
        renderContent(p1 as Boolean, p2 as ButtonColors3, p3 as String, p4 as Composer, (p5 as Number).toInt())
    }

    /**
     * changed follows Compose's three-bits-per-argument layout, with bit 0 as the force flag, i in
     * bits 1–3, q in 4–6 and s in 7–9. q is received but not read here, so its bits take no part
     * in the skip test.
     */
    fun renderContent(i: Boolean, q: ButtonColors3, s: String, composer: Composer, changed: Int) {
        // Working copy, so that i's freshly computed state bits can be added before the skip test
        // and before forwarding.
        var dirty = changed
        // Records whether the boolean argument changed since the last composition.
        if ((dirty and 0xe) == 0) {
            // This runs only when the caller left i's bits at 0 (unknown): 4 marks i as different
            // and 2 as the same. For example, changed = 0 with an equal i gives dirty = 2.
            dirty = dirty or if (composer.changed(i)) 4 else 2
        }
        // 0x28b picks bits 0, 1, 3, 7 and 9. Matching 130 (bits 1 and 7) means the force bit is
        // clear, i is the same (2), and s's slot holds the caller's "same" value; only i is
        // rechecked here. For example, dirty = 0x82 skips when composer.skipping is true, while
        // dirty = 0x84 (i changed) renders.
        if ((dirty and 0x28b) == 130 && composer.skipping) {
            // Keeps this group's previous output without calling renderWith.
            composer.skipToGroupEnd()
        } else {
            // The label is decoded and tracing done only while a trace is active, so ordinary
            // renders pay no decoding cost.
            if (isTraceInProgress()) {
                // The argument sum is evaluated at run time and passed to decodeFirst. The fixed
                // key identifies this group in the trace, dirty is reported as the first mask and
                // -1 as the second, and intern returns a shared canonical String across repeated
                // traces.
                traceEventStart(-1220540236, dirty, -1, String(decodeFirst(2080224412 - 678517329 + 30)).intern())
            }
            // The mask moves i's bits 1–3 up to bits 10–12 with shl 9 and 0x1c00, dropping every
            // other bit of dirty, then ors in the fixed bits 3, 9 and 18 (0x40208). Example: dirty
            // = 0x82 shifts to 0x10400, masks to 0x400 and ends as 0x40608.
            FormattedAmountText.renderWith(owner, owner.amount, owner.currencySymbol, owner.locale, i, s, composer, ((dirty shl 9) and 0x1c00) or 0x40208)
            // Closes the trace section opened above, under the same condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the trace label.
    private fun decodeFirst(i: Int): CharArray {
        // String(CharArray) uses the whole array, so this length of 134 fixes the label's length.
        val c = CharArray(134)
        // Seed entry: the argument XOR 0x5a00, with toChar keeping only the low 16 bits of the
        // Int. Every later entry is chained from this one, directly or through others.
        c[111] = (0x5a00 xor i).toChar()
        // Each later entry XORs an entry already set with a constant, so order matters. Moving a
        // line above the one that fills its source would make it read the zero char and change the
        // label.
        c[23] = (c[111].code xor 0x1b).toChar()
        c[60] = (c[111].code xor 0x21).toChar()
        c[67] = (c[111].code xor 0x0c).toChar()
        c[100] = (c[23].code xor 0x1d).toChar()
        c[24] = (c[60].code xor 0x21).toChar()
        c[108] = (c[67].code xor 0x04).toChar()
        c[117] = (c[100].code xor 0x1a).toChar()
        c[120] = (c[60].code xor 0x2d).toChar()
        c[87] = (c[111].code xor 0x07).toChar()
        c[84] = (c[60].code xor 0x66).toChar()
        c[112] = (c[23].code xor 0x1c).toChar()
        c[65] = (c[108].code xor 0x08).toChar()
        c[102] = (c[120].code xor 0x16).toChar()
        c[126] = (c[24].code xor 0x47).toChar()
        c[68] = (c[100].code xor 0x28).toChar()
        c[18] = (c[87].code xor 0x02).toChar()
        c[93] = (c[120].code xor 0x59).toChar()
        c[45] = (c[24].code xor 0x07).toChar()
        c[44] = (c[84].code xor 0x47).toChar()
        c[5] = (c[68].code xor 0x25).toChar()
        c[109] = (c[120].code xor 0x01).toChar()
        c[34] = (c[84].code xor 0x5a).toChar()
        c[104] = (c[108].code xor 0x41).toChar()
        c[118] = (c[44].code xor 0x19).toChar()
        // An XOR with 0x00 copies its source, so c[14] equals c[44]; c[16] is made the same way
        // from c[81] further down.
        c[14] = (c[44].code xor 0x00).toChar()
        c[29] = (c[60].code xor 0x3b).toChar()
        c[75] = (c[104].code xor 0x41).toChar()
        c[91] = (c[102].code xor 0x07).toChar()
        c[119] = (c[67].code xor 0x2d).toChar()
        c[53] = (c[100].code xor 0x0a).toChar()
        c[110] = (c[100].code xor 0x03).toChar()
        c[94] = (c[126].code xor 0x4f).toChar()
        c[79] = (c[84].code xor 0x49).toChar()
        c[30] = (c[104].code xor 0x49).toChar()
        c[81] = (c[14].code xor 0x07).toChar()
        c[16] = (c[81].code xor 0x00).toChar()
        c[107] = (c[91].code xor 0x11).toChar()
        c[124] = (c[53].code xor 0x0b).toChar()
        c[64] = (c[44].code xor 0x05).toChar()
        c[99] = (c[119].code xor 0x25).toChar()
        c[19] = (c[45].code xor 0x40).toChar()
        c[52] = (c[110].code xor 0x24).toChar()
        c[133] = (c[100].code xor 0x46).toChar()
        c[59] = (c[45].code xor 0x40).toChar()
        c[50] = (c[124].code xor 0x1b).toChar()
        c[116] = (c[75].code xor 0x0e).toChar()
        c[2] = (c[52].code xor 0x25).toChar()
        c[92] = (c[16].code xor 0x40).toChar()
        c[82] = (c[65].code xor 0x00).toChar()
        c[78] = (c[52].code xor 0x26).toChar()
        c[72] = (c[82].code xor 0x19).toChar()
        c[98] = (c[23].code xor 0x0b).toChar()
        c[74] = (c[91].code xor 0x11).toChar()
        c[105] = (c[60].code xor 0x60).toChar()
        c[46] = (c[93].code xor 0x59).toChar()
        c[101] = (c[102].code xor 0x06).toChar()
        c[103] = (c[104].code xor 0x1e).toChar()
        c[127] = (c[93].code xor 0x57).toChar()
        c[35] = (c[103].code xor 0x5b).toChar()
        c[69] = (c[30].code xor 0x1b).toChar()
        c[31] = (c[35].code xor 0x02).toChar()
        c[58] = (c[93].code xor 0x5b).toChar()
        c[132] = (c[82].code xor 0x5d).toChar()
        c[22] = (c[34].code xor 0x16).toChar()
        c[1] = (c[105].code xor 0x47).toChar()
        c[7] = (c[34].code xor 0x1a).toChar()
        c[71] = (c[31].code xor 0x12).toChar()
        c[13] = (c[119].code xor 0x3c).toChar()
        c[38] = (c[60].code xor 0x66).toChar()
        c[15] = (c[60].code xor 0x27).toChar()
        c[9] = (c[104].code xor 0x45).toChar()
        c[77] = (c[105].code xor 0x41).toChar()
        c[20] = (c[94].code xor 0x0c).toChar()
        c[6] = (c[64].code xor 0x05).toChar()
        c[27] = (c[133].code xor 0x4d).toChar()
        c[39] = (c[52].code xor 0x00).toChar()
        c[43] = (c[16].code xor 0x02).toChar()
        c[28] = (c[60].code xor 0x2d).toChar()
        c[70] = (c[100].code xor 0x00).toChar()
        c[56] = (c[50].code xor 0x1c).toChar()
        c[54] = (c[50].code xor 0x14).toChar()
        c[63] = (c[84].code xor 0x4a).toChar()
        c[10] = (c[72].code xor 0x02).toChar()
        c[51] = (c[58].code xor 0x17).toChar()
        c[42] = (c[112].code xor 0x0a).toChar()
        c[125] = (c[93].code xor 0x5b).toChar()
        c[123] = (c[126].code xor 0x47).toChar()
        c[96] = (c[23].code xor 0x1d).toChar()
        c[130] = (c[46].code xor 0x54).toChar()
        c[55] = (c[6].code xor 0x0d).toChar()
        c[129] = (c[103].code xor 0x04).toChar()
        c[114] = (c[51].code xor 0x37).toChar()
        c[88] = (c[50].code xor 0x01).toChar()
        c[61] = (c[6].code xor 0x0c).toChar()
        c[48] = (c[34].code xor 0x06).toChar()
        c[3] = (c[88].code xor 0x5a).toChar()
        c[25] = (c[15].code xor 0x17).toChar()
        c[122] = (c[50].code xor 0x11).toChar()
        c[17] = (c[79].code xor 0x06).toChar()
        c[97] = (c[45].code xor 0x00).toChar()
        c[21] = (c[117].code xor 0x1a).toChar()
        c[95] = (c[87].code xor 0x00).toChar()
        c[115] = (c[107].code xor 0x17).toChar()
        c[106] = (c[48].code xor 0x3a).toChar()
        c[32] = (c[119].code xor 0x26).toChar()
        // Chains run several steps deep: c[0] comes from c[3], which comes from c[88], which comes
        // from c[50]. A change to any link alters every entry built after it.
        c[0] = (c[3].code xor 0x4d).toChar()
        c[90] = (c[79].code xor 0x09).toChar()
        c[37] = (c[61].code xor 0x11).toChar()
        c[11] = (c[59].code xor 0x40).toChar()
        c[73] = (c[35].code xor 0x2d).toChar()
        c[47] = (c[70].code xor 0x28).toChar()
        c[49] = (c[19].code xor 0x41).toChar()
        c[8] = (c[127].code xor 0x1f).toChar()
        c[89] = (c[72].code xor 0x15).toChar()
        c[41] = (c[118].code xor 0x11).toChar()
        c[86] = (c[6].code xor 0x06).toChar()
        c[83] = (c[27].code xor 0x10).toChar()
        c[128] = (c[102].code xor 0x07).toChar()
        c[62] = (c[1].code xor 0x0e).toChar()
        c[80] = (c[55].code xor 0x31).toChar()
        c[36] = (c[84].code xor 0x56).toChar()
        c[85] = (c[103].code xor 0x5d).toChar()
        c[76] = (c[133].code xor 0x4d).toChar()
        c[26] = (c[28].code xor 0x4b).toChar()
        c[4] = (c[117].code xor 0x07).toChar()
        c[33] = (c[111].code xor 0x47).toChar()
        c[113] = (c[47].code xor 0x22).toChar()
        c[40] = (c[24].code xor 0x0c).toChar()
        c[131] = (c[17].code xor 0x51).toChar()
        c[121] = (c[115].code xor 0x13).toChar()
        c[66] = (c[43].code xor 0x02).toChar()
        c[12] = (c[100].code xor 0x0e).toChar()
        c[57] = (c[85].code xor 0x0d).toChar()
        // Returns the raw array for the caller to wrap in a String and intern; nothing here keeps
        // a reference to it.
        return c
    }
}
