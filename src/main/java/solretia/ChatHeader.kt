/*
 * Supplies five String properties for a chat header, each with a run-block default that rebuilds
 * its text in a fixed-size CharArray. Each block seeds one slot from the xor of two hex constants,
 * then fills further slots by xoring a slot set on an earlier line with a small constant, so
 * reordering the lines changes the output. The array is then turned into a String and interned.
 * Kotlin evaluates a default only when its argument is omitted, so each construction that leaves
 * out a field repeats that block's work.
 */
package solretia

/**
 * Text set of a chat header: sub-header container, name, status, avatar and more button.
 *
 * Each default is an encoded string that is decoded when the default is used.
 */
data class ChatHeader(
    val chatSubheaderContainer: String = run {
        /**
         * The array size fixes this default's length at 29 characters.
         */
        val cs = CharArray(29)
        /**
         * Seed slot: xor of two Int literals that share their high bits, which leaves a small code
         * point; toChar keeps its low 16 bits, and each later line in this block depends on this
         * value directly or through other slots.
         */
        cs[28] = (0x4a5d xor 0x4a39).toChar()
        cs[9] = (cs[28].code xor 0x17).toChar()
        cs[3] = (cs[9].code xor 0x2c).toChar()
        cs[19] = (cs[3].code xor 0x3d).toChar()
        cs[26] = (cs[3].code xor 0x2a).toChar()
        /**
         * Xor with 0 leaves the code unchanged, so cs[18] duplicates cs[3].
         */
        cs[18] = (cs[3].code xor 0).toChar()
        cs[2] = (cs[18].code xor 0x2c).toChar()
        cs[6] = (cs[28].code xor 5).toChar()
        cs[22] = (cs[28].code xor 0xf).toChar()
        cs[15] = (cs[6].code xor 5).toChar()
        cs[20] = (cs[2].code xor 0x12).toChar()
        cs[8] = (cs[19].code xor 0x3d).toChar()
        cs[11] = (cs[2].code xor 0x11).toChar()
        cs[23] = (cs[6].code xor 6).toChar()
        cs[0] = (cs[22].code xor 0x1e).toChar()
        cs[24] = (cs[18].code xor 0x2d).toChar()
        cs[4] = (cs[6].code xor 2).toChar()
        cs[17] = (cs[26].code xor 7).toChar()
        cs[27] = (cs[9].code xor 0x1d).toChar()
        cs[12] = (cs[26].code xor 0x1d).toChar()
        cs[13] = (cs[11].code xor 7).toChar()
        cs[25] = (cs[3].code xor 0x30).toChar()
        cs[16] = (cs[27].code xor 0xb).toChar()
        cs[7] = (cs[19].code xor 0x16).toChar()
        cs[5] = (cs[15].code xor 0xc).toChar()
        cs[14] = (cs[22].code xor 0xa).toChar()
        cs[21] = (cs[28].code xor 7).toChar()
        cs[10] = (cs[6].code xor 0x14).toChar()
        cs[1] = (cs[25].code xor 0xb).toChar()
        /**
         * String(cs) builds the text from the array, and intern() returns the pooled instance, so
         * each ChatHeader that takes this default holds the same String object.
         */
        String(cs).intern()
    },

    val name: String = run {
        // 23 slots, seeded at index 19 and filled in an order unrelated to the index.
        val cs = CharArray(23)
        cs[19] = (0x7484 xor 0x74ea).toChar()
        cs[3] = (cs[19].code xor 0x31).toChar()
        cs[22] = (cs[3].code xor 0x3a).toChar()
        cs[20] = (cs[22].code xor 4).toChar()
        cs[4] = (cs[22].code xor 6).toChar()
        cs[10] = (cs[20].code xor 0x14).toChar()
        cs[21] = (cs[19].code xor 3).toChar()
        cs[11] = (cs[21].code xor 0xf).toChar()
        cs[16] = (cs[19].code xor 0xb).toChar()
        cs[17] = (cs[22].code xor 0x17).toChar()
        cs[12] = (cs[22].code xor 0xd).toChar()
        cs[5] = (cs[16].code xor 0xd).toChar()
        cs[14] = (cs[17].code xor 0x13).toChar()
        cs[0] = (cs[17].code xor 7).toChar()
        cs[1] = (cs[0].code xor 0x11).toChar()
        cs[2] = (cs[5].code xor 0x1b).toChar()
        // Xor 0 again copies a slot, so cs[8] equals cs[3].
        cs[8] = (cs[3].code xor 0).toChar()
        cs[9] = (cs[3].code xor 0x2c).toChar()
        cs[13] = (cs[1].code xor 1).toChar()
        cs[7] = (cs[12].code xor 0x1c).toChar()
        cs[18] = (cs[9].code xor 0x2c).toChar()
        cs[15] = (cs[14].code xor 5).toChar()
        cs[6] = (cs[21].code xor 0xc).toChar()
        // Interned like the other defaults.
        String(cs).intern()
    },

    val status: String = run {
        val cs = CharArray(25)
        // The hex literals do not fit in Int, so they are Long. toInt() keeps the low 32 bits,
        // both results are negative Ints with equal high bits, and their xor leaves a small
        // positive code for the seed.
        cs[7] = (0xfffff5e7.toInt() xor 0xfffff593.toInt()).toChar()
        cs[8] = (cs[7].code xor 0x2b).toChar()
        cs[2] = (cs[8].code xor 0x2c).toChar()
        cs[6] = (cs[7].code xor 0x15).toChar()
        cs[20] = (cs[8].code xor 0x2b).toChar()
        cs[0] = (cs[8].code xor 0x2a).toChar()
        cs[13] = (cs[20].code xor 0x11).toChar()
        cs[3] = (cs[0].code xor 0x2a).toChar()
        cs[21] = (cs[20].code xor 0x15).toChar()
        cs[24] = (cs[13].code xor 0x16).toChar()
        cs[18] = (cs[7].code xor 0x2b).toChar()
        cs[5] = (cs[0].code xor 0x1d).toChar()
        cs[4] = (cs[3].code xor 0x3c).toChar()
        cs[23] = (cs[5].code xor 0x1d).toChar()
        cs[12] = (cs[3].code xor 0x37).toChar()
        cs[10] = (cs[4].code xor 0x16).toChar()
        cs[19] = (cs[13].code xor 0x16).toChar()
        cs[16] = (cs[5].code xor 0xd).toChar()
        cs[9] = (cs[8].code xor 0x2c).toChar()
        cs[14] = (cs[23].code xor 0x14).toChar()
        cs[15] = (cs[2].code xor 0x17).toChar()
        cs[22] = (cs[10].code xor 1).toChar()
        cs[1] = (cs[19].code xor 0x17).toChar()
        cs[17] = (cs[24].code xor 1).toChar()
        cs[11] = (cs[18].code xor 0x3d).toChar()
        String(cs).intern()
    },

    val avatar: String = run {
        val cs = CharArray(25)
        // Seeded with the same Long-to-Int truncation as status. The next two lines both xor this
        // seed with 0x15, so cs[21] and cs[14] are equal.
        cs[7] = (0xffffd472.toInt() xor 0xffffd406.toInt()).toChar()
        cs[21] = (cs[7].code xor 0x15).toChar()
        cs[14] = (cs[7].code xor 0x15).toChar()
        // Xor 0 copies cs[21], making cs[23] a third slot with that character.
        cs[23] = (cs[21].code xor 0).toChar()
        cs[16] = (cs[14].code xor 4).toChar()
        // Like cs[16] on the line above, cs[13] is cs[14] xor 4, so the two slots match.
        cs[13] = (cs[14].code xor 4).toChar()
        cs[1] = (cs[21].code xor 5).toChar()
        cs[12] = (cs[7].code xor 0x1c).toChar()
        cs[15] = (cs[13].code xor 1).toChar()
        cs[4] = (cs[7].code xor 0x17).toChar()
        cs[20] = (cs[16].code xor 0x13).toChar()
        cs[6] = (cs[20].code xor 0x17).toChar()
        cs[17] = (cs[12].code xor 0x1a).toChar()
        cs[18] = (cs[16].code xor 0x3a).toChar()
        cs[9] = (cs[6].code xor 0x12).toChar()
        cs[24] = (cs[13].code xor 0x17).toChar()
        cs[0] = (cs[1].code xor 0x11).toChar()
        cs[11] = (cs[16].code xor 7).toChar()
        cs[8] = (cs[7].code xor 0x2b).toChar()
        cs[5] = (cs[24].code xor 0x1a).toChar()
        cs[22] = (cs[15].code xor 0x10).toChar()
        cs[3] = (cs[13].code xor 0x3a).toChar()
        cs[19] = (cs[3].code xor 0x3e).toChar()
        cs[2] = (cs[0].code xor 6).toChar()
        cs[10] = (cs[13].code xor 0x10).toChar()
        String(cs).intern()
    },

    val moreButton: String = run {
        // 30 slots, the longest default in this class, seeded at index 23.
        val cs = CharArray(30)
        cs[23] = (0x2888 xor 0x28d7).toChar()
        cs[21] = (cs[23].code xor 0x2d).toChar()
        cs[1] = (cs[21].code xor 0x16).toChar()
        cs[3] = (cs[21].code xor 0x2d).toChar()
        cs[7] = (cs[1].code xor 0x10).toChar()
        cs[20] = (cs[1].code xor 0xb).toChar()
        cs[12] = (cs[7].code xor 0x1c).toChar()
        cs[11] = (cs[12].code xor 0xa).toChar()
        cs[27] = (cs[11].code xor 0x16).toChar()
        cs[6] = (cs[11].code xor 3).toChar()
        cs[18] = (cs[20].code xor 0x30).toChar()
        cs[14] = (cs[18].code xor 0x3e).toChar()
        cs[15] = (cs[3].code xor 0x3b).toChar()
        cs[9] = (cs[3].code xor 0x2c).toChar()
        cs[22] = (cs[12].code xor 0xd).toChar()
        cs[4] = (cs[11].code xor 1).toChar()
        cs[17] = (cs[9].code xor 1).toChar()
        // Xor 0, so cs[2] copies cs[9].
        cs[2] = (cs[9].code xor 0).toChar()
        cs[26] = (cs[15].code xor 0x10).toChar()
        cs[13] = (cs[15].code xor 1).toChar()
        cs[25] = (cs[6].code xor 0x14).toChar()
        cs[8] = (cs[17].code xor 0x2d).toChar()
        cs[5] = (cs[23].code xor 0x37).toChar()
        cs[16] = (cs[12].code xor 0xd).toChar()
        cs[10] = (cs[27].code xor 1).toChar()
        cs[29] = (cs[3].code xor 0x31).toChar()
        cs[19] = (cs[22].code xor 8).toChar()
        cs[28] = (cs[23].code xor 0x30).toChar()
        cs[0] = (cs[7].code xor 1).toChar()
        cs[24] = (cs[15].code xor 6).toChar()
        // The constructor stores this interned string whenever moreButton is omitted.
        String(cs).intern()
    },
)
