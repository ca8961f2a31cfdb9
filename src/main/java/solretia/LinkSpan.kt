/*
 * Styled text value that holds a link's visible text, its target and an optional span style, and
 * passes the text and style to the StyledText base. Equality and hashing cover all three
 * properties. toString assembles a readable form from prefix strings built at runtime plus each
 * property.
 */
package solretia

import androidx.compose.ui.text.SpanStyle

data class LinkSpan(
    val linkText: String,
    val link: String,
    val style: SpanStyle? = null
) : StyledText(linkText, style) {

    /**
     * Two spans are equal only when text, link and style all match. A null style equals only
     * another null style, and a StyledText that is not a LinkSpan is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkSpan) return false

        val otherSpan = other
        if (linkText != otherSpan.linkText) return false
        if (link != otherSpan.link) return false
        if (style != otherSpan.style) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination of the three fields, with 0 for a null style, so
     * equal spans get equal hashes.
     */
    override fun hashCode(): Int {
        var result = linkText.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    /**
     * The output is a prefix, linkText, a separator, link, another separator, the style (printed
     * as null when absent) and a closing parenthesis.
     */
    override fun toString(): String {
        // The 22 characters are filled in a fixed order because each is derived by XOR from an
        // entry set earlier, starting from the first constant. Reordering the lines would read
        // characters that have not been set yet.
        val cs = CharArray(22)
        cs[1] = (0xffff9e44 xor 0xffff9e2d).toInt().toChar()
        cs[16] = (cs[1].code xor 2).toChar()
        cs[3] = (cs[16].code xor 0).toChar()
        cs[19] = (cs[3].code xor 0x13).toChar()
        cs[10] = (cs[3].code xor 5).toChar()
        cs[5] = (cs[10].code xor 0x1c).toChar()
        cs[11] = (cs[5].code xor 6).toChar()
        cs[15] = (cs[10].code xor 0).toChar()
        cs[12] = (cs[19].code xor 0x50).toChar()
        cs[9] = (cs[5].code xor 0x17).toChar()
        cs[14] = (cs[12].code xor 0x41).toChar()
        cs[0] = (cs[16].code xor 0x27).toChar()
        cs[17] = (cs[1].code xor 0x3d).toChar()
        cs[7] = (cs[9].code xor 0x10).toChar()
        cs[2] = (cs[0].code xor 0x22).toChar()
        cs[21] = (cs[17].code xor 0x69).toChar()
        cs[4] = (cs[21].code xor 0x7c).toChar()
        cs[20] = (cs[14].code xor 0x1d).toChar()
        cs[8] = (cs[11].code xor 0x19).toChar()
        cs[6] = (cs[4].code xor 0x26).toChar()
        cs[13] = (cs[3].code xor 7).toChar()
        cs[18] = (cs[21].code xor 0x58).toChar()
        val prefix = StringBuilder(String(cs).intern()).append(linkText)

        // Uses the same scheme for the 7-character separator placed before link.
        val cs1 = CharArray(7)
        cs1[0] = (0xffffc761 xor 0xffffc74d).toInt().toChar()
        cs1[4] = (cs1[0].code xor 0x42).toChar()
        cs1[5] = (cs1[0].code xor 0x47).toChar()
        cs1[1] = (cs1[0].code xor 0xc).toChar()
        cs1[2] = (cs1[0].code xor 0x40).toChar()
        cs1[6] = (cs1[5].code xor 0x56).toChar()
        cs1[3] = (cs1[5].code xor 2).toChar()
        val withLink = prefix.append(String(cs1).intern()).append(link)

        // Uses the same scheme again for the 8-character separator placed before style; append
        // writes null when the style is missing.
        val cs2 = CharArray(8)
        cs2[5] = (0x685f xor 0x6833).toChar()
        cs2[0] = (cs2[5].code xor 0x40).toChar()
        cs2[3] = (cs2[0].code xor 0x58).toChar()
        cs2[7] = (cs2[0].code xor 0x11).toChar()
        cs2[4] = (cs2[3].code xor 0xd).toChar()
        cs2[1] = (cs2[3].code xor 0x54).toChar()
        cs2[2] = (cs2[5].code xor 0x1f).toChar()
        cs2[6] = (cs2[7].code xor 0x58).toChar()
        val withStyle = withLink.append(String(cs2).intern()).append(style)
        withStyle.append(')')
        val text = withStyle.toString()
        return text
    }

    /**
     * Exposes the optional style to StyledText callers; null means the text has no span style.
     */
    override fun getSpanStyle(): SpanStyle? {
        return style
    }
}
