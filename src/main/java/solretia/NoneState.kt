/*
 * Singleton style state with type-based equality, a fixed hash and a text form assembled on each
 * call.
 */
package solretia

public object NoneState : StyleBase() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any NoneState equals this one; as a Kotlin object there is only one instance.
        if (other !is NoneState) {
            return false
        }
        return true
    }

    /**
     * A constant hash agrees with equals, since every NoneState compares equal.
     */
    public override fun hashCode(): Int = -761333454

    public override fun `toString`(): String {
        // Fills 13 characters by XOR from one seed character, then interns the result so repeated
        // calls return the same String instance.
        val cs = CharArray(13)
        cs[12] = (0xffffdfed.toInt() xor 0xffffdf89.toInt()).toChar()
        cs[4] = (cs[12].code xor 1).toChar()
        cs[8] = (cs[12].code xor 5).toChar()
        cs[0] = (cs[12].code xor 0x36).toChar()
        cs[3] = (cs[12].code xor 0x11).toChar()
        cs[9] = (cs[12].code xor 0xd).toChar()
        cs[5] = (cs[8].code xor 0x12).toChar()
        cs[2] = (cs[3].code xor 4).toChar()
        cs[10] = (cs[9].code xor 5).toChar()
        cs[1] = (cs[3].code xor 0x10).toChar()
        cs[7] = (cs[2].code xor 0x37).toChar()
        cs[11] = (cs[10].code xor 9).toChar()
        cs[6] = (cs[4].code xor 0x11).toChar()
        return String(cs).intern()
    }
}
