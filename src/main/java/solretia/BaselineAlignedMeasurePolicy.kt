/*
 * Measures a two-child layout whose children are picked out by layoutId. The child matching the
 * subtitle id is measured with its minimum height relaxed to zero. The first child matching the
 * icon id is measured with the incoming constraints and alone sets the layout's width, height and
 * first and last baselines. Both placeables and the two flags go to PlaceablePairLayout, which
 * positions them. The subtitle is looked up first, so a missing subtitle fails inside first()
 * before a missing icon reaches the explicit throw. The ids and the error text are rebuilt at run
 * time by private XOR routines, each keyed by one integer.
 */
package solretia

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * Both flags are only stored here and passed unchanged to PlaceablePairLayout on every measure
 * pass; their effect is decided there.
 */
class BaselineAlignedMeasurePolicy internal constructor(
  private val includeFirstBaseline: Boolean,
  private val includeLastBaseline: Boolean,
) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // first() throws NoSuchElementException when no child carries this id, and only the earliest
    // match is used.
    val subtitleMeasurable = measurables.first({ it.layoutId == decodeSubtitleId((-124 - 1351249221) xor 0xcd09122e.toInt()).intern() }
    )
    // Setting minHeight to 0 lets the subtitle be shorter than the parent's minimum height, while
    // the width limits and maximum height still apply.
    val subtitlePlaceable = subtitleMeasurable.measure(constraints.copy(minHeight = 0))
    // Returns on the first icon match, so any later children with the same id are never measured.
    for (iconMeasurable in measurables) {
      if (iconMeasurable.layoutId == decodeIconId((0x200673fa xor 0x5a71056) + 75).intern()) {
        // The icon gets the constraints unchanged, and its size becomes the layout's size, so the
        // subtitle's size never affects the result.
        val iconPlaceable = iconMeasurable.measure(constraints)
        // If the icon does not provide a baseline, get returns AlignmentLine.Unspecified, and that
        // value is passed up as is.
        val firstBaseline = iconPlaceable.get(FirstBaseline)
        val lastBaseline = iconPlaceable.get(LastBaseline)
        return layout(
            width = iconPlaceable.width,
            height = iconPlaceable.height,
            alignmentLines = mapOf(FirstBaseline to firstBaseline,
                LastBaseline to lastBaseline), placementBlock =
        PlaceablePairLayout(iconPlaceable, subtitlePlaceable, includeFirstBaseline, includeLastBaseline,)
        )
      }
    }
    // Reached only when a subtitle child exists but no child matches the icon id.
    throw NoSuchElementException(decodeMissingElementMessage((58 - 389423530) xor 0xb33fa18d.toInt()).intern())

  }

  // Rebuilds an obfuscated string from the given key.
  private fun decodeMissingElementMessage(i: Int): String {
    // Only cs[39] depends on the key; every other slot is XORed from a slot filled earlier, so the
    // order of the assignments must keep each source written before it is read.
    val cs = CharArray(54)
    cs[39] = (0x7f3d xor i).toChar()
    cs[30] = (cs[39].code xor 0).toChar()
    cs[34] = (cs[39].code xor 0x43).toChar()
    cs[44] = (cs[30].code xor 0x50).toChar()
    cs[1] = (cs[30].code xor 0x4f).toChar()
    cs[50] = (cs[39].code xor 0x41).toChar()
    cs[37] = (cs[30].code xor 0x4e).toChar()
    cs[45] = (cs[30].code xor 0x52).toChar()
    cs[31] = (cs[39].code xor 0x4d).toChar()
    cs[7] = (cs[39].code xor 0x49).toChar()
    cs[38] = (cs[7].code xor 0xe).toChar()
    cs[0] = (cs[50].code xor 0x22).toChar()
    cs[2] = (cs[44].code xor 0x1c).toChar()
    cs[24] = (cs[45].code xor 0x1e).toChar()
    cs[33] = (cs[7].code xor 0x1d).toChar()
    cs[26] = (cs[1].code xor 2).toChar()
    cs[28] = (cs[34].code xor 0xd).toChar()
    cs[3] = (cs[38].code xor 0xb).toChar()
    cs[48] = (cs[34].code xor 0xa).toChar()
    cs[18] = (cs[2].code xor 0x1f).toChar()
    cs[51] = (cs[28].code xor 0x1a).toChar()
    cs[43] = (cs[2].code xor 0x4c).toChar()
    cs[53] = (cs[28].code xor 0x40).toChar()
    cs[13] = (cs[24].code xor 2).toChar()
    cs[8] = (cs[28].code xor 1).toChar()
    cs[36] = (cs[0].code xor 0x2a).toChar()
    cs[5] = (cs[51].code xor 0x17).toChar()
    cs[40] = (cs[2].code xor 0x18).toChar()
    cs[42] = (cs[50].code xor 4).toChar()
    cs[12] = (cs[1].code xor 0).toChar()
    cs[21] = (cs[42].code xor 0xa).toChar()
    cs[41] = (cs[28].code xor 6).toChar()
    cs[29] = (cs[3].code xor 0x18).toChar()
    cs[11] = (cs[51].code xor 0x17).toChar()
    cs[27] = (cs[29].code xor 0x11).toChar()
    cs[22] = (cs[39].code xor 0).toChar()
    cs[47] = (cs[5].code xor 7).toChar()
    cs[14] = (cs[47].code xor 0x10).toChar()
    cs[23] = (cs[24].code xor 9).toChar()
    cs[46] = (cs[23].code xor 0).toChar()
    cs[32] = (cs[1].code xor 0xe).toChar()
    cs[6] = (cs[30].code xor 0x54).toChar()
    cs[35] = (cs[39].code xor 0x48).toChar()
    cs[52] = (cs[45].code xor 0x17).toChar()
    cs[4] = (cs[22].code xor 0x45).toChar()
    cs[16] = (cs[47].code xor 0xd).toChar()
    cs[19] = (cs[1].code xor 0x4f).toChar()
    cs[49] = (cs[1].code xor 0xc).toChar()
    cs[15] = (cs[31].code xor 0xc).toChar()
    cs[10] = (cs[51].code xor 0x54).toChar()
    cs[20] = (cs[18].code xor 0x1d).toChar()
    cs[25] = (cs[12].code xor 0xa).toChar()
    cs[17] = (cs[14].code xor 0x1a).toChar()
    cs[9] = (cs[37].code xor 0).toChar()
    return String(cs)
  }

  // Rebuilds an obfuscated string from the given key.
  private fun decodeSubtitleId(i: Int): String {
    val cs = CharArray(5)
    // The key sets cs[2], and the chain then fills 0, 3, 4 and 1 from it in that order.
    cs[2] = (0xffff8075.toInt() xor i).toChar()
    cs[0] = (cs[2].code xor 6).toChar()
    cs[3] = (cs[0].code xor 5).toChar()
    cs[4] = (cs[3].code xor 2).toChar()
    cs[1] = (cs[4].code xor 4).toChar()
    return String(cs)
  }

  // Rebuilds an obfuscated string from the given key.
  private fun decodeIconId(i: Int): String {
    val cs = CharArray(6)
    // The key sets cs[5], and the other five slots are derived from it directly or through cs[4]
    // and cs[2].
    cs[5] = (0x6385 xor i).toChar()
    cs[3] = (cs[5].code xor 0x1a).toChar()
    cs[4] = (cs[5].code xor 0x1d).toChar()
    cs[2] = (cs[5].code xor 0x11).toChar()
    cs[0] = (cs[4].code xor 0xe).toChar()
    cs[1] = (cs[2].code xor 0xd).toChar()
    return String(cs)
  }

}
