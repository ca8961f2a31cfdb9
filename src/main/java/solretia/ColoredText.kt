/*
 * Holds annotated text with an optional color as a value type: equality and hash use both fields,
 * and the string form is built at run time from XOR-derived character arrays placed around the two
 * field values.
 */
package solretia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

data class ColoredText(val text: AnnotatedString, val color: Color? = null) : ConstantsHolder10() {
    /**
     * Two instances are equal only when both text and color match, and a null color matches only
     * another null color.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColoredText) return false
        if (text != other.text) return false
        if (color != other.color) return false
        return true
    }

    /**
     * Gives 31 times the text hash plus the color hash, with 0 for a null color; for example, a
     * text hash of 7 with no color gives 217, matching the rule used by equals.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each slot is derived by XOR from a literal or from a slot set earlier, so the
        // assignments must keep this order; together they fill all 38 slots before the string is
        // made.
        val cs = CharArray(38)
        cs[14] = (0x3a83 xor 0x3aed).toChar()
        cs[32] = (cs[14].code xor 0x1a).toChar()
        cs[34] = (cs[32].code xor 0x1d).toChar()
        cs[0] = (cs[34].code xor 0x3d).toChar()
        cs[15] = (cs[32].code xor 0x1b).toChar()
        cs[23] = (cs[34].code xor 7).toChar()
        cs[20] = (cs[23].code xor 0xa).toChar()
        cs[9] = (cs[20].code xor 0x10).toChar()
        cs[35] = (cs[23].code xor 0).toChar()
        cs[25] = (cs[0].code xor 0x3b).toChar()
        cs[4] = (cs[15].code xor 0x2d).toChar()
        cs[26] = (cs[0].code xor 0x20).toChar()
        cs[18] = (cs[20].code xor 0x10).toChar()
        cs[33] = (cs[14].code xor 0x1c).toChar()
        cs[37] = (cs[33].code xor 0x4f).toChar()
        cs[6] = (cs[25].code xor 0x1d).toChar()
        cs[21] = (cs[23].code xor 0x46).toChar()
        cs[28] = (cs[26].code xor 0).toChar()
        cs[24] = (cs[4].code xor 0x2c).toChar()
        cs[16] = (cs[20].code xor 0x10).toChar()
        cs[2] = (cs[34].code xor 0x11).toChar()
        cs[10] = (cs[28].code xor 0x18).toChar()
        cs[13] = (cs[15].code xor 1).toChar()
        cs[17] = (cs[15].code xor 0xe).toChar()
        cs[5] = (cs[32].code xor 0x15).toChar()
        cs[27] = (cs[23].code xor 0xf).toChar()
        cs[1] = (cs[21].code xor 0x4d).toChar()
        cs[29] = (cs[26].code xor 0x11).toChar()
        cs[7] = (cs[27].code xor 0x35).toChar()
        cs[8] = (cs[34].code xor 0).toChar()
        cs[12] = (cs[7].code xor 0x15).toChar()
        cs[31] = (cs[12].code xor 0x12).toChar()
        cs[36] = (cs[33].code xor 0x15).toChar()
        cs[30] = (cs[4].code xor 0x26).toChar()
        cs[22] = (cs[25].code xor 0xe).toChar()
        cs[3] = (cs[1].code xor 0x11).toChar()
        cs[11] = (cs[25].code xor 0xa).toChar()
        cs[19] = (cs[6].code xor 0x17).toChar()
        // The prefix is interned, then the text is appended as Any, so its own string conversion
        // is used.
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(text as Any)
        // This second array fills all 12 slots with the same chained XOR pattern and is placed
        // between the text and the color.
        val cs1 = CharArray(12)
        cs1[6] = (0xffffdf71 xor 0xffffdf32).toInt().toChar()
        cs1[0] = (cs1[6].code xor 0x6f).toChar()
        cs1[3] = (cs1[6].code xor 0x26).toChar()
        cs1[4] = (cs1[6].code xor 0x3b).toChar()
        cs1[10] = (cs1[0].code xor 0x5e).toChar()
        cs1[7] = (cs1[3].code xor 0xa).toChar()
        cs1[9] = (cs1[3].code xor 0xa).toChar()
        cs1[5] = (cs1[0].code xor 0x58).toChar()
        cs1[2] = (cs1[10].code xor 6).toChar()
        cs1[11] = (cs1[0].code xor 0x11).toChar()
        cs1[1] = (cs1[6].code xor 0x63).toChar()
        cs1[8] = (cs1[1].code xor 0x4c).toChar()
        // StringBuilder appends a null color as the word null, and the result always ends with a
        // closing parenthesis.
        return builder.append(String(cs1).intern()).append(color).append(')').toString()
    }

}
