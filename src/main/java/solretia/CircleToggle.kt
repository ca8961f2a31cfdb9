/*
 * Renders one item from a held ItemState as a SpinnerBase in the large BadgePosition size, as a
 * Compose lambda that receives an expanded flag and a text string. The invoke method first works
 * out which of its two arguments changed, and skips the whole body when the composer allows it.
 * Otherwise it builds a modifier tagged with the text and bordered according to expanded, fills in
 * a default icon and shape where the item has none, and passes everything on. While tracing is
 * active, a trace section wraps the body, and unscrambleLong rebuilds its label at run time.
 */
package solretia

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.testTag
import kotlin.jvm.internal.Lambda

/**
 * Holds one ItemState fixed at construction; every invocation reads index, modifier, enabled,
 * style, icon, shape, label and onClick from it, so the same instance renders the same item apart
 * from expanded and text.
 */
public class CircleToggle internal constructor(@JvmField internal val item: ItemState) :
  Lambda<Unit>(4), Function4<Boolean, String, Composer, Int, Unit> {
  public override operator fun invoke(
    expanded: Boolean,
    text: String,
    composer: Composer,
    changed: Int,
  ) {
    // dirty starts as the caller's change flags and gains a result for each argument the caller
    // left undetermined; expanded uses the three bits under 0xe and text the three under 0x70.
    var dirty = changed
    // The composer is asked about expanded only when the caller reported nothing for it; 4 marks
    // it changed since the last composition, 2 marks it unchanged.
    if ((changed and 0xe) == 0) {
      dirty = (if (composer.changed(expanded)) 4 else 2) or changed
    }
    // Same check for text one slot higher, so changed is 32 and unchanged is 16.
    if ((changed and 0x70) == 0) {
      dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    // The masked bits must equal 146 exactly, that is 2 + 16 + 128: both arguments known unchanged
    // plus the 128 bit, which only the caller's changed can supply. Any changed bit, such as 4 for
    // a new expanded value, forces the body to run even when the composer is skipping.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // The key is fixed, and the label is rebuilt and interned on each traced call, so building
        // the string costs time only while a trace is in progress.
        traceEventStart(814834009, changed, -1,
            String(unscrambleLong(1161544821 - -710982567 + 124)).intern())
      }
      val index = item.index
      // The test tag carries the text argument, and the border is drawn on a circular shape
      // according to expanded.
      val modifier = item.modifier.testTag(text).animatedBorder2(expanded, CircleShape)
      val enable = item.enabled
      val type = item.style
      val size = BadgePosition.LARGE
      val icon = item.icon
      // Each fallback sits in its own replaceable group, so the composer sees the same group
      // structure whether the item's value is present or the default is built.
      composer.startReplaceableGroup(2080213089)
      // When item.icon is null, the default comes from CharTableDecoder.createTextFieldSpec with
      // zeroed and null arguments; a non-null icon is used as is.
      val resolvedIcon = icon ?: CharTableDecoder.createTextFieldSpec(0f, 0f, 0f, 0f, 0f, 0f, null,
          null, 0L, 0L, 0L, 0L, composer, 0, 384, 4095)
      composer.endReplaceableGroup()
      val shape = item.shape
      composer.startReplaceableGroup(2080213158)
      // When item.shape is null, CharTableDecoder.noStyle supplies the shape instead.
      val resolvedShape = shape ?: CharTableDecoder.noStyle(composer, 6)
      composer.endReplaceableGroup()
      // The item's label and onClick are passed through, while the remaining options are fixed;
      // composer and the three trailing ints are the call's own composition arguments.
      SpinnerComponents.SpinnerBase(
        index,
        modifier,
        enable,
        type,
        size,
        resolvedIcon,
        resolvedShape,
        item.label,
        false,
        false,
        null,
        false,
        item.onClick,
        composer,
        24576,
        0,
        3840,
      )
      // traceEventEnd is paired with the traceEventStart above under the same condition, so both
      // run only if tracing stays active across the body.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

  // Rebuilds the scrambled trace label from its seed.
  private fun unscrambleLong(seed: Int): CharArray {
    // The result always has 116 characters. Index 17 is seeded from the argument, and every later
    // line derives one index from an index set earlier, so reordering the lines would read
    // characters still holding the zero char.
    val result = CharArray(116)
    // toChar keeps only the low 16 bits of the xor result, so seeds that share their low 16 bits
    // produce the same text.
    result[17] = (seed xor 0xffff80f9.toInt()).toChar()
    result[112] = (result[17].code xor 0x5b).toChar()
    result[69] = (result[112].code xor 0x5f).toChar()
    result[101] = (result[69].code xor 0x29).toChar()
    result[111] = (result[101].code xor 0x38).toChar()
    result[26] = (result[112].code xor 0x14).toChar()
    result[71] = (result[112].code xor 0x59).toChar()
    result[88] = (result[26].code xor 0x5d).toChar()
    result[81] = (result[69].code xor 0xb).toChar()
    result[63] = (result[111].code xor 0x5).toChar()
    result[113] = (result[63].code xor 0x42).toChar()
    result[20] = (result[111].code xor 0x19).toChar()
    result[9] = (result[26].code xor 0x4b).toChar()
    result[25] = (result[26].code xor 0x56).toChar()
    result[108] = (result[112].code xor 0x4e).toChar()
    result[109] = (result[108].code xor 0x5a).toChar()
    result[89] = (result[109].code xor 0x10).toChar()
    result[94] = (result[109].code xor 0x5c).toChar()
    result[68] = (result[25].code xor 0x14).toChar()
    result[103] = (result[88].code xor 0x15).toChar()
    result[62] = (result[26].code xor 0x7d).toChar()
    result[96] = (result[62].code xor 0x1e).toChar()
    result[104] = (result[96].code xor 0x39).toChar()
    result[95] = (result[112].code xor 0x5e).toChar()
    result[42] = (result[26].code xor 0x4f).toChar()
    result[8] = (result[17].code xor 0x15).toChar()
    result[27] = (result[88].code xor 0x17).toChar()
    result[0] = (result[20].code xor 0xe).toChar()
    result[43] = (result[111].code xor 0x5a).toChar()
    result[60] = (result[94].code xor 0x6).toChar()
    result[56] = (result[63].code xor 0x5).toChar()
    result[92] = (result[60].code xor 0x37).toChar()
    result[5] = (result[111].code xor 0x16).toChar()
    result[41] = (result[8].code xor 0x1d).toChar()
    result[106] = (result[92].code xor 0x2f).toChar()
    result[107] = (result[26].code xor 0x41).toChar()
    result[114] = (result[17].code xor 0x52).toChar()
    result[16] = (result[8].code xor 0x1a).toChar()
    result[28] = (result[101].code xor 0x29).toChar()
    result[15] = (result[25].code xor 0x17).toChar()
    result[64] = (result[25].code xor 0xd).toChar()
    result[93] = (result[71].code xor 0x2).toChar()
    result[1] = (result[0].code xor 0xc).toChar()
    result[37] = (result[26].code xor 0x4a).toChar()
    result[70] = (result[15].code xor 0x41).toChar()
    result[47] = (result[5].code xor 0x6).toChar()
    result[4] = (result[16].code xor 0x1c).toChar()
    result[39] = (result[101].code xor 0x29).toChar()
    result[53] = (result[62].code xor 0x1f).toChar()
    result[86] = (result[47].code xor 0xb).toChar()
    result[84] = (result[1].code xor 0x16).toChar()
    result[77] = (result[106].code xor 0x18).toChar()
    result[85] = (result[106].code xor 0x1).toChar()
    result[79] = (result[112].code xor 0x6).toChar()
    result[90] = (result[103].code xor 0x46).toChar()
    result[66] = (result[68].code xor 0x1e).toChar()
    result[54] = (result[70].code xor 0x4b).toChar()
    result[45] = (result[90].code xor 0x41).toChar()
    result[74] = (result[0].code xor 0x17).toChar()
    result[13] = (result[69].code xor 0x11).toChar()
    result[87] = (result[15].code xor 0x1a).toChar()
    result[18] = (result[68].code xor 0x0).toChar()
    result[35] = (result[71].code xor 0x2).toChar()
    result[44] = (result[42].code xor 0x22).toChar()
    result[2] = (result[18].code xor 0x1).toChar()
    result[78] = (result[104].code xor 0x5a).toChar()
    result[3] = (result[8].code xor 0x5a).toChar()
    result[40] = (result[18].code xor 0x8).toChar()
    result[33] = (result[66].code xor 0x5c).toChar()
    result[73] = (result[27].code xor 0xa).toChar()
    result[21] = (result[111].code xor 0x1b).toChar()
    result[31] = (result[54].code xor 0x2).toChar()
    result[61] = (result[92].code xor 0x6d).toChar()
    result[97] = (result[17].code xor 0x4).toChar()
    result[30] = (result[63].code xor 0x18).toChar()
    result[52] = (result[20].code xor 0xc).toChar()
    result[58] = (result[113].code xor 0x5f).toChar()
    result[23] = (result[15].code xor 0x1d).toChar()
    result[24] = (result[3].code xor 0x47).toChar()
    result[6] = (result[16].code xor 0x7).toChar()
    result[102] = (result[4].code xor 0x17).toChar()
    result[67] = (result[35].code xor 0x2).toChar()
    result[50] = (result[79].code xor 0x58).toChar()
    result[11] = (result[113].code xor 0x5d).toChar()
    result[12] = (result[62].code xor 0x32).toChar()
    result[36] = (result[68].code xor 0x1e).toChar()
    result[75] = (result[88].code xor 0x16).toChar()
    result[91] = (result[63].code xor 0x59).toChar()
    result[22] = (result[101].code xor 0x2e).toChar()
    result[110] = (result[96].code xor 0x26).toChar()
    result[76] = (result[66].code xor 0x1c).toChar()
    result[48] = (result[28].code xor 0x28).toChar()
    result[59] = (result[28].code xor 0xa).toChar()
    result[115] = (result[73].code xor 0x47).toChar()
    result[29] = (result[3].code xor 0x5d).toChar()
    result[82] = (result[24].code xor 0x6).toChar()
    result[72] = (result[79].code xor 0x53).toChar()
    result[32] = (result[21].code xor 0x1).toChar()
    result[65] = (result[81].code xor 0x7).toChar()
    result[34] = (result[30].code xor 0xa).toChar()
    result[57] = (result[9].code xor 0x36).toChar()
    result[10] = (result[58].code xor 0x1e).toChar()
    result[46] = (result[42].code xor 0x13).toChar()
    result[19] = (result[3].code xor 0x0).toChar()
    result[38] = (result[20].code xor 0x0).toChar()
    result[99] = (result[3].code xor 0x47).toChar()
    result[55] = (result[96].code xor 0x2b).toChar()
    result[7] = (result[38].code xor 0x3).toChar()
    result[83] = (result[63].code xor 0x1f).toChar()
    result[98] = (result[104].code xor 0x10).toChar()
    result[100] = (result[85].code xor 0xc).toChar()
    result[51] = (result[92].code xor 0x2a).toChar()
    result[80] = (result[91].code xor 0x49).toChar()
    result[49] = (result[113].code xor 0x56).toChar()
    result[105] = (result[39].code xor 0x36).toChar()
    result[14] = (result[19].code xor 0x47).toChar()
    return result
  }
}
