/*
 * Composable screen that builds a four-character label from a fixed seed, shows it in an image
 * card, then draws a checkbox that is always checked.
 */
package solretia

import androidx.compose.runtime.Composable

object SampleScreen {
    @Composable
    fun Content() {
        // The seed is a constant expression, so the label is the same on every composition.
        val cs = decodeTitle(1314997488 - 706144182 - 104)
        val s = (String(cs) as java.lang.String).intern()
        ImagePlaceholder2.drawImageCard(LabelHolder(s))
        Checkbox(checked = true, onClick = ClickHandler.INSTANCE)
    }

    // Rebuilds the obfuscated label text from the given seed
    private fun decodeTitle(i: Int): CharArray {
        val cs = CharArray(4)
        cs[0] = (0x5c86 xor i).toChar()
        // cs[1] and cs[2] are derived from cs[3], so cs[3] must be set before them.
        cs[3] = (cs[0].code xor 0x20).toChar()
        cs[1] = (cs[3].code xor 0x11).toChar()
        cs[2] = (cs[3].code xor 7).toChar()
        return cs
    }

}
