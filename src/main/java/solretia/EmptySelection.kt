/*
 * Singleton SecurityOption subclass that overrides equality, hashing and its string form, so every
 * EmptySelection reference compares equal and shares one fixed hash.
 */
package solretia

object EmptySelection : SecurityOption() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is EmptySelection
    }

    /**
     * A constant hash is consistent with equals, which accepts any EmptySelection.
     */
    override fun hashCode(): Int = -546461644

    override fun toString(): String {
        // Builds a 17-character name: chars[16] comes from XORing two constants, and each later
        // character is XORed from one already set. The result is interned, so every call returns
        // the same instance.
        val chars = CharArray(17)
        chars[16] = (0xffffd610.toInt() xor 0xffffd67c.toInt()).toChar()
        chars[9] = (chars[16].code xor 9).toChar()
        chars[8] = (chars[9].code xor 0x17).toChar()
        chars[15] = (chars[16].code xor 0xd).toChar()
        chars[13] = (chars[16].code xor 0x18).toChar()
        chars[6] = (chars[8].code xor 0x16).toChar()
        chars[0] = (chars[9].code xor 0x2c).toChar()
        chars[1] = (chars[15].code xor 0xf).toChar()
        chars[10] = (chars[8].code xor 0x16).toChar()
        chars[5] = (chars[8].code xor 0x1b).toChar()
        chars[3] = (chars[9].code xor 4).toChar()
        chars[14] = (chars[15].code xor 8).toChar()
        chars[11] = (chars[9].code xor 0).toChar()
        chars[7] = (chars[1].code xor 0x2d).toChar()
        chars[4] = (chars[10].code xor 8).toChar()
        chars[2] = (chars[14].code xor 0x1f).toChar()
        chars[12] = (chars[15].code xor 0xf).toChar()
        return String(chars).intern()
    }
}
