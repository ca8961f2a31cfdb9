/*
 * Holds a caught Throwable as a result value; its text form is a prefix built at runtime, then the
 * exception's own text, then one closing character.
 */
package solretia

data class ErrorResult(
    val exception: Throwable,
) : NonInstantiableBase() {

    override fun toString(): String {
        val exception = this.exception
        // Each slot is set by xor from a slot filled earlier, starting with cs[6], so these
        // assignments only give the right text in this order; the array has 16 slots and every one
        // is filled.
        val cs = CharArray(16)
        cs[6] = (0x6707 xor 0x6762).toChar()
        cs[13] = (cs[6].code xor 0xa).toChar()
        cs[4] = (cs[13].code xor 0x1d).toChar()
        cs[3] = (cs[4].code xor 0x1d).toChar()
        cs[8] = (cs[6].code xor 6).toChar()
        cs[11] = (cs[8].code xor 0x17).toChar()
        cs[7] = (cs[6].code xor 0x1d).toChar()
        cs[15] = (cs[3].code xor 0x52).toChar()
        cs[1] = (cs[4].code xor 0).toChar()
        cs[14] = (cs[4].code xor 0x1c).toChar()
        cs[2] = (cs[13].code xor 0x1d).toChar()
        cs[12] = (cs[3].code xor 6).toChar()
        cs[9] = (cs[8].code xor 6).toChar()
        cs[10] = (cs[12].code xor 0x19).toChar()
        cs[0] = (cs[8].code xor 0x26).toChar()
        cs[5] = (cs[10].code xor 0x58).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(exception)
        val cs1 = charArrayOf((0x2757 xor 0x277e).toChar())
        return builder.append(String(cs1).intern()).toString()
    }
}
