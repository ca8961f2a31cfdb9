/*
 * Wraps a Modifier with click handling that draws an unbounded ripple, sized either by the radius
 * given at construction or by the theme dimensions. The constructor values are fixed per instance,
 * and invoke passes them to clickable along with a remembered interaction source. invoke must run
 * inside composition because it reads theme values and uses remember. A private helper builds an
 * 86-slot character array from an integer seed through chained XOR steps.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Only code in this module can create instances; a null rippleRadius means the theme default is
 * used.
 */
class ClickableModifier4 internal constructor(
    private val rippleRadius: Dp?,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {

  /**
   * Non-restartable, so this call has no recomposition scope of its own and reruns only when its
   * caller recomposes.
   */
  @Composable
  @NonRestartableComposable
  operator fun invoke(modifier: Modifier): Modifier {
      // An explicit radius always wins, and only a null one falls back to the theme, so a caller
      // can force a size whatever the theme says.
      val rippleRadius = this.rippleRadius ?: ThemeLocals.dimensions.rippleRadius()
      // remember keeps one interaction source across recompositions at this call site, so the
      // press state shared by clickable and the ripple survives a recompose.
      val interactionSource = remember { MutableInteractionSource() }
      // bounded = false lets the ripple spread as a circle of the chosen radius instead of being
      // clipped to the element; when enabled is false, clickable does not invoke onClick.
      return modifier.clickable(
              indication = ripple(bounded = false, radius = rippleRadius),
              enabled = this.enabled,
              interactionSource = interactionSource,
              onClick = this.onClick)
  }

    /**
     * The content depends only on seed: slot 44 is the seed XORed with a constant, and every other
     * slot is a slot set on an earlier line XORed with a constant, so one seed fixes the whole
     * array.
     */
    private fun traceEventName(seed: Int): CharArray {
        val cs = CharArray(86)
        // toChar keeps only the low 16 bits of the Int, so higher bits of the constant and of seed
        // never reach the stored character.
        cs[44] = (0xffff82fe.toInt() xor seed).toChar()
        // Each later line reads a slot already assigned above it, so reordering lines could read a
        // slot still holding the zero character.
        cs[39] = (cs[44].code xor 0x17).toChar()
        cs[50] = (cs[39].code xor 0x5c).toChar()
        cs[64] = (cs[44].code xor 0x37).toChar()
        cs[34] = (cs[39].code xor 7).toChar()
        cs[81] = (cs[34].code xor 1).toChar()
        cs[57] = (cs[39].code xor 0x1f).toChar()
        cs[62] = (cs[34].code xor 0x55).toChar()
        cs[66] = (cs[39].code xor 2).toChar()
        cs[19] = (cs[57].code xor 0x43).toChar()
        cs[22] = (cs[50].code xor 0x4c).toChar()
        cs[72] = (cs[19].code xor 0x4a).toChar()
        cs[31] = (cs[34].code xor 0x12).toChar()
        cs[78] = (cs[64].code xor 0x21).toChar()
        cs[28] = (cs[31].code xor 2).toChar()
        cs[9] = (cs[31].code xor 2).toChar()
        cs[71] = (cs[50].code xor 0x41).toChar()
        cs[47] = (cs[22].code xor 0xb).toChar()
        cs[42] = (cs[72].code xor 0x14).toChar()
        cs[74] = (cs[42].code xor 0x16).toChar()
        cs[16] = (cs[66].code xor 0x1e).toChar()
        cs[49] = (cs[66].code xor 0x1b).toChar()
        cs[46] = (cs[34].code xor 0x19).toChar()
        cs[75] = (cs[31].code xor 0xe).toChar()
        cs[33] = (cs[28].code xor 0x4b).toChar()
        cs[40] = (cs[72].code xor 0xd).toChar()
        cs[65] = (cs[49].code xor 2).toChar()
        cs[82] = (cs[47].code xor 0x53).toChar()
        cs[32] = (cs[74].code xor 8).toChar()
        cs[23] = (cs[72].code xor 0x16).toChar()
        cs[6] = (cs[71].code xor 6).toChar()
        cs[38] = (cs[74].code xor 0x48).toChar()
        cs[27] = (cs[33].code xor 0x4a).toChar()
        cs[55] = (cs[16].code xor 0).toChar()
        cs[79] = (cs[57].code xor 0x43).toChar()
        cs[84] = (cs[71].code xor 0x5d).toChar()
        cs[43] = (cs[44].code xor 9).toChar()
        cs[48] = (cs[27].code xor 7).toChar()
        cs[60] = (cs[72].code xor 0x17).toChar()
        cs[36] = (cs[60].code xor 0x1a).toChar()
        cs[29] = (cs[57].code xor 0x1e).toChar()
        cs[80] = (cs[32].code xor 5).toChar()
        cs[56] = (cs[33].code xor 0x57).toChar()
        cs[0] = (cs[71].code xor 0xc).toChar()
        cs[52] = (cs[6].code xor 8).toChar()
        cs[11] = (cs[82].code xor 0x54).toChar()
        cs[35] = (cs[79].code xor 0x5a).toChar()
        cs[59] = (cs[60].code xor 6).toChar()
        cs[41] = (cs[35].code xor 4).toChar()
        cs[68] = (cs[47].code xor 5).toChar()
        cs[61] = (cs[81].code xor 0x4a).toChar()
        cs[76] = (cs[31].code xor 2).toChar()
        cs[13] = (cs[23].code xor 6).toChar()
        cs[73] = (cs[61].code xor 0x57).toChar()
        cs[30] = (cs[52].code xor 8).toChar()
        cs[51] = (cs[55].code xor 0x52).toChar()
        cs[53] = (cs[41].code xor 0x1e).toChar()
        cs[12] = (cs[51].code xor 0x5d).toChar()
        cs[83] = (cs[9].code xor 0x57).toChar()
        cs[25] = (cs[12].code xor 0x19).toChar()
        cs[77] = (cs[28].code xor 0x17).toChar()
        cs[54] = (cs[65].code xor 6).toChar()
        cs[26] = (cs[64].code xor 0x7c).toChar()
        cs[69] = (cs[40].code xor 0xc).toChar()
        cs[5] = (cs[66].code xor 0x12).toChar()
        cs[67] = (cs[16].code xor 0x1e).toChar()
        cs[21] = (cs[23].code xor 0x1d).toChar()
        cs[63] = (cs[11].code xor 0x46).toChar()
        cs[85] = (cs[66].code xor 0x59).toChar()
        cs[58] = (cs[52].code xor 0xe).toChar()
        cs[3] = (cs[11].code xor 0x40).toChar()
        cs[45] = (cs[31].code xor 0x24).toChar()
        cs[70] = (cs[75].code xor 0x24).toChar()
        cs[10] = (cs[77].code xor 0).toChar()
        cs[14] = (cs[74].code xor 0xf).toChar()
        cs[24] = (cs[22].code xor 0xb).toChar()
        cs[7] = (cs[23].code xor 0x1c).toChar()
        cs[15] = (cs[78].code xor 0x1c).toChar()
        cs[18] = (cs[84].code xor 0x5e).toChar()
        cs[2] = (cs[72].code xor 9).toChar()
        cs[4] = (cs[22].code xor 0x10).toChar()
        cs[8] = (cs[57].code xor 0x19).toChar()
        cs[37] = (cs[48].code xor 0xf).toChar()
        cs[17] = (cs[16].code xor 0xf).toChar()
        cs[20] = (cs[69].code xor 8).toChar()
        cs[1] = (cs[83].code xor 0x5d).toChar()
        // All 86 slots are assigned by this point, and the caller receives the array itself.
        return cs
    }
}
