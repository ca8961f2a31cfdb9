/*
 * Wraps a Painter and an optional content description as a SlotProvider: the pair is handed to a
 * PainterParams delegate at construction, and slot() returns that delegate's composable content.
 * toString is written out by hand and joins two fixed text pieces with the painter and the
 * description.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

data class PainterIcon(
    val painter: Painter,
    val contentDescription: String?,
) : SlotProvider {

    /**
     * Declared in the body, so it takes no part in the data class's equals, hashCode or copy; copy
     * builds a new delegate from the copied values.
     */
    private val delegate = PainterParams(
        painter,
        contentDescription,
    )

    override fun slot(): @Composable (Boolean) -> Unit {
        // content() is called again on every slot() call; nothing is cached here.
        return delegate.content()
    }

    override fun toString(): String {
        val cs = CharArray(13)
        cs[1] = (0x138 xor 0x15b).toChar()
        cs[3] = (cs[1].code xor 0xd).toChar()
        cs[5] = (cs[1].code xor 0x13).toChar()
        cs[4] = (cs[3].code xor 0x46).toChar()
        cs[6] = (cs[3].code xor 0xf).toChar()
        cs[2] = (cs[1].code xor 0xc).toChar()
        cs[8] = (cs[1].code xor 0xd).toChar()
        cs[11] = (cs[3].code xor 0x1c).toChar()
        cs[12] = (cs[8].code xor 0x53).toChar()
        cs[10] = (cs[6].code xor 4).toChar()
        cs[7] = (cs[4].code xor 0x41).toChar()
        cs[0] = (cs[1].code xor 0x2a).toChar()
        cs[9] = (cs[2].code xor 0x1b).toChar()
        val prefix = String(cs).intern()
        val builder = StringBuilder(prefix).append(painter)
        val cs1 = CharArray(21)
        cs1[4] = (0x679d xor 0x67f3).toChar()
        cs1[16] = (cs1[4].code xor 0x1a).toChar()
        cs1[0] = (cs1[4].code xor 0x42).toChar()
        cs1[3] = (cs1[0].code xor 0x43).toChar()
        cs1[15] = (cs1[16].code xor 4).toChar()
        cs1[11] = (cs1[3].code xor 0x1c).toChar()
        cs1[10] = (cs1[4].code xor 0xb).toChar()
        cs1[9] = (cs1[3].code xor 0x2b).toChar()
        cs1[13] = (cs1[0].code xor 0x5e).toChar()
        cs1[17] = (cs1[9].code xor 0x2d).toChar()
        cs1[6] = (cs1[16].code xor 0x11).toChar()
        cs1[18] = (cs1[3].code xor 0).toChar()
        cs1[8] = (cs1[6].code xor 0x11).toChar()
        cs1[12] = (cs1[16].code xor 0x17).toChar()
        cs1[19] = (cs1[16].code xor 0x1a).toChar()
        cs1[2] = (cs1[9].code xor 0x27).toChar()
        cs1[1] = (cs1[11].code xor 0x53).toChar()
        cs1[20] = (cs1[3].code xor 0x52).toChar()
        cs1[14] = (cs1[9].code xor 0x2d).toChar()
        cs1[7] = (cs1[6].code xor 0xb).toChar()
        cs1[5] = (cs1[18].code xor 0x1b).toChar()
        // A null contentDescription is appended as the text "null".
        return builder.append(String(cs1).intern()).append(contentDescription).append(')').toString()
    }
}
