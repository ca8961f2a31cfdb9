/*
 * Holds two strings, each built at construction from a character table, and formats them in a
 * custom toString. Because it is a data class, equals, hashCode and copy compare and copy both
 * properties. The default values are computed again each time an instance is created without that
 * argument.
 */
package solretia

/**
 * The run blocks below only supply defaults, so a caller that passes its own strings skips that
 * work entirely.
 */
data class Emoticon(
    val smiley: String = run {
        /**
         * All 25 slots are assigned exactly once, and each assignment after the first reads a slot
         * filled earlier, so the lines cannot be reordered without reading an unset slot.
         */
        val chars = CharArray(25)
        /**
         * The first character comes from two constants, and every later one is derived from it.
         */
        chars[5] = (0xdc2 xor 0xda7).toChar()
        chars[2] = (chars[5].code xor 0x16).toChar()
        chars[7] = (chars[5].code xor 1).toChar()
        chars[19] = (chars[5].code xor 0x3a).toChar()
        chars[22] = (chars[19].code xor 0x3a).toChar()
        chars[9] = (chars[22].code xor 4).toChar()
        chars[11] = (chars[9].code xor 0xa).toChar()
        chars[14] = (chars[2].code xor 0x1e).toChar()
        /**
         * XOR with 0 leaves the code unchanged, so slot 6 ends up equal to slot 5.
         */
        chars[6] = (chars[5].code xor 0).toChar()
        chars[15] = (chars[11].code xor 2).toChar()
        chars[0] = (chars[22].code xor 0x10).toChar()
        chars[23] = (chars[22].code xor 8).toChar()
        chars[24] = (chars[0].code xor 0x2a).toChar()
        chars[16] = (chars[14].code xor 1).toChar()
        chars[8] = (chars[22].code xor 7).toChar()
        chars[4] = (chars[19].code xor 0x39).toChar()
        chars[10] = (chars[24].code xor 0x3c).toChar()
        chars[18] = (chars[6].code xor 0x1c).toChar()
        chars[13] = (chars[11].code xor 0x18).toChar()
        chars[21] = (chars[4].code xor 0x12).toChar()
        chars[17] = (chars[16].code xor 9).toChar()
        chars[1] = (chars[21].code xor 0x10).toChar()
        chars[20] = (chars[22].code xor 0xc).toChar()
        chars[12] = (chars[7].code xor 0x3b).toChar()
        chars[3] = (chars[23].code xor 0x32).toChar()
        /**
         * intern() returns the shared pooled instance, so equal results from separate
         * constructions are the same object.
         */
        String(chars).intern()
    },
    val star: String = run {
        // As with smiley, each of the 23 slots is written once, in an order where every source
        // slot is already set.
        val chars = CharArray(23)
        // Both literals are too large for Int, so they are Long values. Their upper bits are equal
        // and cancel under XOR, which lets toInt() and toChar() keep the meaningful low bits.
        chars[9] = (0xffffc4ec xor 0xffffc48d).toInt().toChar()
        chars[19] = (chars[9].code xor 0x15).toChar()
        chars[4] = (chars[9].code xor 7).toChar()
        chars[6] = (chars[4].code xor 3).toChar()
        chars[22] = (chars[9].code xor 0x3e).toChar()
        chars[17] = (chars[19].code xor 0x2b).toChar()
        chars[0] = (chars[4].code xor 0x13).toChar()
        chars[5] = (chars[17].code xor 0x3a).toChar()
        chars[21] = (chars[9].code xor 0xc).toChar()
        chars[13] = (chars[22].code xor 0x2c).toChar()
        chars[11] = (chars[5].code xor 0xe).toChar()
        chars[8] = (chars[22].code xor 0x3d).toChar()
        chars[20] = (chars[17].code xor 0x3a).toChar()
        chars[1] = (chars[13].code xor 0x17).toChar()
        chars[15] = (chars[9].code xor 0).toChar()
        chars[7] = (chars[22].code xor 0x3b).toChar()
        chars[12] = (chars[9].code xor 0x3e).toChar()
        chars[18] = (chars[0].code xor 0x1c).toChar()
        chars[10] = (chars[5].code xor 6).toChar()
        chars[3] = (chars[9].code xor 0x3e).toChar()
        chars[16] = (chars[10].code xor 0x11).toChar()
        chars[14] = (chars[7].code xor 0x10).toChar()
        chars[2] = (chars[9].code xor 0x12).toChar()
        String(chars).intern()
    },
) {
    // Replaces the generated data-class toString. The result is the prefix, then smiley, then the
    // separator, then star, then a closing ')'.
    override fun toString(): String {
        // The 26-character prefix is rebuilt on every call, using the same write-once,
        // earlier-slot-first ordering as the properties.
        val prefix = CharArray(26)
        prefix[22] = (0x3090 xor 0x30fc).toChar()
        prefix[23] = (prefix[22].code xor 9).toChar()
        prefix[25] = (prefix[23].code xor 0x58).toChar()
        prefix[14] = (prefix[25].code xor 0x49).toChar()
        prefix[7] = (prefix[23].code xor 0xe).toChar()
        prefix[20] = (prefix[25].code xor 0x50).toChar()
        prefix[19] = (prefix[22].code xor 0x1f).toChar()
        prefix[17] = (prefix[19].code xor 0x14).toChar()
        prefix[21] = (prefix[20].code xor 4).toChar()
        prefix[15] = (prefix[22].code xor 0x38).toChar()
        prefix[12] = (prefix[19].code xor 0x16).toChar()
        prefix[3] = (prefix[17].code xor 3).toChar()
        prefix[18] = (prefix[3].code xor 0x4c).toChar()
        prefix[24] = (prefix[23].code xor 0x1c).toChar()
        prefix[1] = (prefix[19].code xor 0x16).toChar()
        prefix[5] = (prefix[18].code xor 0x49).toChar()
        prefix[10] = (prefix[24].code xor 0x2a).toChar()
        prefix[2] = (prefix[15].code xor 0x31).toChar()
        prefix[9] = (prefix[22].code xor 0x28).toChar()
        prefix[13] = (prefix[3].code xor 0x17).toChar()
        prefix[8] = (prefix[2].code xor 0x30).toChar()
        prefix[0] = (prefix[9].code xor 2).toChar()
        prefix[16] = (prefix[5].code xor 0).toChar()
        prefix[6] = (prefix[12].code xor 6).toChar()
        prefix[4] = (prefix[1].code xor 7).toChar()
        prefix[11] = (prefix[17].code xor 0x33).toChar()
        // The seven separator slots are each filled once, starting from slot 4.
        val separator = CharArray(7)
        separator[4] = (0xffffa972 xor 0xffffa913).toInt().toChar()
        separator[5] = (separator[4].code xor 0x13).toChar()
        separator[3] = (separator[5].code xor 6).toChar()
        separator[1] = (separator[4].code xor 0x41).toChar()
        separator[0] = (separator[4].code xor 0x4d).toChar()
        separator[2] = (separator[0].code xor 0x5f).toChar()
        separator[6] = (separator[1].code xor 0x1d).toChar()
        return StringBuilder(String(prefix).intern())
            .append(smiley)
            .append(String(separator).intern())
            .append(star)
            .append(')')
            .toString()
    }
}
