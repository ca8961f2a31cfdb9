/*
 * Draws a themed, clickable icon as a composable function object. invoke forwards an enabled flag
 * and an item to renderIcon, which builds a modifier chain and passes it to Icon. The IconHost2
 * held in state supplies the click handler, painter, content description, optional tint and a
 * second enabled flag, while the item only supplies the test tag. Clicks and the animated border
 * both read the same LocalState visibility value, so clicks are turned off while that value is
 * true. The four private decode functions each rebuild a char array from an integer seed through
 * chained XORs.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics

class IconButton2 internal constructor(internal val state: IconHost2) :
  LambdaBase<Unit>(4), @Composable (Boolean, StringDecoder5) -> Unit {

  @Composable
  override fun invoke(enabled: Boolean, item: StringDecoder5) {
    // All drawing lives in renderIcon, so a call through the function type and a direct call
    // produce the same output.
    renderIcon(enabled, item)
  }

  @Composable
  fun renderIcon(enabled: Boolean, item: StringDecoder5) {
    // Theme padding that reaches the chain only through the ClickAction5 passed to thenIf below.
    val iconModifier = Modifier.padding(ThemeLocals.dimensions.iconPadding)
    // The chain first clears child semantics and then adds click handling with an unbounded ripple
    // whose radius comes from the theme. remember keeps one MutableInteractionSource across
    // recompositions, so press and ripple state survive redraws. Clicking needs the enabled
    // argument true and LocalState visible false: with enabled=true and visible=true the icon
    // ignores clicks. The separate state.enabled flag only controls thenIf. The chain then fixes
    // the icon size and adds a test tag taken from item.rightIcon.
    var base = Modifier
      .clearAndSetSemantics(SemanticsHolder.noSemantics)
      .clickable(
        indication = ripple(
          bounded = false,
          radius = ThemeLocals.dimensions.rippleRadius
        ),
        interactionSource = remember { MutableInteractionSource() },
        enabled = enabled && !LocalThemeHolder.LocalState.current.visible,
        onClick = state.onClick
      )
      .thenIf(state.enabled, ClickAction5(iconModifier))
      .size(ThemeLocals.dimensions.iconSize)
      .testTag(item.rightIcon)
    // The border goes last in the chain and follows the same visible flag that turns off clicks,
    // so the border and click handling change together.
    base = base.animatedBorder(LocalThemeHolder.LocalState.current.visible)
    // The tint falls back to the theme iconColor when state.tint is null. resolveSelectionColor
    // then adjusts it using the enabled argument, not state.enabled, so the colour follows the
    // same flag that gates clicks.
    Icon(
      painter = state.painter,
      contentDescription = state.contentDescription,
      modifier = base, tint = ColorResolver.resolveSelectionColor(
        state.tint ?: ThemeLocals.colors.iconColor, enabled
      )
    )
  }

  // Rebuilds an encoded string from the given seed.
  private fun decodeA(seed: Int): CharArray {
    // The result has 120 chars, built by the same chained XOR scheme as the other decoders.
    val data = CharArray(120)
    var key = seed
    // Only this slot depends on the seed. toChar keeps the low 16 bits, so any seed whose low 16
    // bits match gives the same array.
    data[107] = (key xor 0x5946).toChar()
    data[36] = (data[107].code xor 0xb).toChar()
    data[78] = (data[36].code xor 0x16).toChar()
    data[46] = (data[78].code xor 0x11).toChar()
    data[75] = (data[46].code xor 0x11).toChar()
    data[54] = (data[46].code xor 0x4).toChar()
    data[97] = (data[75].code xor 0x37).toChar()
    data[87] = (data[97].code xor 0x2c).toChar()
    data[110] = (data[97].code xor 0x2d).toChar()
    data[118] = (data[110].code xor 0x5b).toChar()
    data[24] = (data[87].code xor 0x6).toChar()
    data[0] = (data[107].code xor 0xa).toChar()
    data[3] = (data[24].code xor 0x47).toChar()
    data[98] = (data[24].code xor 0xc).toChar()
    data[80] = (data[78].code xor 0x48).toChar()
    data[112] = (data[54].code xor 0x4f).toChar()
    data[76] = (data[118].code xor 0x50).toChar()
    data[34] = (data[0].code xor 0x17).toChar()
    data[2] = (data[110].code xor 0x3).toChar()
    data[29] = (data[80].code xor 0x4f).toChar()
    data[79] = (data[80].code xor 0x12).toChar()
    data[44] = (data[2].code xor 0x19).toChar()
    data[74] = (data[29].code xor 0x1d).toChar()
    data[30] = (data[80].code xor 0x55).toChar()
    data[84] = (data[0].code xor 0xd).toChar()
    data[35] = (data[87].code xor 0xe).toChar()
    data[26] = (data[84].code xor 0x40).toChar()
    data[61] = (data[98].code xor 0x2c).toChar()
    data[56] = (data[35].code xor 0xd).toChar()
    data[117] = (data[35].code xor 0x50).toChar()
    data[15] = (data[61].code xor 0x26).toChar()
    data[48] = (data[0].code xor 0xf).toChar()
    data[22] = (data[34].code xor 0x16).toChar()
    data[90] = (data[75].code xor 0x4a).toChar()
    data[96] = (data[87].code xor 0x1b).toChar()
    data[59] = (data[76].code xor 0x2).toChar()
    data[25] = (data[74].code xor 0x16).toChar()
    data[108] = (data[22].code xor 0xe).toChar()
    // An XOR with 0 copies the value, so data[55] equals data[30]. Slots 70, 58 and 77 copy
    // data[84] the same way. data[16] also equals data[84], because it applies 0x40 twice on top
    // of data[84].
    data[55] = (data[30].code xor 0).toChar()
    data[13] = (data[46].code xor 0x11).toChar()
    data[104] = (data[26].code xor 0x7a).toChar()
    data[68] = (data[87].code xor 0x6).toChar()
    // data[87], data[63] and data[21] all equal data[97] xor 0x2c, so they always hold the same
    // character.
    data[63] = (data[97].code xor 0x2c).toChar()
    data[37] = (data[25].code xor 0x14).toChar()
    data[19] = (data[29].code xor 0x5d).toChar()
    data[7] = (data[15].code xor 0x1).toChar()
    data[4] = (data[44].code xor 0x6).toChar()
    data[21] = (data[97].code xor 0x2c).toChar()
    data[70] = (data[84].code xor 0).toChar()
    data[17] = (data[44].code xor 0x15).toChar()
    data[57] = (data[118].code xor 0x5c).toChar()
    data[62] = (data[59].code xor 0x4).toChar()
    data[49] = (data[78].code xor 0x21).toChar()
    data[53] = (data[55].code xor 0x1b).toChar()
    data[72] = (data[57].code xor 0xa).toChar()
    data[32] = (data[2].code xor 0x3).toChar()
    data[69] = (data[17].code xor 0xe).toChar()
    data[81] = (data[76].code xor 0x4).toChar()
    data[67] = (data[17].code xor 0x15).toChar()
    data[93] = (data[110].code xor 0x22).toChar()
    data[39] = (data[87].code xor 0x1c).toChar()
    data[91] = (data[117].code xor 0x11).toChar()
    data[88] = (data[75].code xor 0x1).toChar()
    data[42] = (data[46].code xor 0xc).toChar()
    data[82] = (data[59].code xor 0x9).toChar()
    data[60] = (data[78].code xor 0x5a).toChar()
    data[11] = (data[56].code xor 0x2).toChar()
    data[64] = (data[79].code xor 0x40).toChar()
    data[10] = (data[22].code xor 0x10).toChar()
    data[47] = (data[30].code xor 0x5).toChar()
    data[105] = (data[24].code xor 0x1b).toChar()
    data[12] = (data[78].code xor 0x15).toChar()
    data[73] = (data[68].code xor 0x6).toChar()
    data[31] = (data[17].code xor 0x6).toChar()
    data[89] = (data[42].code xor 0x1a).toChar()
    data[6] = (data[88].code xor 0x1c).toChar()
    data[85] = (data[19].code xor 0x57).toChar()
    data[113] = (data[87].code xor 0x4).toChar()
    data[100] = (data[97].code xor 0x2f).toChar()
    data[111] = (data[3].code xor 0x49).toChar()
    data[50] = (data[55].code xor 0x2d).toChar()
    data[115] = (data[60].code xor 0x14).toChar()
    data[38] = (data[10].code xor 0x17).toChar()
    data[40] = (data[90].code xor 0x10).toChar()
    data[5] = (data[4].code xor 0x10).toChar()
    data[65] = (data[39].code xor 0x32).toChar()
    data[109] = (data[97].code xor 0x2a).toChar()
    data[95] = (data[81].code xor 0x12).toChar()
    data[58] = (data[84].code xor 0).toChar()
    data[33] = (data[13].code xor 0x5a).toChar()
    data[92] = (data[2].code xor 0x45).toChar()
    data[8] = (data[76].code xor 0x11).toChar()
    data[102] = (data[65].code xor 0x5).toChar()
    data[23] = (data[37].code xor 0x1e).toChar()
    data[43] = (data[109].code xor 0x1a).toChar()
    data[45] = (data[89].code xor 0x30).toChar()
    data[18] = (data[90].code xor 0x52).toChar()
    data[41] = (data[15].code xor 0x23).toChar()
    data[86] = (data[31].code xor 0xa).toChar()
    data[14] = (data[95].code xor 0x1a).toChar()
    data[9] = (data[72].code xor 0x6).toChar()
    data[20] = (data[48].code xor 0x1).toChar()
    data[66] = (data[93].code xor 0x2f).toChar()
    data[77] = (data[84].code xor 0).toChar()
    data[114] = (data[90].code xor 0x4a).toChar()
    data[28] = (data[111].code xor 0x2).toChar()
    data[27] = (data[39].code xor 0x17).toChar()
    data[71] = (data[114].code xor 0x5a).toChar()
    data[94] = (data[108].code xor 0x5).toChar()
    data[119] = (data[23].code xor 0x5b).toChar()
    data[1] = (data[66].code xor 0xc).toChar()
    data[83] = (data[26].code xor 0x41).toChar()
    data[101] = (data[77].code xor 0x3b).toChar()
    data[99] = (data[17].code xor 0xd).toChar()
    data[103] = (data[84].code xor 0x3d).toChar()
    data[106] = (data[0].code xor 0x2).toChar()
    data[51] = (data[82].code xor 0x3d).toChar()
    data[116] = (data[117].code xor 0x2).toChar()
    data[52] = (data[43].code xor 0x27).toChar()
    data[16] = (data[26].code xor 0x40).toChar()
    return data
  }

  // Rebuilds an encoded string from the given seed.
  private fun decodeB(seed: Int): CharArray {
    // The result has 29 chars, seeded at slot 4.
    val data = CharArray(29)
    var key = seed
    // The 16-bit truncation by toChar applies here, as in the other decoders.
    data[4] = (key xor 0x4ba1).toChar()
    data[27] = (data[4].code xor 0x8).toChar()
    data[12] = (data[27].code xor 0x8).toChar()
    data[17] = (data[27].code xor 0x6).toChar()
    data[19] = (data[4].code xor 0x41).toChar()
    data[23] = (data[17].code xor 0x58).toChar()
    data[22] = (data[17].code xor 0x42).toChar()
    data[26] = (data[4].code xor 0x5).toChar()
    data[6] = (data[22].code xor 0x53).toChar()
    data[2] = (data[6].code xor 0x4a).toChar()
    data[3] = (data[27].code xor 0x24).toChar()
    data[10] = (data[12].code xor 0x1b).toChar()
    data[16] = (data[10].code xor 0x17).toChar()
    // XOR with 0x0 makes data[1] equal data[3], which is data[27] xor 0x24.
    data[1] = (data[3].code xor 0x0).toChar()
    data[9] = (data[17].code xor 0x8).toChar()
    data[28] = (data[19].code xor 0x5e).toChar()
    data[0] = (data[2].code xor 0x79).toChar()
    data[7] = (data[17].code xor 0xe).toChar()
    data[21] = (data[0].code xor 0x37).toChar()
    data[8] = (data[6].code xor 0x3).toChar()
    data[14] = (data[10].code xor 0x38).toChar()
    data[13] = (data[7].code xor 0x1).toChar()
    data[20] = (data[2].code xor 0x51).toChar()
    data[24] = (data[27].code xor 0xe).toChar()
    data[18] = (data[21].code xor 0x18).toChar()
    data[15] = (data[24].code xor 0x6).toChar()
    data[25] = (data[8].code xor 0x14).toChar()
    data[5] = (data[15].code xor 0x2).toChar()
    data[11] = (data[14].code xor 0x25).toChar()
    return data
  }

  // Rebuilds an encoded string from the given seed.
  private fun decodeC(seed: Int): CharArray {
    // The shortest decoder, with 8 chars. Its slots form a chain from slot 3: 3 to 4 and 6, 6 to
    // 2, 2 to 5, 5 to 0 and 1, and 1 to 7.
    val data = CharArray(8)
    var key = seed
    // The seed enters only at slot 3 and is cut to 16 bits by toChar.
    data[3] = (key xor 0x9e6).toChar()
    // data[4] works out to seed xor 0x9e6 xor 0x20. Each other slot is the seed XORed with the
    // constants along its path back to slot 3.
    data[4] = (data[3].code xor 0x20).toChar()
    data[6] = (data[3].code xor 0x13).toChar()
    data[2] = (data[6].code xor 0x14).toChar()
    data[5] = (data[2].code xor 0x12).toChar()
    data[0] = (data[5].code xor 0x15).toChar()
    data[1] = (data[5].code xor 0x4).toChar()
    data[7] = (data[1].code xor 0x16).toChar()
    return data
  }

  // Rebuilds an encoded string from the given seed.
  private fun decodeD(seed: Int): CharArray {
    // The result has 34 chars, seeded at slot 18, and each later line reads a slot already set
    // above it.
    val data = CharArray(34)
    var key = seed
    // Only this line uses the seed. Its 16-bit truncated result is the base for each XOR chain
    // below.
    data[18] = (key xor 0x898).toChar()
    data[27] = (data[18].code xor 0x50).toChar()
    data[17] = (data[18].code xor 0x1c).toChar()
    data[8] = (data[18].code xor 0x11).toChar()
    data[29] = (data[8].code xor 0xb).toChar()
    data[7] = (data[29].code xor 0x4).toChar()
    // XOR with 0x0 makes data[20] equal data[8], which is data[18] xor 0x11.
    data[20] = (data[8].code xor 0x0).toChar()
    data[10] = (data[29].code xor 0x1b).toChar()
    data[2] = (data[27].code xor 0xb).toChar()
    data[24] = (data[2].code xor 0x6).toChar()
    data[9] = (data[2].code xor 0x4d).toChar()
    data[15] = (data[24].code xor 0x43).toChar()
    data[6] = (data[27].code xor 0x46).toChar()
    data[4] = (data[7].code xor 0x8).toChar()
    data[11] = (data[10].code xor 0x5b).toChar()
    data[1] = (data[18].code xor 0x30).toChar()
    data[26] = (data[8].code xor 0x16).toChar()
    data[25] = (data[7].code xor 0x6).toChar()
    data[22] = (data[18].code xor 0x16).toChar()
    data[13] = (data[11].code xor 0x6a).toChar()
    data[19] = (data[17].code xor 0xe).toChar()
    data[23] = (data[4].code xor 0x16).toChar()
    data[0] = (data[8].code xor 0x21).toChar()
    data[32] = (data[7].code xor 0xa).toChar()
    data[31] = (data[0].code xor 0x29).toChar()
    data[3] = (data[20].code xor 0x10).toChar()
    data[21] = (data[26].code xor 0x18).toChar()
    data[30] = (data[23].code xor 0x14).toChar()
    data[33] = (data[10].code xor 0x2).toChar()
    data[16] = (data[8].code xor 0x12).toChar()
    data[14] = (data[13].code xor 0x2c).toChar()
    data[5] = (data[32].code xor 0xa).toChar()
    data[12] = (data[0].code xor 0x79).toChar()
    data[28] = (data[22].code xor 0x5c).toChar()
    return data
  }
}
