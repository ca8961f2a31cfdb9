/*
 * Draws a drawable resource, looked up by the integer held in size, tinted with tint and centred
 * on the canvas as a CardPainter. measure takes its result entirely from the Density2 argument,
 * and draw uses the same Density2 for the icon's pixel size. A missing drawable makes draw throw
 * instead of drawing nothing, and toString replaces the data-class text with a label built from
 * size and tint.
 */
package solretia

import android.content.Context
import android.graphics.Canvas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Visual source that draws a drawable resource tinted with a colour.
 *
 * [size] is the drawable resource ID.
 *
 * Equality and [hashCode] are based on [size] and [tint].
 */
data class IconPainter(val size: Int, val tint: Color) : CardPainter() {

    /**
     * The result ignores size and tint, so every IconPainter measures the same under a given
     * Density2.
     */
    override fun measure(density: Density2): Float = density.measuredSize

    override fun draw(context: Context, canvas: Canvas, density: Density2) {
        // size is used as the resource ID; a null result leads to the else branch, which throws.
        val drawable = DrawableResources.getDrawable(context, size)
        if (drawable != null) {
            drawable.setTint(tint.toArgb())
            val px = CircleIcons.dpToPx(context, density.iconSize)
            // Centre the icon horizontally; the same offset is used for both axes.
            val offset = (canvas.width - px) / 2
            // For a canvas 100 pixels wide and a 48-pixel icon the offset is 26, giving bounds 26
            // to 74 on both axes. Integer division drops an odd pixel, and an icon wider than the
            // canvas gives a negative offset, so the bounds extend past the edges. Canvas height
            // is not read.
            drawable.setBounds(offset, offset, offset + px, offset + px)
            drawable.draw(canvas)
        } else {
            // The 24-character error text is filled by XOR from slots set on earlier lines, so the
            // statements must keep their order. It is then thrown as IllegalStateException, so a
            // missing resource stops drawing.
            val message = CharArray(24)
            message[17] = (0xffffda13 xor 0xffffda60).toInt().toChar()
            message[1] = (message[17].code xor 0x16).toChar()
            message[9] = (message[17].code xor 5).toChar()
            message[23] = (message[1].code xor 0x4b).toChar()
            message[13] = (message[1].code xor 0).toChar()
            message[6] = (message[9].code xor 0x13).toChar()
            message[12] = (message[6].code xor 0x10).toChar()
            message[21] = (message[9].code xor 0x1a).toChar()
            message[3] = (message[9].code xor 3).toChar()
            message[16] = (message[23].code xor 0x4f).toChar()
            message[10] = (message[23].code xor 0x4f).toChar()
            message[14] = (message[23].code xor 0xe).toChar()
            message[22] = (message[17].code xor 0x1f).toChar()
            message[19] = (message[23].code xor 0x40).toChar()
            message[4] = (message[16].code xor 8).toChar()
            message[7] = (message[4].code xor 0xd).toChar()
            message[8] = (message[23].code xor 0xe).toChar()
            message[5] = (message[16].code xor 0x13).toChar()
            message[20] = (message[23].code xor 0x5b).toChar()
            message[15] = (message[8].code xor 0x57).toChar()
            message[0] = (message[19].code xor 0x3c).toChar()
            message[11] = (message[14].code xor 0x4c).toChar()
            message[2] = (message[21].code xor 0x1d).toChar()
            message[18] = (message[15].code xor 0x57).toChar()
            throw IllegalStateException(String(message).intern())
        }
    }

    /**
     * Builds a 10-character prefix, then appends size, a 7-character separator, tint's own text
     * and a closing parenthesis. Each char array is filled by XOR from slots set earlier, so its
     * order matters.
     */
    override fun toString(): String {
        val prefix = CharArray(10)
        prefix[3] = (0x5174 xor 0x511a).toChar()
        prefix[5] = (prefix[3].code xor 7).toChar()
        prefix[7] = (prefix[3].code xor 1).toChar()
        prefix[2] = (prefix[7].code xor 0).toChar()
        prefix[9] = (prefix[3].code xor 0x53).toChar()
        prefix[4] = (prefix[3].code xor 0x46).toChar()
        prefix[8] = (prefix[2].code xor 1).toChar()
        prefix[6] = (prefix[3].code xor 0xd).toChar()
        prefix[0] = (prefix[3].code xor 0x27).toChar()
        prefix[1] = (prefix[0].code xor 0x2a).toChar()
        val builder = StringBuilder(String(prefix).intern()).append(size)
        val separator = CharArray(7)
        separator[1] = (0xffffb3a7 xor 0xffffb387).toInt().toChar()
        separator[0] = (separator[1].code xor 0xc).toChar()
        separator[5] = (separator[0].code xor 0x58).toChar()
        separator[4] = (separator[5].code xor 0x1a).toChar()
        separator[3] = (separator[5].code xor 0x1d).toChar()
        separator[2] = (separator[0].code xor 0x58).toChar()
        separator[6] = (separator[1].code xor 0x1d).toChar()
        return builder.append(String(separator).intern()).append(tint.toString()).append(')').toString()
    }
}
