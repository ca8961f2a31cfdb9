/*
 * Holds nine string tokens for UI components; when the constructor is called without an argument
 * for a property, that property's default comes from its own private decoder in the companion
 * object. Each decoder gets an Int key, builds a fixed-length CharArray from that key, and the
 * result is turned into a String and interned. The overridden toString rebuilds its label text on
 * every call. It joins that text with the nine property values in declaration order and closes
 * with a parenthesis. Because this is a data class, equals, hashCode, copy and the componentN
 * functions use all nine properties, but toString is replaced by the custom one below.
 */
package solretia

/**
 * Each default expression below runs only when the caller leaves that parameter out. Leaving a
 * parameter out reruns its decoder on every construction, copy calls included. String(CharArray)
 * copies the decoded chars into a new String. intern() then returns the pooled instance, so equal
 * decoded defaults from separate instances share one String object.
 */
data class ComponentTokens2(
    val container: String = String(decodeDefaultContainer((0x4f7c4522 xor 0x5f10f05) - 2)).intern(),
    val checkbox: String = String(decodeDefaultCheckbox(854887166 + 1141866805 - 65)).intern(),
    val radio: String = String(decodeDefaultRadio(22 - 927993233 xor 0x90326df8.toInt())).intern(),
    val subtitle: String = String(decodeDefaultSubtitle((0x27483639 xor 0x4fae9505) + 55)).intern(),
    val label: String = String(decodeDefaultLabel((0x42309a13 xor 0xcd03b89) - 113)).intern(),
    val caption: String = String(decodeDefaultCaption((0x1d0e6b42 xor 0x42fa5362) + 9)).intern(),
    val value: String = String(decodeDefaultValue(63 - 531637598 xor 0xab0da18f.toInt())).intern(),
    val infoButton: String = String(decodeDefaultInfoButton(-108 - 1990500869 xor 0xecc9fd8b.toInt())).intern(),
    val rightArrow: String = String(decodeDefaultRightArrow(13 - 685856823 xor 0xa68cfca2.toInt())).intern()
) {
    // Field labels are stored encoded and decoded on each call
    override fun toString(): String {
        val char = CharArray(36)
        // Int.toChar keeps only the low 16 bits, so the shared 0xffff high halves of these two
        // constants cancel and only their low halves decide the seed character.
        char[9] = (0xffffc748.toInt() xor 0xffffc720.toInt()).toChar()
        // Every slot is one earlier slot's code XORed with a small constant. Because XOR is its
        // own inverse, a code of 100 XOR 28 gives 120, and 120 XOR 28 gives 100 again. Changing
        // one seed therefore shifts every character that derives from it.
        char[3] = (char[9].code xor 28).toChar()
        char[24] = (char[9].code xor 27).toChar()
        char[10] = (char[3].code xor 27).toChar()
        char[32] = (char[3].code xor 26).toChar()
        char[23] = (char[24].code xor 20).toChar()
        char[7] = (char[9].code xor 4).toChar()
        char[22] = (char[10].code xor 14).toChar()
        char[21] = (char[7].code xor 56).toChar()
        char[27] = (char[22].code xor 14).toChar()
        char[18] = (char[21].code xor 49).toChar()
        char[11] = (char[10].code xor 6).toChar()
        char[35] = (char[3].code xor 73).toChar()
        char[30] = (char[3].code xor 21).toChar()
        char[29] = (char[32].code xor 26).toChar()
        char[16] = (char[10].code xor 60).toChar()
        char[25] = (char[16].code xor 123).toChar()
        char[15] = (char[29].code xor 48).toChar()
        char[26] = (char[24].code xor 16).toChar()
        // XOR with 0 copies a character unchanged, so slots 5 and 18 always hold the same
        // character.
        char[5] = (char[18].code xor 0).toChar()
        char[33] = (char[27].code xor 10).toChar()
        char[17] = (char[3].code xor 32).toChar()
        char[19] = (char[15].code xor 55).toChar()
        char[14] = (char[24].code xor 38).toChar()
        char[6] = (char[35].code xor 81).toChar()
        char[28] = (char[15].code xor 42).toChar()
        char[0] = (char[6].code xor 32).toChar()
        char[12] = (char[23].code xor 4).toChar()
        char[13] = (char[35].code xor 88).toChar()
        char[1] = (char[13].code xor 12).toChar()
        char[4] = (char[0].code xor 15).toChar()
        char[2] = (char[17].code xor 39).toChar()
        char[34] = (char[22].code xor 19).toChar()
        char[31] = (char[2].code xor 26).toChar()
        char[20] = (char[33].code xor 17).toChar()
        char[8] = (char[31].code xor 42).toChar()
        // The StringBuilder starts with the decoded prefix. The nine property values are then
        // appended in declaration order, and each pair of values is separated by a label built
        // inline. The result ends with a literal ")".
        return StringBuilder(String(char))
            .append(container)
            .append(String(run {
                // This inner char array shadows the outer one of the same name inside the run
                // block. The outer prefix array is no longer read once the StringBuilder has been
                // created. run returns the filled array, and String(...) copies it. This separator
                // has 11 characters and is seeded at slot 6.
                val char = CharArray(11)
                // As with the prefix seed, XOR of two constants with identical high bits leaves a
                // value that fits in a char after toChar.
                char[6] = (0xffffdd44.toInt() xor 0xffffdd2f.toInt()).toChar()
                char[9] = (char[6].code xor 19).toChar()
                char[2] = (char[9].code xor 27).toChar()
                char[1] = (char[6].code xor 75).toChar()
                char[7] = (char[9].code xor 26).toChar()
                char[5] = (char[1].code xor 67).toChar()
                char[10] = (char[9].code xor 69).toChar()
                char[4] = (char[9].code xor 29).toChar()
                char[8] = (char[2].code xor 12).toChar()
                char[0] = (char[6].code xor 71).toChar()
                char[3] = (char[5].code xor 11).toChar()
                char
            }))
            .append(checkbox)
            .append(String(run {
                val char = CharArray(8)
                // This 8-character separator is seeded from two 16-bit constants, so no high bits
                // need to be dropped. Every other slot chains back to slot 0.
                char[0] = (0x581e xor 0x5832).toChar()
                char[5] = (char[0].code xor 69).toChar()
                char[3] = (char[0].code xor 77).toChar()
                char[1] = (char[0].code xor 12).toChar()
                char[6] = (char[0].code xor 67).toChar()
                char[2] = (char[0].code xor 94).toChar()
                char[4] = (char[5].code xor 13).toChar()
                char[7] = (char[4].code xor 89).toChar()
                char
            }))
            .append(radio)
            .append(String(run {
                val char = CharArray(11)
                // This 11-character separator is seeded at slot 10. Slots 5 and 7 are equal
                // because slot 5 is slot 7 XOR 0.
                char[10] = (0xffff8115.toInt() xor 0xffff8128.toInt()).toChar()
                char[3] = (char[10].code xor 72).toChar()
                char[4] = (char[10].code xor 95).toChar()
                char[9] = (char[3].code xor 16).toChar()
                char[8] = (char[4].code xor 14).toChar()
                char[2] = (char[10].code xor 78).toChar()
                char[7] = (char[3].code xor 1).toChar()
                char[1] = (char[8].code xor 76).toChar()
                char[5] = (char[7].code xor 0).toChar()
                char[6] = (char[4].code xor 11).toChar()
                char[0] = (char[6].code xor 69).toChar()
                char
            }))
            .append(subtitle)
            .append(String(run {
                val char = CharArray(8)
                // This 8-character separator comes before label. Slot 2 copies slot 6 through XOR
                // 0, so the two slots always match.
                char[0] = (0x45fb xor 0x45d7).toChar()
                char[5] = (char[0].code xor 73).toChar()
                char[4] = (char[0].code xor 78).toChar()
                char[1] = (char[0].code xor 12).toChar()
                char[6] = (char[1].code xor 76).toChar()
                char[3] = (char[4].code xor 3).toChar()
                char[2] = (char[6].code xor 0).toChar()
                char[7] = (char[4].code xor 95).toChar()
                char
            }))
            .append(label)
            .append(String(run {
                val char = CharArray(10)
                // This 10-character separator comes before caption and is seeded at slot 1. It
                // follows the same rule that each line reads only slots already filled.
                char[1] = (0x39be xor 0x399e).toChar()
                char[9] = (char[1].code xor 29).toChar()
                char[8] = (char[9].code xor 83).toChar()
                char[2] = (char[8].code xor 13).toChar()
                char[6] = (char[8].code xor 7).toChar()
                char[4] = (char[6].code xor 25).toChar()
                char[0] = (char[1].code xor 12).toChar()
                char[5] = (char[2].code xor 23).toChar()
                char[7] = (char[9].code xor 82).toChar()
                char[3] = (char[8].code xor 15).toChar()
                char
            }))
            .append(caption)
            .append(String(run {
                val char = CharArray(8)
                // This 8-character separator comes before value and is seeded at slot 4.
                char[4] = (0xffffd104.toInt() xor 0xffffd168.toInt()).toChar()
                char[0] = (char[4].code xor 64).toChar()
                char[2] = (char[4].code xor 26).toChar()
                char[7] = (char[0].code xor 17).toChar()
                char[6] = (char[7].code xor 88).toChar()
                char[1] = (char[0].code xor 12).toChar()
                char[5] = (char[2].code xor 3).toChar()
                char[3] = (char[4].code xor 13).toChar()
                char
            }))
            .append(value)
            .append(String(run {
                val char = CharArray(13)
                // This 13-character separator comes before infoButton and is seeded at slot 7.
                char[7] = (0xffffe9bf.toInt() xor 0xffffe9ca.toInt()).toChar()
                char[12] = (char[7].code xor 72).toChar()
                char[3] = (char[12].code xor 83).toChar()
                char[11] = (char[7].code xor 27).toChar()
                char[6] = (char[11].code xor 44).toChar()
                char[2] = (char[6].code xor 43).toChar()
                char[4] = (char[2].code xor 15).toChar()
                char[1] = (char[11].code xor 78).toChar()
                // Slots 8 and 9 are both slot 6 XOR 54, so they always hold the same character.
                // Slot 5 then derives from slot 9.
                char[8] = (char[6].code xor 54).toChar()
                char[9] = (char[6].code xor 54).toChar()
                char[10] = (char[1].code xor 79).toChar()
                char[0] = (char[12].code xor 17).toChar()
                char[5] = (char[9].code xor 27).toChar()
                char
            }))
            .append(infoButton)
            .append(String(run {
                val char = CharArray(13)
                // This 13-character separator comes before rightArrow, which is the last property
                // appended before the closing parenthesis.
                char[7] = (0xffffabda.toInt() xor 0xffffab9b.toInt()).toChar()
                char[3] = (char[7].code xor 40).toChar()
                char[6] = (char[7].code xor 53).toChar()
                char[9] = (char[3].code xor 27).toChar()
                char[2] = (char[6].code xor 6).toChar()
                char[0] = (char[6].code xor 88).toChar()
                char[5] = (char[7].code xor 41).toChar()
                char[1] = (char[0].code xor 12).toChar()
                char[12] = (char[7].code xor 124).toChar()
                char[10] = (char[7].code xor 46).toChar()
                char[4] = (char[7].code xor 38).toChar()
                char[8] = (char[4].code xor 21).toChar()
                char[11] = (char[12].code xor 74).toChar()
                char
            }))
            .append(rightArrow)
            .append(")")
            .toString()
    }

    /**
     * All nine decoders are private, and each one is used by exactly one constructor default, so
     * only this class can reach them. They share one scheme: seed a single slot from a constant
     * XOR the key, then derive every other slot by XOR from slots already set.
     */
    companion object {
        // Decoders for the default property values
        private fun decodeDefaultCaption(key: Int): CharArray {
            // The output length is fixed at 28 whatever the key. A key other than the one passed
            // in the caption default still yields 28 characters, but every one of them is
            // different, because all slots trace back to slot 20.
            val char = CharArray(28)
            // key is a full Int, but toChar keeps only the low 16 bits of the XOR. Bits of the key
            // above bit 15 therefore have no effect on the decoded caption.
            char[20] = (0x3876 xor key).toChar()
            char[25] = (char[20].code xor 54).toChar()
            char[11] = (char[25].code xor 5).toChar()
            char[24] = (char[11].code xor 24).toChar()
            char[2] = (char[25].code xor 26).toChar()
            char[13] = (char[25].code xor 54).toChar()
            char[27] = (char[25].code xor 7).toChar()
            char[17] = (char[24].code xor 29).toChar()
            char[4] = (char[13].code xor 51).toChar()
            char[15] = (char[13].code xor 55).toChar()
            char[19] = (char[15].code xor 13).toChar()
            char[0] = (char[11].code xor 25).toChar()
            char[22] = (char[20].code xor 62).toChar()
            // XOR with 0 makes slot 10 a copy of slot 19, and slot 16 is derived from that copy.
            char[10] = (char[19].code xor 0).toChar()
            char[6] = (char[13].code xor 44).toChar()
            char[5] = (char[20].code xor 54).toChar()
            char[1] = (char[11].code xor 8).toChar()
            char[3] = (char[15].code xor 55).toChar()
            char[16] = (char[10].code xor 10).toChar()
            char[26] = (char[11].code xor 3).toChar()
            char[23] = (char[27].code xor 30).toChar()
            char[18] = (char[26].code xor 12).toChar()
            char[8] = (char[0].code xor 42).toChar()
            char[9] = (char[13].code xor 60).toChar()
            char[12] = (char[23].code xor 28).toChar()
            char[21] = (char[5].code xor 10).toChar()
            char[14] = (char[27].code xor 13).toChar()
            char[7] = (char[5].code xor 29).toChar()
            return char
        }

        private fun decodeDefaultSubtitle(key: Int): CharArray {
            // The subtitle default has 26 characters and is seeded at slot 15. Several slots are
            // copies through XOR 0: slot 8 of slot 3, slot 23 of slot 7, slot 20 of slot 8, and
            // slot 17 of slot 5.
            val char = CharArray(26)
            // Whether the constant is written as a negative Int via 0xffff… or as a plain 16-bit
            // literal, only its low 16 bits survive toChar after the XOR with the key.
            char[15] = (0xffffa31b.toInt() xor key).toChar()
            char[3] = (char[15].code xor 55).toChar()
            char[1] = (char[3].code xor 59).toChar()
            char[10] = (char[1].code xor 1).toChar()
            char[5] = (char[3].code xor 54).toChar()
            char[8] = (char[3].code xor 0).toChar()
            char[7] = (char[3].code xor 43).toChar()
            char[18] = (char[7].code xor 23).toChar()
            char[14] = (char[3].code xor 60).toChar()
            char[23] = (char[7].code xor 0).toChar()
            char[11] = (char[14].code xor 15).toChar()
            char[25] = (char[23].code xor 17).toChar()
            char[6] = (char[14].code xor 16).toChar()
            char[2] = (char[3].code xor 44).toChar()
            char[20] = (char[8].code xor 0).toChar()
            char[12] = (char[7].code xor 24).toChar()
            char[16] = (char[10].code xor 10).toChar()
            char[24] = (char[5].code xor 5).toChar()
            char[0] = (char[15].code xor 29).toChar()
            char[4] = (char[10].code xor 9).toChar()
            char[9] = (char[4].code xor 15).toChar()
            char[21] = (char[12].code xor 24).toChar()
            char[17] = (char[5].code xor 0).toChar()
            char[22] = (char[20].code xor 54).toChar()
            char[13] = (char[14].code xor 60).toChar()
            char[19] = (char[6].code xor 22).toChar()
            return char
        }

        private fun decodeDefaultCheckbox(key: Int): CharArray {
            // The checkbox default has 29 characters, all derived from slot 10. The order of the
            // lines matters, because each slot must already be written before any later line reads
            // it.
            val char = CharArray(29)
            // This seed depends only on the low 16 bits of the key passed from the checkbox
            // default expression.
            char[10] = (0xb97 xor key).toChar()
            char[3] = (char[10].code xor 58).toChar()
            char[9] = (char[10].code xor 6).toChar()
            char[2] = (char[9].code xor 16).toChar()
            char[14] = (char[9].code xor 0).toChar()
            char[15] = (char[3].code xor 55).toChar()
            char[26] = (char[9].code xor 1).toChar()
            char[24] = (char[15].code xor 11).toChar()
            char[22] = (char[9].code xor 11).toChar()
            char[1] = (char[9].code xor 7).toChar()
            char[23] = (char[26].code xor 7).toChar()
            char[8] = (char[22].code xor 55).toChar()
            char[18] = (char[23].code xor 6).toChar()
            char[12] = (char[3].code xor 51).toChar()
            char[11] = (char[26].code xor 14).toChar()
            char[13] = (char[12].code xor 51).toChar()
            char[25] = (char[22].code xor 3).toChar()
            char[5] = (char[18].code xor 10).toChar()
            char[6] = (char[2].code xor 0).toChar()
            char[21] = (char[24].code xor 0).toChar()
            char[20] = (char[13].code xor 0).toChar()
            char[4] = (char[25].code xor 7).toChar()
            char[17] = (char[1].code xor 13).toChar()
            char[27] = (char[25].code xor 4).toChar()
            char[0] = (char[5].code xor 28).toChar()
            char[16] = (char[10].code xor 10).toChar()
            char[19] = (char[26].code xor 7).toChar()
            char[28] = (char[14].code xor 27).toChar()
            char[7] = (char[18].code xor 23).toChar()
            return char
        }

        private fun decodeDefaultInfoButton(key: Int): CharArray {
            // The infoButton default has 32 characters. Slot 17 is the seed, and the remaining 31
            // slots are derived from it through chains of XOR.
            val char = CharArray(32)
            // The seed XOR uses the key's low 16 bits. The 0xffff high half of the constant is
            // dropped by toChar.
            char[17] = (0xffffa06d.toInt() xor key).toChar()
            char[16] = (char[17].code xor 6).toChar()
            char[22] = (char[17].code xor 7).toChar()
            char[29] = (char[17].code xor 29).toChar()
            char[11] = (char[29].code xor 24).toChar()
            // Slot 7 copies slot 29 through XOR 0, and slot 8 later copies slot 3 in the same way.
            // Both pairs therefore always match.
            char[7] = (char[29].code xor 0).toChar()
            char[4] = (char[7].code xor 24).toChar()
            char[2] = (char[22].code xor 29).toChar()
            char[24] = (char[2].code xor 28).toChar()
            char[20] = (char[22].code xor 49).toChar()
            char[18] = (char[29].code xor 23).toChar()
            char[3] = (char[11].code xor 51).toChar()
            char[28] = (char[22].code xor 26).toChar()
            char[1] = (char[18].code xor 7).toChar()
            char[23] = (char[28].code xor 18).toChar()
            char[21] = (char[18].code xor 10).toChar()
            char[0] = (char[20].code xor 42).toChar()
            char[15] = (char[16].code xor 7).toChar()
            char[13] = (char[22].code xor 49).toChar()
            char[10] = (char[2].code xor 22).toChar()
            char[25] = (char[15].code xor 55).toChar()
            char[26] = (char[15].code xor 10).toChar()
            char[19] = (char[3].code xor 58).toChar()
            char[27] = (char[26].code xor 23).toChar()
            char[8] = (char[3].code xor 0).toChar()
            char[5] = (char[29].code xor 29).toChar()
            char[30] = (char[23].code xor 9).toChar()
            char[14] = (char[30].code xor 12).toChar()
            char[6] = (char[18].code xor 16).toChar()
            char[9] = (char[6].code xor 16).toChar()
            char[31] = (char[7].code xor 26).toChar()
            char[12] = (char[20].code xor 51).toChar()
            return char
        }

        private fun decodeDefaultContainer(key: Int): CharArray {
            // The container default has 31 characters and is seeded at slot 21. Slot 27 copies
            // slot 16 through XOR 0.
            val char = CharArray(31)
            // Only the low 16 bits of this XOR matter. Any change to the key expression in the
            // container default changes all 31 characters.
            char[21] = (0x4a47 xor key).toChar()
            char[20] = (char[21].code xor 61).toChar()
            char[7] = (char[21].code xor 22).toChar()
            char[4] = (char[21].code xor 14).toChar()
            char[24] = (char[7].code xor 31).toChar()
            char[11] = (char[7].code xor 24).toChar()
            char[2] = (char[24].code xor 24).toChar()
            char[16] = (char[21].code xor 13).toChar()
            char[12] = (char[24].code xor 7).toChar()
            char[27] = (char[16].code xor 0).toChar()
            char[10] = (char[2].code xor 22).toChar()
            char[5] = (char[24].code xor 2).toChar()
            char[14] = (char[11].code xor 15).toChar()
            char[6] = (char[7].code xor 7).toChar()
            char[26] = (char[21].code xor 16).toChar()
            char[22] = (char[14].code xor 2).toChar()
            char[28] = (char[7].code xor 1).toChar()
            char[17] = (char[20].code xor 54).toChar()
            char[8] = (char[28].code xor 42).toChar()
            char[9] = (char[2].code xor 16).toChar()
            char[23] = (char[26].code xor 17).toChar()
            char[3] = (char[23].code xor 60).toChar()
            char[15] = (char[2].code xor 27).toChar()
            char[19] = (char[2].code xor 22).toChar()
            char[25] = (char[20].code xor 56).toChar()
            char[18] = (char[17].code xor 10).toChar()
            char[30] = (char[16].code xor 11).toChar()
            char[29] = (char[19].code xor 11).toChar()
            char[1] = (char[9].code xor 7).toChar()
            char[0] = (char[26].code xor 7).toChar()
            char[13] = (char[4].code xor 51).toChar()
            return char
        }

        private fun decodeDefaultLabel(key: Int): CharArray {
            // The label default has 28 characters and is seeded at slot 4. Slot 9 copies slot 18
            // through XOR 0.
            val char = CharArray(28)
            // As in the other decoders, toChar drops the constant's 0xffff high half together with
            // the key's upper bits.
            char[4] = (0xffffa145.toInt() xor key).toChar()
            char[16] = (char[4].code xor 3).toChar()
            char[21] = (char[16].code xor 2).toChar()
            char[13] = (char[21].code xor 50).toChar()
            char[0] = (char[16].code xor 26).toChar()
            char[25] = (char[0].code xor 20).toChar()
            char[18] = (char[25].code xor 2).toChar()
            char[19] = (char[21].code xor 8).toChar()
            char[2] = (char[19].code xor 22).toChar()
            char[14] = (char[25].code xor 2).toChar()
            char[8] = (char[18].code xor 60).toChar()
            char[6] = (char[0].code xor 6).toChar()
            char[9] = (char[18].code xor 0).toChar()
            char[17] = (char[25].code xor 8).toChar()
            char[10] = (char[14].code xor 6).toChar()
            char[26] = (char[8].code xor 56).toChar()
            char[7] = (char[9].code xor 23).toChar()
            char[20] = (char[4].code xor 51).toChar()
            char[12] = (char[2].code xor 31).toChar()
            char[23] = (char[19].code xor 22).toChar()
            char[15] = (char[17].code xor 1).toChar()
            char[11] = (char[15].code xor 4).toChar()
            char[27] = (char[4].code xor 9).toChar()
            char[22] = (char[8].code xor 58).toChar()
            char[3] = (char[26].code xor 56).toChar()
            char[5] = (char[15].code xor 1).toChar()
            char[24] = (char[8].code xor 44).toChar()
            char[1] = (char[12].code xor 8).toChar()
            return char
        }

        private fun decodeDefaultRightArrow(key: Int): CharArray {
            // The rightArrow default has 32 characters. Slot 21 is the seed. Slots 11 and 12 are
            // both slot 31 XOR 27, so they always match.
            val char = CharArray(32)
            // Because slot 21 feeds every derivation, a single changed bit in the low 16 bits of
            // the key changes the whole decoded rightArrow value.
            char[21] = (0x5b06 xor key).toChar()
            char[27] = (char[21].code xor 19).toChar()
            char[14] = (char[27].code xor 2).toChar()
            char[9] = (char[21].code xor 17).toChar()
            char[1] = (char[9].code xor 7).toChar()
            char[2] = (char[1].code xor 23).toChar()
            char[7] = (char[27].code xor 21).toChar()
            char[22] = (char[7].code xor 29).toChar()
            char[8] = (char[7].code xor 43).toChar()
            char[23] = (char[27].code xor 6).toChar()
            char[16] = (char[21].code xor 29).toChar()
            char[6] = (char[9].code xor 16).toChar()
            char[31] = (char[27].code xor 22).toChar()
            char[12] = (char[31].code xor 27).toChar()
            char[18] = (char[1].code xor 7).toChar()
            char[30] = (char[18].code xor 12).toChar()
            char[3] = (char[16].code xor 48).toChar()
            char[25] = (char[14].code xor 23).toChar()
            char[0] = (char[21].code xor 7).toChar()
            char[24] = (char[0].code xor 29).toChar()
            char[26] = (char[27].code xor 62).toChar()
            char[4] = (char[3].code xor 51).toChar()
            char[29] = (char[0].code xor 7).toChar()
            char[13] = (char[1].code xor 59).toChar()
            char[28] = (char[3].code xor 45).toChar()
            char[5] = (char[29].code xor 27).toChar()
            char[17] = (char[23].code xor 14).toChar()
            char[20] = (char[0].code xor 42).toChar()
            char[11] = (char[31].code xor 27).toChar()
            char[10] = (char[14].code xor 6).toChar()
            char[15] = (char[14].code xor 11).toChar()
            char[19] = (char[25].code xor 17).toChar()
            return char
        }

        private fun decodeDefaultValue(key: Int): CharArray {
            // The value default has 26 characters and is seeded at slot 22. Slots 12 and 23 are
            // both slot 22 XOR 13, and slots 14 and 18 are both slot 22 XOR 2, so each pair
            // matches.
            val char = CharArray(26)
            // The seed uses only the low 16 bits of the XOR between this constant and the key from
            // the value default.
            char[22] = (0x7b0f xor key).toChar()
            char[18] = (char[22].code xor 2).toChar()
            char[12] = (char[22].code xor 13).toChar()
            char[9] = (char[18].code xor 0).toChar()
            char[23] = (char[22].code xor 13).toChar()
            char[25] = (char[22].code xor 4).toChar()
            char[7] = (char[9].code xor 23).toChar()
            char[13] = (char[12].code xor 51).toChar()
            char[10] = (char[9].code xor 6).toChar()
            char[0] = (char[22].code xor 20).toChar()
            char[14] = (char[22].code xor 2).toChar()
            char[16] = (char[18].code xor 12).toChar()
            char[19] = (char[14].code xor 6).toChar()
            char[2] = (char[9].code xor 16).toChar()
            char[8] = (char[12].code xor 51).toChar()
            char[1] = (char[2].code xor 23).toChar()
            char[3] = (char[9].code xor 60).toChar()
            char[20] = (char[3].code xor 0).toChar()
            char[5] = (char[1].code xor 13).toChar()
            char[11] = (char[14].code xor 15).toChar()
            char[17] = (char[19].code xor 12).toChar()
            char[6] = (char[19].code xor 22).toChar()
            char[21] = (char[8].code xor 41).toChar()
            char[15] = (char[13].code xor 55).toChar()
            char[24] = (char[2].code xor 6).toChar()
            char[4] = (char[10].code xor 9).toChar()
            return char
        }

        private fun decodeDefaultRadio(key: Int): CharArray {
            // The radio default has 26 characters and is seeded at slot 21. Slots 6 and 2 are both
            // slot 21 XOR 1, and slots 17 and 5 are both slot 12 XOR 5.
            val char = CharArray(26)
            // As with the other 0xffff constants, the high half is discarded when the XOR result
            // is narrowed by toChar.
            char[21] = (0xffff9f0f.toInt() xor key).toChar()
            char[22] = (char[21].code xor 19).toChar()
            char[7] = (char[21].code xor 6).toChar()
            char[4] = (char[7].code xor 24).toChar()
            char[12] = (char[22].code xor 13).toChar()
            char[6] = (char[21].code xor 1).toChar()
            char[17] = (char[12].code xor 5).toChar()
            char[23] = (char[4].code xor 8).toChar()
            char[20] = (char[23].code xor 59).toChar()
            char[14] = (char[23].code xor 7).toChar()
            char[1] = (char[7].code xor 16).toChar()
            char[9] = (char[22].code xor 2).toChar()
            char[5] = (char[12].code xor 5).toChar()
            char[24] = (char[1].code xor 13).toChar()
            char[13] = (char[12].code xor 51).toChar()
            char[2] = (char[21].code xor 1).toChar()
            char[25] = (char[1].code xor 11).toChar()
            char[11] = (char[2].code xor 31).toChar()
            char[15] = (char[13].code xor 55).toChar()
            char[0] = (char[9].code xor 22).toChar()
            char[8] = (char[0].code xor 42).toChar()
            char[18] = (char[8].code xor 60).toChar()
            char[19] = (char[6].code xor 22).toChar()
            char[16] = (char[20].code xor 48).toChar()
            char[3] = (char[1].code xor 59).toChar()
            char[10] = (char[20].code xor 58).toChar()
            // The array is returned without a copy, but its only caller wraps it in String(...),
            // which copies the chars. Nothing else keeps a reference to the array.
            return char
        }
    }
}
