/*
 * Gives each of seven text-field color slots a default string, built at construction time when the
 * caller passes no value. Each default comes from a private companion function that takes an
 * integer seed, fills a fixed-length CharArray by chained XOR steps, and returns it. The class
 * wraps the array in a String and interns it. The functions share no state. Within each function
 * the order of steps matters, because each slot is computed from a slot written earlier in the
 * same call.
 */
package solretia

/**
 * As a data class, equals, hashCode, copy and componentN cover all seven strings. A default
 * expression runs again on every construction that omits that argument, so each such call decodes
 * the array afresh. intern() then hands back one canonical instance per distinct text, so equal
 * defaults from separate objects compare equal by reference too. In the helper seed, xor has lower
 * precedence than minus, so it reads as (65 - 1953803264) xor -678006832. The private companion
 * functions are visible here because constructor defaults are evaluated inside the class's scope.
 */
data class TextFieldColors2(
    val container: String = (String(unscramble12(1221647874- 475859330+ 49))).intern(),
    val topLabel: String = (String(unscramble11(293765616- -913156276- 65))).intern(),
    val rightIcon: String = (String(unscramble13(350412690+ 251084683- 83))).intern(),
    val helper: String = (String(unscramble6(65- 1953803264 xor -678006832))).intern(),
    val leftIcon: String = (String(unscramble9(1748409957- 1121248620- 86))).intern(),
    val value: String = (String(unscramble1(1198892639- 557235009- 105))).intern(),
    val underline: String = (String(unscramble14(1104673623- -802109119- 39))).intern()
) {
    // Each decoder rebuilds an obfuscated default string from the given seed.
    companion object{
        /**
         * Returns a 22-char array whose slots are all derived from one seed. The caller turns it
         * into the default for value.
         */
        private fun unscramble1(seed: Int): CharArray {
            val chars = CharArray(22)
            // Int.toChar keeps only the low 16 bits, so only the low half of seed xor the constant
            // affects the result. The XOR constants in later steps are below 0x40, so each derived
            // code stays in the 0..0xFFFF range.
            chars[2] = (seed xor -5434).toChar()
            // Each later step XORs an already-filled slot with a small constant. For example, if
            // slot 2 held code 0x0041, slot 17 would get 0x0041 xor 0x5 = 0x0044. Moving a step
            // above the step that fills its source would break this chain.
            chars[17] = (chars[2].code xor 0x5).toChar()
            chars[7] = (chars[2].code xor 0x16).toChar()
            chars[9] = (chars[17].code xor 0x2).toChar()
            chars[6] = (chars[9].code xor 0x18).toChar()
            chars[8] = (chars[2].code xor 0x10).toChar()
            chars[21] = (chars[6].code xor 0x9).toChar()
            chars[1] = (chars[7].code xor 0x1).toChar()
            chars[13] = (chars[2].code xor 0x3).toChar()
            chars[5] = (chars[13].code xor 0x15).toChar()
            chars[18] = (chars[8].code xor 0x2).toChar()
            chars[19] = (chars[13].code xor 0x1c).toChar()
            chars[3] = (chars[19].code xor 0x33).toChar()
            chars[15] = (chars[3].code xor 0x2b).toChar()
            chars[0] = (chars[19].code xor 0x19).toChar()
            chars[20] = (chars[8].code xor 0x16).toChar()
            chars[12] = (chars[5].code xor 0xb).toChar()
            chars[16] = (chars[8].code xor 0x3c).toChar()
            chars[11] = (chars[21].code xor 0xc).toChar()
            chars[14] = (chars[12].code xor 0x1b).toChar()
            chars[4] = (chars[6].code xor 0x1f).toChar()
            chars[10] = (chars[8].code xor 0x3c).toChar()
            // All 22 indices, 0 through 21, are written exactly once before the array is returned.
            return chars
        }

        /**
         * Builds the 36-char default for helper. It starts from slot 30 and spreads outward
         * through the XOR chain.
         */
        private fun unscramble6(seed: Int): CharArray {
            val chars = CharArray(36)
            // The seed arrives already combined by the caller's xor expression. Here it is XORed
            // once more and truncated to 16 bits.
            chars[30] = (seed xor 15350).toChar()
            chars[27] = (chars[30].code xor 0x3).toChar()
            chars[33] = (chars[30].code xor 0x2).toChar()
            chars[34] = (chars[27].code xor 0x1c).toChar()
            chars[28] = (chars[27].code xor 0xd).toChar()
            chars[15] = (chars[27].code xor 0x10).toChar()
            chars[7] = (chars[27].code xor 0x1).toChar()
            chars[5] = (chars[28].code xor 0xc).toChar()
            chars[14] = (chars[5].code xor 0x10).toChar()
            chars[23] = (chars[15].code xor 0x2b).toChar()
            chars[10] = (chars[7].code xor 0x3a).toChar()
            // A zero XOR copies slot 10 unchanged, so slots 10 and 16 always hold the same
            // character.
            chars[16] = (chars[10].code xor 0x0).toChar()
            chars[17] = (chars[16].code xor 0x37).toChar()
            chars[11] = (chars[5].code xor 0xc).toChar()
            chars[35] = (chars[30].code xor 0x13).toChar()
            chars[21] = (chars[30].code xor 0x2).toChar()
            chars[20] = (chars[30].code xor 0x17).toChar()
            chars[1] = (chars[33].code xor 0x1).toChar()
            chars[32] = (chars[33].code xor 0x11).toChar()
            chars[22] = (chars[16].code xor 0x2d).toChar()
            chars[29] = (chars[17].code xor 0x6).toChar()
            // Another zero XOR: slot 25 always matches slot 7.
            chars[25] = (chars[7].code xor 0x0).toChar()
            chars[6] = (chars[27].code xor 0x8).toChar()
            chars[4] = (chars[17].code xor 0x1b).toChar()
            chars[26] = (chars[15].code xor 0x15).toChar()
            chars[12] = (chars[34].code xor 0x16).toChar()
            chars[2] = (chars[7].code xor 0x16).toChar()
            chars[8] = (chars[2].code xor 0x10).toChar()
            chars[3] = (chars[22].code xor 0x2d).toChar()
            chars[19] = (chars[8].code xor 0xf).toChar()
            chars[13] = (chars[26].code xor 0x11).toChar()
            chars[18] = (chars[19].code xor 0x9).toChar()
            chars[9] = (chars[2].code xor 0x7).toChar()
            chars[31] = (chars[9].code xor 0x2b).toChar()
            chars[24] = (chars[26].code xor 0xd).toChar()
            chars[0] = (chars[10].code xor 0x2a).toChar()
            return chars
        }

        /**
         * Produces the 24-char default for leftIcon, anchored on slot 8.
         */
        private fun unscramble9(seed: Int): CharArray {
            val chars = CharArray(24)
            // Everything else in this array depends on this one value, so a different seed shifts
            // every character.
            chars[8] = (seed xor -18240).toChar()
            chars[6] = (chars[8].code xor 0xf).toChar()
            chars[10] = (chars[6].code xor 0x33).toChar()
            chars[15] = (chars[10].code xor 0x2b).toChar()
            chars[23] = (chars[8].code xor 0x4).toChar()
            chars[13] = (chars[8].code xor 0x13).toChar()
            chars[20] = (chars[23].code xor 0x3).toChar()
            chars[17] = (chars[23].code xor 0xb).toChar()
            chars[0] = (chars[17].code xor 0x19).toChar()
            chars[22] = (chars[23].code xor 0x9).toChar()
            chars[2] = (chars[20].code xor 0x17).toChar()
            chars[9] = (chars[10].code xor 0x2b).toChar()
            chars[4] = (chars[20].code xor 0x17).toChar()
            // XOR with zero makes slot 14 a copy of slot 0.
            chars[14] = (chars[0].code xor 0x0).toChar()
            chars[7] = (chars[17].code xor 0x9).toChar()
            chars[16] = (chars[13].code xor 0x2f).toChar()
            chars[11] = (chars[6].code xor 0x5).toChar()
            chars[3] = (chars[17].code xor 0x33).toChar()
            chars[19] = (chars[10].code xor 0x3e).toChar()
            chars[18] = (chars[10].code xor 0x3a).toChar()
            chars[5] = (chars[19].code xor 0x4).toChar()
            chars[12] = (chars[6].code xor 0x2).toChar()
            chars[21] = (chars[12].code xor 0x7).toChar()
            chars[1] = (chars[10].code xor 0x3b).toChar()
            return chars
        }

        /**
         * Builds the 22-char default for topLabel. It starts from slot 1, and slot 21 serves as a
         * second hub for later steps.
         */
        private fun unscramble11(seed: Int): CharArray {
            val chars = CharArray(22)
            // The caller's seed is a subtraction of a negative literal, which is plain addition
            // here and stays within Int range.
            chars[1] = (seed xor 10759).toChar()
            chars[21] = (chars[1].code xor 0x8).toChar()
            chars[7] = (chars[21].code xor 0x9).toChar()
            // A zero constant makes slot 17 equal to slot 21. That lets slot 0 derive from either
            // slot with the same result.
            chars[17] = (chars[21].code xor 0x0).toChar()
            chars[2] = (chars[7].code xor 0x16).toChar()
            chars[11] = (chars[7].code xor 0xc).toChar()
            chars[4] = (chars[1].code xor 0x17).toChar()
            chars[14] = (chars[7].code xor 0x10).toChar()
            chars[8] = (chars[2].code xor 0x10).toChar()
            chars[13] = (chars[8].code xor 0x13).toChar()
            chars[15] = (chars[2].code xor 0x7).toChar()
            chars[20] = (chars[21].code xor 0x9).toChar()
            chars[10] = (chars[1].code xor 0x3b).toChar()
            chars[0] = (chars[17].code xor 0x19).toChar()
            chars[9] = (chars[8].code xor 0x17).toChar()
            chars[19] = (chars[0].code xor 0x17).toChar()
            chars[16] = (chars[19].code xor 0x3d).toChar()
            chars[18] = (chars[13].code xor 0x11).toChar()
            chars[6] = (chars[9].code xor 0x18).toChar()
            chars[5] = (chars[6].code xor 0x9).toChar()
            chars[12] = (chars[9].code xor 0x1a).toChar()
            chars[3] = (chars[14].code xor 0x2a).toChar()
            return chars
        }

        /**
         * Returns the 27-char default for container, seeded at slot 2.
         */
        private fun unscramble12(seed: Int): CharArray {
            val chars = CharArray(27)
            // Slots 2, 16 and 25 are filled first because most later steps read from them or from
            // slots derived from them.
            chars[2] = (seed xor -11070).toChar()
            chars[25] = (chars[2].code xor 0x1d).toChar()
            chars[16] = (chars[2].code xor 0x2c).toChar()
            chars[7] = (chars[25].code xor 0xb).toChar()
            chars[4] = (chars[16].code xor 0x2c).toChar()
            chars[9] = (chars[16].code xor 0x2b).toChar()
            chars[14] = (chars[2].code xor 0x6).toChar()
            chars[21] = (chars[7].code xor 0x2).toChar()
            chars[18] = (chars[4].code xor 0x12).toChar()
            chars[15] = (chars[2].code xor 0x7).toChar()
            chars[6] = (chars[21].code xor 0xb).toChar()
            chars[11] = (chars[21].code xor 0xe).toChar()
            chars[13] = (chars[15].code xor 0x4).toChar()
            chars[26] = (chars[21].code xor 0x3).toChar()
            chars[3] = (chars[25].code xor 0x31).toChar()
            chars[19] = (chars[4].code xor 0x10).toChar()
            chars[22] = (chars[6].code xor 0x1e).toChar()
            chars[24] = (chars[21].code xor 0x12).toChar()
            chars[0] = (chars[16].code xor 0x2a).toChar()
            chars[12] = (chars[3].code xor 0x31).toChar()
            chars[23] = (chars[15].code xor 0x1b).toChar()
            chars[1] = (chars[25].code xor 0xa).toChar()
            chars[5] = (chars[26].code xor 0x1).toChar()
            chars[8] = (chars[16].code xor 0x3c).toChar()
            chars[17] = (chars[4].code xor 0x11).toChar()
            chars[10] = (chars[13].code xor 0x2f).toChar()
            chars[20] = (chars[14].code xor 0x1e).toChar()
            return chars
        }

        /**
         * Creates the 25-char default for rightIcon. Its chain starts at slot 12.
         */
        private fun unscramble13(seed: Int): CharArray {
            val chars = CharArray(25)
            // Slot 12 feeds slots 7, 6, 13, 2, 5 and 14 directly, so this step must come first.
            chars[12] = (seed xor 7844).toChar()
            chars[7] = (chars[12].code xor 0xb).toChar()
            chars[6] = (chars[12].code xor 0x2).toChar()
            chars[13] = (chars[12].code xor 0x1e).toChar()
            chars[2] = (chars[12].code xor 0x1d).toChar()
            chars[19] = (chars[7].code xor 0x4).toChar()
            chars[22] = (chars[13].code xor 0x19).toChar()
            chars[4] = (chars[7].code xor 0x16).toChar()
            chars[0] = (chars[7].code xor 0x10).toChar()
            chars[20] = (chars[7].code xor 0xc).toChar()
            chars[15] = (chars[2].code xor 0x7).toChar()
            chars[17] = (chars[7].code xor 0x11).toChar()
            chars[5] = (chars[12].code xor 0xb).toChar()
            chars[8] = (chars[20].code xor 0xa).toChar()
            chars[18] = (chars[0].code xor 0x7).toChar()
            chars[10] = (chars[5].code xor 0x3a).toChar()
            chars[16] = (chars[18].code xor 0x2d).toChar()
            chars[24] = (chars[2].code xor 0x14).toChar()
            chars[21] = (chars[20].code xor 0x5).toChar()
            chars[14] = (chars[12].code xor 0x1b).toChar()
            chars[1] = (chars[10].code xor 0x3b).toChar()
            // A zero XOR, so slot 3 repeats slot 16.
            chars[3] = (chars[16].code xor 0x0).toChar()
            chars[11] = (chars[18].code xor 0x1b).toChar()
            chars[23] = (chars[18].code xor 0x1c).toChar()
            chars[9] = (chars[0].code xor 0x1).toChar()
            return chars
        }

        /**
         * Builds the 26-char default for underline, with slot 19 as the starting point.
         */
        private fun unscramble14(seed: Int): CharArray {
            val chars = CharArray(26)
            // The seed sum in the caller, 1104673623 plus 802109119, stays below Int.MAX_VALUE, so
            // no wraparound occurs before this XOR.
            chars[19] = (seed xor 12683).toChar()
            chars[12] = (chars[19].code xor 0xa).toChar()
            chars[16] = (chars[12].code xor 0x31).toChar()
            chars[25] = (chars[16].code xor 0x3a).toChar()
            chars[9] = (chars[25].code xor 0x11).toChar()
            chars[15] = (chars[19].code xor 0x10).toChar()
            chars[2] = (chars[25].code xor 0x16).toChar()
            chars[21] = (chars[19].code xor 0x16).toChar()
            chars[0] = (chars[2].code xor 0x6).toChar()
            chars[13] = (chars[0].code xor 0x5).toChar()
            chars[23] = (chars[19].code xor 0xd).toChar()
            chars[3] = (chars[2].code xor 0x2c).toChar()
            chars[11] = (chars[21].code xor 0x1b).toChar()
            chars[14] = (chars[21].code xor 0x7).toChar()
            chars[20] = (chars[12].code xor 0xb).toChar()
            chars[17] = (chars[2].code xor 0x6).toChar()
            chars[4] = (chars[20].code xor 0x16).toChar()
            chars[22] = (chars[15].code xor 0x18).toChar()
            chars[8] = (chars[9].code xor 0x17).toChar()
            chars[6] = (chars[9].code xor 0x18).toChar()
            chars[18] = (chars[20].code xor 0xb).toChar()
            chars[24] = (chars[22].code xor 0x2).toChar()
            chars[1] = (chars[9].code xor 0x10).toChar()
            // Slot 7 copies slot 25 through a zero XOR.
            chars[7] = (chars[25].code xor 0x0).toChar()
            chars[10] = (chars[12].code xor 0x31).toChar()
            chars[5] = (chars[21].code xor 0x17).toChar()
            // The caller owns the returned array only long enough to wrap it in a String and
            // intern it.
            return chars
        }
    }
}
