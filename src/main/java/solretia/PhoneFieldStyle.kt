/*
 * Holds the styling strings for a phone number entry field as one immutable data class, with every
 * property defaulting to a string built at construction time by a private helper in the companion
 * object. Each default argument calls its helper with a fixed integer key, wraps the returned
 * CharArray in a new String and interns it, so equal defaults resolve to one pooled instance. The
 * helpers share no state and can run in any order; each fills its own fresh array. Callers can
 * override any property by name, and the data class derives equals, hashCode, toString and copy
 * from all eleven properties.
 */
package solretia

/**
 * Style values for the parts of a phone number field.
 */
data class PhoneFieldStyle(
    val container: String = String(containerDefaultChars(642399738 - -841054153 + 105)).intern(),
    val topLabel: String = String(topLabelDefaultChars(1471712112 + 434993161 + 124)).intern(),
    val rightButton: String = String(rightButtonDefaultChars((0x6227afb3 xor 0x42188286) - 45)).intern(),
    val leftHelperText: String = String(leftHelperTextDefaultChars(247157731 - -1621592206 - 61)).intern(),
    val rightHelperText: String = String(rightHelperTextDefaultChars((0x450e646d xor 0x62445572) - 70)).intern(),
    val text: String = String(textDefaultChars((0x7f5f6e68 xor 0x37baaea4) - 124)).intern(),
    val leftIcon: String = String(leftIconDefaultChars((0x739476b0 xor 0x66cd8696) + 17)).intern(),
    val leftFlag: String = String(leftFlagDefaultChars((-51 - 1980705981) xor 0x8a4d1312.toInt())).intern(),
    val underlineElement: String = String(underlineElementDefaultChars(1049280980 - 789033142 + 6)).intern(),
    val leftPhoneCode: String = String(leftPhoneCodeDefaultChars((-20 - 719347159) xor 0xb1d9a7b4.toInt())).intern(),
    val leftSeparator: String = String(leftSeparatorDefaultChars(213763345 - -444453610 - 2)).intern(),
) {

    /**
     * The helpers are private and are reached only from the constructor defaults. Each seeds one
     * slot from the key and then derives every other slot it sets from a slot already written, so
     * the text for a given key never varies between runs.
     */
    companion object {

        // Each of the following builds the characters of one default value from the given key.

        private fun leftIconDefaultChars(key: Int): CharArray {
            // Fills 27 slots starting from index 7; chars[9] and chars[19] are both chars[20] xor
            // 7, so they always hold the same character.
            val chars = CharArray(27)
            // toChar keeps only the low 16 bits of the Int, so the leading ffff bits of this
            // negative constant and any key bits above 16 never reach the result; every later slot
            // is this seed xor a constant.
            chars[7] = (0xfffff043.toInt() xor key).toChar()
            chars[16] = (chars[7].code xor 0x11).toChar()
            chars[12] = (chars[16].code xor 0x10).toChar()
            chars[15] = (chars[16].code xor 9).toChar()
            chars[5] = (chars[12].code xor 0x10).toChar()
            chars[14] = (chars[16].code xor 0x3a).toChar()
            chars[13] = (chars[15].code xor 0x18).toChar()
            chars[26] = (chars[13].code xor 0x1a).toChar()
            chars[0] = (chars[16].code xor 0x10).toChar()
            chars[20] = (chars[14].code xor 0x31).toChar()
            chars[3] = (chars[7].code xor 0x2b).toChar()
            chars[9] = (chars[20].code xor 7).toChar()
            chars[8] = (chars[0].code xor 0x2a).toChar()
            chars[17] = (chars[8].code xor 0x3e).toChar()
            chars[21] = (chars[14].code xor 0x38).toChar()
            chars[2] = (chars[12].code xor 6).toChar()
            chars[25] = (chars[3].code xor 0x30).toChar()
            chars[1] = (chars[9].code xor 0xd).toChar()
            chars[22] = (chars[9].code xor 0x36).toChar()
            chars[19] = (chars[20].code xor 7).toChar()
            // xor with 0 copies chars[20] unchanged, so slots 10 and 20 always match.
            chars[10] = (chars[20].code xor 0).toChar()
            chars[4] = (chars[25].code xor 0x1b).toChar()
            chars[23] = (chars[21].code xor 0xe).toChar()
            chars[24] = (chars[13].code xor 0x17).toChar()
            chars[11] = (chars[10].code xor 0x1e).toChar()
            chars[6] = (chars[20].code xor 0x16).toChar()
            chars[18] = (chars[12].code xor 0x11).toChar()
            return chars
        }

        private fun leftHelperTextDefaultChars(key: Int): CharArray {
            val chars = CharArray(34)
            chars[8] = (0xffffdc6b.toInt() xor key).toChar()
            chars[23] = (chars[8].code xor 0x37).toChar()
            chars[18] = (chars[23].code xor 0xc).toChar()
            chars[25] = (chars[8].code xor 0x33).toChar()
            chars[31] = (chars[8].code xor 0x3a).toChar()
            chars[21] = (chars[31].code xor 2).toChar()
            chars[12] = (chars[8].code xor 0x2a).toChar()
            chars[28] = (chars[25].code xor 0x1e).toChar()
            chars[20] = (chars[8].code xor 0x31).toChar()
            chars[3] = (chars[23].code xor 0x37).toChar()
            // chars[3], chars[14] and chars[29] are each chars[23] xor 0x37, and chars[23] is
            // chars[8] xor 0x37, so all three equal the seed at chars[8] because xoring by the
            // same value twice cancels.
            chars[14] = (chars[23].code xor 0x37).toChar()
            chars[7] = (chars[3].code xor 0x2b).toChar()
            chars[5] = (chars[7].code xor 0x11).toChar()
            chars[6] = (chars[7].code xor 0xc).toChar()
            chars[27] = (chars[14].code xor 0x3a).toChar()
            chars[26] = (chars[12].code xor 5).toChar()
            chars[0] = (chars[3].code xor 0x2a).toChar()
            chars[17] = (chars[25].code xor 0xd).toChar()
            chars[29] = (chars[23].code xor 0x37).toChar()
            chars[1] = (chars[26].code xor 0x14).toChar()
            chars[9] = (chars[8].code xor 0x36).toChar()
            chars[22] = (chars[17].code xor 0x3e).toChar()
            chars[2] = (chars[23].code xor 0x1b).toChar()
            chars[11] = (chars[18].code xor 0x14).toChar()
            chars[4] = (chars[17].code xor 0x15).toChar()
            // Same expression as chars[4], so chars[33] matches chars[4], and chars[30] below
            // copies it again through xor 0.
            chars[33] = (chars[17].code xor 0x15).toChar()
            chars[13] = (chars[29].code xor 0x2b).toChar()
            chars[32] = (chars[14].code xor 0x27).toChar()
            chars[16] = (chars[21].code xor 2).toChar()
            chars[30] = (chars[4].code xor 0).toChar()
            chars[15] = (chars[30].code xor 0x18).toChar()
            chars[19] = (chars[31].code xor 0xc).toChar()
            chars[10] = (chars[11].code xor 0x1e).toChar()
            chars[24] = (chars[7].code xor 0x11).toChar()
            return chars
        }

        private fun containerDefaultChars(key: Int): CharArray {
            val chars = CharArray(25)
            chars[16] = (0xffffb64d.toInt() xor key).toChar()
            chars[11] = (chars[16].code xor 0x11).toChar()
            chars[0] = (chars[11].code xor 5).toChar()
            chars[18] = (chars[16].code xor 0xa).toChar()
            chars[4] = (chars[0].code xor 1).toChar()
            chars[20] = (chars[16].code xor 0x13).toChar()
            chars[19] = (chars[11].code xor 0x17).toChar()
            chars[6] = (chars[0].code xor 0xd).toChar()
            chars[23] = (chars[16].code xor 0xf).toChar()
            chars[24] = (chars[23].code xor 0xa).toChar()
            chars[1] = (chars[6].code xor 0x1c).toChar()
            chars[2] = (chars[20].code xor 1).toChar()
            chars[14] = (chars[23].code xor 0x31).toChar()
            chars[22] = (chars[2].code xor 6).toChar()
            chars[15] = (chars[19].code xor 5).toChar()
            chars[17] = (chars[2].code xor 0x10).toChar()
            chars[3] = (chars[0].code xor 0x2a).toChar()
            chars[12] = (chars[23].code xor 0x1b).toChar()
            chars[7] = (chars[3].code xor 0x2b).toChar()
            chars[8] = (chars[19].code xor 0x38).toChar()
            chars[9] = (chars[22].code xor 0x1c).toChar()
            // Copies chars[4] through xor 0, so slot 13 always equals slot 4.
            chars[13] = (chars[4].code xor 0).toChar()
            chars[21] = (chars[7].code xor 0x1b).toChar()
            chars[5] = (chars[11].code xor 0x15).toChar()
            chars[10] = (chars[5].code xor 0xb).toChar()
            return chars
        }

        /**
         * Builds 32 characters seeded at index 27; chars[16] and chars[24] are both the seed xor
         * 0x17, and chars[19] and chars[9] are both the seed xor 0x1b, so those pairs always
         * match.
         */
        private fun leftSeparatorDefaultChars(key: Int): CharArray {
            val chars = CharArray(32)
            chars[27] = (0xffff978b.toInt() xor key).toChar()
            chars[16] = (chars[27].code xor 0x17).toChar()
            chars[19] = (chars[27].code xor 0x1b).toChar()
            chars[17] = (chars[19].code xor 8).toChar()
            chars[5] = (chars[19].code xor 0xc).toChar()
            chars[4] = (chars[17].code xor 0x15).toChar()
            chars[8] = (chars[4].code xor 0x2b).toChar()
            chars[23] = (chars[8].code xor 0x2c).toChar()
            chars[26] = (chars[27].code xor 0x13).toChar()
            chars[18] = (chars[4].code xor 0x10).toChar()
            chars[6] = (chars[17].code xor 0x19).toChar()
            chars[14] = (chars[27].code xor 0x2d).toChar()
            chars[28] = (chars[14].code xor 0x3e).toChar()
            chars[21] = (chars[14].code xor 0x38).toChar()
            chars[22] = (chars[5].code xor 0x3a).toChar()
            chars[11] = (chars[8].code xor 0x2f).toChar()
            chars[2] = (chars[26].code xor 0x12).toChar()
            chars[1] = (chars[11].code xor 0x14).toChar()
            chars[0] = (chars[14].code xor 0x2a).toChar()
            chars[31] = (chars[0].code xor 7).toChar()
            chars[7] = (chars[8].code xor 0x2b).toChar()
            chars[29] = (chars[11].code xor 4).toChar()
            chars[10] = (chars[21].code xor 9).toChar()
            chars[13] = (chars[23].code xor 7).toChar()
            chars[3] = (chars[29].code xor 0x2b).toChar()
            chars[12] = (chars[26].code xor 0x14).toChar()
            chars[20] = (chars[29].code xor 0x1a).toChar()
            chars[15] = (chars[7].code xor 0x18).toChar()
            chars[24] = (chars[27].code xor 0x17).toChar()
            chars[30] = (chars[14].code xor 0x30).toChar()
            chars[9] = (chars[27].code xor 0x1b).toChar()
            chars[25] = (chars[14].code xor 0x2f).toChar()
            return chars
        }

        /**
         * Builds 33 characters seeded at index 4; unlike most helpers the seed constant here is
         * small and positive, but toChar still drops every key bit above the low 16.
         */
        private fun leftPhoneCodeDefaultChars(key: Int): CharArray {
            val chars = CharArray(33)
            chars[4] = (0x5d5 xor key).toChar()
            chars[28] = (chars[4].code xor 0x2b).toChar()
            chars[19] = (chars[28].code xor 0x36).toChar()
            chars[10] = (chars[4].code xor 0x1a).toChar()
            chars[1] = (chars[28].code xor 0x3b).toChar()
            chars[15] = (chars[4].code xor 0x18).toChar()
            chars[16] = (chars[1].code xor 1).toChar()
            // xor 0 makes chars[8] a copy of chars[28]; the same pattern below makes chars[14] and
            // chars[3] copies of chars[22], chars[31] a copy of chars[1] and chars[0] a copy of
            // chars[12].
            chars[8] = (chars[28].code xor 0).toChar()
            chars[22] = (chars[16].code xor 0x3a).toChar()
            chars[23] = (chars[22].code xor 0x2f).toChar()
            chars[13] = (chars[1].code xor 0x10).toChar()
            chars[7] = (chars[28].code xor 0x2b).toChar()
            chars[24] = (chars[1].code xor 0xc).toChar()
            chars[27] = (chars[7].code xor 0x11).toChar()
            // Same expression as chars[27] one line above, so slots 5 and 27 always hold the same
            // character.
            chars[5] = (chars[7].code xor 0x11).toChar()
            chars[12] = (chars[28].code xor 0x2a).toChar()
            chars[2] = (chars[4].code xor 7).toChar()
            chars[26] = (chars[1].code xor 0xa).toChar()
            chars[14] = (chars[22].code xor 0).toChar()
            chars[32] = (chars[24].code xor 0xd).toChar()
            chars[30] = (chars[23].code xor 0x1f).toChar()
            chars[18] = (chars[13].code xor 0x10).toChar()
            chars[3] = (chars[22].code xor 0).toChar()
            chars[17] = (chars[16].code xor 4).toChar()
            chars[21] = (chars[16].code xor 2).toChar()
            chars[9] = (chars[16].code xor 0xc).toChar()
            chars[31] = (chars[1].code xor 0).toChar()
            chars[0] = (chars[12].code xor 0).toChar()
            chars[6] = (chars[21].code xor 0x1f).toChar()
            chars[20] = (chars[27].code xor 0xb).toChar()
            chars[11] = (chars[32].code xor 0x15).toChar()
            chars[29] = (chars[18].code xor 7).toChar()
            chars[25] = (chars[19].code xor 6).toChar()
            return chars
        }

        /**
         * Builds 19 characters seeded at index 5; chars[4] and chars[15] are both chars[8] xor
         * 0x2b and therefore equal, and chars[16] and chars[14] copy chars[5] and chars[3] through
         * xor 0.
         */
        private fun textDefaultChars(key: Int): CharArray {
            val chars = CharArray(19)
            chars[5] = (0xffffc035.toInt() xor key).toChar()
            chars[6] = (chars[5].code xor 0x1d).toChar()
            chars[16] = (chars[5].code xor 0).toChar()
            chars[0] = (chars[6].code xor 0xd).toChar()
            chars[13] = (chars[5].code xor 0x11).toChar()
            chars[8] = (chars[16].code xor 0x3a).toChar()
            chars[15] = (chars[8].code xor 0x2b).toChar()
            chars[2] = (chars[16].code xor 0x16).toChar()
            chars[12] = (chars[13].code xor 1).toChar()
            chars[3] = (chars[13].code xor 0x2b).toChar()
            chars[11] = (chars[15].code xor 4).toChar()
            chars[17] = (chars[12].code xor 0xd).toChar()
            chars[9] = (chars[2].code xor 0x1a).toChar()
            chars[18] = (chars[9].code xor 0x1d).toChar()
            chars[7] = (chars[17].code xor 0xc).toChar()
            chars[1] = (chars[8].code xor 0x3b).toChar()
            chars[10] = (chars[15].code xor 0x1a).toChar()
            chars[4] = (chars[8].code xor 0x2b).toChar()
            chars[14] = (chars[3].code xor 0).toChar()
            return chars
        }

        /**
         * Builds 20 characters seeded at index 4, which chars[7] copies on the next line.
         */
        private fun topLabelDefaultChars(key: Int): CharArray {
            val chars = CharArray(20)
            chars[4] = (0x381 xor key).toChar()
            chars[7] = (chars[4].code xor 0).toChar()
            chars[5] = (chars[7].code xor 0x11).toChar()
            chars[9] = (chars[5].code xor 0xc).toChar()
            chars[11] = (chars[9].code xor 0x19).toChar()
            chars[17] = (chars[4].code xor 0x16).toChar()
            chars[3] = (chars[11].code xor 0x2f).toChar()
            chars[15] = (chars[11].code xor 0x1c).toChar()
            chars[14] = (chars[17].code xor 0x3d).toChar()
            chars[2] = (chars[5].code xor 0x16).toChar()
            chars[0] = (chars[15].code xor 0x19).toChar()
            chars[19] = (chars[4].code xor 0x18).toChar()
            chars[18] = (chars[15].code xor 9).toChar()
            chars[16] = (chars[14].code xor 0x3e).toChar()
            chars[12] = (chars[17].code xor 0x17).toChar()
            chars[8] = (chars[5].code xor 0x3a).toChar()
            // Worked trace: chars[5] is chars[7] xor 0x11 and chars[7] equals chars[4], so
            // chars[13] = chars[4] xor 0x11 xor 0x11 = chars[4]; slot 13 always repeats the seed.
            chars[13] = (chars[5].code xor 0x11).toChar()
            chars[10] = (chars[17].code xor 0xc).toChar()
            chars[6] = (chars[14].code xor 0x27).toChar()
            chars[1] = (chars[16].code xor 5).toChar()
            return chars
        }

        /**
         * Builds 27 characters seeded at index 21; chars[26] copies the seed through xor 0, and
         * chars[3] and chars[14] are both chars[26] xor 0x38.
         */
        private fun leftFlagDefaultChars(key: Int): CharArray {
            val chars = CharArray(27)
            chars[21] = (0xffffc065.toInt() xor key).toChar()
            chars[26] = (chars[21].code xor 0).toChar()
            chars[20] = (chars[21].code xor 9).toChar()
            chars[12] = (chars[21].code xor 0x12).toChar()
            chars[16] = (chars[20].code xor 0xb).toChar()
            chars[10] = (chars[16].code xor 0xb).toChar()
            chars[22] = (chars[12].code xor 0x2a).toChar()
            chars[11] = (chars[26].code xor 0x17).toChar()
            chars[14] = (chars[26].code xor 0x38).toChar()
            chars[23] = (chars[21].code xor 1).toChar()
            chars[25] = (chars[21].code xor 6).toChar()
            chars[7] = (chars[16].code xor 0x11).toChar()
            chars[5] = (chars[26].code xor 2).toChar()
            chars[9] = (chars[25].code xor 8).toChar()
            chars[8] = (chars[7].code xor 0x2b).toChar()
            chars[4] = (chars[20].code xor 0x1a).toChar()
            chars[18] = (chars[5].code xor 1).toChar()
            chars[2] = (chars[23].code xor 0x15).toChar()
            chars[17] = (chars[18].code xor 5).toChar()
            // chars[17] is chars[18] xor 5, so xoring with 5 again gives chars[1] the same
            // character as chars[18].
            chars[1] = (chars[17].code xor 5).toChar()
            chars[3] = (chars[26].code xor 0x38).toChar()
            chars[6] = (chars[18].code xor 0x1c).toChar()
            chars[15] = (chars[2].code xor 0x1f).toChar()
            chars[19] = (chars[15].code xor 5).toChar()
            chars[13] = (chars[18].code xor 0x10).toChar()
            chars[0] = (chars[6].code xor 0xd).toChar()
            chars[24] = (chars[19].code xor 5).toChar()
            return chars
        }

        /**
         * Builds 24 characters seeded at index 0; chars[12] copies the seed, while chars[5] and
         * chars[23] both copy chars[18] through xor 0.
         */
        private fun underlineElementDefaultChars(key: Int): CharArray {
            val chars = CharArray(24)
            chars[0] = (0x1151 xor key).toChar()
            chars[18] = (chars[0].code xor 0x10).toChar()
            chars[5] = (chars[18].code xor 0).toChar()
            chars[14] = (chars[5].code xor 0x3a).toChar()
            chars[12] = (chars[0].code xor 0).toChar()
            chars[6] = (chars[14].code xor 0x27).toChar()
            chars[8] = (chars[0].code xor 0x2a).toChar()
            chars[10] = (chars[12].code xor 0x1b).toChar()
            chars[20] = (chars[8].code xor 0x33).toChar()
            chars[22] = (chars[8].code xor 0x31).toChar()
            chars[23] = (chars[18].code xor 0).toChar()
            chars[9] = (chars[18].code xor 0xc).toChar()
            chars[3] = (chars[9].code xor 0x36).toChar()
            chars[15] = (chars[9].code xor 0x1c).toChar()
            // chars[3] is chars[9] xor 0x36, so this second xor 0x36 makes chars[21] equal to
            // chars[9].
            chars[21] = (chars[3].code xor 0x36).toChar()
            chars[2] = (chars[9].code xor 0x1a).toChar()
            chars[4] = (chars[14].code xor 0x2b).toChar()
            // xor 0 makes chars[13] a copy of chars[4], which must already be set on the line
            // above.
            chars[13] = (chars[4].code xor 0).toChar()
            chars[11] = (chars[8].code xor 0x2f).toChar()
            chars[1] = (chars[4].code xor 0x10).toChar()
            chars[17] = (chars[13].code xor 0x10).toChar()
            chars[16] = (chars[4].code xor 0x1a).toChar()
            chars[19] = (chars[20].code xor 0x1e).toChar()
            chars[7] = (chars[14].code xor 0x2b).toChar()
            return chars
        }

        /**
         * Builds 30 characters seeded at index 3; chars[13], chars[7] and chars[15] are all
         * chars[2] xor 7 and therefore always equal.
         */
        private fun rightHelperTextDefaultChars(key: Int): CharArray {
            val chars = CharArray(30)
            chars[3] = (0x3086 xor key).toChar()
            chars[2] = (chars[3].code xor 0x2c).toChar()
            chars[26] = (chars[2].code xor 0x1f).toChar()
            chars[6] = (chars[2].code xor 0xb).toChar()
            chars[13] = (chars[2].code xor 7).toChar()
            chars[24] = (chars[3].code xor 0x37).toChar()
            chars[18] = (chars[6].code xor 0x11).toChar()
            chars[7] = (chars[2].code xor 7).toChar()
            chars[16] = (chars[13].code xor 6).toChar()
            chars[27] = (chars[13].code xor 4).toChar()
            // chars[2] is the seed xor 0x2c, so chars[8], and likewise chars[14] and chars[23]
            // below, which use the same expression, xor that back out and equal chars[3].
            chars[8] = (chars[2].code xor 0x2c).toChar()
            chars[14] = (chars[2].code xor 0x2c).toChar()
            chars[11] = (chars[7].code xor 4).toChar()
            chars[1] = (chars[11].code xor 0x14).toChar()
            chars[28] = (chars[1].code xor 1).toChar()
            chars[15] = (chars[2].code xor 7).toChar()
            chars[23] = (chars[2].code xor 0x2c).toChar()
            chars[25] = (chars[8].code xor 0x3a).toChar()
            chars[29] = (chars[25].code xor 0x17).toChar()
            chars[10] = (chars[15].code xor 0x1a).toChar()
            chars[17] = (chars[27].code xor 0x11).toChar()
            chars[9] = (chars[27].code xor 0x19).toChar()
            chars[19] = (chars[7].code xor 0x18).toChar()
            chars[0] = (chars[9].code xor 0x1c).toChar()
            chars[4] = (chars[0].code xor 1).toChar()
            chars[20] = (chars[3].code xor 0x36).toChar()
            chars[12] = (chars[2].code xor 6).toChar()
            chars[21] = (chars[10].code xor 0).toChar()
            chars[5] = (chars[10].code xor 0xb).toChar()
            chars[22] = (chars[6].code xor 0x1f).toChar()
            return chars
        }

        /**
         * Builds 27 characters seeded at index 23; chars[24] copies the seed, and chars[14] and
         * chars[3] are both the seed xor 0x2b.
         */
        private fun rightButtonDefaultChars(key: Int): CharArray {
            val chars = CharArray(27)
            chars[23] = (0x2d7c xor key).toChar()
            chars[24] = (chars[23].code xor 0).toChar()
            chars[2] = (chars[24].code xor 7).toChar()
            chars[17] = (chars[2].code xor 0x16).toChar()
            chars[22] = (chars[24].code xor 1).toChar()
            chars[14] = (chars[23].code xor 0x2b).toChar()
            chars[15] = (chars[17].code xor 6).toChar()
            chars[16] = (chars[17].code xor 9).toChar()
            chars[26] = (chars[23].code xor 0x1a).toChar()
            chars[5] = (chars[22].code xor 0x10).toChar()
            chars[4] = (chars[14].code xor 0x2b).toChar()
            chars[8] = (chars[16].code xor 0x33).toChar()
            chars[20] = (chars[17].code xor 0x3a).toChar()
            chars[12] = (chars[20].code xor 0x2a).toChar()
            chars[10] = (chars[5].code xor 0xb).toChar()
            // chars[2] is chars[24] xor 7, so xoring with 7 again makes chars[7] equal chars[24],
            // and therefore the seed at chars[23]; chars[13] below copies it once more through xor
            // 0.
            chars[7] = (chars[2].code xor 7).toChar()
            chars[9] = (chars[8].code xor 0x36).toChar()
            chars[21] = (chars[24].code xor 0x16).toChar()
            chars[18] = (chars[16].code xor 0xd).toChar()
            chars[11] = (chars[17].code xor 0x15).toChar()
            chars[25] = (chars[26].code xor 1).toChar()
            chars[13] = (chars[7].code xor 0).toChar()
            chars[1] = (chars[24].code xor 0x10).toChar()
            chars[19] = (chars[15].code xor 0x11).toChar()
            chars[3] = (chars[23].code xor 0x2b).toChar()
            chars[6] = (chars[22].code xor 0xd).toChar()
            // Last slot written; chars[4] is chars[14] xor 0x2b, and chars[14] is the seed xor
            // 0x2b, so chars[4] equals the seed and chars[0] differs from it only in the lowest
            // bit.
            chars[0] = (chars[4].code xor 1).toChar()
            return chars
        }
    }
}
