/*
 * Wraps a ChipItem as a two-argument composable lambda that renders it full width with
 * BarValues.DEFAULT. invoke hands the Composer and the incoming change flags to Content, which
 * either skips the group or renders. When a trace is in progress, Content builds a label string at
 * run time and brackets the Render call with traceEventStart and traceEventEnd. The flags captured
 * at construction are shifted and masked into the flags passed to Render, so they must follow the
 * enclosing composable's change-flag layout.
 */
package solretia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 so it can be passed where a two-argument composable lambda is
 * expected; indicator and changedFlags are fixed at construction and read on every composition.
 */
class FilledBar(private val indicator: ChipItem, private val changedFlags: Int) :
    Lambda<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, `$composer`: Int) {
    Content(composer, `$composer`)
  }

  fun Content(composer: Composer, `$composer`: Int) {
    // The mask keeps bits 0, 1 and 3, and the group is skipped only when the result is exactly 2
    // and the composer also reports it may skip. For example, flags 0x2 give 2 and can skip, while
    // flags 0x3 give 3 because bit 0 is set, so they always render.
    if ((`$composer` and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The label is built only while tracing, so normal composition does none of the character
      // work below.
      if (isTraceInProgress()) {
        // Fills a 108-character array one slot at a time. The first slot comes from two constants
        // XORed together, and the later lines XOR a constant with a slot assigned above them. The
        // order of these lines therefore matters: moving one above its source slot would read the
        // array's default zero character.
        val chars = CharArray(108)
        chars[3] = (0x3e6d xor 0x3e43).toChar()
        chars[10] = (chars[3].code xor 0x5c).toChar()
        chars[20] = (chars[3].code xor 0x43).toChar()
        chars[35] = (chars[3].code xor 0x5b).toChar()
        chars[71] = (chars[10].code xor 0x1d).toChar()
        chars[44] = (chars[10].code xor 6).toChar()
        chars[77] = (chars[10].code xor 0x13).toChar()
        chars[70] = (chars[44].code xor 0x19).toChar()
        chars[107] = (chars[44].code xor 0x5d).toChar()
        chars[4] = (chars[70].code xor 0x1f).toChar()
        chars[78] = (chars[20].code xor 3).toChar()
        chars[49] = (chars[4].code xor 0x13).toChar()
        chars[30] = (chars[77].code xor 8).toChar()
        chars[79] = (chars[77].code xor 0xe).toChar()
        chars[72] = (chars[49].code xor 0x14).toChar()
        chars[2] = (chars[44].code xor 0x19).toChar()
        chars[51] = (chars[20].code xor 6).toChar()
        chars[18] = (chars[20].code xor 1).toChar()
        chars[58] = (chars[72].code xor 1).toChar()
        chars[1] = (chars[4].code xor 0x1d).toChar()
        chars[26] = (chars[78].code xor 0x40).toChar()
        chars[56] = (chars[35].code xor 0x10).toChar()
        chars[42] = (chars[71].code xor 0x1a).toChar()
        chars[34] = (chars[42].code xor 0x17).toChar()
        chars[93] = (chars[30].code xor 6).toChar()
        chars[41] = (chars[10].code xor 0x30).toChar()
        chars[13] = (chars[42].code xor 1).toChar()
        chars[91] = (chars[107].code xor 0x5d).toChar()
        chars[27] = (chars[51].code xor 0xf).toChar()
        chars[80] = (chars[42].code xor 0x1b).toChar()
        chars[19] = (chars[51].code xor 0x45).toChar()
        chars[5] = (chars[10].code xor 0x10).toChar()
        chars[45] = (chars[19].code xor 0x41).toChar()
        chars[55] = (chars[26].code xor 0x78).toChar()
        chars[53] = (chars[2].code xor 0x29).toChar()
        chars[97] = (chars[72].code xor 0x14).toChar()
        chars[102] = (chars[1].code xor 0x1b).toChar()
        chars[0] = (chars[3].code xor 0x4d).toChar()
        chars[15] = (chars[79].code xor 0).toChar()
        chars[101] = (chars[91].code xor 0x1f).toChar()
        chars[40] = (chars[18].code xor 0x42).toChar()
        chars[23] = (chars[71].code xor 0x1d).toChar()
        chars[24] = (chars[72].code xor 0x1c).toChar()
        chars[99] = (chars[35].code xor 0x1e).toChar()
        chars[100] = (chars[13].code xor 0x5a).toChar()
        chars[59] = (chars[44].code xor 0x1d).toChar()
        chars[22] = (chars[51].code xor 9).toChar()
        chars[38] = (chars[1].code xor 0).toChar()
        chars[73] = (chars[5].code xor 0x11).toChar()
        chars[50] = (chars[55].code xor 0x35).toChar()
        chars[11] = (chars[100].code xor 0x40).toChar()
        chars[66] = (chars[1].code xor 1).toChar()
        chars[92] = (chars[55].code xor 0x22).toChar()
        chars[89] = (chars[24].code xor 0x2b).toChar()
        chars[16] = (chars[49].code xor 0xf).toChar()
        chars[9] = (chars[42].code xor 0x10).toChar()
        chars[17] = (chars[35].code xor 0x14).toChar()
        chars[28] = (chars[16].code xor 0xb).toChar()
        chars[69] = (chars[11].code xor 0x17).toChar()
        chars[52] = (chars[71].code xor 0x3a).toChar()
        chars[85] = (chars[51].code xor 0x18).toChar()
        chars[90] = (chars[38].code xor 0x1a).toChar()
        chars[96] = (chars[66].code xor 0x1a).toChar()
        chars[14] = (chars[2].code xor 4).toChar()
        chars[98] = (chars[17].code xor 2).toChar()
        chars[84] = (chars[15].code xor 0x1a).toChar()
        chars[82] = (chars[55].code xor 0x3b).toChar()
        chars[36] = (chars[2].code xor 0x19).toChar()
        chars[63] = (chars[55].code xor 0x78).toChar()
        chars[8] = (chars[19].code xor 0x5a).toChar()
        chars[25] = (chars[96].code xor 0xc).toChar()
        chars[37] = (chars[92].code xor 0).toChar()
        chars[21] = (chars[45].code xor 0).toChar()
        chars[65] = (chars[42].code xor 0x14).toChar()
        chars[60] = (chars[10].code xor 0x11).toChar()
        chars[103] = (chars[42].code xor 0x4f).toChar()
        chars[48] = (chars[58].code xor 0).toChar()
        chars[105] = (chars[27].code xor 0x53).toChar()
        chars[104] = (chars[70].code xor 0x5c).toChar()
        chars[57] = (chars[99].code xor 0x19).toChar()
        chars[62] = (chars[38].code xor 3).toChar()
        chars[33] = (chars[37].code xor 0x5a).toChar()
        chars[47] = (chars[82].code xor 0x3e).toChar()
        chars[12] = (chars[34].code xor 3).toChar()
        chars[7] = (chars[19].code xor 0x40).toChar()
        chars[74] = (chars[3].code xor 0x10).toChar()
        chars[76] = (chars[92].code xor 0x48).toChar()
        chars[32] = (chars[18].code xor 2).toChar()
        chars[43] = (chars[34].code xor 0x16).toChar()
        chars[88] = (chars[74].code xor 0x16).toChar()
        chars[39] = (chars[25].code xor 0x16).toChar()
        chars[86] = (chars[34].code xor 0x5c).toChar()
        chars[106] = (chars[84].code xor 0x42).toChar()
        chars[29] = (chars[56].code xor 0x16).toChar()
        chars[94] = (chars[107].code xor 0x47).toChar()
        chars[6] = (chars[42].code xor 0x1c).toChar()
        chars[83] = (chars[28].code xor 0xa).toChar()
        chars[54] = (chars[41].code xor 0x11).toChar()
        chars[67] = (chars[10].code xor 0x1d).toChar()
        chars[31] = (chars[15].code xor 8).toChar()
        chars[68] = (chars[103].code xor 0x54).toChar()
        chars[81] = (chars[100].code xor 0x57).toChar()
        chars[46] = (chars[77].code xor 0xf).toChar()
        chars[64] = (chars[91].code xor 0x48).toChar()
        chars[95] = (chars[31].code xor 0x34).toChar()
        chars[87] = (chars[29].code xor 0x53).toChar()
        chars[61] = (chars[44].code xor 0x15).toChar()
        chars[75] = (chars[62].code xor 0x42).toChar()
        // Opens a trace section keyed by the fixed integer, passing the incoming flags, -1 and the
        // interned label. It is matched by the traceEventEnd below, which is guarded by the same
        // tracing check.
        traceEventStart(-1259651296, `$composer`, -1, String(chars).intern())
      }
      // Render receives a fixed value, a full-width modifier and flags derived from changedFlags.
      // Shifting right by 3 and masking with 0x380 moves bits 10 to 12 down to bits 7 to 9, and
      // then 0x36 is ORed in. For example, changedFlags 0x1C00 gives 0x380 and then 0x3B6; the
      // trailing 0 is passed as Render's last argument.
      indicator.Render(BarValues.DEFAULT, Modifier.fillMaxWidth(), composer,
          changedFlags shr 3 and 0x380 or 0x36, 0)
      // Closes the section opened above when tracing is still active.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
