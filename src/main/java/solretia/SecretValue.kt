/*
 * Data class holding one string; toString builds a fixed fifteen-character prefix at runtime,
 * appends the stored value, then appends one more computed character.
 */
package solretia

data class SecretValue(val cipher: String) : BaseValue() {
    companion object { const val FLAGS = 0 }

    /**
     * Replaces the generated data class toString, so the cipher field appears only inside this
     * computed text.
     */
    override fun toString(): String {
        val cipher = this.cipher
        val cs = CharArray(15)
        cs[2] = (0xffff9001.toInt() xor 0xffff9062.toInt()).toChar()
        // Each slot is derived from an already-filled slot, so these assignments must keep this
        // order; moving one earlier would read an unset zero char.
        cs[1] = (cs[2].code xor 0x16).toChar()
        cs[12] = (cs[2].code xor 6).toChar()
        cs[10] = (cs[12].code xor 0x15).toChar()
        cs[7] = (cs[12].code xor 0x4d).toChar()
        cs[11] = (cs[12].code xor 0xd).toChar()
        cs[9] = (cs[2].code xor 0xa).toChar()
        cs[4] = (cs[12].code xor 0).toChar()
        cs[5] = (cs[4].code xor 0x16).toChar()
        cs[0] = (cs[1].code xor 0x26).toChar()
        cs[3] = (cs[10].code xor 0x13).toChar()
        cs[14] = (cs[11].code xor 0x55).toChar()
        cs[13] = (cs[10].code xor 2).toChar()
        cs[8] = (cs[13].code xor 0x11).toChar()
        cs[6] = (cs[9].code xor 0x1a).toChar()
        // intern returns the pooled String instance for these contents.
        val prefix = String(cs).intern()
        val builder = StringBuilder(prefix).append(cipher)
        val cs1 = charArrayOf((0x7b3e xor 0x7b17).toChar())
        return builder.append(String(cs1).intern()).toString()
    }
}
