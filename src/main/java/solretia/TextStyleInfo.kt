/*
 * Bundles a Compose TextStyle, a Color, a soft-wrap flag, an optional alignment and optional text
 * into one immutable value. The class hand-writes the data-class behaviour: positional
 * destructuring and copy follow constructor order, and equality and hashing cover every field.
 * toString interleaves run-time-built labels with the field values.
 */
package solretia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * softWrap and text are public vals, so callers can read them directly as well as through
 * isSoftWrap and getContent. The other three fields are reachable only through their getters or
 * componentN.
 */
class TextStyleInfo(private val style: TextStyle, private val color: Color, val softWrap: Boolean, private val textAlign: TextAlign?, val text: String?) {

    val textStyle: TextStyle get() = style

    val align: TextAlign? get() = textAlign

    val colorValue: Color get() = color

    val isSoftWrap: Boolean get() = softWrap

    fun getContent(): String? = text

    /**
     * Positions one to five follow constructor order, so val (s, c, w, a, t) = info binds style,
     * color, softWrap, textAlign, text. Reordering these functions would silently swap values at
     * every destructuring site.
     */
    operator fun component1(): TextStyle = style

    operator fun component2(): Color = color

    operator fun component3(): Boolean = softWrap

    operator fun component4(): TextAlign? = textAlign

    operator fun component5(): String? = text

    /**
     * Each parameter defaults to the current field, so copy(text = null) keeps style, color,
     * softWrap and textAlign and changes only the text. The receiver itself is never modified,
     * because a new instance is built.
     */
    fun copy(
        style: TextStyle = this.style,
        color: Color = this.color,
        softWrap: Boolean = this.softWrap,
        textAlign: TextAlign? = this.textAlign,
        text: String? = this.text,
    ): TextStyleInfo = TextStyleInfo(style, color, softWrap, textAlign, text)

