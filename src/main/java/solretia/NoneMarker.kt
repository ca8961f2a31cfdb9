/*
 * Defines a singleton marker whose equality, hash and text form are fixed values rather than drawn
 * from any state.
 */
package solretia

internal object NoneMarker : StyleBase() {
    /**
     * NoneMarker is an object, so any NoneMarker is this same instance; the identity check and the
     * type check therefore agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoneMarker) return false
        return true
    }

    /**
     * A constant hash stays consistent with equals, which only ever matches the one instance.
     */
    override fun hashCode(): Int = 563572680

    /**
     * Rebuilt on each call from a 14-character xor chain rooted at chars[12], where xor with 0
     * copies a character.
     */
    override fun toString(): String {
        // Label assembled from encoded characters.
        val chars = CharArray(14)
        chars[12] = (0x49dc xor 0x49ae).toChar()
        chars[4] = (chars[12].code xor 0).toChar()
        chars[6] = (chars[12].code xor 0x17).toChar()
        chars[3] = (chars[12].code xor 7).toChar()
        chars[1] = (chars[6].code xor 0).toChar()
        chars[7] = (chars[3].code xor 0x11).toChar()
        chars[8] = (chars[3].code xor 0x21).toChar()
        chars[0] = (chars[3].code xor 0x27).toChar()
        chars[13] = (chars[12].code xor 0x1f).toChar()
        chars[9] = (chars[1].code xor 0xa).toChar()
        chars[11] = (chars[9].code xor 0).toChar()
        chars[10] = (chars[3].code xor 0x33).toChar()
        chars[5] = (chars[0].code xor 0x3c).toChar()
        chars[2] = (chars[7].code xor 0x10).toChar()
        return String(chars).intern()
    }
}
