/*
 * A data class holding a single VerifierParams, whose equality and hash depend only on that value.
 * Its toString result is a fixed 21-character prefix, then the value's text, then one closing
 * character.
 */
package solretia

data class Token(val value: VerifierParams) : UiConstants() {
    /**
     * Checks identity first, then the type, then compares the wrapped values; any other properties
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Token -> false
            value != other.value -> false
            else -> true
        }
    }

    /**
     * Uses the value's hash so that tokens equal under equals always share a hash code.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // Builds the encoded prefix, then appends the value and the encoded closing character
        val cs = CharArray(21)
        // Every later slot is derived from one set earlier, all tracing back to cs[5], so
        // reordering these steps would read still-unset zero characters.
        cs[5] = (0xffff96c7.toInt() xor 0xffff96ab.toInt()).toChar()
        cs[18] = (cs[5].code xor 1).toChar()
        cs[16] = (cs[18].code xor 0x1f).toChar()
        cs[20] = (cs[16].code xor 0x4f).toChar()
        cs[4] = (cs[18].code xor 1).toChar()
        cs[2] = (cs[4].code xor 0x1e).toChar()
        cs[11] = (cs[4].code xor 0xf).toChar()
        cs[3] = (cs[4].code xor 3).toChar()
        cs[14] = (cs[20].code xor 0x4d).toChar()
        cs[10] = (cs[2].code xor 0x21).toChar()
        cs[1] = (cs[5].code xor 2).toChar()
        cs[8] = (cs[1].code xor 0).toChar()
        cs[17] = (cs[11].code xor 2).toChar()
        cs[15] = (cs[18].code xor 0xc).toChar()
        cs[13] = (cs[11].code xor 0x4b).toChar()
        cs[6] = (cs[10].code xor 0x3e).toChar()
        cs[9] = (cs[20].code xor 0x49).toChar()
        cs[12] = (cs[15].code xor 0).toChar()
        cs[0] = (cs[11].code xor 0x26).toChar()
        cs[19] = (cs[20].code xor 0x4e).toChar()
        cs[7] = (cs[9].code xor 0x11).toChar()
        val s = String(cs).intern()
        // The value is appended through its own toString.
        val builder = StringBuilder(s).append(value)
        val cs1 = charArrayOf((0x2547 xor 0x256e).toChar())
        return builder.append(String(cs1).intern()).toString()
    }
}