    /**
     * Compares all five fields in constructor order. A null textAlign or text equals only another
     * null, and the identity check returns early when an instance is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleInfo) return false
        if (style != other.style) return false
        if (color != other.color) return false
        if (softWrap != other.softWrap) return false
        if (textAlign != other.textAlign) return false
        if (text != other.text) return false
        return true
    }

    /**
     * Folds the fields in constructor order with multiplier 31. softWrap maps to 1 or 0, and a
     * null textAlign or text contributes 0, so instances that are equal under equals always get
     * the same hash.
     */
    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + (if (softWrap) 1 else 0)
        result = 31 * result + (textAlign?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Builds five label arrays with XOR chains. Inside each block, every character derives
        // from one assigned earlier, so the statements must stay in their present order. Each
        // block seeds itself from a pair of constants and never reads another block's array.
        val cs = CharArray(38)
        cs[21] = (0xffff80a9.toInt() xor 0xffff80c8.toInt()).toChar()
        cs[13] = (cs[21].code xor 0xf).toChar()
        cs[11] = (cs[21].code xor 0x22).toChar()
        cs[33] = (cs[13].code xor 0x1a).toChar()
        cs[6] = (cs[11].code xor 0x2c).toChar()
        cs[3] = (cs[33].code xor 0x17).toChar()
        cs[34] = (cs[11].code xor 0x3a).toChar()
        cs[24] = (cs[21].code xor 0x15).toChar()
        cs[27] = (cs[33].code xor 0x5c).toChar()
        cs[4] = (cs[6].code xor 0xa).toChar()
        cs[31] = (cs[13].code xor 0xb).toChar()
        cs[12] = (cs[33].code xor 0x1b).toChar()
        cs[16] = (cs[6].code xor 1).toChar()
        cs[32] = (cs[13].code xor 0x3d).toChar()
        cs[0] = (cs[21].code xor 0x31).toChar()
        cs[15] = (cs[24].code xor 0x11).toChar()
        cs[7] = (cs[21].code xor 0xd).toChar()
        cs[30] = (cs[0].code xor 0x23).toChar()
        cs[5] = (cs[34].code xor 0x11).toChar()
        cs[37] = (cs[0].code xor 0x6d).toChar()
        cs[2] = (cs[21].code xor 0).toChar()
        cs[26] = (cs[11].code xor 0x31).toChar()
        cs[9] = (cs[13].code xor 0xb).toChar()
        cs[18] = (cs[21].code xor 0x31).toChar()
        cs[14] = (cs[26].code xor 6).toChar()
        cs[10] = (cs[37].code xor 0x4f).toChar()
        cs[20] = (cs[33].code xor 6).toChar()
        cs[36] = (cs[18].code xor 0x35).toChar()
        cs[29] = (cs[18].code xor 0x31).toChar()
        cs[8] = (cs[15].code xor 1).toChar()
        cs[23] = (cs[21].code xor 4).toChar()
        cs[25] = (cs[2].code xor 4).toChar()
        cs[35] = (cs[0].code xor 0x3c).toChar()
        cs[1] = (cs[18].code xor 0x3c).toChar()
        cs[22] = (cs[5].code xor 5).toChar()
        cs[28] = (cs[37].code xor 0x5f).toChar()
        cs[19] = (cs[10].code xor 0x13).toChar()
        cs[17] = (cs[13].code xor 0x1a).toChar()

        // This label is appended between the style and the color.
        val cs1 = CharArray(12)
        cs1[9] = (0xffffe866.toInt() xor 0xffffe809.toInt()).toChar()
        cs1[11] = (cs1[9].code xor 0x52).toChar()
        cs1[3] = (cs1[9].code xor 0xe).toChar()
        cs1[5] = (cs1[11].code xor 0x58).toChar()
        cs1[1] = (cs1[11].code xor 0x1d).toChar()
        cs1[0] = (cs1[1].code xor 0xc).toChar()
        cs1[2] = (cs1[0].code xor 0x4e).toChar()
        cs1[4] = (cs1[0].code xor 0x5f).toChar()
        cs1[8] = (cs1[3].code xor 0xd).toChar()
        cs1[6] = (cs1[8].code xor 0x2f).toChar()
        cs1[10] = (cs1[3].code xor 0x13).toChar()
        cs1[7] = (cs1[2].code xor 0xd).toChar()

        // This label is appended between the color and softWrap.
        val cs2 = CharArray(10)
        cs2[2] = (0x5400 xor 0x5465).toChar()
        cs2[0] = (cs2[2].code xor 0x49).toChar()
        cs2[9] = (cs2[0].code xor 0x11).toChar()
        cs2[8] = (cs2[9].code xor 0x59).toChar()
        cs2[6] = (cs2[0].code xor 0x40).toChar()
        cs2[1] = (cs2[9].code xor 0x1d).toChar()
        cs2[5] = (cs2[0].code xor 0x4e).toChar()
        cs2[7] = (cs2[2].code xor 0).toChar()
        cs2[3] = (cs2[0].code xor 0x42).toChar()
        cs2[4] = (cs2[5].code xor 3).toChar()

        // This label is appended between softWrap and textAlign.
        val cs3 = CharArray(12)
        cs3[1] = (0xffffaa50.toInt() xor 0xffffaa70.toInt()).toChar()
        cs3[8] = (cs3[1].code xor 0x49).toChar()
        cs3[9] = (cs3[8].code xor 0xe).toChar()
        cs3[0] = (cs3[8].code xor 0x45).toChar()
        cs3[5] = (cs3[1].code xor 0x54).toChar()
        cs3[6] = (cs3[1].code xor 0x61).toChar()
        cs3[7] = (cs3[6].code xor 0x2d).toChar()
        cs3[2] = (cs3[7].code xor 0x18).toChar()
        cs3[10] = (cs3[6].code xor 0x2f).toChar()
        cs3[4] = (cs3[1].code xor 0x58).toChar()
        cs3[3] = (cs3[5].code xor 0x11).toChar()
        cs3[11] = (cs3[10].code xor 0x53).toChar()

        // This label is appended between textAlign and the text.
        val cs4 = CharArray(10)
        cs4[3] = (0xffffdf40.toInt() xor 0xffffdf25.toInt()).toChar()
        cs4[7] = (cs4[3].code xor 4).toChar()
        cs4[4] = (cs4[7].code xor 0x12).toChar()
        cs4[5] = (cs4[7].code xor 0x15).toChar()
        cs4[1] = (cs4[7].code xor 0x41).toChar()
        cs4[8] = (cs4[7].code xor 6).toChar()
        cs4[2] = (cs4[8].code xor 0x13).toChar()
        cs4[0] = (cs4[5].code xor 0x58).toChar()
        cs4[6] = (cs4[8].code xor 0x33).toChar()
        cs4[9] = (cs4[3].code xor 0x58).toChar()

        // Color is converted through toString explicitly. A null textAlign or text is appended by
        // StringBuilder as the word null, and a closing parenthesis ends the result. intern reuses
        // one pooled String per label across calls.
        return StringBuilder(String(cs).intern())
            .append(style)
            .append(String(cs1).intern())
            .append(color.toString())
            .append(String(cs2).intern())
            .append(softWrap)
            .append(String(cs3).intern())
            .append(textAlign)
            .append(String(cs4).intern())
            .append(text)
            .append(')')
            .toString()
    }
}
