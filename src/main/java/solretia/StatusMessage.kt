/*
 * Wraps one message string, empty by default, with value behaviour. component1 allows
 * destructuring, and copy builds a new instance with an optional replacement. equals and hashCode
 * depend on message alone, so two instances with the same text compare equal and hash alike.
 */
package solretia

class StatusMessage(
    private val message: String = "",
) : StyleBase() {
    fun getMessage(): String {
        return message
    }

    operator fun component1(): String {
        return message
    }

    fun copy(message: String = this.message): StatusMessage {
        return StatusMessage(message)
    }

    override fun toString(): String {
        // The 16-character prefix is built by XOR chains from cs[1], and the one-character suffix
        // comes from two constants. Both are recomputed and interned on each call, then placed
        // around message.
        val cs = CharArray(16)
        cs[1] = (0xffff9484.toInt() xor 0xffff94eb.toInt()).toChar()
        cs[4] = (cs[1].code xor 6).toChar()
        cs[11] = (cs[1].code xor 0x1c).toChar()
        cs[5] = (cs[1].code xor 1).toChar()
        cs[12] = (cs[5].code xor 0xf).toChar()
        cs[13] = (cs[12].code xor 6).toChar()
        cs[15] = (cs[1].code xor 0x52).toChar()
        cs[14] = (cs[1].code xor 0xa).toChar()
        cs[2] = (cs[4].code xor 8).toChar()
        cs[0] = (cs[2].code xor 0x2d).toChar()
        cs[8] = (cs[14].code xor 8).toChar()
        cs[6] = (cs[5].code xor 9).toChar()
        cs[9] = (cs[6].code xor 2).toChar()
        cs[10] = (cs[0].code xor 0x3f).toChar()
        cs[3] = (cs[6].code xor 3).toChar()
        cs[7] = (cs[14].code xor 0x4d).toChar()
        val prefix = String(cs).intern()
        val cs1 = charArrayOf((0xffffe50f.toInt() xor 0xffffe526.toInt()).toChar())
        val suffix = String(cs1).intern()
        return buildString {
            append(prefix)
            append(message)
            append(suffix)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusMessage) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Matches equals: equal messages give equal hash codes.
     */
    override fun hashCode(): Int {
        return message.hashCode()
    }
}
