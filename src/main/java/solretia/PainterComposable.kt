/*
 * Holds the arguments of one SurfaceDialog call so that Compose can run that call later as a
 * two-argument lambda taking a Composer and change flags. invoke decides whether the group can be
 * skipped. If it can't, invoke opens a trace section when tracing is on, calls render, and closes
 * the section. render forwards the captured values unchanged and rewrites the captured changed
 * bits into a new flag word for SurfaceDialog. decodeChars only supplies the trace label.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * The 2 given to LambdaBase is the same count as the two parameters of invoke; the constructor is
 * internal, so only this module can build instances.
 */
class PainterComposable internal constructor(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, painter: Painter, contentDescription: String, title: String, subtitle: String, alignment: ToolbarConfig2, contentScale: DialogConfig2, content: ComposableFunction2<Composer, Int, Unit>, changed: Int) :
  LambdaBase<Unit>(2),
  ComposableFunction2<Composer, Int, Unit> {
  /**
   * All eleven fields are set once in init and read only by render.
   */
  private val modifier: Modifier
  private val enabled: Boolean
  private val onClick: () -> Unit
  private val painter: Painter
  private val contentDescription: String
  private val title: String
  private val subtitle: String
  private val alignment: ToolbarConfig2
  private val contentScale: DialogConfig2
  private val content: ComposableFunction2<Composer, Int, Unit>
  /**
   * These are the change flags captured when the instance was built, not the ones passed to
   * invoke; render remaps them for SurfaceDialog.
   */
  private val changed: Int

  override operator fun invoke(composer: Composer, flags: Int) {
    // Masking with 0xb keeps bits 0, 1 and 3. For example, flags 2 gives 2, so the group is
    // skipped if the composer is also skipping, while flags 3 or 10 give 3 or 10 and always
    // render.
    if ((flags and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // Subtracting a negative adds, so the seed is a plain sum; decodeChars keeps only its low
        // 16 bits through toChar on slot 37, and the label is built only while a trace is running.
        val chars = decodeChars(744195995 - -315674784 + 59)
        // Passes a fixed key for this group, the incoming flags, -1 as the second flag word and
        // the interned label.
        traceEventStart(1137137754, flags, -1, String(chars).intern())
      }
      render(composer)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

  private fun render(composer: Composer) {
    // Worked values: changed = 0x10 becomes 0x1000 | 0x80000 = 0x81000, because only (changed shl
    // 15) and 0x380000 keeps its bit. changed = 1 becomes 0x1000 alone, since every shifted copy
    // falls outside its mask. Bit 0x1000 is set whatever changed holds.
    SurfaceDialog(modifier,
        enabled,
        onClick,
        painter,
        contentDescription,
        title,
        subtitle,
        alignment,
        contentScale,
        content,
        composer,
        // Moves the captured change flags onto the callee's parameter slots
        ((changed shr 15) and 0xe) or 0x1000 or ((changed shl 3) and 0xe000) or ((changed shl 15) and 0x70000) or
            (0x380000 and (changed shl 15)) or ((changed shl 9) and 0x1c00000) or ((changed shl 6) and 0xe000000) or
            ((changed shl 6) and 0x70000000),
        0)
  }

  /**
   * Returns a new 81-char array on every call. Slot 37 comes from the seed, and each later slot is
   * an XOR of an earlier slot with a constant. A seed that differs in its low 16 bits therefore
   * changes every slot by the same XOR.
   */
  private fun decodeChars(seed: Int): CharArray {
    val chars = CharArray(81)
    chars[37] = (0x5817 xor seed).toChar()
    chars[63] = (chars[37].code xor 0x49).toChar()
    chars[66] = (chars[63].code xor 0x49).toChar()
    chars[40] = (chars[63].code xor 6).toChar()
    chars[28] = (chars[63].code xor 0x4d).toChar()
    chars[75] = (chars[28].code xor 0x11).toChar()
    chars[1] = (chars[40].code xor 0x41).toChar()
    chars[25] = (chars[28].code xor 0x1d).toChar()
    chars[33] = (chars[1].code xor 0x41).toChar()
    chars[78] = (chars[37].code xor 0x51).toChar()
    chars[68] = (chars[28].code xor 0xa).toChar()
    chars[71] = (chars[1].code xor 0x2b).toChar()
    chars[21] = (chars[37].code xor 0xe).toChar()
    chars[7] = (chars[33].code xor 0x40).toChar()
    chars[50] = (chars[66].code xor 0x4f).toChar()
    chars[48] = (chars[33].code xor 0x6a).toChar()
    chars[17] = (chars[25].code xor 0x19).toChar()
    chars[57] = (chars[75].code xor 0x19).toChar()
    chars[65] = (chars[48].code xor 0x2d).toChar()
    chars[69] = (chars[78].code xor 0x57).toChar()
    chars[2] = (chars[75].code xor 0x19).toChar()
    chars[43] = (chars[21].code xor 0xe).toChar()
    chars[80] = (chars[37].code xor 0x48).toChar()
    chars[39] = (chars[63].code xor 0x5b).toChar()
    chars[76] = (chars[7].code xor 0x54).toChar()
    chars[6] = (chars[21].code xor 6).toChar()
    chars[77] = (chars[71].code xor 0x75).toChar()
    chars[16] = (chars[33].code xor 0x40).toChar()
    chars[29] = (chars[48].code xor 0x37).toChar()
    chars[35] = (chars[48].code xor 0x2b).toChar()
    chars[5] = (chars[57].code xor 0xf).toChar()
    chars[12] = (chars[40].code xor 0x4f).toChar()
    chars[4] = (chars[43].code xor 0x13).toChar()
    // Slots 35 and 45 both come from slot 48 XOR 0x2b, so they always match.
    chars[45] = (chars[48].code xor 0x2b).toChar()
    chars[36] = (chars[78].code xor 0x54).toChar()
    chars[41] = (chars[21].code xor 0x2b).toChar()
    chars[44] = (chars[63].code xor 0x44).toChar()
    chars[9] = (chars[48].code xor 0x21).toChar()
    chars[47] = (chars[29].code xor 0x26).toChar()
    chars[74] = (chars[37].code xor 0xa).toChar()
    // XOR with 0 makes slot 14 equal slot 65, and slots 67, 54 and 73 then build on that copy.
    chars[14] = (chars[65].code xor 0).toChar()
    chars[61] = (chars[44].code xor 0x52).toChar()
    chars[70] = (chars[44].code xor 0x39).toChar()
    chars[79] = (chars[74].code xor 0x5c).toChar()
    chars[56] = (chars[36].code xor 0x1d).toChar()
    chars[58] = (chars[43].code xor 0xe).toChar()
    chars[11] = (chars[75].code xor 0x1a).toChar()
    chars[10] = (chars[2].code xor 0x1f).toChar()
    chars[51] = (chars[12].code xor 0x5d).toChar()
    chars[8] = (chars[61].code xor 0x4a).toChar()
    chars[67] = (chars[14].code xor 5).toChar()
    chars[55] = (chars[29].code xor 0x1d).toChar()
    chars[0] = (chars[78].code xor 0x53).toChar()
    chars[31] = (chars[57].code xor 0xa).toChar()
    chars[54] = (chars[14].code xor 6).toChar()
    chars[30] = (chars[33].code xor 0x47).toChar()
    chars[13] = (chars[63].code xor 0x5c).toChar()
    chars[24] = (chars[29].code xor 0x1a).toChar()
    chars[27] = (chars[25].code xor 0x1c).toChar()
    chars[62] = (chars[55].code xor 0x4e).toChar()
    chars[59] = (chars[24].code xor 0x1c).toChar()
    chars[52] = (chars[71].code xor 0x25).toChar()
    chars[38] = (chars[21].code xor 3).toChar()
    chars[22] = (chars[35].code xor 0xd).toChar()
    chars[3] = (chars[38].code xor 0x42).toChar()
    chars[64] = (chars[6].code xor 0x2d).toChar()
    chars[60] = (chars[61].code xor 0x4d).toChar()
    chars[72] = (chars[25].code xor 0x2b).toChar()
    chars[32] = (chars[28].code xor 0xb).toChar()
    chars[23] = (chars[60].code xor 1).toChar()
    chars[19] = (chars[30].code xor 0x47).toChar()
    chars[34] = (chars[55].code xor 3).toChar()
    chars[15] = (chars[31].code xor 8).toChar()
    chars[20] = (chars[23].code xor 0x1f).toChar()
    chars[73] = (chars[14].code xor 0x47).toChar()
    chars[46] = (chars[62].code xor 0x47).toChar()
    chars[26] = (chars[68].code xor 0x41).toChar()
    chars[18] = (chars[52].code xor 0xd).toChar()
    chars[53] = (chars[17].code xor 0xf).toChar()
    chars[49] = (chars[36].code xor 0x37).toChar()
    chars[42] = (chars[39].code xor 0x1a).toChar()
    return chars
  }

  /**
   * Copies each constructor parameter into the field of the same name; the fields are declared
   * without initializers, so this block gives them their only values.
   */
  init {
    this.modifier = modifier
    this.enabled = enabled
    this.onClick = onClick
    this.painter = painter
    this.contentDescription = contentDescription
    this.title = title
    this.subtitle = subtitle
    this.alignment = alignment
    this.contentScale = contentScale
    this.content = content
    this.changed = changed
  }
}
