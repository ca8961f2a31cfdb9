/*
 * Data-class wrapper of one ServiceDescriptor3 whose equality and hash come only from value, and
 * whose toString puts value between a prefix built from a char array and a one-char suffix.
 */
package solretia

data class ValueHolder7(val value: ServiceDescriptor3) : NavigatorStateBase() {

    /**
     * Only value is compared, so two holders are equal exactly when their values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueHolder7) return false

        if (value != other.value) return false

        return true
    }

    /**
     * Derived from value alone, which matches equals.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // Prefix text is assembled from XOR-encoded characters at run time
        val cs = CharArray(39)
        // cs[11] is the only slot taken from two constants. Each later slot XORs a slot already
        // set above it, so this order must be kept, and each of the 39 slots is set once. XOR with
        // 0 copies a char, so cs[21] and cs[26] equal cs[11], and cs[8] equals cs[18] because 0x52
        // is applied twice.
        cs[11] = (0x1e79 xor 0x1e10).toChar()
        cs[34] = (cs[11].code xor 0x2d).toChar()
        cs[32] = (cs[34].code xor 0x36).toChar()
        cs[13] = (cs[11].code xor 0x1c).toChar()
        cs[23] = (cs[13].code xor 0x18).toChar()
        cs[4] = (cs[13].code xor 0x10).toChar()
        cs[21] = (cs[11].code xor 0).toChar()
        cs[0] = (cs[34].code xor 0x17).toChar()
        cs[30] = (cs[34].code xor 0x27).toChar()
        cs[9] = (cs[11].code xor 7).toChar()
        cs[20] = (cs[34].code xor 0x22).toChar()
        cs[5] = (cs[20].code xor 0x15).toChar()
        cs[14] = (cs[9].code xor 0xb).toChar()
        cs[17] = (cs[21].code xor 0x2a).toChar()
        cs[18] = (cs[32].code xor 0x1d).toChar()
        cs[24] = (cs[17].code xor 0x22).toChar()
        cs[28] = (cs[20].code xor 8).toChar()
        cs[33] = (cs[4].code xor 1).toChar()
        cs[35] = (cs[0].code xor 0x32).toChar()
        cs[25] = (cs[0].code xor 0x27).toChar()
        cs[26] = (cs[11].code xor 0).toChar()
        cs[1] = (cs[24].code xor 0x14).toChar()
        cs[7] = (cs[18].code xor 0x2c).toChar()
        cs[27] = (cs[26].code xor 6).toChar()
        cs[12] = (cs[7].code xor 0x2d).toChar()
        cs[10] = (cs[35].code xor 0x15).toChar()
        cs[16] = (cs[7].code xor 0x2c).toChar()
        cs[38] = (cs[18].code xor 0x52).toChar()
        cs[8] = (cs[38].code xor 0x52).toChar()
        cs[15] = (cs[11].code xor 0x3d).toChar()
        cs[2] = (cs[16].code xor 0xc).toChar()
        cs[6] = (cs[30].code xor 0x10).toChar()
        cs[36] = (cs[14].code xor 0x11).toChar()
        cs[3] = (cs[16].code xor 0xc).toChar()
        cs[19] = (cs[15].code xor 0x3a).toChar()
        cs[37] = (cs[13].code xor 0x14).toChar()
        cs[31] = (cs[15].code xor 0x35).toChar()
        cs[29] = (cs[21].code xor 0x41).toChar()
        cs[22] = (cs[13].code xor 7).toChar()
        // The suffix is a single char, also taken from an XOR of two constants.
        val suffix = charArrayOf((0x4c86 xor 0x4caf).toChar())
        return buildString {
            append(String(cs).intern())
            append(value)
            append(String(suffix).intern())
        }
    }
}
