/*
 * Holds seven string settings for an app bar, each defaulting to text that a private decoder in
 * the companion object rebuilds from an integer seed when the caller leaves that argument out.
 * Each decoder fills a fixed-length CharArray in a set order, and each write XORs a character
 * already written with a constant. The hand-written toString rebuilds its field labels the same
 * way and joins them with the current field values. equals and hashCode compare and mix the same
 * seven fields in the same order, so configs that are equal always hash alike.
 */
package solretia

/**
 * Default arguments are evaluated on each constructor call that omits them, so a decoder runs once
 * per missing field per instance. Each seed is plain Int arithmetic that wraps on overflow, and
 * the decoder keeps only the low 16 bits of the value it derives from it. intern() returns the
 * pooled String, so every default-built instance shares one reference per default. Defaults never
 * reach copy(), which starts from the current values.
 */
data class AppBarConfig(
    val container: String = String(
        unmaskChars9(
            (8 - 2045200242) xor
                0x8a28b522.toInt()
        )
    ).intern(),
    val title: String = String(
        unmaskChars1(
            1199025847 - 565654757 +
                40
        )
    ).intern(),
    val leftAction: String = String(
        unmaskChars7(
            (0x3436d466 xor 0x3626f5b1)
                - 80
        )
    ).intern(),
    val rightAction: String = String(
        unmaskChars12(
            (0x7f8333a5 xor 0x61de757c) -
                32
        )
    ).intern(),
    val middleIcon: String = String(
        unmaskChars6(
            (-63 - 1769767759) xor
                0xf9c62954.toInt()
        )
    ).intern(),
    val largeTitle: String = String(
        unmaskChars2(
            (0x6d89d1fa xor 0x76331ee9)
                + 85
        )
    ).intern(),
    val divider: String = String(
        unmaskChars11(
            (0xff8c414 xor 0x3ef03d80) +
                97
        )
    ).intern()
) {
    /**
     * The decoders are private to the companion, so only the class body and its constructor
     * defaults can call them. Each decoder is pure: the same seed always yields the same
     * characters in a new array.
     */
    companion object {
        /**
         * A const val is inlined at compile time wherever it is read.
         */
        const val NO_FLAGS = 0

                        // Each of these rebuilds a character array from a seed through chained XOR steps.
                        private fun unmaskChars1(scrambled: Int): CharArray {
                            val buffer = CharArray(24)
                            // The first write mixes the seed with a fixed constant, and Int.toChar
                            // keeps only the low 16 bits. For example, with a made-up seed of
                            // 0x10041 and a constant of 0, the character would be 0x0041. Any
                            // change to the seed shifts every later character, because all of them
                            // derive from this one.
                            buffer[7] = ((0x7993 xor scrambled).toChar())
                            buffer[22] = ((buffer[7].code xor 5).toChar())
                            buffer[18] = ((buffer[22].code xor 0x33).toChar())
                            // XOR with 0 copies the source character, so slots 14 and 18 always
                            // hold the same char. Slots 3, 13 and 4 repeat this pattern later in
                            // the method.
                            buffer[14] = ((buffer[18].code xor 0).toChar())
                            buffer[4] = ((buffer[22].code xor 2).toChar())
                            buffer[3] = ((buffer[18].code xor 0).toChar())
                            buffer[9] = ((buffer[3].code xor 0x3e).toChar())
                            buffer[5] = ((buffer[7].code xor 8).toChar())
                            buffer[21] = ((buffer[9].code xor 0x15).toChar())
                            buffer[11] = ((buffer[21].code xor 0x1d).toChar())
                            buffer[12] = ((buffer[5].code xor 0xe).toChar())
                            buffer[19] = ((buffer[14].code xor 0x2b).toChar())
                            buffer[1] = ((buffer[3].code xor 0x3b).toChar())
                            buffer[17] = ((buffer[4].code xor 0x1c).toChar())
                            buffer[15] = ((buffer[1].code xor 6).toChar())
                            buffer[6] = ((buffer[11].code xor 0x1f).toChar())
                            buffer[23] = ((buffer[14].code xor 0x3a).toChar())
                            buffer[20] = ((buffer[4].code xor 7).toChar())
                            buffer[16] = ((buffer[6].code xor 0x17).toChar())
                            buffer[8] = ((buffer[5].code xor 6).toChar())
                            buffer[13] = ((buffer[4].code xor 0).toChar())
                            buffer[10] = ((buffer[8].code xor 0x13).toChar())
                            buffer[2] = ((buffer[5].code xor 0x12).toChar())
                            buffer[0] = ((buffer[8].code xor 0x12).toChar())
                            // Returns the mutable array itself, and the String constructor at the
                            // call site copies it, so later changes to the array do not affect the
                            // interned string.
                            return buffer
                        }

                        private fun unmaskChars2(scrambled: Int): CharArray {
                            // This decoder builds 30 characters, and the same seed-then-chain
                            // order applies.
                            val buffer = CharArray(30)
                            // The constant is a negative Int built from an unsigned hex literal.
                            // Only its low 16 bits matter once the XOR result goes through toChar.
                            buffer[20] = ((0xffffcf09.toInt() xor scrambled).toChar())
                            buffer[27] = ((buffer[20].code xor 0x15).toChar())
                            buffer[14] = ((buffer[27].code xor 0x2b).toChar())
                            buffer[25] = ((buffer[14].code xor 0x2b).toChar())
                            buffer[19] = ((buffer[20].code xor 0xd).toChar())
                            buffer[7] = ((buffer[20].code xor 8).toChar())
                            buffer[17] = ((buffer[25].code xor 6).toChar())
                            buffer[11] = ((buffer[19].code xor 5).toChar())
                            // Slots 10 and 27 are both slot 20 XOR 0x15, so they always hold the
                            // same character even though they are computed separately.
                            buffer[10] = ((buffer[20].code xor 0x15).toChar())
                            buffer[1] = ((buffer[19].code xor 8).toChar())
                            buffer[26] = ((buffer[25].code xor 0x1d).toChar())
                            buffer[15] = ((buffer[26].code xor 0xb).toChar())
                            buffer[21] = ((buffer[15].code xor 0x10).toChar())
                            buffer[22] = ((buffer[20].code xor 6).toChar())
                            buffer[18] = ((buffer[20].code xor 0x3e).toChar())
                            buffer[9] = ((buffer[14].code xor 0x3e).toChar())
                            buffer[23] = ((buffer[14].code xor 0x3a).toChar())
                            buffer[8] = ((buffer[23].code xor 2).toChar())
                            buffer[29] = ((buffer[9].code xor 4).toChar())
                            buffer[3] = ((buffer[9].code xor 0x3e).toChar())
                            buffer[4] = ((buffer[19].code xor 2).toChar())
                            buffer[0] = ((buffer[11].code xor 0x1c).toChar())
                            buffer[2] = ((buffer[9].code xor 0x12).toChar())
                            buffer[28] = ((buffer[0].code xor 0x19).toChar())
                            buffer[5] = ((buffer[4].code xor 0xf).toChar())
                            buffer[16] = ((buffer[23].code xor 4).toChar())
                            buffer[12] = ((buffer[22].code xor 8).toChar())
                            buffer[6] = ((buffer[27].code xor 2).toChar())
                            buffer[24] = ((buffer[17].code xor 0x2d).toChar())
                            buffer[13] = ((buffer[2].code xor 0x1d).toChar())
                            // The caller owns the returned array and gets a fresh one on every
                            // call.
                            return buffer
                        }

                        private fun unmaskChars6(scrambled: Int): CharArray {
                            // This decoder builds 23 characters, and slot 16 is the root that
                            // every other slot derives from, directly or through a chain.
                            val buffer = CharArray(23)
                            // The seed is combined with 0x5547 and truncated to a Char, and the
                            // remaining writes only XOR with small constants.
                            buffer[16] = ((0x5547 xor scrambled).toChar())
                            buffer[2] = ((buffer[16].code xor 0x12).toChar())
                            buffer[7] = ((buffer[16].code xor 8).toChar())
                            buffer[5] = ((buffer[7].code xor 8).toChar())
                            buffer[18] = ((buffer[16].code xor 0x3e).toChar())
                            buffer[0] = ((buffer[16].code xor 0x14).toChar())
                            buffer[11] = ((buffer[2].code xor 0x1a).toChar())
                            buffer[8] = ((buffer[18].code xor 0x38).toChar())
                            buffer[10] = ((buffer[5].code xor 0x15).toChar())
                            buffer[14] = ((buffer[7].code xor 0x36).toChar())
                            buffer[22] = ((buffer[2].code xor 0x1d).toChar())
                            buffer[20] = ((buffer[18].code xor 0x3c).toChar())
                            buffer[12] = ((buffer[5].code xor 0xe).toChar())
                            buffer[19] = ((buffer[18].code xor 0x36).toChar())
                            buffer[4] = ((buffer[5].code xor 0xf).toChar())
                            buffer[13] = ((buffer[19].code xor 7).toChar())
                            buffer[21] = ((buffer[14].code xor 0x30).toChar())
                            buffer[17] = ((buffer[12].code xor 0x1d).toChar())
                            buffer[9] = ((buffer[12].code xor 0xe).toChar())
                            buffer[15] = ((buffer[21].code xor 0xd).toChar())
                            buffer[6] = ((buffer[8].code xor 0x11).toChar())
                            buffer[1] = ((buffer[11].code xor 0xd).toChar())
                            buffer[3] = ((buffer[21].code xor 0x30).toChar())
                            return buffer
                        }

                        private fun unmaskChars7(scrambled: Int): CharArray {
                            // This decoder builds 31 characters from slot 24.
                            val buffer = CharArray(31)
                            buffer[24] = ((0x21e9 xor scrambled).toChar())
                            buffer[22] = ((buffer[24].code xor 0xa).toChar())
                            buffer[3] = ((buffer[24].code xor 0x31).toChar())
                            buffer[7] = ((buffer[3].code xor 0x36).toChar())
                            // XOR with 0 makes slot 27 a copy of slot 7.
                            buffer[27] = ((buffer[7].code xor 0).toChar())
                            buffer[15] = ((buffer[7].code xor 0xb).toChar())
                            buffer[1] = ((buffer[27].code xor 0xd).toChar())
                            buffer[5] = ((buffer[7].code xor 8).toChar())
                            buffer[6] = ((buffer[22].code xor 0x12).toChar())
                            buffer[30] = ((buffer[7].code xor 7).toChar())
                            buffer[17] = ((buffer[22].code xor 0x16).toChar())
                            buffer[12] = ((buffer[24].code xor 1).toChar())
                            buffer[29] = ((buffer[22].code xor 0xb).toChar())
                            // Slots 21 and 9 both come from slot 6 XOR 0x17, so they always match.
                            buffer[21] = ((buffer[6].code xor 0x17).toChar())
                            buffer[9] = ((buffer[6].code xor 0x17).toChar())
                            buffer[2] = ((buffer[3].code xor 0x2c).toChar())
                            buffer[0] = ((buffer[15].code xor 0x17).toChar())
                            buffer[13] = ((buffer[9].code xor 0xf).toChar())
                            buffer[10] = ((buffer[17].code xor 6).toChar())
                            buffer[26] = ((buffer[6].code xor 0x29).toChar())
                            buffer[14] = ((buffer[13].code xor 0x31).toChar())
                            buffer[20] = ((buffer[22].code xor 1).toChar())
                            buffer[16] = ((buffer[7].code xor 8).toChar())
                            buffer[23] = ((buffer[14].code xor 0x36).toChar())
                            buffer[19] = ((buffer[2].code xor 0x1f).toChar())
                            buffer[11] = ((buffer[12].code xor 6).toChar())
                            buffer[25] = ((buffer[24].code xor 9).toChar())
                            buffer[18] = ((buffer[27].code xor 0x36).toChar())
                            buffer[4] = ((buffer[14].code xor 0x31).toChar())
                            buffer[8] = ((buffer[4].code xor 9).toChar())
                            buffer[28] = ((buffer[13].code xor 0xd).toChar())
                            return buffer
                        }

                        private fun unmaskChars9(scrambled: Int): CharArray {
                            // This decoder builds 29 characters, and slot 25 is the root.
                            val buffer = CharArray(29)
                            buffer[25] = ((0xddb xor scrambled).toChar())
                            buffer[10] = ((buffer[25].code xor 0x1b).toChar())
                            buffer[13] = ((buffer[10].code xor 0x1a).toChar())
                            buffer[26] = ((buffer[13].code xor 0x1b).toChar())
                            buffer[12] = ((buffer[10].code xor 0x1b).toChar())
                            // XOR with 0 copies slot 13. Slot 20 does the same from slot 16 near
                            // the end.
                            buffer[27] = ((buffer[13].code xor 0).toChar())
                            buffer[22] = ((buffer[13].code xor 5).toChar())
                            buffer[5] = ((buffer[13].code xor 0xf).toChar())
                            buffer[1] = ((buffer[26].code xor 0x11).toChar())
                            // Slots 5 and 9 share the same source and constant, so they always
                            // hold the same char.
                            buffer[9] = ((buffer[13].code xor 0xf).toChar())
                            buffer[0] = ((buffer[13].code xor 0x1b).toChar())
                            buffer[4] = ((buffer[26].code xor 0x1b).toChar())
                            buffer[23] = ((buffer[1].code xor 3).toChar())
                            buffer[6] = ((buffer[12].code xor 0x19).toChar())
                            buffer[15] = ((buffer[9].code xor 3).toChar())
                            buffer[28] = ((buffer[5].code xor 5).toChar())
                            buffer[17] = ((buffer[4].code xor 0x1c).toChar())
                            buffer[21] = ((buffer[26].code xor 0x16).toChar())
                            buffer[11] = ((buffer[25].code xor 6).toChar())
                            buffer[19] = ((buffer[1].code xor 6).toChar())
                            buffer[18] = ((buffer[25].code xor 0x30).toChar())
                            buffer[8] = ((buffer[28].code xor 3).toChar())
                            buffer[3] = ((buffer[26].code xor 0x2a).toChar())
                            buffer[7] = ((buffer[18].code xor 0x36).toChar())
                            buffer[14] = ((buffer[6].code xor 0x29).toChar())
                            buffer[24] = ((buffer[13].code xor 0x1c).toChar())
                            buffer[16] = ((buffer[3].code xor 0x3e).toChar())
                            buffer[2] = ((buffer[24].code xor 1).toChar())
                            buffer[20] = ((buffer[16].code xor 0).toChar())
                            return buffer
                        }

                        private fun unmaskChars11(scrambled: Int): CharArray {
                            // This decoder builds 26 characters, and slot 21 is the root.
                            val buffer = CharArray(26)
                            // A negative constant again, and toChar keeps only the low 16 bits of
                            // the XOR.
                            buffer[21] = ((0xfffff983.toInt() xor scrambled).toChar())
                            buffer[2] = ((buffer[21].code xor 5).toChar())
                            buffer[25] = ((buffer[2].code xor 1).toChar())
                            buffer[12] = ((buffer[25].code xor 0x1d).toChar())
                            buffer[9] = ((buffer[12].code xor 0xe).toChar())
                            buffer[19] = ((buffer[25].code xor 0x16).toChar())
                            buffer[22] = ((buffer[21].code xor 0x1f).toChar())
                            buffer[4] = ((buffer[12].code xor 1).toChar())
                            buffer[23] = ((buffer[9].code xor 5).toChar())
                            // XOR with 0 makes slot 1 a copy of slot 19, and slot 6 likewise
                            // copies slot 21.
                            buffer[1] = ((buffer[19].code xor 0).toChar())
                            buffer[16] = ((buffer[21].code xor 0x17).toChar())
                            buffer[3] = ((buffer[2].code xor 0x2c).toChar())
                            buffer[10] = ((buffer[1].code xor 0x10).toChar())
                            buffer[7] = ((buffer[1].code xor 0xd).toChar())
                            buffer[6] = ((buffer[21].code xor 0).toChar())
                            buffer[5] = ((buffer[23].code xor 5).toChar())
                            buffer[15] = ((buffer[23].code xor 6).toChar())
                            buffer[11] = ((buffer[16].code xor 8).toChar())
                            buffer[20] = ((buffer[3].code xor 0x36).toChar())
                            buffer[8] = ((buffer[22].code xor 0xe).toChar())
                            buffer[24] = ((buffer[6].code xor 0x13).toChar())
                            buffer[0] = ((buffer[12].code xor 0x1a).toChar())
                            buffer[13] = ((buffer[19].code xor 0xa).toChar())
                            buffer[18] = ((buffer[16].code xor 0x3e).toChar())
                            buffer[14] = ((buffer[8].code xor 0x38).toChar())
                            buffer[17] = ((buffer[8].code xor 0x15).toChar())
                            return buffer
                        }

                        private fun unmaskChars12(scrambled: Int): CharArray {
                            // This decoder builds 32 characters, and slot 2 is the root.
                            val buffer = CharArray(32)
                            // The seed computed in the rightAction default is mixed with 0x46ca
                            // here.
                            buffer[2] = ((0x46ca xor scrambled).toChar())
                            buffer[11] = ((buffer[2].code xor 0x1a).toChar())
                            buffer[10] = ((buffer[11].code xor 0x1d).toChar())
                            // Slots 22 and 24 both copy slot 11 through XOR 0.
                            buffer[22] = ((buffer[11].code xor 0).toChar())
                            buffer[5] = ((buffer[10].code xor 0x15).toChar())
                            buffer[25] = ((buffer[5].code xor 0xf).toChar())
                            buffer[17] = ((buffer[2].code xor 1).toChar())
                            buffer[21] = ((buffer[25].code xor 0xf).toChar())
                            buffer[9] = ((buffer[25].code xor 0xf).toChar())
                            buffer[14] = ((buffer[21].code xor 0x3e).toChar())
                            buffer[1] = ((buffer[9].code xor 5).toChar())
                            buffer[26] = ((buffer[14].code xor 0x38).toChar())
                            buffer[23] = ((buffer[1].code xor 8).toChar())
                            buffer[24] = ((buffer[11].code xor 0).toChar())
                            buffer[12] = ((buffer[14].code xor 0x30).toChar())
                            buffer[30] = ((buffer[26].code xor 8).toChar())
                            buffer[28] = ((buffer[26].code xor 0xe).toChar())
                            buffer[3] = ((buffer[2].code xor 0x2c).toChar())
                            buffer[27] = ((buffer[11].code xor 0x36).toChar())
                            buffer[15] = ((buffer[21].code xor 3).toChar())
                            buffer[18] = ((buffer[15].code xor 0x3d).toChar())
                            buffer[29] = ((buffer[1].code xor 7).toChar())
                            buffer[6] = ((buffer[5].code xor 0x17).toChar())
                            buffer[8] = ((buffer[23].code xor 0xb).toChar())
                            buffer[19] = ((buffer[26].code xor 0x13).toChar())
                            buffer[20] = ((buffer[3].code xor 0x2d).toChar())
                            buffer[7] = ((buffer[29].code xor 0xa).toChar())
                            buffer[0] = ((buffer[27].code xor 0x2a).toChar())
                            buffer[31] = ((buffer[15].code xor 0xc).toChar())
                            buffer[16] = ((buffer[28].code xor 8).toChar())
                            buffer[4] = ((buffer[16].code xor 0xf).toChar())
                            buffer[13] = ((buffer[28].code xor 7).toChar())
                            return buffer
                        }
                                }

    /**
     * Builds the text from seven label segments, each one decoded locally from two literal
     * constants, followed by the matching field value. Unlike the companion decoders, every seed
     * here is a constant, so each call produces the same labels. The result ends with ')' after
     * the divider value.
     */
    override fun toString(): String {
        // The buffer is a var because each segment swaps in a new array whose length matches that
        // segment's label. This first segment holds 35 characters.
        var buffer = CharArray(35)
        // XOR of two literals gives the root character. The other slots derive from it in the
        // order written, so reordering these lines changes the label.
        buffer[17] = ((0x4fd1 xor 0x4fb4).toChar())
        buffer[7] = ((buffer[17].code xor 0xc).toChar())
        buffer[3] = ((buffer[17].code xor 0xc).toChar())
        buffer[27] = ((buffer[17].code xor 0xb).toChar())
        buffer[33] = ((buffer[27].code xor 0x1c).toChar())
        buffer[32] = ((buffer[33].code xor 0x17).toChar())
        buffer[28] = ((buffer[7].code xor 0x1d).toChar())
        buffer[1] = ((buffer[32].code xor 4).toChar())
        buffer[21] = ((buffer[1].code xor 0).toChar())
        buffer[23] = ((buffer[17].code xor 0x16).toChar())
        buffer[13] = ((buffer[33].code xor 0x27).toChar())
        buffer[14] = ((buffer[21].code xor 0x25).toChar())
        buffer[20] = ((buffer[23].code xor 0x27).toChar())
        buffer[26] = ((buffer[14].code xor 0x2b).toChar())
        buffer[16] = ((buffer[21].code xor 0x35).toChar())
        buffer[6] = ((buffer[33].code xor 6).toChar())
        buffer[34] = ((buffer[26].code xor 0x52).toChar())
        buffer[18] = ((buffer[1].code xor 0x12).toChar())
        buffer[2] = ((buffer[20].code xor 0x22).toChar())
        buffer[29] = ((buffer[2].code xor 0x17).toChar())
        buffer[8] = ((buffer[32].code xor 0xa).toChar())
        buffer[31] = ((buffer[33].code xor 0x1c).toChar())
        buffer[25] = ((buffer[13].code xor 0x36).toChar())
        buffer[19] = ((buffer[13].code xor 0x21).toChar())
        buffer[30] = ((buffer[28].code xor 0x1d).toChar())
        buffer[9] = ((buffer[3].code xor 7).toChar())
        buffer[24] = ((buffer[27].code xor 0x46).toChar())
        buffer[10] = ((buffer[31].code xor 0x2c).toChar())
        buffer[12] = ((buffer[24].code xor 0x5a).toChar())
        buffer[5] = ((buffer[1].code xor 0).toChar())
        buffer[22] = ((buffer[1].code xor 6).toChar())
        buffer[15] = ((buffer[5].code xor 0x32).toChar())
        buffer[11] = ((buffer[28].code xor 0x15).toChar())
        buffer[0] = ((buffer[34].code xor 0x73).toChar())
        buffer[4] = ((buffer[27].code xor 9).toChar())
        // interning the label means repeated toString calls share one pooled label string. The
        // builder grows as each label and field are appended.
        val builder = StringBuilder(String(buffer).intern()).append(container)

        // The next label is 8 characters long, and the old 35-char array is discarded.
        buffer = CharArray(8)
        // Both constants are negative Ints with identical upper bits, which cancel in the XOR.
        // toChar then keeps the low 16 bits.
        buffer[5] = ((0xffffeb6b.toInt() xor 0xffffeb07.toInt()).toChar())
        buffer[1] = ((buffer[5].code xor 0x4c).toChar())
        buffer[2] = ((buffer[5].code xor 0x18).toChar())
        buffer[4] = ((buffer[1].code xor 0x54).toChar())
        buffer[7] = ((buffer[1].code xor 0x1d).toChar())
        buffer[3] = ((buffer[2].code xor 0x1d).toChar())
        buffer[6] = ((buffer[2].code xor 0x11).toChar())
        buffer[0] = ((buffer[2].code xor 0x58).toChar())
        // The title value follows its label. A field holding any string, including an empty one,
        // is appended as it is.
        builder.append(String(buffer).intern()).append(title)

        // This label is 13 characters long and precedes leftAction.
        buffer = CharArray(13)
        buffer[3] = ((0xffffecfc.toInt() xor 0xffffec99.toInt()).toChar())
        buffer[5] = ((buffer[3].code xor 0x11).toChar())
        buffer[4] = ((buffer[3].code xor 3).toChar())
        buffer[0] = ((buffer[3].code xor 0x49).toChar())
        buffer[8] = ((buffer[3].code xor 0x11).toChar())
        buffer[12] = ((buffer[5].code xor 0x49).toChar())
        buffer[7] = ((buffer[3].code xor 6).toChar())
        buffer[11] = ((buffer[12].code xor 0x53).toChar())
        buffer[1] = ((buffer[7].code xor 0x43).toChar())
        buffer[9] = ((buffer[4].code xor 0xf).toChar())
        buffer[2] = ((buffer[8].code xor 0x18).toChar())
        buffer[10] = ((buffer[7].code xor 0xc).toChar())
        buffer[6] = ((buffer[0].code xor 0x6d).toChar())
        // leftAction goes in after its decoded label.
        builder.append(String(buffer).intern()).append(leftAction)

        // This label is 14 characters long and precedes rightAction.
        buffer = CharArray(14)
        buffer[2] = ((0xffffdcd0.toInt() xor 0xffffdca2.toInt()).toChar())
        buffer[8] = ((buffer[2].code xor 0x11).toChar())
        buffer[10] = ((buffer[8].code xor 0xa).toChar())
        buffer[7] = ((buffer[8].code xor 0x22).toChar())
        buffer[0] = ((buffer[10].code xor 0x45).toChar())
        buffer[9] = ((buffer[7].code xor 0x35).toChar())
        buffer[6] = ((buffer[2].code xor 6).toChar())
        buffer[5] = ((buffer[8].code xor 0xb).toChar())
        buffer[12] = ((buffer[2].code xor 0x1c).toChar())
        buffer[13] = ((buffer[5].code xor 0x55).toChar())
        buffer[11] = ((buffer[0].code xor 0x43).toChar())
        buffer[1] = ((buffer[6].code xor 0x54).toChar())
        buffer[4] = ((buffer[12].code xor 9).toChar())
        buffer[3] = ((buffer[2].code xor 0x1b).toChar())
        // rightAction is appended after its label.
        builder.append(String(buffer).intern()).append(rightAction)

        // This label is 13 characters long, and its root is slot 4.
        buffer = CharArray(13)
        buffer[4] = ((0x3ec2 xor 0x3ea6).toChar())
        buffer[3] = ((buffer[4].code xor 0xd).toChar())
        buffer[1] = ((buffer[4].code xor 0x44).toChar())
        buffer[6] = ((buffer[4].code xor 8).toChar())
        buffer[2] = ((buffer[4].code xor 9).toChar())
        buffer[5] = ((buffer[1].code xor 0x44).toChar())
        buffer[11] = ((buffer[2].code xor 3).toChar())
        buffer[0] = ((buffer[2].code xor 0x41).toChar())
        buffer[8] = ((buffer[6].code xor 0x25).toChar())
        buffer[9] = ((buffer[4].code xor 7).toChar())
        buffer[7] = ((buffer[4].code xor 1).toChar())
        buffer[10] = ((buffer[2].code xor 2).toChar())
        buffer[12] = ((buffer[7].code xor 0x58).toChar())
        // middleIcon is appended after its label.
        builder.append(String(buffer).intern()).append(middleIcon)

        // This label is 13 characters long, rooted at slot 9 with negative constants whose upper
        // bits cancel.
        buffer = CharArray(13)
        buffer[9] = ((0xffff8015.toInt() xor 0xffff8061.toInt()).toChar())
        buffer[12] = ((buffer[9].code xor 0x49).toChar())
        buffer[2] = ((buffer[12].code xor 0x51).toChar())
        buffer[8] = ((buffer[2].code xor 5).toChar())
        buffer[3] = ((buffer[12].code xor 0x5c).toChar())
        buffer[1] = ((buffer[12].code xor 0x1d).toChar())
        buffer[10] = ((buffer[9].code xor 0x18).toChar())
        buffer[6] = ((buffer[10].code xor 9).toChar())
        buffer[4] = ((buffer[2].code xor 0x1e).toChar())
        buffer[11] = ((buffer[6].code xor 0).toChar())
        buffer[5] = ((buffer[11].code xor 2).toChar())
        buffer[7] = ((buffer[6].code xor 0x31).toChar())
        buffer[0] = ((buffer[7].code xor 0x78).toChar())
        // largeTitle is appended after its label.
        builder.append(String(buffer).intern()).append(largeTitle)

        // The last label is 10 characters long and precedes the divider value.
        buffer = CharArray(10)
        buffer[4] = ((0x46dd xor 0x46ab).toChar())
        buffer[1] = ((buffer[4].code xor 0x56).toChar())
        buffer[0] = ((buffer[4].code xor 0x5a).toChar())
        buffer[8] = ((buffer[1].code xor 0x52).toChar())
        buffer[9] = ((buffer[0].code xor 0x11).toChar())
        buffer[3] = ((buffer[4].code xor 0x1f).toChar())
        buffer[5] = ((buffer[1].code xor 0x49).toChar())
        buffer[2] = ((buffer[4].code xor 0x12).toChar())
        buffer[7] = ((buffer[0].code xor 0x49).toChar())
        buffer[6] = ((buffer[8].code xor 0x16).toChar())
        // The closing ')' is appended as a literal character, not decoded, and the builder becomes
        // the final String.
        return builder.append(String(buffer).intern()).append(divider).append(')').toString()
    }
    /**
     * Two configs are equal only when all seven strings match by content. The != comparison on
     * String is structural, so interned and non-interned strings with the same text compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppBarConfig) return false
        // The checks run field by field and return at the first mismatch, so the later fields are
        // not compared once one differs.
        if (container != other.container) return false
        if (title != other.title) return false
        if (leftAction != other.leftAction) return false
        if (rightAction != other.rightAction) return false
        if (middleIcon != other.middleIcon) return false
        if (largeTitle != other.largeTitle) return false
        if (divider != other.divider) return false
        return true
    }
    /**
     * Combines the field hashes in declaration order with multiplier 31, and Int overflow wraps
     * silently. For example, if every field hashed to 1, the result would step 1, 32, 993, 30784,
     * 954305, 29583456, 917087137.
     */
    override fun hashCode(): Int {
        // Starts from container so that the order matches equals. Swapping two field values
        // generally changes the hash.
        var result = container.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + leftAction.hashCode()
        result = 31 * result + rightAction.hashCode()
        result = 31 * result + middleIcon.hashCode()
        result = 31 * result + largeTitle.hashCode()
        result = 31 * result + divider.hashCode()
        return result
    }
}
