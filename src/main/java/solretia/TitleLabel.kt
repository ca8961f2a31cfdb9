/*
 * Renders a fixed five-character title as Text in the theme's body style. The title's characters
 * are rebuilt from an integer seed on every composition and then interned.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TitleLabel : @Composable (Boolean, StringDecoder5) -> Unit {
    @Composable
    override fun invoke(p1: Boolean, p2: StringDecoder5) {
        Content(p1, p2)
    }

    @Composable
    fun Content(flag: Boolean, decoder: StringDecoder5) {
        // The seed is computed from constant arithmetic, so the decoded title is the same on every
        // call.
        val cs = decodeTitle(1375800309 - 492328457 + 65)
        val text = String(cs).intern()
        Text(
            text = text,
            style = ThemeLocals.typography.getBodyStyle(),
        )
    }

    /**
     * cs[0] comes from the seed, and every later character is XORed from one already set. For that
     * reason cs[0] and cs[2] must be assigned before the characters derived from them.
     */
    private fun decodeTitle(i: Int): CharArray {
        val cs = CharArray(5)
        cs[0] = (0xffffb659.toInt() xor i).toChar()
        cs[2] = (cs[0].code xor 0x15).toChar()
        cs[3] = (cs[2].code xor 0x8).toChar()
        cs[4] = (cs[2].code xor 0xd).toChar()
        cs[1] = (cs[0].code xor 0x6).toChar()
        return cs
    }
}
