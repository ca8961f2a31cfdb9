/*
 * A four-argument callable that renders one panel row from a visibility flag and a StringDecoder5,
 * following the Compose changed-bitmask protocol. It records which arguments changed and skips the
 * whole group when nothing changed and the composer allows skipping. Otherwise it builds a
 * ToggleRow2 whose icon and label slots are composable lambdas over the same scope and decoder,
 * with alignment End and a LabelGroup taken from the decoder. Trace events bracket the render only
 * while tracing is active, and the private char-array routine builds the trace label.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment

class PanelComposable2 internal constructor(
    private val scope: AccessibilityActionItem3
) : FourArgFunction<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // p4 may arrive as any boxed Number and is narrowed to Int. A wrong type in p1 to p3
        // throws ClassCastException.
        renderPanel(p1 as Boolean, p2 as StringDecoder5, p3 as Composer, (p4 as Number).toInt())
    }

    fun renderPanel(isVisible: Boolean, g: StringDecoder5, composer: Composer, changed: Int) {
       // dirty starts as the caller's mask. Each parameter owns a 3-bit slot, bits 1-3 for
       // isVisible and bits 4-6 for g, and a slot of zero means the caller did not know whether
       // the argument changed.
       var dirty = changed
       if ((changed and 0xe) == 0) {
           // Only an unknown slot is settled by asking the composer: 4 marks isVisible as
           // different and 2 as the same. The next block does the same for g with 32 and 16.
           dirty = changed or (if (composer.changed(isVisible)) 4 else 2)
       }
       if ((changed and 0x70) == 0) {
           dirty = dirty or (if (composer.changed(g)) 32 else 16)
       }
       // Skip when neither argument changed and recomposition can be skipped.
       if ((dirty and 0x2db) == 146 && composer.skipping) {
           // The mask 0x2db keeps bit 0 and two bits from each of three slots, and 146 is 2 + 16 +
           // 128. Skipping therefore needs both arguments marked the same, bit 7 already set by
           // the caller (this method never sets it) and bit 0 clear. For example, changed = 128
           // with both arguments unchanged gives dirty 146 and skips. changed = 0 gives dirty 18,
           // so the row is composed.
           composer.skipToGroupEnd()
       } else {
           if (isTraceInProgress()) {
               // The trace key is a fixed constant, and dirty is passed along so the trace records
               // the same change bits. The label string is rebuilt on each traced call.
               traceEventStart(-1363405222, dirty, -1, decodeString(825619431 - 309586822 + 91).concatToString().intern())
           }
           // The fixed composableLambda keys let the composer match these slots across
           // recompositions. Only the isVisible slot (dirty and 0xe) is forwarded, because the row
           // is invoked with isVisible alone.
           ToggleRow2.iconContent(
               iconContent = ContentSlot2(composableLambda(composer, 230455668, true, LabelContent2(scope, g))),
               label = ContentSlot2(composableLambda(composer, -1642757869, true, AlignedTextComposable(scope, g))),
               alignment = Alignment.End,
               dimension = LabelGroup(g.L(), g.af()),
               )(isVisible, composer, dirty and 0xe)
           // The end event pairs with the start above only when tracing is active at both checks.
           if (isTraceInProgress()) {
               traceEventEnd()
           }
       }
    }

    /**
     * Builds a 127-char array. cs[47] is the low 16 bits of the argument XOR 0x8d0, and each later
     * statement XORs a constant into a slot set earlier. Moving a statement would make it read a
     * slot still holding the default zero char.
     */
    private fun decodeString(i0: Int): CharArray {
        val cs = CharArray(127)
        cs[47]=(0x8d0 xor i0).toChar()
        cs[60]=(cs[47].code xor 0x42).toChar()
        cs[29]=(cs[60].code xor 0x5d).toChar()
        cs[46]=(cs[60].code xor 0x4b).toChar()
        cs[61]=(cs[60].code xor 0x78).toChar()
        cs[5]=(cs[46].code xor 7).toChar()
        cs[66]=(cs[46].code xor 0x36).toChar()
        cs[86]=(cs[60].code xor 0).toChar()
        cs[14]=(cs[47].code xor 5).toChar()
        cs[43]=(cs[29].code xor 0).toChar()
        cs[33]=(cs[5].code xor 0x4c).toChar()
        cs[85]=(cs[86].code xor 0x5a).toChar()
        cs[32]=(cs[47].code xor 2).toChar()
        cs[57]=(cs[29].code xor 0x1a).toChar()
        cs[108]=(cs[60].code xor 0x7b).toChar()
        cs[123]=(cs[86].code xor 0x17).toChar()
        cs[13]=(cs[60].code xor 0x5a).toChar()
        cs[90]=(cs[5].code xor 0xd).toChar()
        cs[103]=(cs[13].code xor 0).toChar()
        cs[64]=(cs[60].code xor 0x5b).toChar()
        cs[6]=(cs[66].code xor 0x3a).toChar()
        cs[72]=(cs[85].code xor 7).toChar()
        cs[120]=(cs[14].code xor 2).toChar()
        cs[76]=(cs[6].code xor 0xc).toChar()
        cs[70]=(cs[46].code xor 0).toChar()
        cs[74]=(cs[76].code xor 4).toChar()
        cs[116]=(cs[43].code xor 0x1a).toChar()
        cs[53]=(cs[47].code xor 0x1e).toChar()
        cs[79]=(cs[123].code xor 0x5a).toChar()
        cs[104]=(cs[14].code xor 0x2a).toChar()
        cs[15]=(cs[43].code xor 0x1c).toChar()
        cs[100]=(cs[123].code xor 0x75).toChar()
        cs[69]=(cs[15].code xor 0xc).toChar()
        cs[58]=(cs[86].code xor 0x40).toChar()
        cs[101]=(cs[85].code xor 0x1d).toChar()
        cs[40]=(cs[123].code xor 0x17).toChar()
        cs[93]=(cs[70].code xor 8).toChar()
        cs[48]=(cs[72].code xor 0x1f).toChar()
        cs[114]=(cs[53].code xor 0x1b).toChar()
        cs[2]=(cs[46].code xor 8).toChar()
        cs[34]=(cs[13].code xor 0).toChar()
        cs[30]=(cs[57].code xor 0).toChar()
        cs[97]=(cs[70].code xor 0x5b).toChar()
        cs[118]=(cs[58].code xor 9).toChar()
        cs[99]=(cs[103].code xor 0x5c).toChar()
        cs[78]=(cs[48].code xor 0x42).toChar()
        cs[31]=(cs[2].code xor 0xa).toChar()
        cs[1]=(cs[123].code xor 0x56).toChar()
        cs[125]=(cs[57].code xor 0x50).toChar()
        cs[115]=(cs[6].code xor 5).toChar()
        cs[91]=(cs[86].code xor 0x40).toChar()
        cs[52]=(cs[74].code xor 0x35).toChar()
        cs[113]=(cs[15].code xor 0xe).toChar()
        cs[77]=(cs[64].code xor 0x19).toChar()
        cs[67]=(cs[47].code xor 0x19).toChar()
        cs[94]=(cs[30].code xor 6).toChar()
        cs[3]=(cs[58].code xor 0x40).toChar()
        cs[16]=(cs[29].code xor 0x1d).toChar()
        cs[83]=(cs[46].code xor 0).toChar()
        cs[7]=(cs[108].code xor 0x3b).toChar()
        cs[122]=(cs[66].code xor 0x69).toChar()
        cs[24]=(cs[85].code xor 0x1d).toChar()
        cs[56]=(cs[122].code xor 0x56).toChar()
        cs[21]=(cs[103].code xor 0x1b).toChar()
        cs[62]=(cs[7].code xor 0xf).toChar()
        cs[63]=(cs[24].code xor 5).toChar()
        cs[10]=(cs[100].code xor 0x3e).toChar()
        cs[126]=(cs[115].code xor 0x45).toChar()
        cs[42]=(cs[104].code xor 0x2a).toChar()
        cs[81]=(cs[53].code xor 0x1c).toChar()
        cs[96]=(cs[33].code xor 0x5d).toChar()
        cs[27]=(cs[78].code xor 0x4a).toChar()
        cs[88]=(cs[115].code xor 0xd).toChar()
        cs[119]=(cs[90].code xor 0x41).toChar()
        cs[37]=(cs[72].code xor 0x1f).toChar()
        cs[106]=(cs[114].code xor 5).toChar()
        cs[73]=(cs[42].code xor 0x25).toChar()
        cs[71]=(cs[101].code xor 0x1a).toChar()
        cs[87]=(cs[108].code xor 0x69).toChar()
        cs[23]=(cs[24].code xor 0x1b).toChar()
        cs[109]=(cs[122].code xor 0x7e).toChar()
        cs[117]=(cs[31].code xor 9).toChar()
        cs[110]=(cs[53].code xor 0x21).toChar()
        cs[45]=(cs[43].code xor 0x30).toChar()
        cs[44]=(cs[29].code xor 7).toChar()
        cs[51]=(cs[74].code xor 0x32).toChar()
        cs[25]=(cs[106].code xor 0x14).toChar()
        cs[20]=(cs[30].code xor 4).toChar()
        cs[124]=(cs[93].code xor 0x58).toChar()
        cs[107]=(cs[20].code xor 1).toChar()
        cs[102]=(cs[99].code xor 0x5b).toChar()
        cs[75]=(cs[91].code xor 0xc).toChar()
        cs[38]=(cs[61].code xor 0x33).toChar()
        cs[0]=(cs[47].code xor 0xf).toChar()
        cs[35]=(cs[24].code xor 8).toChar()
        cs[49]=(cs[31].code xor 0x32).toChar()
        cs[17]=(cs[115].code xor 0xd).toChar()
        cs[111]=(cs[40].code xor 0x7a).toChar()
        cs[55]=(cs[94].code xor 6).toChar()
        cs[19]=(cs[17].code xor 0x4f).toChar()
        cs[12]=(cs[81].code xor 0xf).toChar()
        cs[4]=(cs[102].code xor 1).toChar()
        cs[68]=(cs[35].code xor 2).toChar()
        cs[82]=(cs[37].code xor 0x18).toChar()
        cs[8]=(cs[60].code xor 0x5a).toChar()
        cs[11]=(cs[30].code xor 7).toChar()
        cs[92]=(cs[63].code xor 0x15).toChar()
        cs[80]=(cs[99].code xor 0x47).toChar()
        cs[50]=(cs[104].code xor 7).toChar()
        cs[95]=(cs[55].code xor 0x1c).toChar()
        cs[59]=(cs[72].code xor 0x14).toChar()
        cs[26]=(cs[101].code xor 0x47).toChar()
        cs[84]=(cs[23].code xor 0x1c).toChar()
        cs[121]=(cs[11].code xor 0x1a).toChar()
        cs[22]=(cs[121].code xor 0x16).toChar()
        cs[112]=(cs[99].code xor 0x5a).toChar()
        cs[41]=(cs[92].code xor 0x35).toChar()
        cs[28]=(cs[46].code xor 0).toChar()
        cs[18]=(cs[75].code xor 0xe).toChar()
        cs[105]=(cs[107].code xor 9).toChar()
        cs[98]=(cs[102].code xor 0x53).toChar()
        cs[89]=(cs[66].code xor 0x3d).toChar()
        cs[39]=(cs[15].code xor 0x1c).toChar()
        cs[54]=(cs[108].code xor 0x34).toChar()
        cs[36]=(cs[103].code xor 0x16).toChar()
        cs[65]=(cs[18].code xor 9).toChar()
        cs[9]=(cs[40].code xor 0x4b).toChar()
        // The caller turns the array into a string and interns it.
        return cs
    }
}
