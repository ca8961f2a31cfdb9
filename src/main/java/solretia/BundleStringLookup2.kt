/*
 * Reads a required string argument from the host fragment's bundle, under a key that decodeKey
 * rebuilds on every call. The only entry point is invoke. It throws IllegalArgumentException with
 * a message built in place when the bundle is null or has no string for that key.
 */
package solretia

/**
 * The host is kept, not the value, so each invoke reads the bundle again and nothing is cached
 * between calls.
 */
class BundleStringLookup2 internal constructor(internal val host: BaseBindingFragment) : agA<String>(0), cLt<String> {
    override fun invoke(): String {
        // The safe call sends a null bundle and an absent key down the same path to the exception.
        // intern() returns the pooled instance of the rebuilt key.
        return host.getBundle()?.getString(decodeKey(1284503966 - 678431983 + 114).concatToString().intern())
            ?: throw IllegalArgumentException(buildString(22) {
                // All 22 slots are filled. Index 3 comes from two fixed constants, and every other
                // entry is derived from one set before it.
                val chars = CharArray(22)
                chars[3] = (0x3683 xor 0x36E7).toChar()
                // Each line reads only an index already written above it, so moving a line would
                // read an unset char and change the message.
                chars[17] = (chars[3].code xor 0x01).toChar()
                chars[14] = (chars[17].code xor 0x2C).toChar()
                chars[8] = (chars[14].code xor 0x2C).toChar()
                chars[19] = (chars[14].code xor 0x39).toChar()
                chars[2] = (chars[19].code xor 0x02).toChar()
                chars[21] = (chars[17].code xor 0x1C).toChar()
                chars[1] = (chars[2].code xor 0x13).toChar()
                chars[7] = (chars[3].code xor 0x0A).toChar()
                chars[20] = (chars[19].code xor 0x04).toChar()
                chars[10] = (chars[14].code xor 0x3D).toChar()
                chars[13] = (chars[19].code xor 0x1E).toChar()
                chars[16] = (chars[21].code xor 0x59).toChar()
                chars[6] = (chars[17].code xor 0x0B).toChar()
                chars[4] = (chars[7].code xor 0x2D).toChar()
                chars[15] = (chars[20].code xor 0x10).toChar()
                chars[18] = (chars[2].code xor 0x1F).toChar()
                chars[9] = (chars[10].code xor 0x17).toChar()
                chars[0] = (chars[19].code xor 0x13).toChar()
                chars[5] = (chars[15].code xor 0x0B).toChar()
                chars[12] = (chars[16].code xor 0x4F).toChar()
                chars[11] = (chars[13].code xor 0x07).toChar()
                append(String(chars).intern())
            })
    }

    /**
     * Index 2 is the key XORed with a fixed constant, cut to its low 16 bits by toChar. Every
     * other slot is derived from index 2 through a chain of XORs, so a different key changes all
     * 42 characters.
     */
    private fun decodeKey(key: Int): CharArray {
        val chars = CharArray(42)
        chars[2] = (0xFFFFED53.toInt() xor key).toChar()
        // The order is significant: every assignment reads an index that an earlier line has
        // already set.
        chars[33] = (chars[2].code xor 0x2D).toChar()
        chars[14] = (chars[33].code xor 0x19).toChar()
        chars[30] = (chars[33].code xor 0x16).toChar()
        chars[25] = (chars[33].code xor 0x18).toChar()
        chars[18] = (chars[25].code xor 0x2A).toChar()
        chars[9] = (chars[2].code xor 0x11).toChar()
        chars[35] = (chars[9].code xor 0x2C).toChar()
        chars[4] = (chars[25].code xor 0x04).toChar()
        chars[26] = (chars[35].code xor 0x10).toChar()
        chars[37] = (chars[2].code xor 0x37).toChar()
        chars[13] = (chars[37].code xor 0x2B).toChar()
        chars[10] = (chars[14].code xor 0x32).toChar()
        chars[11] = (chars[26].code xor 0x36).toChar()
        chars[17] = (chars[35].code xor 0x28).toChar()
        chars[12] = (chars[18].code xor 0x02).toChar()
        chars[23] = (chars[37].code xor 0x04).toChar()
        chars[20] = (chars[13].code xor 0x00).toChar()
        chars[39] = (chars[25].code xor 0x18).toChar()
        chars[19] = (chars[4].code xor 0x26).toChar()
        chars[41] = (chars[10].code xor 0x30).toChar()
        chars[32] = (chars[12].code xor 0x28).toChar()
        chars[3] = (chars[25].code xor 0x23).toChar()
        chars[38] = (chars[17].code xor 0x29).toChar()
        chars[21] = (chars[12].code xor 0x1B).toChar()
        chars[5] = (chars[12].code xor 0x00).toChar()
        chars[31] = (chars[30].code xor 0x07).toChar()
        chars[36] = (chars[35].code xor 0x04).toChar()
        chars[8] = (chars[25].code xor 0x22).toChar()
        chars[34] = (chars[9].code xor 0x37).toChar()
        chars[6] = (chars[17].code xor 0x09).toChar()
        chars[15] = (chars[2].code xor 0x00).toChar()
        chars[16] = (chars[41].code xor 0x25).toChar()
        chars[22] = (chars[5].code xor 0x41).toChar()
        chars[0] = (chars[37].code xor 0x06).toChar()
        chars[29] = (chars[12].code xor 0x3D).toChar()
        chars[27] = (chars[30].code xor 0x1A).toChar()
        chars[28] = (chars[35].code xor 0x1B).toChar()
        chars[24] = (chars[30].code xor 0x1B).toChar()
        chars[7] = (chars[4].code xor 0x2D).toChar()
        chars[1] = (chars[27].code xor 0x32).toChar()
        chars[40] = (chars[15].code xor 0x3B).toChar()
        // All 42 slots are assigned before returning. invoke turns the array into the key with
        // concatToString.
        return chars
    }
}
