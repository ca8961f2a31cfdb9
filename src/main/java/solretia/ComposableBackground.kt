/*
 * Paints the theme's background color behind an image card whose label text and URL come from two
 * private char-array builders. Each builder starts from a seed passed in by Content, fills one
 * slot from that seed and then fills every other slot by XORing an earlier slot with a small
 * constant, so each character depends on the seed.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableBackground {

    @Composable
    fun Content() {
        val highlight = ThemeHolder.colors.background
        val main = Modifier.background(color = highlight)
        // The seed arguments are evaluated at each call, and changing either one shifts every
        // character that builder returns.
        val label = LabelModel(
                text = String(decodeChunkC(1438737314 - 1423169900 - 111)).intern(),
                url = String(decodeChunkA((0x23ca2379 xor 0x378ed31f) + 84)).intern()
        )
        // The same modifier carries the background, so the card is drawn over the theme color.
        drawImageCard(label = label, modifier = main, isFixed = true)
    }

    // Rebuilds an obfuscated string from the given seed.
    private fun decodeChunkA(seed: Int): CharArray {
        val buffer = CharArray(0x7)
        // Only the low 16 bits of k1 survive toChar, so the high bits of the sign-extended
        // constant do not reach the result.
        val k1 = 0xfffff0d5.toInt() xor seed
        buffer[0x5] = k1.toChar()
        val q1 = buffer[0x5].code xor 0x1f
        buffer[0x2] = q1.toChar()
        val r1 = buffer[0x2].code xor 0x4
        buffer[0x3] = r1.toChar()
        val s1 = buffer[0x3].code xor 0x1a
        buffer[0x6] = s1.toChar()
        val t1 = buffer[0x6].code xor 0xd
        buffer[0x0] = t1.toChar()
        val u1 = buffer[0x2].code xor 0x19
        buffer[0x4] = u1.toChar()
        val w1 = buffer[0x0].code xor 0x2
        buffer[0x1] = w1.toChar()
        return buffer
    }

    // Rebuilds an obfuscated string from the given seed.
    private fun decodeChunkC(seed: Int): CharArray {
        // All sixteen indices are written exactly once, starting from slot 4.
        val buffer = CharArray(0x10)
        val k9 = 0xffff89a8.toInt() xor seed
        buffer[0x4] = k9.toChar()
        val q9 = buffer[0x4].code xor 0xe
        buffer[0x8] = q9.toChar()
        val r9 = buffer[0x4].code xor 0x1d
        buffer[0xe] = r9.toChar()
        val s9 = buffer[0xe].code xor 0x52
        buffer[0x7] = s9.toChar()
        val t9 = buffer[0x4].code xor 0x2d
        buffer[0x0] = t9.toChar()
        val u9 = buffer[0xe].code xor 0x52
        buffer[0xa] = u9.toChar()
        val w9 = buffer[0x8].code xor 0x15
        buffer[0xc] = w9.toChar()
        val x9 = buffer[0xc].code xor 0x15
        buffer[0xd] = x9.toChar()
        val y9 = buffer[0xe].code xor 0x6
        buffer[0xf] = y9.toChar()
        val z9 = buffer[0xd].code xor 0x15
        buffer[0x2] = z9.toChar()
        val a10 = buffer[0x4].code xor 0x1a
        buffer[0x1] = a10.toChar()
        val b10 = buffer[0xc].code xor 0x7
        buffer[0x6] = b10.toChar()
        val c10 = buffer[0xe].code xor 0x1c
        buffer[0x5] = c10.toChar()
        // Slot 2 comes through the chain 4, 8, 12, 13, so a change to slot 4 reaches slot 11 here.
        val d10 = buffer[0x2].code xor 0x27
        buffer[0xb] = d10.toChar()
        val e10 = buffer[0xe].code xor 0x6
        buffer[0x9] = e10.toChar()
        val f10 = buffer[0xd].code xor 0x15
        buffer[0x3] = f10.toChar()
        return buffer
    }
}
