/*
 * Carries a cooldown length in days as a Destination and renders it as text: a fixed 39-character
 * label built in toString, then the day count, then one closing character.
 */
package solretia

/**
 * Being a data class, equals and hashCode depend on cooldownDays alone; the generated toString is
 * replaced by the explicit override below.
 */
internal data class CooldownPolicy(
    val cooldownDays: Int,
) : Destination() {
    override fun toString(): String {
        // Label is assembled from obfuscated character codes.
        val cs = CharArray(39)
        // Only this slot is built from two constants. Each later line reads slots that are already
        // filled, so reordering the lines could read a still-empty slot.
        cs[27] = (0x6a6 xor 0x6c9).toChar()
        cs[11] = (cs[27].code xor 0xa).toChar()
        cs[37] = (cs[27].code xor 0x1c).toChar()
        cs[18] = (cs[37].code xor 0x16).toChar()
        cs[35] = (cs[27].code xor 0xe).toChar()
        cs[4] = (cs[35].code xor 0xa).toChar()
        cs[26] = (cs[35].code xor 2).toChar()
        cs[28] = (cs[37].code xor 0x1c).toChar()
        cs[9] = (cs[26].code xor 0x11).toChar()
        cs[36] = (cs[18].code xor 0x1c).toChar()
        cs[30] = (cs[4].code xor 0xf).toChar()
        cs[24] = (cs[9].code xor 0x13).toChar()
        cs[16] = (cs[24].code xor 4).toChar()
        cs[19] = (cs[37].code xor 0x1d).toChar()
        cs[34] = (cs[18].code xor 0x21).toChar()
        cs[33] = (cs[26].code xor 0xd).toChar()
        cs[7] = (cs[18].code xor 0x11).toChar()
        cs[23] = (cs[37].code xor 7).toChar()
        cs[38] = (cs[9].code xor 0x4f).toChar()
        cs[25] = (cs[27].code xor 0x47).toChar()
        cs[20] = (cs[33].code xor 0x1a).toChar()
        cs[13] = (cs[20].code xor 0x18).toChar()
        cs[5] = (cs[4].code xor 0x2a).toChar()
        cs[2] = (cs[9].code xor 0x1d).toChar()
        cs[1] = (cs[13].code xor 0).toChar()
        cs[32] = (cs[37].code xor 4).toChar()
        cs[22] = (cs[32].code xor 0x16).toChar()
        cs[29] = (cs[26].code xor 0xf).toChar()
        cs[12] = (cs[23].code xor 4).toChar()
        cs[8] = (cs[18].code xor 0).toChar()
        cs[15] = (cs[23].code xor 0x17).toChar()
        cs[21] = (cs[16].code xor 0x21).toChar()
        cs[17] = (cs[35].code xor 0xc).toChar()
        cs[6] = (cs[33].code xor 8).toChar()
        cs[3] = (cs[2].code xor 0xc).toChar()
        cs[10] = (cs[26].code xor 0x31).toChar()
        cs[0] = (cs[36].code xor 0x3b).toChar()
        cs[14] = (cs[9].code xor 0x13).toChar()
        cs[31] = (cs[13].code xor 3).toChar()
        val s = String(cs).intern()
        // The day count is appended in decimal, so a negative value keeps its minus sign in the
        // text.
        val builder = StringBuilder(s).append(cooldownDays)
        val cs1 = charArrayOf((0x67d7 xor 0x67fe).toChar())
        return builder.append(String(cs1).intern()).toString()
    }
}
