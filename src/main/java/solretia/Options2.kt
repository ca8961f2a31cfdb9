/*
 * Holds two flags and a StringDecoder5 config. toString builds three literal pieces at run time
 * and then appends the flag and config values in field order after each piece.
 */
package solretia

data class Options2(
    val enabled: Boolean,
    val visible: Boolean,
    val config: StringDecoder5,
) {

    /**
     * Rebuilds the pieces on every call. The arrays of 41, 12 and 11 chars set the lengths of the
     * prefix, the visible piece and the config piece.
     */
    override fun toString(): String {
        val cs = CharArray(41)
        cs[14] = (0x6068 xor 0x600d).toChar()
        cs[30] = (cs[14].code xor 0).toChar()
        cs[22] = (cs[14].code xor 0x11).toChar()
        cs[32] = (cs[22].code xor 0x5c).toChar()
        cs[9] = (cs[32].code xor 0x6c).toChar()
        cs[21] = (cs[32].code xor 0x46).toChar()
        cs[13] = (cs[30].code xor 7).toChar()
        cs[26] = (cs[22].code xor 0x15).toChar()
        cs[36] = (cs[32].code xor 0x4a).toChar()
        cs[17] = (cs[13].code xor 0xd).toChar()
        cs[34] = (cs[14].code xor 0xb).toChar()
        cs[35] = (cs[21].code xor 0xf).toChar()
        cs[1] = (cs[26].code xor 8).toChar()
        cs[28] = (cs[13].code xor 7).toChar()
        cs[2] = (cs[14].code xor 0x16).toChar()
        cs[25] = (cs[14].code xor 0x17).toChar()
        cs[39] = (cs[25].code xor 0x16).toChar()
        cs[0] = (cs[32].code xor 0x64).toChar()
        cs[19] = (cs[30].code xor 0x11).toChar()
        cs[20] = (cs[36].code xor 7).toChar()
        cs[37] = (cs[2].code xor 0x1f).toChar()
        cs[4] = (cs[17].code xor 0x2c).toChar()
        cs[33] = (cs[34].code xor 0xb).toChar()
        cs[38] = (cs[30].code xor 0).toChar()
        cs[6] = (cs[32].code xor 0x44).toChar()
        cs[27] = (cs[32].code xor 0x45).toChar()
        cs[18] = (cs[38].code xor 0xb).toChar()
        cs[31] = (cs[6].code xor 0x1e).toChar()
        cs[23] = (cs[9].code xor 0x14).toChar()
        cs[16] = (cs[1].code xor 0x2a).toChar()
        cs[10] = (cs[14].code xor 0x36).toChar()
        cs[3] = (cs[26].code xor 0x15).toChar()
        cs[24] = (cs[0].code xor 0x2d).toChar()
        cs[15] = (cs[35].code xor 0xd).toChar()
        cs[8] = (cs[26].code xor 0x34).toChar()
        cs[29] = (cs[32].code xor 0x5c).toChar()
        cs[40] = (cs[32].code xor 0x15).toChar()
        cs[7] = (cs[21].code xor 2).toChar()
        cs[11] = (cs[26].code xor 0x2d).toChar()
        cs[5] = (cs[22].code xor 0x11).toChar()
        cs[12] = (cs[36].code xor 3).toChar()
        // Interning makes repeated calls return the same String object for this piece.
        val prefix = String(cs).intern()

        val cs1 = CharArray(12)
        // Same scheme as the prefix, with its own seed. Slot 8 is filled first and the rest chain
        // from it.
        cs1[8] = (0xffffd13d.toInt() xor 0xffffd149.toInt()).toChar()
        cs1[5] = (cs1[8].code xor 0x1a).toChar()
        cs1[7] = (cs1[5].code xor 0xf).toChar()
        cs1[3] = (cs1[5].code xor 0x1c).toChar()
        cs1[10] = (cs1[8].code xor 0x10).toChar()
        cs1[11] = (cs1[10].code xor 0x59).toChar()
        cs1[9] = (cs1[10].code xor 1).toChar()
        cs1[0] = (cs1[10].code xor 0x48).toChar()
        cs1[2] = (cs1[0].code xor 0x58).toChar()
        cs1[4] = (cs1[2].code xor 1).toChar()
        cs1[6] = (cs1[0].code xor 0x4f).toChar()
        cs1[1] = (cs1[8].code xor 0x54).toChar()
        val visiblePart = String(cs1).intern()

        val cs2 = CharArray(11)
        // Third piece. Slot 3 is seeded from two constants, and slot 5 copies slot 2 through XOR
        // with 0.
        cs2[3] = (0x682f xor 0x684a).toChar()
        cs2[8] = (cs2[3].code xor 2).toChar()
        cs2[1] = (cs2[8].code xor 0x47).toChar()
        cs2[0] = (cs2[1].code xor 0xc).toChar()
        cs2[6] = (cs2[8].code xor 0x33).toChar()
        cs2[2] = (cs2[0].code xor 0x58).toChar()
        cs2[7] = (cs2[6].code xor 0x35).toChar()
        cs2[9] = (cs2[1].code xor 0x53).toChar()
        cs2[4] = (cs2[3].code xor 0x16).toChar()
        cs2[10] = (cs2[9].code xor 0x4e).toChar()
        cs2[5] = (cs2[2].code xor 0).toChar()
        val configPart = String(cs2).intern()

        // The flags append as true or false. this@Options2 names the data class explicitly,
        // because the buildString lambda has a StringBuilder receiver.
        return buildString { append(prefix).append(enabled).append(visiblePart).append(visible).append(configPart).append(this@Options2.config).append(')') }
    }
}
