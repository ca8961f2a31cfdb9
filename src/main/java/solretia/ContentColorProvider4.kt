package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Exposes the current content colour as a two-argument callable taking the composer and the
 * changed flags.
 */
object ContentColorProvider4 : ArityLambda<Color>(2), ComposableFunction2<Composer, Int, Color> {
  /**
   * currentColor yields the packed ULong form, which is wrapped back into a Color here.
   */
  override fun invoke(composer: Composer, `$changed`: Int): Color = Color(currentColor(composer,
      `$changed`))

  /**
   * Reads the theme's content colour inside its own replaceable group, optionally bracketed by a
   * trace event.
   */
  fun currentColor(composer: Composer, `$changed`: Int): ULong {
    // The group key is the same number later given to traceEventStart, so the group and the trace
    // section share one identity.
    composer.startReplaceableGroup(2045291047)
    // The trace label is only assembled while a trace is running, so normal composition pays
    // nothing for it.
    if (isTraceInProgress()) {
      val chars = CharArray(79)
      // Each entry below is derived by XOR from an entry set earlier, so the assignment order
      // matters. Moving a line above its source reads an unset zero char.
      chars[8] = (0xffffd4ea.toInt() xor 0xffffd49e.toInt()).toChar()
      chars[57] = (chars[8].code xor 0xd).toChar()
      chars[30] = (chars[8].code xor 0x1d).toChar()
      chars[75] = (chars[57].code xor 0x4f).toChar()
      chars[43] = (chars[8].code xor 6).toChar()
      chars[59] = (chars[57].code xor 0x16).toChar()
      chars[34] = (chars[57].code xor 0xd).toChar()
      chars[16] = (chars[75].code xor 0x58).toChar()
      chars[67] = (chars[43].code xor 0x1e).toChar()
      chars[22] = (chars[34].code xor 0x16).toChar()
      chars[49] = (chars[57].code xor 0xb).toChar()
      chars[40] = (chars[30].code xor 0x2a).toChar()
      chars[65] = (chars[30].code xor 0x2a).toChar()
      chars[73] = (chars[34].code xor 0x4e).toChar()
      chars[42] = (chars[49].code xor 0x13).toChar()
      chars[78] = (chars[40].code xor 0x6a).toChar()
      chars[63] = (chars[22].code xor 0x42).toChar()
      chars[35] = (chars[73].code xor 0x52).toChar()
      chars[25] = (chars[35].code xor 0x10).toChar()
      chars[56] = (chars[57].code xor 0x17).toChar()
      chars[5] = (chars[65].code xor 0x21).toChar()
      chars[33] = (chars[22].code xor 0x4c).toChar()
      chars[64] = (chars[40].code xor 0x6b).toChar()
      chars[20] = (chars[73].code xor 0x57).toChar()
      chars[19] = (chars[33].code xor 0).toChar()
      chars[24] = (chars[33].code xor 0x47).toChar()
      chars[31] = (chars[33].code xor 0x49).toChar()
      chars[36] = (chars[42].code xor 4).toChar()
      chars[10] = (chars[25].code xor 0xa).toChar()
      chars[46] = (chars[8].code xor 0x1b).toChar()
      chars[68] = (chars[56].code xor 1).toChar()
      chars[74] = (chars[16].code xor 0x5f).toChar()
      chars[47] = (chars[34].code xor 0x18).toChar()
      chars[28] = (chars[57].code xor 0x1c).toChar()
      chars[29] = (chars[49].code xor 1).toChar()
      chars[9] = (chars[35].code xor 0xd).toChar()
      chars[12] = (chars[56].code xor 0xf).toChar()
      chars[55] = (chars[65].code xor 0x2c).toChar()
      chars[18] = (chars[40].code xor 0x2f).toChar()
      chars[38] = (chars[75].code xor 0x53).toChar()
      chars[72] = (chars[9].code xor 0x11).toChar()
      chars[54] = (chars[68].code xor 1).toChar()
      chars[41] = (chars[20].code xor 5).toChar()
      chars[60] = (chars[19].code xor 0x5b).toChar()
      chars[39] = (chars[60].code xor 0x5b).toChar()
      chars[48] = (chars[73].code xor 0x55).toChar()
      chars[2] = (chars[33].code xor 0x43).toChar()
      chars[37] = (chars[29].code xor 0x1e).toChar()
      chars[61] = (chars[54].code xor 0x1d).toChar()
      chars[69] = (chars[10].code xor 0).toChar()
      chars[50] = (chars[54].code xor 0x1d).toChar()
      chars[4] = (chars[72].code xor 6).toChar()
      chars[0] = (chars[57].code xor 0x1a).toChar()
      chars[58] = (chars[4].code xor 0x1f).toChar()
      chars[6] = (chars[29].code xor 0x1a).toChar()
      chars[23] = (chars[9].code xor 0x17).toChar()
      chars[70] = (chars[24].code xor 0x47).toChar()
      chars[45] = (chars[31].code xor 0x24).toChar()
      chars[44] = (chars[49].code xor 6).toChar()
      chars[66] = (chars[16].code xor 1).toChar()
      chars[26] = (chars[58].code xor 0x43).toChar()
      chars[53] = (chars[68].code xor 0xe).toChar()
      chars[71] = (chars[45].code xor 0x28).toChar()
      chars[32] = (chars[35].code xor 6).toChar()
      chars[13] = (chars[68].code xor 0x1b).toChar()
      chars[7] = (chars[5].code xor 0xc).toChar()
      chars[17] = (chars[5].code xor 3).toChar()
      chars[27] = (chars[75].code xor 0x52).toChar()
      chars[51] = (chars[36].code xor 0x4b).toChar()
      chars[52] = (chars[69].code xor 0x4e).toChar()
      chars[77] = (chars[33].code xor 0x1d).toChar()
      chars[62] = (chars[38].code xor 0x5b).toChar()
      chars[21] = (chars[26].code xor 0x41).toChar()
      chars[1] = (chars[20].code xor 2).toChar()
      chars[14] = (chars[74].code xor 0x58).toChar()
      chars[15] = (chars[0].code xor 0xc).toChar()
      chars[11] = (chars[18].code xor 2).toChar()
      chars[3] = (chars[57].code xor 0x57).toChar()
      chars[76] = (chars[22].code xor 0x54).toChar()
      // intern() returns the pooled instance, so repeated traces share one String rather than
      // keeping copies.
      traceEventStart(2045291047, `$changed`, -1, String(chars).intern())
    }
    val color:
        ULong = ThemeHolder.getColors(composer,
        6).contentColor()
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // Must pair with startReplaceableGroup on every path. The group closes only after the colour
    // has been read, so the theme read stays inside it.
    composer.endReplaceableGroup()
    return color
  }
}
