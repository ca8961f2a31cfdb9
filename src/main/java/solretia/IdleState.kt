/*
 * Defines the IdleState singleton as a Defaults9 subtype. Its toString builds its text at runtime
 * instead of using a string literal.
 */
package solretia

internal data object IdleState : Defaults9() {
    override fun toString(): String {
        // Each character comes from an XOR on an earlier entry, starting from cs[5], so these
        // assignments must stay in this order. The result is interned, so repeated calls return
        // the canonical String instance.
        val cs = CharArray(13)
        cs[5] = (0x5085 xor 0x50f6).toChar()
        cs[6] = (cs[5].code xor 7).toChar()
        cs[11] = (cs[6].code xor 0x11).toChar()
        cs[12] = (cs[5].code xor 0x17).toChar()
        cs[1] = (cs[12].code xor 1).toChar()
        cs[4] = (cs[5].code xor 0x16).toChar()
        cs[10] = (cs[11].code xor 9).toChar()
        cs[2] = (cs[11].code xor 0x14).toChar()
        cs[9] = (cs[10].code xor 5).toChar()
        cs[8] = (cs[1].code xor 4).toChar()
        cs[3] = (cs[8].code xor 0x14).toChar()
        cs[0] = (cs[10].code xor 0x3e).toChar()
        cs[7] = (cs[4].code xor 0x23).toChar()
        return String(cs).intern()
    }
}
