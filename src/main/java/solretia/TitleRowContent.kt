/*
 * Builds a labeled row as a Compose content lambda, driven by an Options2, the composer and a
 * changed mask. When Compose reports the first argument unchanged and the composer can skip, it
 * jumps to the group end. Otherwise it reads enabled, visible and the Config from the options and
 * caption and label from holder. It passes them to labeledContent and calls the returned row at
 * once. When tracing is active, the work sits between traceEventStart and traceEventEnd. The event
 * name comes from a char array that packLongChars rebuilds from one seed int on each traced call.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * holder is read anew on every invocation, so changes to its caption or label show on the next
 * recomposition that runs the body.
 */
class TitleRowContent(
  private val holder: LabeledCaption2
) : (Options2, Composer, Int) -> Unit {
  override fun invoke(options: Options2, composer: Composer, changed: Int) {
    // The mask keeps bits 0, 1 and 3, and only a result of exactly 0b0010 lets the composer skip.
    // Example: changed = 10 (0b1010) gives 10 and 11 = 10, which is not 2, so the body runs.
    // changed = 6 (0b0110) gives 2 and may skip.
    if (changed and 0b1011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // The seed is recomputed from the two constants plus 60 on each traced call. Only its low
        // 16 bits reach the chars, through toChar in packLongChars.
        traceEventStart(581155388, changed, -1, String(packLongChars((0x1684e20f xor 0x1e8652c4) + 60)).intern())
      }

      val enabled: Boolean = options.enabled
      val visible: Boolean = options.visible
      val config: Config = options.configValue
      val caption: String? = holder.caption
      val label: String? = holder.label
      // The local names do not follow the config fields: leftCaption holds leftContentLabel, and
      // leftCaption2 holds leftContentCaption.
      val leftCaption: String? = config.leftContentLabel
      val leftCaption2: String? = config.leftContentCaption

      // The caption fills the first slot and the label the second, and the third is null.
      // LabelGroup gets its values by position: leftContentCaption first, then leftContentLabel.
      // Its parameter order therefore decides which text plays which role. The returned lambda is
      // called with a changed mask of 0, so no argument is reported to it as unchanged.
      labeledContent(
        caption,
        label,
        null,
        visible = visible,
        labels = LabelGroup(leftCaption2, leftCaption)
      )(enabled, composer, 0)

      // Ends the trace section only when tracing is active, matching the start above.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

  // Rebuilds the encoded trace text character by character.
  private fun packLongChars(i: Int): CharArray {
    val charArrayOf = CharArray(116)
    // toChar keeps the low 16 bits of the XOR result. Every later .code is then in 0..65535, and
    // XOR with these small masks stays in that range.
    charArrayOf[113] = (0xffffb13e.toInt() xor i).toChar()
    charArrayOf[82] = (charArrayOf[113].code xor 86).toChar()
    charArrayOf[52] = (charArrayOf[113].code xor 117).toChar()
    charArrayOf[76] = (charArrayOf[113].code xor 87).toChar()
    charArrayOf[0] = (charArrayOf[82].code xor 12).toChar()
    charArrayOf[13] = (charArrayOf[76].code xor 26).toChar()
    charArrayOf[40] = (charArrayOf[0].code xor 77).toChar()
    charArrayOf[108] = (charArrayOf[52].code xor 98).toChar()
    charArrayOf[10] = (charArrayOf[76].code xor 28).toChar()
    charArrayOf[27] = (charArrayOf[10].code xor 22).toChar()
    charArrayOf[112] = (charArrayOf[13].code xor 69).toChar()
    charArrayOf[7] = (charArrayOf[52].code xor 34).toChar()
    charArrayOf[45] = (charArrayOf[7].code xor 45).toChar()
    charArrayOf[87] = (charArrayOf[82].code xor 26).toChar()
    charArrayOf[79] = (charArrayOf[27].code xor 88).toChar()
    charArrayOf[80] = (charArrayOf[108].code xor 79).toChar()
    charArrayOf[73] = (charArrayOf[82].code xor 1).toChar()
    charArrayOf[96] = (charArrayOf[79].code xor 127).toChar()
    charArrayOf[11] = (charArrayOf[112].code xor 95).toChar()
    charArrayOf[110] = (charArrayOf[82].code xor 27).toChar()
    charArrayOf[68] = (charArrayOf[108].code xor 75).toChar()
    charArrayOf[95] = (charArrayOf[45].code xor 55).toChar()
    charArrayOf[29] = (charArrayOf[73].code xor 29).toChar()
    charArrayOf[9] = (charArrayOf[73].code xor 11).toChar()
    charArrayOf[17] = (charArrayOf[76].code xor 15).toChar()
    charArrayOf[103] = (charArrayOf[11].code xor 34).toChar()
    charArrayOf[111] = (charArrayOf[17].code xor 91).toChar()
    charArrayOf[105] = (charArrayOf[0].code xor 1).toChar()
    charArrayOf[99] = (charArrayOf[45].code xor 47).toChar()
    charArrayOf[100] = (charArrayOf[103].code xor 25).toChar()
    charArrayOf[26] = (charArrayOf[11].code xor 64).toChar()
    charArrayOf[56] = (charArrayOf[80].code xor 13).toChar()
    charArrayOf[35] = (charArrayOf[73].code xor 15).toChar()
    // XOR with 0 copies a char, so slot 72 equals slot 82. Slots 22, 61, 66, 77, 37 and 46 are
    // copies in the same way.
    charArrayOf[72] = (charArrayOf[82].code xor 0).toChar()
    charArrayOf[39] = (charArrayOf[113].code xor 74).toChar()
    charArrayOf[83] = (charArrayOf[110].code xor 26).toChar()
    charArrayOf[18] = (charArrayOf[7].code xor 2).toChar()
    charArrayOf[21] = (charArrayOf[68].code xor 10).toChar()
    charArrayOf[61] = (charArrayOf[95].code xor 0).toChar()
    charArrayOf[34] = (charArrayOf[40].code xor 90).toChar()
    charArrayOf[70] = (charArrayOf[10].code xor 92).toChar()
    charArrayOf[104] = (charArrayOf[96].code xor 34).toChar()
    charArrayOf[101] = (charArrayOf[13].code xor 48).toChar()
    charArrayOf[84] = (charArrayOf[73].code xor 23).toChar()
    charArrayOf[41] = (charArrayOf[29].code xor 63).toChar()
    charArrayOf[107] = (charArrayOf[103].code xor 32).toChar()
    charArrayOf[28] = (charArrayOf[105].code xor 7).toChar()
    charArrayOf[31] = (charArrayOf[111].code xor 93).toChar()
    charArrayOf[4] = (charArrayOf[0].code xor 17).toChar()
    charArrayOf[50] = (charArrayOf[27].code xor 32).toChar()
    charArrayOf[16] = (charArrayOf[41].code xor 34).toChar()
    charArrayOf[94] = (charArrayOf[9].code xor 22).toChar()
    charArrayOf[42] = (charArrayOf[18].code xor 5).toChar()
    charArrayOf[22] = (charArrayOf[105].code xor 0).toChar()
    charArrayOf[54] = (charArrayOf[76].code xor 12).toChar()
    charArrayOf[102] = (charArrayOf[96].code xor 16).toChar()
    charArrayOf[19] = (charArrayOf[73].code xor 64).toChar()
    charArrayOf[20] = (charArrayOf[13].code xor 25).toChar()
    charArrayOf[97] = (charArrayOf[54].code xor 7).toChar()
    charArrayOf[30] = (charArrayOf[54].code xor 11).toChar()
    charArrayOf[8] = (charArrayOf[104].code xor 21).toChar()
    charArrayOf[23] = (charArrayOf[61].code xor 6).toChar()
    charArrayOf[93] = (charArrayOf[80].code xor 8).toChar()
    charArrayOf[109] = (charArrayOf[79].code xor 87).toChar()
    charArrayOf[77] = (charArrayOf[110].code xor 0).toChar()
    charArrayOf[32] = (charArrayOf[10].code xor 28).toChar()
    charArrayOf[59] = (charArrayOf[42].code xor 8).toChar()
    charArrayOf[89] = (charArrayOf[39].code xor 77).toChar()
    charArrayOf[5] = (charArrayOf[104].code xor 3).toChar()
    charArrayOf[67] = (charArrayOf[95].code xor 22).toChar()
    charArrayOf[51] = (charArrayOf[104].code xor 50).toChar()
    charArrayOf[106] = (charArrayOf[113].code xor 92).toChar()
    charArrayOf[1] = (charArrayOf[111].code xor 85).toChar()
    charArrayOf[65] = (charArrayOf[80].code xor 45).toChar()
    charArrayOf[81] = (charArrayOf[18].code xor 2).toChar()
    charArrayOf[47] = (charArrayOf[93].code xor 5).toChar()
    charArrayOf[6] = (charArrayOf[89].code xor 87).toChar()
    charArrayOf[49] = (charArrayOf[94].code xor 38).toChar()
    charArrayOf[2] = (charArrayOf[11].code xor 3).toChar()
    charArrayOf[98] = (charArrayOf[17].code xor 13).toChar()
    charArrayOf[48] = (charArrayOf[111].code xor 86).toChar()
    charArrayOf[57] = (charArrayOf[6].code xor 71).toChar()
    charArrayOf[55] = (charArrayOf[31].code xor 2).toChar()
    charArrayOf[90] = (charArrayOf[96].code xor 99).toChar()
    charArrayOf[92] = (charArrayOf[70].code xor 98).toChar()
    charArrayOf[58] = (charArrayOf[2].code xor 46).toChar()
    charArrayOf[114] = (charArrayOf[51].code xor 100).toChar()
    // Slot 115, the last index, comes from slot 107, which comes from slot 103, then slots 11,
    // 112, 13, 76 and finally 113. This shows how far the chain reaches back to the seed.
    charArrayOf[115] = (charArrayOf[107].code xor 69).toChar()
    charArrayOf[60] = (charArrayOf[8].code xor 4).toChar()
    charArrayOf[69] = (charArrayOf[103].code xor 32).toChar()
    charArrayOf[75] = (charArrayOf[113].code xor 92).toChar()
    charArrayOf[74] = (charArrayOf[112].code xor 69).toChar()
    charArrayOf[66] = (charArrayOf[80].code xor 0).toChar()
    charArrayOf[44] = (charArrayOf[52].code xor 56).toChar()
    charArrayOf[64] = (charArrayOf[58].code xor 45).toChar()
    charArrayOf[25] = (charArrayOf[103].code xor 52).toChar()
    charArrayOf[78] = (charArrayOf[113].code xor 23).toChar()
    charArrayOf[53] = (charArrayOf[58].code xor 34).toChar()
    charArrayOf[3] = (charArrayOf[16].code xor 64).toChar()
    charArrayOf[85] = (charArrayOf[102].code xor 62).toChar()
    charArrayOf[15] = (charArrayOf[39].code xor 28).toChar()
    charArrayOf[24] = (charArrayOf[97].code xor 12).toChar()
    charArrayOf[71] = (charArrayOf[104].code xor 2).toChar()
    charArrayOf[37] = (charArrayOf[56].code xor 0).toChar()
    charArrayOf[38] = (charArrayOf[85].code xor 8).toChar()
    charArrayOf[63] = (charArrayOf[48].code xor 3).toChar()
    charArrayOf[62] = (charArrayOf[89].code xor 87).toChar()
    charArrayOf[12] = (charArrayOf[25].code xor 25).toChar()
    charArrayOf[91] = (charArrayOf[97].code xor 77).toChar()
    charArrayOf[14] = (charArrayOf[32].code xor 7).toChar()
    charArrayOf[46] = (charArrayOf[38].code xor 0).toChar()
    charArrayOf[36] = (charArrayOf[62].code xor 11).toChar()
    charArrayOf[43] = (charArrayOf[6].code xor 26).toChar()
    charArrayOf[33] = (charArrayOf[74].code xor 90).toChar()
    charArrayOf[86] = (charArrayOf[27].code xor 11).toChar()
    // Slot 88 comes from slot 60, which is set on an earlier line. It is the last slot written
    // before the array is returned.
    charArrayOf[88] = (charArrayOf[60].code xor 3).toChar()
    return charArrayOf
  }
}
