/*
 * Gives a VerifierParams wrapper a custom text form: a prefix built one character at a time, then
 * the value's own text, then a one-character suffix.
 */
package solretia

/**
 * Holds a single [value].
 */
data class BoxedValue(
    val value: VerifierParams,
) : BaseValueHolder() {
    override fun toString(): String {
        val value = this.value
        val cs = CharArray(18)
        // Only this entry comes from constants alone. Every later line XORs an entry that was set
        // above it, so the lines must keep this order.
        cs[14] = (0x6b0c xor 0x6b6d).toChar()
        cs[3] = (cs[14].code xor 0xd).toChar()
        cs[5] = (cs[3].code xor 0xf).toChar()
        cs[8] = (cs[3].code xor 0xf).toChar()
        cs[13] = (cs[5].code xor 0x11).toChar()
        cs[4] = (cs[14].code xor 0).toChar()
        cs[6] = (cs[8].code xor 6).toChar()
        cs[16] = (cs[5].code xor 0x10).toChar()
        cs[17] = (cs[4].code xor 0x5c).toChar()
        cs[9] = (cs[6].code xor 4).toChar()
        cs[11] = (cs[5].code xor 0x13).toChar()
        cs[15] = (cs[17].code xor 0x50).toChar()
        cs[10] = (cs[4].code xor 0x49).toChar()
        cs[0] = (cs[16].code xor 0x21).toChar()
        cs[7] = (cs[17].code xor 0x6e).toChar()
        cs[1] = (cs[5].code xor 6).toChar()
        cs[2] = (cs[16].code xor 3).toChar()
        cs[12] = (cs[8].code xor 2).toChar()
        // intern returns the pooled canonical instance, so every call reuses the same String
        // object for the prefix.
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(value)
        val cs1 = charArrayOf((0x7ea9 xor 0x7e80).toChar())
        return builder.append(String(cs1).intern()).toString()
    }

    companion object {
        const val VERSION = 8
    }
}
