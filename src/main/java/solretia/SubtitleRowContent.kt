/*
 * Builds a labeled row as a Compose content lambda. It is invoked with an Options2, the composer
 * and a changed mask. It skips when Compose reports nothing changed. Otherwise it reads caption
 * and label from titleSource and the left-content texts from the options' Config, builds a row
 * with labeledContent, and calls that row at once with the enabled flag. When tracing is active,
 * the work sits between traceEventStart and traceEventEnd, and the event text is rebuilt by
 * unpackChars.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SubtitleRowContent(
  private val titleSource: LabeledCaption3
) : (Options2, Composer, Int) -> Unit {
  override fun invoke(choices: Options2, composer: Composer, changed: Int) {
    // Skips only when the masked bits equal 0b0010 and the composer is skipping. Example: changed
    // = 2 gives 2 and 11 = 2, so the group is skipped. changed = 3 gives 3, so the body runs even
    // if nothing else changed.
    if (changed and 0b1011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // The first number is a fixed group key, and -1 is passed for the second dirty mask. The
        // text is rebuilt on each traced call, and intern makes equal texts share one String
        // instance.
        traceEventStart(2077305112, changed, -1, String(unpackChars(139884763 + 1038103627 - 58)).intern())
      }
      // Both texts are nullable and are forwarded as they are.
      val secondLabel: String? = titleSource.caption
      val entityOptions: String? = titleSource.label
      val leftLabel: Config = choices.configValue
      // The first slot gets null, the caption goes second and the label third. LabelGroup uses
      // named arguments, so the pairing of label and caption does not depend on its parameter
      // order.
      val rowSettings = labeledContent(
        null,
        secondLabel,
        entityOptions,
        visible = choices.visible,
        labels = LabelGroup(
          label = leftLabel.leftContentLabel,
          caption = leftLabel.leftContentCaption
        )
      )

      // The returned lambda is called right away with a changed mask of 0, so none of its
      // arguments is reported as unchanged.
      rowSettings(choices.enabled, composer, 0)
      // Closes the trace section only on the path that opened one.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

  // Rebuilds the encoded trace text character by character.
  private fun unpackChars(i: Int): CharArray {
    val z = CharArray(116)
    // Int.toChar keeps only the low 16 bits, so only the low 16 bits of i affect the chars.
    z[4] = (0xffffac9e.toInt() xor i).toChar()
    // Applying the same mask to the same slot gives the same char, so z[104] and z[53] are equal.
    z[104] = (z[4].code xor 19).toChar()
    z[53] = (z[4].code xor 19).toChar()
    z[82] = (z[53].code xor 14).toChar()
    z[24] = (z[4].code xor 27).toChar()
    z[109] = (z[53].code xor 10).toChar()
    z[34] = (z[109].code xor 31).toChar()
    z[105] = (z[4].code xor 16).toChar()
    z[2] = (z[4].code xor 31).toChar()
    z[52] = (z[4].code xor 62).toChar()
    z[51] = (z[52].code xor 31).toChar()
    z[0] = (z[2].code xor 14).toChar()
    z[66] = (z[104].code xor 21).toChar()
    z[110] = (z[2].code xor 25).toChar()
    z[22] = (z[109].code xor 9).toChar()
    z[38] = (z[34].code xor 17).toChar()
    z[43] = (z[110].code xor 7).toChar()
    // XOR with 0 copies a char, so z[54] equals z[105].
    z[54] = (z[105].code xor 0).toChar()
    z[79] = (z[105].code xor 94).toChar()
    z[67] = (z[105].code xor 11).toChar()
    z[41] = (z[38].code xor 41).toChar()
    z[13] = (z[79].code xor 72).toChar()
    z[10] = (z[0].code xor 17).toChar()
    z[97] = (z[104].code xor 4).toChar()
    z[50] = (z[54].code xor 38).toChar()
    z[11] = (z[54].code xor 12).toChar()
    z[17] = (z[34].code xor 21).toChar()
    z[98] = (z[22].code xor 14).toChar()
    z[74] = (z[82].code xor 27).toChar()
    z[23] = (z[0].code xor 17).toChar()
    z[65] = (z[97].code xor 21).toChar()
    z[95] = (z[51].code xor 39).toChar()
    z[73] = (z[109].code xor 5).toChar()
    z[64] = (z[10].code xor 19).toChar()
    z[18] = (z[53].code xor 13).toChar()
    z[47] = (z[109].code xor 7).toChar()
    z[19] = (z[53].code xor 79).toChar()
    z[8] = (z[82].code xor 27).toChar()
    z[16] = (z[4].code xor 28).toChar()
    z[3] = (z[64].code xor 79).toChar()
    z[39] = (z[64].code xor 18).toChar()
    z[108] = (z[67].code xor 71).toChar()
    z[80] = (z[11].code xor 15).toChar()
    z[7] = (z[54].code xor 12).toChar()
    z[6] = (z[39].code xor 26).toChar()
    z[57] = (z[64].code xor 79).toChar()
    z[112] = (z[4].code xor 67).toChar()
    z[49] = (z[16].code xor 59).toChar()
    z[40] = (z[43].code xor 93).toChar()
    z[72] = (z[0].code xor 12).toChar()
    z[12] = (z[19].code xor 79).toChar()
    z[15] = (z[66].code xor 27).toChar()
    z[70] = (z[109].code xor 69).toChar()
    z[89] = (z[24].code xor 87).toChar()
    z[91] = (z[49].code xor 125).toChar()
    z[84] = (z[104].code xor 24).toChar()
    z[32] = (z[40].code xor 64).toChar()
    z[62] = (z[34].code xor 24).toChar()
    z[45] = (z[11].code xor 45).toChar()
    z[56] = (z[72].code xor 3).toChar()
    z[83] = (z[54].code xor 12).toChar()
    z[20] = (z[112].code xor 92).toChar()
    z[113] = (z[43].code xor 68).toChar()
    z[63] = (z[50].code xor 7).toChar()
    z[27] = (z[113].code xor 83).toChar()
    z[92] = (z[52].code xor 0).toChar()
    z[9] = (z[3].code xor 75).toChar()
    z[48] = (z[10].code xor 30).toChar()
    z[25] = (z[57].code xor 86).toChar()
    z[46] = (z[18].code xor 9).toChar()
    z[114] = (z[80].code xor 88).toChar()
    z[103] = (z[22].code xor 46).toChar()
    z[44] = (z[97].code xor 17).toChar()
    z[90] = (z[65].code xor 80).toChar()
    z[88] = (z[72].code xor 28).toChar()
    z[60] = (z[40].code xor 76).toChar()
    z[55] = (z[104].code xor 4).toChar()
    z[85] = (z[56].code xor 1).toChar()
    z[77] = (z[34].code xor 0).toChar()
    z[101] = (z[3].code xor 106).toChar()
    z[30] = (z[8].code xor 29).toChar()
    z[69] = (z[110].code xor 26).toChar()
    z[81] = (z[40].code xor 64).toChar()
    z[96] = (z[91].code xor 107).toChar()
    z[26] = (z[114].code xor 23).toChar()
    z[33] = (z[105].code xor 76).toChar()
    z[102] = (z[7].code xor 61).toChar()
    z[115] = (z[20].code xor 68).toChar()
    z[111] = (z[10].code xor 72).toChar()
    z[87] = (z[67].code xor 28).toChar()
    z[59] = (z[43].code xor 18).toChar()
    z[1] = (z[70].code xor 65).toChar()
    z[31] = (z[49].code xor 50).toChar()
    z[86] = (z[87].code xor 26).toChar()
    z[35] = (z[40].code xor 79).toChar()
    z[99] = (z[26].code xor 66).toChar()
    z[93] = (z[73].code xor 7).toChar()
    z[58] = (z[1].code xor 35).toChar()
    z[75] = (z[89].code xor 91).toChar()
    z[61] = (z[115].code xor 76).toChar()
    z[78] = (z[58].code xor 98).toChar()
    z[71] = (z[90].code xor 67).toChar()
    z[29] = (z[99].code xor 31).toChar()
    z[94] = (z[54].code xor 17).toChar()
    z[28] = (z[63].code xor 38).toChar()
    z[14] = (z[17].code xor 8).toChar()
    z[42] = (z[81].code xor 7).toChar()
    z[37] = (z[32].code xor 2).toChar()
    z[68] = (z[96].code xor 44).toChar()
    z[100] = (z[28].code xor 48).toChar()
    z[106] = (z[91].code xor 77).toChar()
    z[36] = (z[0].code xor 1).toChar()
    z[5] = (z[53].code xor 3).toChar()
    z[21] = (z[54].code xor 13).toChar()
    z[107] = (z[46].code xor 9).toChar()
    z[76] = (z[56].code xor 2).toChar()
    return z
  }
}
