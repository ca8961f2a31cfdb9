/*
 * Holds two strings, closeButton and progressSegments, whose default values are built at
 * construction by chained XOR steps over fixed-size char arrays. toString builds a prefix and a
 * separator the same way and joins them in this order: prefix, closeButton, separator,
 * progressSegments, then ')'. Callers that pass their own values skip the default builders
 * entirely, and the data-class copy and equals work on the final strings only.
 */
package solretia

data class TabStyle(
    // Default values are assembled from XOR-encoded characters.
    val closeButton: String = run {
        val cs = CharArray(15)
        /**
         * Only this seed comes from two literal constants. The other 14 chars chain from it, so
         * changing this constant changes the whole string.
         */
        cs[11] = (0x3e63 xor 0x3e0f).toChar()
        cs[10] = (cs[11].code xor 0xf).toChar()
        cs[9] = (cs[10].code xor 0x3c).toChar()
        cs[14] = (cs[9].code xor 0x3a).toChar()
        cs[13] = (cs[11].code xor 0x1f).toChar()
        cs[7] = (cs[13].code xor 1).toChar()
        cs[4] = (cs[7].code xor 1).toChar()
        cs[6] = (cs[13].code xor 0x1c).toChar()
        cs[12] = (cs[13].code xor 0x1c).toChar()
        /**
         * XOR with 0 copies the value, so cs[3] always equals cs[9].
         */
        cs[3] = (cs[9].code xor 0).toChar()
        cs[8] = (cs[3].code xor 0x26).toChar()
        cs[5] = (cs[12].code xor 0x1b).toChar()
        cs[0] = (cs[3].code xor 0x2a).toChar()
        cs[1] = (cs[11].code xor 8).toChar()
        cs[2] = (cs[9].code xor 0x2c).toChar()
        /**
         * intern returns the pooled instance, so every TabStyle built with this default shares one
         * String object.
         */
        String(cs).intern()
    },
    val progressSegments: String = run {
        // Same scheme as closeButton, with 26 slots. Slot 19 is the seed and every later line
        // depends on slots set before it.
        val cs = CharArray(26)
        cs[19] = (0x10d3 xor 0x10a0).toChar()
        cs[12] = (cs[19].code xor 0x1c).toChar()
        cs[4] = (cs[12].code xor 0x1c).toChar()
        cs[18] = (cs[4].code xor 0x2c).toChar()
        cs[3] = (cs[19].code xor 0x2c).toChar()
        cs[9] = (cs[4].code xor 0x2c).toChar()
        cs[5] = (cs[4].code xor 7).toChar()
        cs[6] = (cs[5].code xor 0x1b).toChar()
        cs[16] = (cs[19].code xor 0).toChar()
        cs[7] = (cs[6].code xor 0x1d).toChar()
        cs[25] = (cs[16].code xor 7).toChar()
        cs[14] = (cs[5].code xor 6).toChar()
        cs[11] = (cs[3].code xor 0x2d).toChar()
        cs[17] = (cs[11].code xor 1).toChar()
        cs[1] = (cs[4].code xor 0x17).toChar()
        cs[2] = (cs[17].code xor 0).toChar()
        cs[10] = (cs[5].code xor 4).toChar()
        cs[23] = (cs[2].code xor 0x16).toChar()
        cs[8] = (cs[10].code xor 9).toChar()
        cs[22] = (cs[25].code xor 0x19).toChar()
        cs[21] = (cs[7].code xor 0x15).toChar()
        cs[0] = (cs[25].code xor 1).toChar()
        cs[13] = (cs[4].code xor 0x14).toChar()
        cs[20] = (cs[12].code xor 0xa).toChar()
        cs[24] = (cs[1].code xor 0xa).toChar()
        cs[15] = (cs[12].code xor 0xa).toChar()
        String(cs).intern()
    }
) {
    // The prefix and separator are assembled from XOR-encoded characters.
    override fun toString(): String {
        // Builds the 29-char prefix. The upper 16 bits of the two seed constants are equal and
        // cancel, so the XOR result fits in a Char without truncation.
        val cs = CharArray(29)
        cs[20] = (0xffff9872.toInt() xor 0xffff9801.toInt()).toChar()
        cs[8] = (cs[20].code xor 0x27).toChar()
        cs[3] = (cs[20].code xor 1).toChar()
        cs[5] = (cs[20].code xor 0x26).toChar()
        cs[25] = (cs[5].code xor 0x21).toChar()
        cs[23] = (cs[8].code xor 0x21).toChar()
        cs[28] = (cs[5].code xor 0x68).toChar()
        cs[18] = (cs[5].code xor 0x39).toChar()
        cs[13] = (cs[8].code xor 0x35).toChar()
        cs[24] = (cs[8].code xor 0x20).toChar()
        cs[7] = (cs[13].code xor 0x32).toChar()
        cs[14] = (cs[8].code xor 0x33).toChar()
        cs[0] = (cs[7].code xor 0).toChar()
        cs[26] = (cs[13].code xor 0xe).toChar()
        cs[15] = (cs[8].code xor 0x27).toChar()
        cs[12] = (cs[5].code xor 1).toChar()
        cs[10] = (cs[5].code xor 0x26).toChar()
        cs[2] = (cs[14].code xor 8).toChar()
        cs[1] = (cs[20].code xor 7).toChar()
        cs[9] = (cs[23].code xor 0x10).toChar()
        cs[22] = (cs[10].code xor 0x31).toChar()
        cs[4] = (cs[24].code xor 0xd).toChar()
        cs[27] = (cs[0].code xor 0x3d).toChar()
        cs[19] = (cs[18].code xor 3).toChar()
        cs[17] = (cs[25].code xor 0x17).toChar()
        cs[11] = (cs[28].code xor 0x49).toChar()
        cs[21] = (cs[14].code xor 2).toChar()
        cs[16] = (cs[3].code xor 0x5a).toChar()
        cs[6] = (cs[3].code xor 0x36).toChar()
        val s = String(cs).intern()
        // The builder starts from the prefix and appends the current closeButton value, not the
        // default, so toString reflects the constructor arguments.
        val builder = StringBuilder(s).append(closeButton)
        // Builds the 19-char separator that goes between the two properties, again seeded by a
        // constant pair whose upper bits cancel.
        val cs1 = CharArray(19)
        cs1[2] = (0xffffb39a.toInt() xor 0xffffb3ea.toInt()).toChar()
        cs1[17] = (cs1[2].code xor 3).toChar()
        cs1[16] = (cs1[2].code xor 4).toChar()
        cs1[5] = (cs1[16].code xor 0x13).toChar()
        cs1[18] = (cs1[2].code xor 0x4d).toChar()
        cs1[8] = (cs1[5].code xor 0x14).toChar()
        cs1[7] = (cs1[17].code xor 0x16).toChar()
        cs1[0] = (cs1[7].code xor 0x49).toChar()
        cs1[9] = (cs1[16].code xor 7).toChar()
        cs1[3] = (cs1[9].code xor 1).toChar()
        cs1[12] = (cs1[8].code xor 0x14).toChar()
        cs1[15] = (cs1[8].code xor 0x1d).toChar()
        cs1[4] = (cs1[2].code xor 0x1f).toChar()
        cs1[10] = (cs1[7].code xor 0x36).toChar()
        cs1[6] = (cs1[12].code xor 0x15).toChar()
        cs1[13] = (cs1[5].code xor 0xa).toChar()
        cs1[14] = (cs1[17].code xor 0x16).toChar()
        cs1[11] = (cs1[15].code xor 0xb).toChar()
        cs1[1] = (cs1[18].code xor 0x1d).toChar()
        return builder.append(String(cs1).intern()).append(progressSegments).append(')').toString()
    }
}
