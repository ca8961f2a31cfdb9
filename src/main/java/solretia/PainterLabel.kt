/*
 * Immutable pairing of a Painter with an optional label and an optional Color, used as dialog
 * content. getContent wraps an EnabledIcon built from this instance in a composable lambda, so the
 * icon it renders reads these values. Equality and hashing come from the data class over all three
 * properties, while toString is assembled by hand from three char arrays placed around the
 * property values.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class PainterLabel(
    val painter: Painter,
    val label: String?,
    val color: Color? = null
) : DialogContentProvider {

    /**
     * The integer is a fixed group key and true marks the lambda as tracked; the result is cast
     * unchecked to the four-argument QuadFunction type the override returns.
     */
    override fun getContent(): QuadFunction<Boolean, ContentScope, Composer, Int, Unit> =
        composableLambdaInstance(-1911517657, true, EnabledIcon(this)) as QuadFunction<Boolean, ContentScope, Composer, Int, Unit>

    override fun toString(): String {
        // Every slot is filled from a constant XOR or from a slot set earlier, so these statements
        // must keep their order; reading a slot too early gives the zero char.
        val firstPart = CharArray(13)
        firstPart[4] = (0xffffddac.toInt() xor 0xffffdd84.toInt()).toChar()
        firstPart[9] = (firstPart[4].code xor 0x5c).toChar()
        firstPart[12] = (firstPart[4].code xor 0x15).toChar()
        firstPart[0] = (firstPart[4].code xor 0x61).toChar()
        firstPart[8] = (firstPart[12].code xor 0x53).toChar()
        firstPart[7] = (firstPart[4].code xor 0x41).toChar()
        firstPart[6] = (firstPart[9].code xor 0x15).toChar()
        firstPart[10] = (firstPart[9].code xor 0x11).toChar()
        // XOR with 0 copies slot 8, so slots 3 and 8 hold the same char.
        firstPart[3] = (firstPart[8].code xor 0).toChar()
        firstPart[1] = (firstPart[3].code xor 0xd).toChar()
        firstPart[11] = (firstPart[1].code xor 0x11).toChar()
        firstPart[2] = (firstPart[0].code xor 0x26).toChar()
        firstPart[5] = (firstPart[2].code xor 0x1f).toChar()
        // Interning lets repeated calls share one String for the fixed text; painter is appended
        // through its own toString.
        val builder = StringBuilder(String(firstPart).intern()).append(painter)
        val secondPart = CharArray(21)
        secondPart[0] = (0x1f9f xor 0x1fb3).toChar()
        secondPart[11] = (secondPart[0].code xor 0x5f).toChar()
        secondPart[14] = (secondPart[11].code xor 0x1a).toChar()
        secondPart[3] = (secondPart[0].code xor 0x43).toChar()
        secondPart[1] = (secondPart[3].code xor 0x4f).toChar()
        secondPart[10] = (secondPart[0].code xor 0x49).toChar()
        secondPart[7] = (secondPart[11].code xor 0x1d).toChar()
        secondPart[12] = (secondPart[14].code xor 0xa).toChar()
        secondPart[19] = (secondPart[14].code xor 7).toChar()
        secondPart[13] = (secondPart[12].code xor 0x11).toChar()
        secondPart[20] = (secondPart[19].code xor 0x53).toChar()
        secondPart[18] = (secondPart[19].code xor 1).toChar()
        secondPart[6] = (secondPart[7].code xor 0xb).toChar()
        secondPart[4] = (secondPart[1].code xor 0x4e).toChar()
        secondPart[9] = (secondPart[14].code xor 0x2d).toChar()
        secondPart[15] = (secondPart[18].code xor 0x1f).toChar()
        secondPart[17] = (secondPart[3].code xor 6).toChar()
        secondPart[2] = (secondPart[4].code xor 0xd).toChar()
        secondPart[8] = (secondPart[15].code xor 4).toChar()
        secondPart[5] = (secondPart[4].code xor 0x1a).toChar()
        secondPart[16] = (secondPart[0].code xor 0x58).toChar()
        // A null label is written as the text null, because StringBuilder.append treats a null
        // String that way.
        builder.append(String(secondPart).intern()).append(label)
        val thirdPart = CharArray(7)
        thirdPart[3] = (0x588e xor 0x58e7).toChar()
        thirdPart[6] = (thirdPart[3].code xor 0x54).toChar()
        thirdPart[1] = (thirdPart[3].code xor 0x49).toChar()
        thirdPart[2] = (thirdPart[6].code xor 0x49).toChar()
        thirdPart[0] = (thirdPart[2].code xor 0x58).toChar()
        thirdPart[4] = (thirdPart[2].code xor 0x1a).toChar()
        thirdPart[5] = (thirdPart[2].code xor 0).toChar()
        // color goes through append(Any?), so a null color also appears as null before the closing
        // parenthesis.
        return builder.append(String(thirdPart).intern()).append(color).append(')').toString()
    }
}
