/*
 * Singleton CardDetailsType with type-based equality, a fixed hash constant, and a text form
 * assembled character by character on each toString call.
 */
package solretia

object DefaultTag : CardDetailsType() {

    /**
     * Any DefaultTag counts as equal, and since it is an object that means only this instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultTag) return false
        return true
    }

    override fun hashCode(): Int = -1473702502

    /**
     * Builds 14 characters: index 4 comes from XORing two constants, and every other slot is
     * derived by XOR from a slot filled earlier, so reordering these lines would read slots not
     * yet set; interning lets repeated calls share one string.
     */
    override fun toString() = String(
        CharArray(14).apply {
            this[4] = (0xffff91f6 xor 0xffff9184).toInt().toChar()
            this[3] = (this[4].code xor 0x7).toChar()
            this[9] = (this[3].code xor 0x1a).toChar()
            this[10] = (this[3].code xor 0x33).toChar()
            this[11] = (this[4].code xor 0x1d).toChar()
            this[6] = (this[10].code xor 0x23).toChar()
            this[5] = (this[10].code xor 0x28).toChar()
            this[13] = (this[4].code xor 0x1f).toChar()
            this[0] = (this[9].code xor 0x3d).toChar()
            this[1] = (this[0].code xor 0x37).toChar()
            this[7] = (this[13].code xor 0x9).toChar()
            this[8] = (this[11].code xor 0x3b).toChar()
            this[12] = (this[9].code xor 0x1d).toChar()
            this[2] = (this[4].code xor 0x6).toChar()
        }
    ).intern()

}
