/*
 * A singleton style state whose equality, hash and string form are all fixed.
 */
package solretia

object IdleState2 : StyleBase() {

    /**
     * Any IdleState2 reference is the single object, so only identity and type matter here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdleState2) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // This is a constant, which stays consistent with equals treating every IdleState2 as
        // equal.
        return -1408316156
    }

    override fun toString(): String {
        // Builds nine characters, each xor-derived from an earlier one, then interns the result so
        // repeated calls return the pooled string.
        val cs = CharArray(9)
        cs[5] = (0x6aa7 xor 0x6ad5).toChar()
        cs[2] = (cs[5].code xor 6).toChar()
        cs[3] = (cs[2].code xor 0x15).toChar()
        cs[7] = (cs[2].code xor 0x1b).toChar()
        cs[0] = (cs[5].code xor 0x36).toChar()
        cs[8] = (cs[5].code xor 0).toChar()
        cs[1] = (cs[3].code xor 0).toChar()
        cs[6] = (cs[0].code xor 0x36).toChar()
        cs[4] = (cs[3].code xor 0x24).toChar()
        return String(cs).intern()
    }
}
