/*
 * Holds an id with an optional label and an optional color, and overrides toString with one whose
 * literal text is assembled from three character tables at run time. The string it returns is the
 * head text, the id, the middle text, the label, the tail text, the color, and a closing ')'.
 */
package solretia

import androidx.compose.ui.graphics.Color

/**
 * An id with an optional label and an optional color.
 */
data class LabelStyle2(
    val id: Int,
    val label: String? = null,
    val color: Color? = null,
) : ConstantsHolder10() {
    override fun toString(): String {
        val headChars = CharArray(19)
        headChars[16] = (0x8e2 xor 0x885).toChar()
        headChars[0] = (headChars[16].code xor 0x2e).toChar()
        headChars[11] = (headChars[0].code xor 0x2c).toChar()
        headChars[4] = (headChars[0].code xor 0xb).toChar()
        headChars[10] = (headChars[11].code xor 9).toChar()
        headChars[8] = (headChars[4].code xor 0x2b).toChar()
        headChars[17] = (headChars[10].code xor 9).toChar()
        headChars[6] = (headChars[10].code xor 0x1e).toChar()
        headChars[9] = (headChars[4].code xor 0x36).toChar()
        headChars[3] = (headChars[4].code xor 0x2c).toChar()
        headChars[7] = (headChars[11].code xor 0x31).toChar()
        headChars[13] = (headChars[17].code xor 0xc).toChar()
        headChars[18] = (headChars[13].code xor 0x54).toChar()
        headChars[1] = (headChars[9].code xor 0x17).toChar()
        headChars[12] = (headChars[4].code xor 0x6a).toChar()
        headChars[5] = (headChars[4].code xor 0x23).toChar()
        headChars[15] = (headChars[1].code xor 2).toChar()
        headChars[2] = (headChars[18].code xor 0x52).toChar()
        headChars[14] = (headChars[7].code xor 0x39).toChar()
        val head = String(headChars).intern()
        // append(Int) writes the id in decimal, so 42 becomes 42 and -3 becomes -3.
        val builder = StringBuilder(head).append(id)
        val midChars = CharArray(21)
        // midChars follows the same scheme with 21 slots, all filled, starting from a XOR of two
        // Int constants.
        midChars[8] = (0x7490 xor 0x74e4).toChar()
        midChars[1] = (midChars[8].code xor 0x54).toChar()
        midChars[13] = (midChars[8].code xor 6).toChar()
        midChars[0] = (midChars[8].code xor 0x58).toChar()
        midChars[3] = (midChars[8].code xor 0x1b).toChar()
        midChars[5] = (midChars[8].code xor 0).toChar()
        midChars[20] = (midChars[0].code xor 0x11).toChar()
        midChars[7] = (midChars[3].code xor 1).toChar()
        midChars[14] = (midChars[0].code xor 0x45).toChar()
        midChars[18] = (midChars[14].code xor 6).toChar()
        midChars[16] = (midChars[3].code xor 0x1b).toChar()
        midChars[6] = (midChars[1].code xor 0x45).toChar()
        midChars[11] = (midChars[8].code xor 7).toChar()
        midChars[2] = (midChars[18].code xor 0xc).toChar()
        midChars[4] = (midChars[8].code xor 0x1a).toChar()
        midChars[15] = (midChars[14].code xor 0x19).toChar()
        midChars[10] = (midChars[8].code xor 0x11).toChar()
        midChars[12] = (midChars[0].code xor 0x4f).toChar()
        midChars[9] = (midChars[2].code xor 0x27).toChar()
        midChars[19] = (midChars[7].code xor 0).toChar()
        midChars[17] = (midChars[19].code xor 7).toChar()
        // A null label goes through StringBuilder.append(String?) and is written as the four
        // letters null, not skipped.
        val withLabel = builder.append(String(midChars).intern()).append(label)
        val tailChars = CharArray(12)
        // Both literals exceed Int range, so they are Long and the xor runs in Long. Their equal
        // high bits cancel before toInt() and toChar() narrow the result.
        tailChars[2] = (0xffffdde4 xor 0xffffdd90).toInt().toChar()
        tailChars[4] = (tailChars[2].code xor 0x1a).toChar()
        tailChars[5] = (tailChars[4].code xor 0x1a).toChar()
        tailChars[0] = (tailChars[4].code xor 0x42).toChar()
        tailChars[3] = (tailChars[2].code xor 0x1d).toChar()
        tailChars[11] = (tailChars[5].code xor 0x49).toChar()
        tailChars[10] = (tailChars[0].code xor 0x5e).toChar()
        tailChars[9] = (tailChars[2].code xor 0x1b).toChar()
        tailChars[1] = (tailChars[0].code xor 0xc).toChar()
        tailChars[8] = (tailChars[1].code xor 0x4c).toChar()
        tailChars[6] = (tailChars[8].code xor 0x2f).toChar()
        tailChars[7] = (tailChars[1].code xor 0x4f).toChar()
        // The color is appended as Any?, so a null color prints null and a present one prints
        // through Color's own toString.
        return withLabel.append(String(tailChars).intern()).append(color).append(')').toString()
    }
}
