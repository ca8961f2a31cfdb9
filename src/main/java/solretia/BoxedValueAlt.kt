/*
 * Follows the same design as BoxedValue but with a 17-character prefix: toString builds the
 * prefix, appends value, then adds one closing character. Equality is still generated by the data
 * class and uses only value.
 */
package solretia

/**
 * Holds a single [value].
 */
data class BoxedValueAlt(
    val value: VerifierParams,
) : BaseValueHolder() {
    override fun toString(): String {
        val value = this.value
        val cs = CharArray(17)
        // This seed comes from two constants. Each following line reads an entry set above it, so
        // the sequence cannot be reordered.
        cs[2] = (0x1997 xor 0x19fb).toChar()
        cs[14] = (cs[2].code xor 1).toChar()
        cs[7] = (cs[2].code xor 0xf).toChar()
        cs[6] = (cs[7].code xor 0x30).toChar()
        cs[8] = (cs[2].code xor 0xd).toChar()
        cs[1] = (cs[14].code xor 3).toChar()
        cs[10] = (cs[8].code xor 0x11).toChar()
        cs[4] = (cs[6].code xor 0x30).toChar()
        cs[9] = (cs[4].code xor 0x4b).toChar()
        cs[13] = (cs[1].code xor 0xf).toChar()
        cs[5] = (cs[6].code xor 0x38).toChar()
        cs[3] = (cs[1].code xor 1).toChar()
        cs[12] = (cs[6].code xor 0x21).toChar()
        cs[0] = (cs[8].code xor 0x34).toChar()
        cs[15] = (cs[10].code xor 3).toChar()
        cs[11] = (cs[12].code xor 0x13).toChar()
        cs[16] = (cs[9].code xor 0x15).toChar()
        val s = String(cs).intern()
        // append inserts value.toString() between the prefix and the suffix.
        val builder = StringBuilder(s).append(value)
        val cs1 = charArrayOf((0x3368 xor 0x3341).toChar())
        return builder.append(String(cs1).intern()).toString()
    }

    companion object {
        const val VERSION = 8
    }
}
