/*
 * Shows a short decoded text in the theme's textStyle over a red background, and decodeText builds
 * the four characters from a single integer key.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

val RedBackgroundText: @Composable () -> Unit = {
  val textStyle = ThemeLocals.getTypography().textStyle()
  val modifier = Modifier.background(Color.Red)
  Text(decodeText(1741216245 - 290714984 - 63).intern(), modifier, style = textStyle)
}

// Rebuilds an obfuscated string from the given key.
private fun decodeText(i: Int): String {
  val cs = CharArray(4)
  // Only cs[1] comes from the key, and cs[0] must be filled before cs[2] and cs[3], which are
  // derived from it.
  cs[1] = (0xffffe42b.toInt() xor i).toChar()
  cs[0] = (cs[1].code xor 9).toChar()
  cs[2] = (cs[0].code xor 0xd).toChar()
  cs[3] = (cs[0].code xor 8).toChar()
  return String(cs)
}
