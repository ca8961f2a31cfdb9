/*
 * Singleton UnitBase with type-based equality, a constant hash, and a 16-character text form
 * rebuilt on every toString call and then interned.
 */
package solretia

object EmptyTag : UnitBase() {

    /**
     * Equality only checks the type, so the single object instance is the only value equal to it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyTag) return false
        return true
    }

    override fun hashCode(): Int = -1997000271

    /**
     * Index 8 is seeded by XORing two constants, and each later slot is derived by XOR from one
     * already filled, so the assignment order matters; a reordered line would read a slot that is
     * still unset.
     */
    override fun toString() = String(
        CharArray(16).apply {
            this[8] = (0x67ad xor 0x67f9).toChar()
            this[11] = (this[8].code xor 0x37).toChar()
            this[12] = (this[11].code xor 0x11).toChar()
            this[6] = (this[8].code xor 0x31).toChar()
            this[1] = (this[11].code xor 0x6).toChar()
            this[4] = (this[6].code xor 0x17).toChar()
            this[7] = (this[6].code xor 0x1).toChar()
            this[14] = (this[4].code xor 0x17).toChar()
            this[5] = (this[4].code xor 0x1c).toChar()
            this[3] = (this[7].code xor 0x11).toChar()
            this[13] = (this[8].code xor 0x31).toChar()
            this[15] = (this[11].code xor 0xd).toChar()
            this[10] = (this[14].code xor 0x36).toChar()
            this[2] = (this[12].code xor 0x6).toChar()
            this[9] = (this[2].code xor 0x1b).toChar()
            this[0] = (this[2].code xor 0x26).toChar()
        }
    ).intern()

}
