/*
 * Holds four string labels, each with a default that is built character by character when the
 * caller passes no value. Every default block starts from one character made by XOR-ing two
 * constants. Each later character is the XOR of an already-filled slot with a small constant, so
 * the steps form a chain and must run in the order written. Because this is a data class,
 * equality, hashing, `copy` and `toString` all work over these four fields. A `copy` that
 * overrides one field keeps the other three as they are.
 */
package solretia

data class BadgeLabels(
    val avatarContainer: String = run {
        val chars = CharArray(21)
        /**
         * This seed is the only character that reads no other slot. Every other character derives
         * from it, directly or through the chain.
         */
        chars[3] = (0x2c26 xor 0x2c79).toChar()
        chars[0] = (chars[3].code xor 0x2a).toChar()
        chars[2] = (chars[0].code xor 6).toChar()
        chars[12] = (chars[3].code xor 0x3e).toChar()
        chars[11] = (chars[2].code xor 0x11).toChar()
        chars[10] = (chars[12].code xor 0x3e).toChar()
        chars[5] = (chars[3].code xor 0x29).toChar()
        chars[17] = (chars[0].code xor 0x1a).toChar()
        chars[14] = (chars[5].code xor 0x1d).toChar()
        chars[15] = (chars[5].code xor 0x11).toChar()
        chars[16] = (chars[0].code xor 7).toChar()
        /**
         * XOR with 0 copies slot 12 unchanged into slot 8.
         */
        chars[8] = (chars[12].code xor 0).toChar()
        chars[7] = (chars[3].code xor 0x2b).toChar()
        chars[13] = (chars[8].code xor 2).toChar()
        chars[6] = (chars[0].code xor 0x14).toChar()
        chars[20] = (chars[13].code xor 7).toChar()
        chars[9] = (chars[7].code xor 6).toChar()
        chars[19] = (chars[8].code xor 0xf).toChar()
        chars[18] = (chars[9].code xor 7).toChar()
        chars[4] = (chars[10].code xor 0x3e).toChar()
        chars[1] = (chars[3].code xor 0x3b).toChar()
        /**
         * `intern` returns the JVM's pooled instance, so every `BadgeLabels` built with defaults
         * shares one string object for this label.
         */
        String(chars).intern()
    },
    val picture: String = run {
        val chars = CharArray(18)
        // Same seed-then-chain scheme as above, over an 18-character array whose indices are each
        // filled once.
        chars[17] = (0xde6 xor 0xd83).toChar()
        chars[14] = (chars[17].code xor 0x11).toChar()
        chars[10] = (chars[14].code xor 0x2b).toChar()
        chars[3] = (chars[10].code xor 0).toChar()
        chars[0] = (chars[14].code xor 1).toChar()
        chars[15] = (chars[3].code xor 0x2a).toChar()
        chars[12] = (chars[3].code xor 0x36).toChar()
        chars[6] = (chars[14].code xor 0x15).toChar()
        chars[4] = (chars[10].code xor 0x3e).toChar()
        chars[5] = (chars[6].code xor 0x17).toChar()
        chars[11] = (chars[12].code xor 0x19).toChar()
        chars[16] = (chars[14].code xor 6).toChar()
        chars[13] = (chars[17].code xor 6).toChar()
        chars[7] = (chars[15].code xor 1).toChar()
        chars[1] = (chars[0].code xor 0x11).toChar()
        chars[8] = (chars[15].code xor 0x14).toChar()
        chars[2] = (chars[7].code xor 7).toChar()
        chars[9] = (chars[5].code xor 4).toChar()
        String(chars).intern()
    },
    val initials: String = run {
        val chars = CharArray(19)
        // The high bits of the two negative Int constants cancel in the XOR, and `toChar` keeps
        // only the low 16 bits.
        chars[14] = (0xffffa125.toInt() xor 0xffffa151.toInt()).toChar()
        chars[9] = (chars[14].code xor 6).toChar()
        chars[8] = (chars[9].code xor 0x13).toChar()
        chars[13] = (chars[8].code xor 8).toChar()
        chars[11] = (chars[14].code xor 0x1d).toChar()
        chars[17] = (chars[11].code xor 5).toChar()
        chars[18] = (chars[8].code xor 0x12).toChar()
        chars[12] = (chars[13].code xor 7).toChar()
        chars[15] = (chars[12].code xor 7).toChar()
        chars[2] = (chars[11].code xor 0x1a).toChar()
        chars[5] = (chars[8].code xor 0x17).toChar()
        chars[10] = (chars[14].code xor 0x2b).toChar()
        chars[4] = (chars[8].code xor 0).toChar()
        chars[0] = (chars[13].code xor 0x1c).toChar()
        chars[16] = (chars[12].code xor 0xf).toChar()
        chars[1] = (chars[8].code xor 5).toChar()
        chars[7] = (chars[2].code xor 7).toChar()
        chars[6] = (chars[13].code xor 8).toChar()
        chars[3] = (chars[4].code xor 0x3e).toChar()
        String(chars).intern()
    },
    val icon: String = run {
        val chars = CharArray(15)
        // Seeds a 15-character chain in the same way; all indices 0 to 14 are assigned before the
        // string is built.
        chars[7] = (0xffffed11.toInt() xor 0xffffed65.toInt()).toChar()
        chars[12] = (chars[7].code xor 0x17).toChar()
        chars[14] = (chars[7].code xor 0x1a).toChar()
        chars[2] = (chars[12].code xor 0x10).toChar()
        chars[3] = (chars[7].code xor 0x2b).toChar()
        chars[1] = (chars[7].code xor 0x10).toChar()
        chars[0] = (chars[12].code xor 0x16).toChar()
        chars[9] = (chars[3].code xor 0x2d).toChar()
        chars[8] = (chars[12].code xor 2).toChar()
        chars[13] = (chars[12].code xor 0xc).toChar()
        chars[4] = (chars[13].code xor 0xe).toChar()
        chars[10] = (chars[14].code xor 0x31).toChar()
        chars[11] = (chars[9].code xor 0x1b).toChar()
        chars[6] = (chars[7].code xor 0x15).toChar()
        chars[5] = (chars[13].code xor 0x19).toChar()
        // The block runs only when `icon` is omitted from the constructor or from `copy`.
        String(chars).intern()
    }
)
