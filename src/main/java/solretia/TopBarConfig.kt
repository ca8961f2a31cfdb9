/*
 * Holds four labelled strings for a top bar, each with a default that is assembled at construction
 * time rather than written as a literal. Every default fills a fixed-length CharArray in place:
 * one slot is seeded from an XOR of two constants, then each further slot is XORed from a slot
 * already filled, and the finished text is interned. Because it is a data class, equals, hashCode
 * and copy use all four fields, while toString is overridden to stitch fragments built the same
 * way between the field values.
 */
package solretia

internal data class TopBarConfig(
    val button: String = String(CharArray(23).apply {
        /**
         * The 0xffff... literals are Long; toInt keeps their low 32 bits, and since both operands
         * share the same upper bits, the XOR leaves only low-order bits set, so the seed fits in
         * one Char. This slot must be assigned first because every other slot in the array derives
         * from it, directly or through a chain.
         */
        this[15] = (0xffff8642.toInt() xor 0xffff862c.toInt()).toChar()
        /**
         * XOR with 0 copies the seed unchanged, so slots 22 and 15 always hold the same character.
         */
        this[22] = (this[15].code xor 0).toChar()
        this[14] = (this[15].code xor 1).toChar()
        this[12] = (this[14].code xor 27).toChar()
        this[7] = (this[14].code xor 3).toChar()
        this[21] = (this[15].code xor 1).toChar()
        this[0] = (this[7].code xor 25).toChar()
        this[3] = (this[21].code xor 48).toChar()
        this[1] = (this[3].code xor 59).toChar()
        this[9] = (this[12].code xor 43).toChar()
        this[10] = (this[0].code xor 23).toChar()
        this[2] = (this[12].code xor 7).toChar()
        this[18] = (this[7].code xor 25).toChar()
        this[11] = (this[1].code xor 17).toChar()
        this[16] = (this[2].code xor 44).toChar()
        this[20] = (this[9].code xor 43).toChar()
        this[6] = (this[7].code xor 13).toChar()
        this[17] = (this[2].code xor 17).toChar()
        this[4] = (this[7].code xor 31).toChar()
        this[8] = (this[20].code xor 24).toChar()
        this[13] = (this[11].code xor 1).toChar()
        this[19] = (this[8].code xor 24).toChar()
        /**
         * This last write completes the array; intern() then returns the pooled instance, so every
         * TopBarConfig built with this default shares one String object.
         */
        this[5] = (this[10].code xor 15).toChar()
    }).intern(),
    val title: String = String(CharArray(22).apply {
        // The title seed uses Int literals small enough that no toInt is needed; the 22 slots are
        // again each assigned once, in an order that keeps every read pointed at a filled slot.
        this[5] = (0x7150 xor 0x713d).toChar()
        this[12] = (this[5].code xor 25).toChar()
        this[18] = (this[12].code xor 29).toChar()
        this[1] = (this[5].code xor 9).toChar()
        this[11] = (this[5].code xor 24).toChar()
        this[8] = (this[11].code xor 25).toChar()
        this[4] = (this[5].code xor 30).toChar()
        this[19] = (this[4].code xor 7).toChar()
        this[14] = (this[1].code xor 11).toChar()
        this[7] = (this[1].code xor 8).toChar()
        this[2] = (this[7].code xor 31).toChar()
        this[9] = (this[12].code xor 43).toChar()
        this[13] = (this[4].code xor 7).toChar()
        this[16] = (this[18].code xor 54).toChar()
        this[20] = (this[5].code xor 1).toChar()
        this[6] = (this[13].code xor 21).toChar()
        this[17] = (this[16].code xor 43).toChar()
        this[10] = (this[16].code xor 61).toChar()
        this[21] = (this[4].code xor 22).toChar()
        this[0] = (this[9].code xor 42).toChar()
        this[3] = (this[0].code xor 42).toChar()
        this[15] = (this[14].code xor 1).toChar()
    }).intern(),
    val leftIcon: String = String(CharArray(29).apply {
        // leftIcon follows the same scheme across 29 slots, with slot 26 as the root of every
        // chain.
        this[26] = (0xffffcebe.toInt() xor 0xffffcedd.toInt()).toChar()
        this[19] = (this[26].code xor 2).toChar()
        this[27] = (this[19].code xor 14).toChar()
        this[0] = (this[27].code xor 26).toChar()
        this[23] = (this[26].code xor 4).toChar()
        this[4] = (this[27].code xor 28).toChar()
        // Same source slot and mask as the previous line, so slots 2 and 4 always carry the same
        // character.
        this[2] = (this[27].code xor 28).toChar()
        this[3] = (this[27].code xor 48).toChar()
        this[15] = (this[26].code xor 13).toChar()
        this[6] = (this[0].code xor 20).toChar()
        this[12] = (this[2].code xor 7).toChar()
        this[8] = (this[6].code xor 13).toChar()
        this[13] = (this[23].code xor 19).toChar()
        this[22] = (this[0].code xor 27).toChar()
        this[18] = (this[27].code xor 10).toChar()
        this[21] = (this[15].code xor 7).toChar()
        this[14] = (this[0].code xor 26).toChar()
        this[7] = (this[6].code xor 13).toChar()
        this[24] = (this[26].code xor 60).toChar()
        this[16] = (this[27].code xor 48).toChar()
        this[9] = (this[26].code xor 60).toChar()
        this[17] = (this[0].code xor 25).toChar()
        this[10] = (this[16].code xor 61).toChar()
        this[1] = (this[22].code xor 10).toChar()
        this[25] = (this[15].code xor 7).toChar()
        this[28] = (this[4].code xor 29).toChar()
        this[20] = (this[3].code xor 59).toChar()
        this[11] = (this[28].code xor 27).toChar()
        this[5] = (this[2].code xor 30).toChar()
    }).intern(),
    val rightIcon: String = String(CharArray(30).apply {
        // rightIcon seeds slot 4 and derives the remaining 29 slots from it; changing this seed
        // changes the whole default string.
        this[4] = (0x3649 xor 0x363a).toChar()
        this[22] = (this[4].code xor 26).toChar()
        this[11] = (this[22].code xor 28).toChar()
        this[23] = (this[4].code xor 29).toChar()
        this[17] = (this[11].code xor 1).toChar()
        this[5] = (this[23].code xor 3).toChar()
        this[26] = (this[17].code xor 29).toChar()
        this[1] = (this[11].code xor 17).toChar()
        this[27] = (this[5].code xor 14).toChar()
        this[24] = (this[5].code xor 10).toChar()
        this[18] = (this[17].code xor 6).toChar()
        this[2] = (this[18].code xor 1).toChar()
        this[0] = (this[23].code xor 27).toChar()
        this[28] = (this[24].code xor 8).toChar()
        this[20] = (this[28].code xor 6).toChar()
        this[13] = (this[2].code xor 7).toChar()
        this[10] = (this[20].code xor 11).toChar()
        this[6] = (this[26].code xor 8).toChar()
        this[3] = (this[28].code xor 48).toChar()
        this[14] = (this[24].code xor 8).toChar()
        this[9] = (this[13].code xor 43).toChar()
        // Another XOR with 0: slot 12 duplicates slot 13.
        this[12] = (this[13].code xor 0).toChar()
        this[8] = (this[4].code xor 31).toChar()
        this[7] = (this[13].code xor 24).toChar()
        this[21] = (this[26].code xor 5).toChar()
        this[19] = (this[18].code xor 19).toChar()
        this[16] = (this[6].code xor 62).toChar()
        this[29] = (this[26].code xor 7).toChar()
        this[25] = (this[14].code xor 48).toChar()
        this[15] = (this[10].code xor 12).toChar()
    }).intern()
) {
    // Replaces the generated data-class toString. The result is a prefix fragment, then button,
    // title, leftIcon and rightIcon in declaration order, each preceded by its own fragment,
    // closed by a literal ")". All fragments are rebuilt and interned on every call; nothing is
    // cached between calls.
    override fun toString(): String =
        String(CharArray(29).apply {
            this[17] = (0x1f60 xor 0x1f14).toChar()
            this[6] = (this[17].code xor 39).toChar()
            this[26] = (this[17].code xor 27).toChar()
            this[9] = (this[6].code xor 63).toChar()
            this[21] = (this[26].code xor 71).toChar()
            this[4] = (this[6].code xor 60).toChar()
            this[27] = (this[6].code xor 61).toChar()
            this[25] = (this[26].code xor 27).toChar()
            this[13] = (this[4].code xor 60).toChar()
            this[12] = (this[21].code xor 108).toChar()
            this[7] = (this[27].code xor 3).toChar()
            this[14] = (this[4].code xor 59).toChar()
            this[23] = (this[13].code xor 38).toChar()
            this[16] = (this[21].code xor 91).toChar()
            this[8] = (this[12].code xor 37).toChar()
            this[1] = (this[6].code xor 38).toChar()
            this[5] = (this[12].code xor 42).toChar()
            this[15] = (this[8].code xor 4).toChar()
            this[18] = (this[13].code xor 7).toChar()
            this[22] = (this[8].code xor 3).toChar()
            this[20] = (this[18].code xor 51).toChar()
            this[28] = (this[18].code xor 105).toChar()
            this[2] = (this[8].code xor 21).toChar()
            this[10] = (this[12].code xor 40).toChar()
            this[3] = (this[26].code xor 27).toChar()
            this[19] = (this[25].code xor 21).toChar()
            // XOR with 0 again: slot 24 repeats slot 17.
            this[24] = (this[17].code xor 0).toChar()
            this[11] = (this[14].code xor 1).toChar()
            this[0] = (this[15].code xor 39).toChar()
        }).intern() + button + String(CharArray(
            8
        ).apply {
            // Separator placed between button and title; all eight slots trace back to slot 1.
            this[1] = (0xffffbb16.toInt() xor 0xffffbb36.toInt()).toChar()
            this[4] = (this[1].code xor 84).toChar()
            this[3] = (this[1].code xor 73).toChar()
            this[5] = (this[4].code xor 24).toChar()
            this[0] = (this[1].code xor 12).toChar()
            this[6] = (this[0].code xor 73).toChar()
            this[7] = (this[1].code xor 29).toChar()
            this[2] = (this[6].code xor 17).toChar()
        }).intern() + title + String(CharArray(
            11
        ).apply {
            // Separator between title and leftIcon, eleven slots.
            this[1] = (0xfffff9b4.toInt() xor 0xfffff994.toInt()).toChar()
            this[9] = (this[1].code xor 78).toChar()
            this[2] = (this[1].code xor 76).toChar()
            this[4] = (this[2].code xor 10).toChar()
            this[7] = (this[9].code xor 13).toChar()
            this[6] = (this[2].code xor 37).toChar()
            this[10] = (this[2].code xor 81).toChar()
            this[5] = (this[7].code xor 23).toChar()
            this[8] = (this[2].code xor 3).toChar()
            this[0] = (this[5].code xor 88).toChar()
            this[3] = (this[7].code xor 6).toChar()
        }).intern() + leftIcon + String(CharArray(
            12
        ).apply {
            // Separator between leftIcon and rightIcon, twelve slots; rightIcon is followed only
            // by the closing parenthesis.
            this[6] = (0xffffc9b8.toInt() xor 0xffffc9cc.toInt()).toChar()
            this[2] = (this[6].code xor 6).toChar()
            this[10] = (this[6].code xor 26).toChar()
            this[11] = (this[2].code xor 79).toChar()
            this[8] = (this[6].code xor 23).toChar()
            this[4] = (this[10].code xor 9).toChar()
            this[0] = (this[2].code xor 94).toChar()
            this[1] = (this[6].code xor 84).toChar()
            this[3] = (this[10].code xor 7).toChar()
            this[7] = (this[3].code xor 32).toChar()
            this[5] = (this[1].code xor 72).toChar()
            this[9] = (this[11].code xor 82).toChar()
        }).intern() + rightIcon + ")"
}
