/*
 * Wraps one Color as a ThemeColorValue2. The color is exposed directly as color and wrapped in a
 * new ColorSettings as typography. The content lambda passes this instance to RenderSpacerContent.
 * Equality and hashing depend only on packedColor, and toString joins a prefix that decodeChars
 * assembles at runtime with the color text.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class ThemeColor5(val packedColor: Color) : ThemeColorValue2() {
    /**
     * Each read yields a new lambda, which passes this instance to RenderSpacerContent when it is
     * composed.
     */
    override val content: @Composable (() -> Unit)
        get() = { RenderSpacerContent(this) }

    override val color: Color
        @Composable
        get() = packedColor

    /**
     * A new ColorSettings is built from packedColor on every read, so two reads never return the
     * same instance.
     */
    override val typography: ColorSettings
        @Composable
        get() = ColorSettings(packedColor)

    /**
     * Only packedColor takes part in equality, so two instances wrapping the same Color are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeColor5) return false

        if (packedColor != other.packedColor) return false

        return true
    }

    /**
     * Hashes the same single field that equals compares, so equal instances always produce equal
     * hash codes.
     */
    override fun hashCode(): Int {
        return packedColor.hashCode()
    }

    override fun toString(): String {
        // decodeChars rebuilds the 41-char prefix on every call, and intern maps it to the pooled
        // String. The color text and a closing parenthesis are then appended.
        return decodeChars().concatToString().intern() + packedColor.toString() + ')'
    }

    companion object {
        // Builds the obfuscated toString prefix.
        private fun decodeChars(): CharArray {
            // Slot 21 is the seed, and each of the other 40 slots is XORed from a slot filled
            // earlier. Reordering these assignments would therefore change the result. Every index
            // from 0 to 40 is written exactly once.
            val chars = CharArray(41)
            chars[21] = (0x2800 xor 0x2855).toChar()
            chars[4] = (chars[21].code xor 0x20).toChar()
            chars[33] = (chars[21].code xor 0x3b).toChar()
            chars[35] = (chars[21].code xor 0x16).toChar()
            chars[13] = (chars[21].code xor 0x39).toChar()
            chars[23] = (chars[13].code xor 0x3f).toChar()
            chars[7] = (chars[4].code xor 0x26).toChar()
            chars[30] = (chars[7].code xor 0x21).toChar()
            chars[31] = (chars[33].code xor 1).toChar()
            chars[14] = (chars[33].code xor 0xa).toChar()
            chars[25] = (chars[14].code xor 6).toChar()
            chars[16] = (chars[30].code xor 0x1d).toChar()
            chars[10] = (chars[14].code xor 2).toChar()
            chars[17] = (chars[23].code xor 0x3c).toChar()
            chars[1] = (chars[23].code xor 0x36).toChar()
            chars[9] = (chars[16].code xor 0xe).toChar()
            chars[34] = (chars[30].code xor 0x16).toChar()
            chars[18] = (chars[21].code xor 0x21).toChar()
            chars[38] = (chars[10].code xor 9).toChar()
            chars[19] = (chars[10].code xor 3).toChar()
            chars[11] = (chars[19].code xor 3).toChar()
            chars[26] = (chars[35].code xor 0x22).toChar()
            chars[32] = (chars[16].code xor 0x1a).toChar()
            chars[29] = (chars[10].code xor 1).toChar()
            chars[3] = (chars[19].code xor 4).toChar()
            chars[15] = (chars[29].code xor 0x21).toChar()
            chars[8] = (chars[35].code xor 0x20).toChar()
            chars[39] = (chars[3].code xor 0x13).toChar()
            chars[40] = (chars[16].code xor 0x52).toChar()
            chars[20] = (chars[23].code xor 0x21).toChar()
            chars[6] = (chars[40].code xor 0x49).toChar()
            chars[5] = (chars[9].code xor 0xd).toChar()
            chars[22] = (chars[18].code xor 0x30).toChar()
            chars[36] = (chars[16].code xor 0).toChar()
            chars[24] = (chars[21].code xor 0x7d).toChar()
            chars[0] = (chars[5].code xor 0x28).toChar()
            chars[12] = (chars[3].code xor 0xe).toChar()
            chars[28] = (chars[26].code xor 0xa).toChar()
            chars[2] = (chars[18].code xor 0x12).toChar()
            chars[27] = (chars[30].code xor 0x11).toChar()
            chars[37] = (chars[14].code xor 8).toChar()
            return chars
        }
    }
}
