/*
 * Immutable caption with an optional title whose text form is assembled on each toString call from
 * two character arrays filled by XOR chains. The data class derives equality, hashing and copying
 * from both properties; only toString is overridden.
 */
package solretia

/**
 * Caption with optional title
 */
data class LabeledTitle(val caption: String, val title: String? = null) {

    /**
     * The result is prefix, caption, separator, title and a closing parenthesis, in that order; a
     * null title is appended by StringBuilder as the four letters null.
     */
    override fun toString(): String {
        // The prefix and the separator are built from encoded characters
        val prefixChars = CharArray(19)
        // Only this slot comes from constants; every later slot is XORed from an already filled
        // one, so the statements must keep this order or they read a zero char.
        prefixChars[18] = (0xffffda84.toInt() xor 0xffffdab9.toInt()).toChar()
        prefixChars[8] = (prefixChars[18].code xor 0x53).toChar()
        prefixChars[15] = (prefixChars[8].code xor 7).toChar()
        prefixChars[14] = (prefixChars[8].code xor 0x1a).toChar()
        prefixChars[6] = (prefixChars[14].code xor 0).toChar()
        prefixChars[0] = (prefixChars[8].code xor 0x3a).toChar()
        prefixChars[2] = (prefixChars[8].code xor 0x1e).toChar()
        prefixChars[4] = (prefixChars[2].code xor 0x1f).toChar()
        prefixChars[1] = (prefixChars[14].code xor 0x1d).toChar()
        prefixChars[17] = (prefixChars[2].code xor 0x1e).toChar()
        prefixChars[11] = (prefixChars[17].code xor 0xd).toChar()
        prefixChars[3] = (prefixChars[4].code xor 0x2c).toChar()
        prefixChars[5] = (prefixChars[6].code xor 0x1a).toChar()
        prefixChars[9] = (prefixChars[1].code xor 0x1d).toChar()
        prefixChars[13] = (prefixChars[6].code xor 4).toChar()
        prefixChars[12] = (prefixChars[4].code xor 0xe).toChar()
        prefixChars[10] = (prefixChars[1].code xor 0x41).toChar()
        prefixChars[7] = (prefixChars[1].code xor 0xc).toChar()
        prefixChars[16] = (prefixChars[7].code xor 0xa).toChar()
        // intern yields the pooled canonical instance of the 19-character prefix.
        val prefix = String(prefixChars).intern()
        val builder = StringBuilder(prefix).append(caption)
        // The eight separator slots follow the same pattern, seeded by one constant pair.
        val separatorChars = CharArray(8)
        separatorChars[4] = (0x35e xor 0x32a).toChar()
        separatorChars[5] = (separatorChars[4].code xor 0x18).toChar()
        separatorChars[1] = (separatorChars[5].code xor 0x4c).toChar()
        separatorChars[6] = (separatorChars[4].code xor 0x11).toChar()
        separatorChars[3] = (separatorChars[5].code xor 5).toChar()
        separatorChars[2] = (separatorChars[3].code xor 0x1d).toChar()
        separatorChars[0] = (separatorChars[4].code xor 0x58).toChar()
        separatorChars[7] = (separatorChars[5].code xor 0x51).toChar()
        return builder.append(String(separatorChars).intern()).append(title).append(')').toString()
    }
}
