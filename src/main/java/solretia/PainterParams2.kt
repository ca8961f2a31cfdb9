/*
 * Holds a painter paired with a coil SuccessResult; the data class generates equality and hashing
 * from both constructor properties. Its toString builds text in the form prefix, painter,
 * separator, alignment, closing parenthesis. The prefix and separator are reassembled from
 * character arrays on each call.
 */
package solretia

import androidx.compose.ui.graphics.painter.Painter
import coil.request.SuccessResult

data class PainterParams2(override val painter: Painter, val alignment: SuccessResult): PainterBase() {
    override fun toString(): String {
        // The text is assembled at runtime from XOR-encoded characters.
        val chars = CharArray(16)
        // These hex literals exceed the Int range, so they are Long values. Both share the 0xffff
        // high bits, which the XOR cancels before toInt. Later slots derive from earlier ones, so
        // assignment order matters.
        chars[1] = (0xffff87c7 xor 0xffff87b2).toInt().toChar()
        chars[12] = (chars[1].code xor 1).toChar()
        chars[5] = (chars[12].code xor 7).toChar()
        chars[4] = (chars[5].code xor 0x16).toChar()
        chars[13] = (chars[12].code xor 0x11).toChar()
        chars[9] = (chars[13].code xor 4).toChar()
        chars[11] = (chars[1].code xor 0x1b).toChar()
        chars[0] = (chars[9].code xor 0x32).toChar()
        chars[14] = (chars[0].code xor 0x21).toChar()
        chars[15] = (chars[4].code xor 0x58).toChar()
        chars[8] = (chars[1].code xor 5).toChar()
        chars[7] = (chars[1].code xor 0x5d).toChar()
        chars[10] = (chars[13].code xor 0xc).toChar()
        chars[3] = (chars[11].code xor 0xd).toChar()
        chars[2] = (chars[4].code xor 6).toChar()
        chars[6] = (chars[5].code xor 0).toChar()
        val builder = StringBuilder(String(chars).intern()).append(painter)
        val separator = CharArray(9)
        separator[8] = (0xffff83be xor 0xffff8383).toInt().toChar()
        separator[0] = (separator[8].code xor 0x11).toChar()
        separator[3] = (separator[8].code xor 0x58).toChar()
        separator[4] = (separator[0].code xor 0x5f).toChar()
        separator[5] = (separator[8].code xor 0x48).toChar()
        separator[6] = (separator[5].code xor 0x19).toChar()
        separator[7] = (separator[3].code xor 0x11).toChar()
        separator[1] = (separator[6].code xor 0x4c).toChar()
        separator[2] = (separator[6].code xor 0x1e).toChar()
        // Appends the separator, the alignment's own toString and a closing parenthesis. Interning
        // both built strings makes repeated calls reuse pooled instances.
        return builder.append(String(separator).intern()).append(alignment).append(')').toString()
    }

    companion object {
        const val flags = 8
    }
}
