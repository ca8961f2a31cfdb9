/*
 * Holds the inputs for drawing an icon from a Painter and supplies a composable that draws it as
 * an Image with an optional color tint. Its data class properties feed both the lambda returned by
 * content() and the text form built by toString().
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Container for painter-based icon parameters.
 *
 * @property painter The [Painter] to render.
 * @property label Optional content description.
 * @property spec Style configuration of the icon.
 * @property tint Optional tint color.
 */
data class PainterParams(
    val painter: Painter,
    val label: String?,
    val spec: PhoneFieldStyle = PhoneFieldStyle(),
    val tint: Color? = null
) : ContentProvider {
    /**
     * The returned lambda ignores its Boolean argument, so the Image drawn is the same for either
     * value; spec is not read when drawing.
     */
    override fun content(): @Composable (Boolean) -> Unit {
        // A null tint leaves colorFilter null, so the painter keeps its own colors; otherwise
        // ColorFilter.tint recolors it.
        return { _ ->
            Image(
                painter = painter,
                contentDescription = label,
                colorFilter = tint?.let { ColorFilter.tint(it) }
            )
        }
    }

    /**
     * Replaces the generated data class text form with four built text segments, each followed by
     * one property value, then a closing parenthesis.
     */
    override fun toString(): String {
        // Each character comes from XOR with a seed constant or with a slot filled earlier, so the
        // assignment order must be kept; moving a line would read an unset slot holding the zero
        // char.
        val cs = CharArray(13)
        // These hex seeds exceed Int range and are therefore Long; their XOR fits in the low bits,
        // and toInt narrows it before toChar.
        cs[7] = (0xfffff33e xor 0xfffff357).toInt().toChar()
        cs[1] = (cs[7].code xor 0xa).toChar()
        cs[9] = (cs[1].code xor 0x17).toChar()
        cs[11] = (cs[7].code xor 0x1b).toChar()
        cs[12] = (cs[9].code xor 0x49).toChar()
        cs[8] = (cs[12].code xor 0x53).toChar()
        cs[2] = (cs[7].code xor 6).toChar()
        cs[6] = (cs[12].code xor 0x5c).toChar()
        cs[0] = (cs[6].code xor 0x28).toChar()
        cs[3] = (cs[8].code xor 0).toChar()
        cs[10] = (cs[9].code xor 0x11).toChar()
        cs[4] = (cs[6].code xor 0x49).toChar()
        cs[5] = (cs[10].code xor 0x15).toChar()
        // intern returns the pooled copy of the built segment, and the painter's own text form is
        // appended right after it.
        val builder = StringBuilder(String(cs).intern()).append(painter)

        // Segment placed before label; a null label is appended as the text null.
        val cs1 = CharArray(21)
        cs1[15] = (0xffff8dce xor 0xffff8dbe).toInt().toChar()
        cs1[14] = (cs1[15].code xor 0x19).toChar()
        cs1[5] = (cs1[15].code xor 4).toChar()
        cs1[12] = (cs1[5].code xor 0x17).toChar()
        cs1[7] = (cs1[5].code xor 0x1a).toChar()
        cs1[4] = (cs1[15].code xor 0x1e).toChar()
        cs1[19] = (cs1[15].code xor 0x1e).toChar()
        cs1[16] = (cs1[19].code xor 0x1a).toChar()
        cs1[6] = (cs1[12].code xor 6).toChar()
        cs1[3] = (cs1[4].code xor 1).toChar()
        cs1[17] = (cs1[15].code xor 0x19).toChar()
        cs1[11] = (cs1[14].code xor 0x1a).toChar()
        cs1[13] = (cs1[17].code xor 0x1b).toChar()
        cs1[18] = (cs1[6].code xor 0xa).toChar()
        cs1[1] = (cs1[19].code xor 0x4e).toChar()
        cs1[0] = (cs1[15].code xor 0x5c).toChar()
        cs1[8] = (cs1[19].code xor 0x1a).toChar()
        cs1[9] = (cs1[18].code xor 0x2b).toChar()
        cs1[10] = (cs1[7].code xor 0xb).toChar()
        cs1[2] = (cs1[10].code xor 6).toChar()
        cs1[20] = (cs1[8].code xor 0x49).toChar()
        builder.append(String(cs1).intern()).append(label)

        // This segment's seeds are Int literals, so no narrowing step is needed here.
        val cs2 = CharArray(11)
        cs2[3] = (0x7555 xor 0x7530).toChar()
        cs2[0] = (cs2[3].code xor 0x49).toChar()
        cs2[4] = (cs2[3].code xor 0x16).toChar()
        cs2[7] = (cs2[4].code xor 0x12).toChar()
        cs2[6] = (cs2[4].code xor 0x27).toChar()
        cs2[1] = (cs2[0].code xor 0xc).toChar()
        cs2[9] = (cs2[4].code xor 0).toChar()
        cs2[2] = (cs2[6].code xor 0x20).toChar()
        cs2[10] = (cs2[9].code xor 0x4e).toChar()
        cs2[8] = (cs2[7].code xor 6).toChar()
        cs2[5] = (cs2[10].code xor 0x49).toChar()
        builder.append(String(cs2).intern()).append(spec)

        // Final segment before tint; a null tint appends null, and the literal parenthesis closes
        // the text.
        val cs3 = CharArray(7)
        cs3[0] = (0xffffbfb4 xor 0xffffbf98).toInt().toChar()
        cs3[5] = (cs3[0].code xor 0x58).toChar()
        cs3[1] = (cs3[0].code xor 0xc).toChar()
        cs3[4] = (cs3[1].code xor 0x4e).toChar()
        cs3[3] = (cs3[5].code xor 0x1d).toChar()
        cs3[6] = (cs3[1].code xor 0x1d).toChar()
        cs3[2] = (cs3[5].code xor 0).toChar()
        return builder.append(String(cs3).intern()).append(tint).append(')').toString()
    }
}
