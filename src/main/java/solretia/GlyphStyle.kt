/*
 * Describes a wizard step that draws one glyph in a color, with border and dash flags forwarded to
 * WizardStep's constructor. content() hands a GlyphMark built from this style to the Compose
 * runtime as a composable lambda. toString() assembles a description from all four properties.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

/**
 * color defaults to Color.Transparent, and both flags default to false.
 */
data class GlyphStyle(
    val glyph: Char,
    val color: Color = Color.Transparent,
    override val bordered: Boolean = false,
    override val dashed: Boolean = false
) : WizardStep(bordered, dashed) {
    /**
     * Wraps GlyphMark(this) in a tracked composable lambda under a fixed key. The cast only widens
     * the generic lambda type to the three-argument form WizardStep expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun content(): (Boolean, Composer, Int) -> Unit =
        composableLambdaInstance(-1818550395, true, GlyphMark(this)) as (Boolean, Composer, Int) -> Unit

    /**
     * Builds the text as four fixed fragments, each followed by one property value: glyph, color,
     * bordered and dashed. It closes with ')'.
     */
    override fun toString(): String {
        val cs = CharArray(13)
        // Each fragment's array is filled from one seed character, and every other slot is XORed
        // from a slot already set. The assignment order therefore matters: a slot must be written
        // before any later line reads it.
        cs[7] = (0xffff81f0.toInt() xor 0xffff8194.toInt()).toChar()
        cs[2] = (cs[7].code xor 2).toChar()
        cs[11] = (cs[7].code xor 3).toChar()
        cs[6] = (cs[2].code xor 3).toChar()
        cs[8] = (cs[2].code xor 0x4e).toChar()
        cs[0] = (cs[6].code xor 0x30).toChar()
        cs[3] = (cs[0].code xor 0x3c).toChar()
        cs[9] = (cs[6].code xor 0x11).toChar()
        cs[5] = (cs[8].code xor 0x44).toChar()
        cs[4] = (cs[7].code xor 8).toChar()
        cs[10] = (cs[2].code xor 7).toChar()
        cs[12] = (cs[4].code xor 0x51).toChar()
        cs[1] = (cs[7].code xor 0xa).toChar()
        // The fragment is interned, so repeated calls reuse one shared String instance.
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(glyph)
        val cs1 = CharArray(18)
        cs1[1] = (0xffffd4a3.toInt() xor 0xffffd483.toInt()).toChar()
        cs1[2] = (cs1[1].code xor 0x42).toChar()
        cs1[9] = (cs1[2].code xor 0x17).toChar()
        cs1[8] = (cs1[9].code xor 0x1a).toChar()
        cs1[0] = (cs1[2].code xor 0x4e).toChar()
        cs1[7] = (cs1[1].code xor 0x52).toChar()
        cs1[16] = (cs1[1].code xor 0x52).toChar()
        cs1[3] = (cs1[16].code xor 0x13).toChar()
        cs1[14] = (cs1[0].code xor 0x40).toChar()
        cs1[4] = (cs1[16].code xor 0x11).toChar()
        cs1[17] = (cs1[16].code xor 0x4f).toChar()
        cs1[11] = (cs1[7].code xor 0x16).toChar()
        cs1[15] = (cs1[9].code xor 0x1a).toChar()
        cs1[5] = (cs1[14].code xor 7).toChar()
        cs1[10] = (cs1[14].code xor 2).toChar()
        cs1[6] = (cs1[14].code xor 0xb).toChar()
        cs1[13] = (cs1[8].code xor 0).toChar()
        cs1[12] = (cs1[15].code xor 0x2c).toChar()
        // color goes through Color.toString(), and the two Boolean flags are appended as "true" or
        // "false".
        val builder1 = builder.append(String(cs1).intern()).append(color.toString())
        val cs2 = CharArray(12)
        cs2[5] = (0xffff9a1a.toInt() xor 0xffff9a69.toInt()).toChar()
        cs2[0] = (cs2[5].code xor 0x5f).toChar()
        cs2[7] = (cs2[0].code xor 0x7f).toChar()
        cs2[10] = (cs2[5].code xor 3).toChar()
        cs2[4] = (cs2[0].code xor 0x5e).toChar()
        cs2[2] = (cs2[0].code xor 0x4a).toChar()
        cs2[3] = (cs2[10].code xor 0x19).toChar()
        cs2[6] = (cs2[10].code xor 4).toChar()
        cs2[9] = (cs2[10].code xor 0x15).toChar()
        cs2[1] = (cs2[2].code xor 0x46).toChar()
        cs2[8] = (cs2[6].code xor 0).toChar()
        cs2[11] = (cs2[9].code xor 0x58).toChar()
        val builder2 = builder1.append(String(cs2).intern()).append(bordered)
        val cs3 = CharArray(11)
        cs3[0] = (0x1025 xor 0x1009).toChar()
        cs3[7] = (cs3[0].code xor 0x58).toChar()
        cs3[9] = (cs3[7].code xor 4).toChar()
        cs3[5] = (cs3[0].code xor 0x58).toChar()
        cs3[8] = (cs3[5].code xor 0x11).toChar()
        cs3[6] = (cs3[0].code xor 0x7f).toChar()
        cs3[3] = (cs3[5].code xor 0x15).toChar()
        cs3[2] = (cs3[6].code xor 0x3f).toChar()
        cs3[10] = (cs3[3].code xor 0x5c).toChar()
        cs3[1] = (cs3[7].code xor 0x54).toChar()
        cs3[4] = (cs3[9].code xor 3).toChar()
        return builder2.append(String(cs3).intern()).append(dashed).append(')').toString()
    }
}
