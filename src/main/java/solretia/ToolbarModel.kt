/*
 * Holds a toolbar's title and right-action texts as a data class, so equality, hashing and copy go
 * by content. When an argument is omitted, its run block fills a fixed-size char array one slot at
 * a time, each slot derived from an earlier one, and turns it into an interned String.
 */
package solretia

// Default texts are assembled from XOR-encoded characters
data class ToolbarModel(
    val title: String = run {
        val cs = CharArray(24)
        /**
         * The two seed constants share their upper byte, so their XOR is below 0x100.
         */
        cs[14] = (0x6dab xor 0x6dca).toChar()
        cs[21] = (cs[14].code xor 0x15).toChar()
        cs[12] = (cs[21].code xor 0x1c).toChar()
        cs[2] = (cs[12].code xor 0x1b).toChar()
        /**
         * XOR with 0 copies a character, so slot 7 always equals slot 21.
         */
        cs[7] = (cs[21].code xor 0).toChar()
        cs[22] = (cs[12].code xor 4).toChar()
        cs[13] = (cs[22].code xor 9).toChar()
        cs[20] = (cs[2].code xor 0x1a).toChar()
        cs[0] = (cs[14].code xor 0x14).toChar()
        cs[17] = (cs[13].code xor 0x17).toChar()
        cs[11] = (cs[20].code xor 0xb).toChar()
        cs[1] = (cs[21].code xor 0x10).toChar()
        cs[19] = (cs[11].code xor 0x16).toChar()
        cs[8] = (cs[1].code xor 0x3b).toChar()
        cs[9] = (cs[7].code xor 7).toChar()
        cs[5] = (cs[14].code xor 8).toChar()
        cs[4] = (cs[8].code xor 0x33).toChar()
        cs[6] = (cs[9].code xor 0).toChar()
        cs[15] = (cs[17].code xor 0x16).toChar()
        cs[23] = (cs[8].code xor 0x3a).toChar()
        cs[10] = (cs[1].code xor 0x11).toChar()
        cs[18] = (cs[23].code xor 0x3a).toChar()
        cs[16] = (cs[22].code xor 9).toChar()
        cs[3] = (cs[9].code xor 0x2c).toChar()
        /**
         * intern() returns the pooled instance, so every default title is one shared String
         * object.
         */
        String(cs).intern()
    },
    val rightAction: String = run {
        // Same chained scheme over 34 slots, seeded at slot 25, with each slot assigned once.
        val cs = CharArray(34)
        cs[25] = (0x3ebf xor 0x3ed1).toChar()
        cs[33] = (cs[25].code xor 0).toChar()
        cs[30] = (cs[25].code xor 0x1a).toChar()
        cs[15] = (cs[30].code xor 0x10).toChar()
        cs[22] = (cs[25].code xor 7).toChar()
        cs[27] = (cs[30].code xor 0x2b).toChar()
        cs[1] = (cs[15].code xor 0).toChar()
        cs[19] = (cs[22].code xor 0x1d).toChar()
        cs[26] = (cs[19].code xor 0x13).toChar()
        cs[20] = (cs[19].code xor 6).toChar()
        cs[6] = (cs[25].code xor 0x1d).toChar()
        cs[24] = (cs[22].code xor 0).toChar()
        cs[11] = (cs[33].code xor 0xc).toChar()
        cs[28] = (cs[26].code xor 6).toChar()
        cs[21] = (cs[26].code xor 6).toChar()
        cs[17] = (cs[27].code xor 0x2d).toChar()
        cs[31] = (cs[15].code xor 0xd).toChar()
        cs[9] = (cs[26].code xor 0x14).toChar()
        cs[4] = (cs[1].code xor 8).toChar()
        cs[18] = (cs[30].code xor 0x2b).toChar()
        cs[0] = (cs[22].code xor 0x1c).toChar()
        cs[16] = (cs[21].code xor 4).toChar()
        cs[8] = (cs[26].code xor 0x38).toChar()
        cs[2] = (cs[0].code xor 6).toChar()
        cs[7] = (cs[4].code xor 0x18).toChar()
        cs[32] = (cs[9].code xor 0x1c).toChar()
        cs[23] = (cs[7].code xor 0x18).toChar()
        cs[3] = (cs[11].code xor 0x3d).toChar()
        cs[5] = (cs[16].code xor 0xc).toChar()
        cs[13] = (cs[24].code xor 0xc).toChar()
        cs[14] = (cs[17].code xor 0x13).toChar()
        cs[10] = (cs[3].code xor 0x2a).toChar()
        cs[12] = (cs[31].code xor 1).toChar()
        cs[29] = (cs[25].code xor 0xd).toChar()
        String(cs).intern()
    }
)
