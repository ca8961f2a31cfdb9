/*
 * Draws a row of optional text slots as a Compose lambda whose Boolean argument is passed on as
 * isVisible. invoke forwards to renderField. renderField first adds change tracking for that
 * Boolean to the changed bits, then skips when nothing changed and the composer allows it.
 * Otherwise it wraps each non-null string in a MaxLinesText built with a flag from isEnabled, and
 * passes the slots with modifier, alignment and textStyle to ToggleRow2.drawRowContent. Trace
 * events bracket this work while a trace runs, and unscrambleChars builds the trace name at run
 * time.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// composable function for rendering an input field with optional label/hint
class InputFieldContent internal constructor(
  private val isEnabled: Boolean,
  private val label: String?,
  private val placeholder: String?,
  private val showPlaceholder: String?,
  private val modifier: Modifier,
  private val leadingText: String?,
  private val trailingText: String?,
  private val alignment: Alignment.Horizontal,
  private val textStyle: LabelGroup
) : TriFunction<Boolean, Composer, Int, Unit> {

  /**
   * changed carries Compose's per-parameter change bits, and the low bits after bit 0 describe
   * isVisible.
   */
  fun renderField(isVisible: Boolean, composer: Composer, changed: Int) {
    // The parameter is copied into a var so this method can add bits for isVisible before deciding
    // to skip.
    var changed = changed
    // record whether isVisible changed
    if ((changed and 0xe) == 0) {
      changed = changed or if (composer.changed(isVisible)) 4 else 2
    }

    // optimization skip
    if ((changed and 91) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Start and end are guarded separately, so a trace that starts between the two checks gets
      // an end event with no start.
      if (isTraceInProgress()) {
        traceEventStart(
          -1809445268,
          changed,
          -1,
          String(unscrambleChars(1014306033 + 637810089 - 88)).intern()
        )
      }

      // A single flag is computed once and shared by every MaxLinesText below.
      val actualTypeArguments = ToggleRow2.toFlag(isEnabled)
      // A null string yields a null slot rather than an empty MaxLinesText, so drawRowContent gets
      // null for each text that is missing.
      val slot = label?.let { MaxLinesText(it, actualTypeArguments) } as SlotHolder?
      val slotHolder = placeholder?.let { MaxLinesText(it, actualTypeArguments) } as SlotHolder?
      val slotHolder2 = showPlaceholder?.let { MaxLinesText(it, actualTypeArguments) } as SlotHolder?
      val slotHolder3 = leadingText?.let { MaxLinesText(it, actualTypeArguments) } as SlotHolder?
      val slotHolder4 = trailingText?.let { MaxLinesText(it, actualTypeArguments) } as SlotHolder?

      ToggleRow2.drawRowContent(
        slot,
        slotHolder,
        slotHolder2,
        isVisible,
        modifier,
        slotHolder3,
        slotHolder4,
        null,
        alignment,
        textStyle,
        composer,
        7168 and (changed shl 9),
        128
      )

      // This closes the event opened above, but only when tracing is active at this point.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

  /**
   * This entry point lets the object be used as a composable taking a Boolean, the composer and
   * the changed bits.
   */
  override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
    renderField(p1, p2, p3)
  }

  /**
   * The trace name is built here instead of being stored as a literal, and it is rebuilt on every
   * traced call. String then interns the result.
   */
  private fun unscrambleChars(i: Int): CharArray {
    val charArray = CharArray(100)
    // The argument is XORed with 18998, and the result becomes the character at index 44, the seed
    // for every later position.
    var num = i xor 18998
    charArray[44] = num.toChar()
    // Each later slot XORs a small constant with a slot already set. The order of assignments
    // therefore matters, because reading a slot before it is written would yield the zero
    // character.
    charArray[56] = (0 xor charArray[44].code).toChar()
    charArray[30] = (29 xor charArray[44].code).toChar()
    charArray[40] = (90 xor charArray[56].code).toChar()
    charArray[87] = (24 xor charArray[44].code).toChar()
    charArray[65] = (93 xor charArray[40].code).toChar()
    charArray[3] = (90 xor charArray[56].code).toChar()
    charArray[89] = (13 xor charArray[87].code).toChar()
    charArray[48] = (24 xor charArray[44].code).toChar()
    charArray[84] = (55 xor charArray[44].code).toChar()
    charArray[37] = (13 xor charArray[89].code).toChar()
    charArray[71] = (26 xor charArray[56].code).toChar()
    charArray[7] = (0 xor charArray[71].code).toChar()
    charArray[4] = (49 xor charArray[84].code).toChar()
    charArray[50] = (18 xor charArray[65].code).toChar()
    charArray[14] = (8 xor charArray[89].code).toChar()
    charArray[36] = (3 xor charArray[89].code).toChar()
    charArray[10] = (0 xor charArray[4].code).toChar()
    charArray[95] = (83 xor charArray[14].code).toChar()
    charArray[43] = (93 xor charArray[40].code).toChar()
    charArray[19] = (64 xor charArray[71].code).toChar()
    charArray[61] = (55 xor charArray[84].code).toChar()
    charArray[11] = (28 xor charArray[10].code).toChar()
    charArray[60] = (17 xor charArray[89].code).toChar()
    charArray[29] = (7 xor charArray[56].code).toChar()
    charArray[90] = (7 xor charArray[61].code).toChar()
    charArray[70] = (31 xor charArray[60].code).toChar()
    charArray[97] = (94 xor charArray[48].code).toChar()
    charArray[2] = (30 xor charArray[90].code).toChar()
    charArray[34] = (24 xor charArray[48].code).toChar()
    charArray[54] = (37 xor charArray[4].code).toChar()
    charArray[41] = (24 xor charArray[56].code).toChar()
    charArray[86] = (13 xor charArray[89].code).toChar()
    charArray[46] = (4 xor charArray[89].code).toChar()
    charArray[55] = (91 xor charArray[97].code).toChar()
    charArray[64] = (7 xor charArray[55].code).toChar()
    charArray[8] = (21 xor charArray[89].code).toChar()
    charArray[39] = (7 xor charArray[61].code).toChar()
    charArray[82] = (29 xor charArray[71].code).toChar()
    charArray[59] = (4 xor charArray[46].code).toChar()
    charArray[62] = (11 xor charArray[36].code).toChar()
    charArray[57] = (5 xor charArray[2].code).toChar()
    charArray[75] = (28 xor charArray[55].code).toChar()
    charArray[67] = (85 xor charArray[62].code).toChar()
    charArray[77] = (16 xor charArray[3].code).toChar()
    charArray[21] = (65 xor charArray[3].code).toChar()
    charArray[85] = (16 xor charArray[75].code).toChar()
    charArray[52] = (12 xor charArray[62].code).toChar()
    charArray[81] = (1 xor charArray[57].code).toChar()
    charArray[58] = (48 xor charArray[90].code).toChar()
    charArray[26] = (109 xor charArray[58].code).toChar()
    charArray[23] = (16 xor charArray[36].code).toChar()
    charArray[20] = (25 xor charArray[61].code).toChar()
    charArray[33] = (90 xor charArray[34].code).toChar()
    charArray[32] = (12 xor charArray[36].code).toChar()
    charArray[22] = (7 xor charArray[46].code).toChar()
    charArray[5] = (12 xor charArray[7].code).toChar()
    charArray[93] = (5 xor charArray[11].code).toChar()
    charArray[69] = (29 xor charArray[29].code).toChar()
    charArray[63] = (28 xor charArray[43].code).toChar()
    charArray[12] = (4 xor charArray[85].code).toChar()
    charArray[18] = (5 xor charArray[62].code).toChar()
    charArray[83] = (74 xor charArray[77].code).toChar()
    charArray[53] = (5 xor charArray[30].code).toChar()
    charArray[74] = (6 xor charArray[81].code).toChar()
    charArray[51] = (7 xor charArray[52].code).toChar()
    charArray[25] = (12 xor charArray[61].code).toChar()
    charArray[47] = (2 xor charArray[11].code).toChar()
    charArray[35] = (15 xor charArray[71].code).toChar()
    charArray[94] = (24 xor charArray[37].code).toChar()
    charArray[1] = (3 xor charArray[87].code).toChar()
    charArray[73] = (12 xor charArray[50].code).toChar()
    charArray[31] = (6 xor charArray[59].code).toChar()
    charArray[68] = (79 xor charArray[26].code).toChar()
    charArray[0] = (15 xor charArray[87].code).toChar()
    charArray[42] = (8 xor charArray[68].code).toChar()
    charArray[28] = (16 xor charArray[75].code).toChar()
    charArray[49] = (37 xor charArray[42].code).toChar()
    charArray[6] = (28 xor charArray[75].code).toChar()
    charArray[91] = (9 xor charArray[18].code).toChar()
    charArray[16] = (26 xor charArray[56].code).toChar()
    charArray[80] = (46 xor charArray[5].code).toChar()
    charArray[88] = (108 xor charArray[40].code).toChar()
    charArray[27] = (13 xor charArray[30].code).toChar()
    charArray[9] = (11 xor charArray[64].code).toChar()
    charArray[24] = (7 xor charArray[32].code).toChar()
    charArray[76] = (29 xor charArray[32].code).toChar()
    charArray[98] = (125 xor charArray[49].code).toChar()
    charArray[66] = (66 xor charArray[37].code).toChar()
    charArray[45] = (109 xor charArray[3].code).toChar()
    charArray[78] = (73 xor charArray[42].code).toChar()
    charArray[99] = (69 xor charArray[87].code).toChar()
    charArray[96] = (83 xor charArray[35].code).toChar()
    charArray[72] = (10 xor charArray[39].code).toChar()
    charArray[79] = (77 xor charArray[28].code).toChar()
    charArray[38] = (21 xor charArray[60].code).toChar()
    charArray[15] = (6 xor charArray[81].code).toChar()
    charArray[13] = (84 xor charArray[78].code).toChar()
    charArray[17] = (13 xor charArray[87].code).toChar()
    charArray[92] = (90 xor charArray[34].code).toChar()

    // The full 100-character array is returned, and renderField turns all of it into the String.
    return charArray
  }
}
