/*
 * Renders a top-aligned Column of seven ContentColumn samples, each pairing a title with an
 * optional subtitle and blurb and turning a switch, a chip or both on. Texts come from
 * Defaults.instance; the shared subtitle and blurb are fetched once per composition and passed to
 * most rows. The last row's title is a string built from the char array that decodeLabelB returns.
 * The class is itself a (Composer, Int) -> Unit function whose invoke forwards to Content through
 * the stored body lambda, and INSTANCE is its only instance because the constructor is private.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

class SampleColumnContent private constructor() : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
  /**
   * Created once per instance; wrapping Content in a composable lambda gives invoke a value it can
   * cast to the two-argument form.
   */
  private val body: @Composable () -> Unit = { Content() }

  public override operator fun invoke(p0: androidx.compose.runtime.Composer, p1: kotlin.Int) {
    // A composable lambda is compiled to a (Composer, Int) -> Unit function; run Content with the given composer.
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, kotlin.Int) -> kotlin.Unit).invoke(p0, p1)
  }

  @androidx.compose.runtime.Composable
  public fun Content() {
    // Read once and reused so every row that takes them shows the same subtitle and blurb.
    val sharedSubtitle = Defaults.instance.sharedSubtitle()
    val sharedBlurb = Defaults.instance.sharedBlurb()
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Only the first two rows set fieldWidth to 100.dp; the others fall back to ContentColumn's
      // own default.
      ContentColumn(
          title = Defaults.instance.switchFixedWidthTitle(),
          subtitle = sharedSubtitle,
          blurb = sharedBlurb,
          showSwitch = true,
          showChip = false,
          fieldWidth = 100.dp,
      )
      ContentColumn(
          title = Defaults.instance.chipFixedWidthTitle(),
          subtitle = sharedSubtitle,
          blurb = sharedBlurb,
          showSwitch = false,
          showChip = true,
          fieldWidth = 100.dp,
      )
      ContentColumn(
          title = Defaults.instance.switchTitle(),
          subtitle = sharedSubtitle,
          blurb = sharedBlurb,
          showSwitch = true,
          showChip = false,
      )
      ContentColumn(
          title = Defaults.instance.chipTitle(),
          subtitle = sharedSubtitle,
          blurb = sharedBlurb,
          showSwitch = false,
          showChip = true,
      )
      // The only row that passes no subtitle, so it gets whatever ContentColumn uses by default.
      ContentColumn(
          title = Defaults.instance.chipAndSwitchTitle(),
          blurb = sharedBlurb,
          showSwitch = true,
          showChip = true,
      )
      // The only row whose subtitle and blurb differ from the shared ones.
      ContentColumn(
          title = Defaults.instance.customTextsTitle(),
          subtitle = Defaults.instance.customSubtitle(),
          blurb = Defaults.instance.customBlurb(),
          showSwitch = true,
          showChip = false,
      )
      // Nothing caches this value, so the array is rebuilt and the String re-created on each
      // composition of Content; intern makes equal strings resolve to one pooled instance.
      val label = String(decodeLabelB((0x213e0fd xor 0x3548d5f6) - 31)).intern()
      // The label is wrapped in a lambda so ContentColumn can place it as its composable title.
      ContentColumn(
          title = { Text(label) },
          subtitle = sharedSubtitle,
          blurb = sharedBlurb,
          showSwitch = false,
          showChip = true,
      )
    }
  }

  companion object {
    /**
     * JvmField exposes INSTANCE to Java as a plain static field with no getter.
     */
    @JvmField
    val INSTANCE: SampleColumnContent = SampleColumnContent()

    private fun decodeLabelB(input: Int): CharArray {
      return CharArray(73).apply {
        // toChar keeps only the low 16 bits of the Int, so inputs that differ only above bit 15
        // give the same char here and therefore the same array.
        this[31] = (input xor 13443).toChar()
        this[70] = (this[31].code xor 42).toChar()
        this[28] = (this[70].code xor 34).toChar()
        this[60] = (this[70].code xor 41).toChar()
        this[38] = (this[31].code xor 8).toChar()
        this[1] = (this[31].code xor 6).toChar()
        this[3] = (this[70].code xor 41).toChar()
        this[64] = (this[38].code xor 71).toChar()
        this[7] = (this[38].code xor 15).toChar()
        this[46] = (this[70].code xor 42).toChar()
        this[72] = (this[38].code xor 35).toChar()
        this[57] = (this[28].code xor 9).toChar()
        this[40] = (this[28].code xor 11).toChar()
        this[33] = (this[38].code xor 0).toChar()
        this[4] = (this[31].code xor 10).toChar()
        this[23] = (this[7].code xor 15).toChar()
        this[8] = (this[28].code xor 14).toChar()
        this[20] = (this[57].code xor 2).toChar()
        this[63] = (this[3].code xor 11).toChar()
        this[54] = (this[23].code xor 71).toChar()
        this[0] = (this[63].code xor 51).toChar()
        this[13] = (this[7].code xor 27).toChar()
        this[51] = (this[70].code xor 42).toChar()
        this[16] = (this[3].code xor 3).toChar()
        this[6] = (this[38].code xor 16).toChar()
        this[43] = (this[60].code xor 11).toChar()
        this[49] = (this[70].code xor 101).toChar()
        this[62] = (this[16].code xor 1).toChar()
        this[2] = (this[54].code xor 84).toChar()
        this[67] = (this[46].code xor 1).toChar()
        this[71] = (this[40].code xor 34).toChar()
        this[27] = (this[63].code xor 9).toChar()
        this[34] = (this[71].code xor 110).toChar()
        this[12] = (this[27].code xor 7).toChar()
        this[29] = (this[38].code xor 71).toChar()
        this[10] = (this[64].code xor 72).toChar()
        this[56] = (this[27].code xor 1).toChar()
        this[39] = (this[63].code xor 71).toChar()
        this[68] = (this[31].code xor 8).toChar()
        this[69] = (this[62].code xor 78).toChar()
        this[24] = (this[57].code xor 78).toChar()
        this[14] = (this[13].code xor 83).toChar()
        this[26] = (this[3].code xor 3).toChar()
        this[45] = (this[60].code xor 0).toChar()
        this[37] = (this[24].code xor 78).toChar()
        this[61] = (this[72].code xor 43).toChar()
        this[36] = (this[63].code xor 8).toChar()
        this[59] = (this[67].code xor 78).toChar()
        this[5] = (this[27].code xor 78).toChar()
        this[48] = (this[49].code xor 71).toChar()
        this[52] = (this[7].code xor 6).toChar()
        this[41] = (this[2].code xor 27).toChar()
        this[9] = (this[51].code xor 12).toChar()
        this[11] = (this[3].code xor 76).toChar()
        this[35] = (this[33].code xor 11).toChar()
        this[58] = (this[10].code xor 15).toChar()
        this[25] = (this[40].code xor 0).toChar()
        this[21] = (this[2].code xor 27).toChar()
        this[17] = (this[28].code xor 9).toChar()
        this[65] = (this[1].code xor 5).toChar()
        this[19] = (this[13].code xor 83).toChar()
        this[42] = (this[20].code xor 2).toChar()
        this[15] = (this[35].code xor 0).toChar()
        this[32] = (this[63].code xor 9).toChar()
        this[44] = (this[69].code xor 0).toChar()
        this[66] = (this[9].code xor 12).toChar()
        this[50] = (this[0].code xor 56).toChar()
        this[22] = (this[4].code xor 11).toChar()
        this[55] = (this[5].code xor 76).toChar()
        this[18] = (this[39].code xor 71).toChar()
        this[30] = (this[34].code xor 76).toChar()
        this[47] = (this[48].code xor 9).toChar()
        this[53] = (this[57].code xor 9).toChar()
      }
    }
  }
}
