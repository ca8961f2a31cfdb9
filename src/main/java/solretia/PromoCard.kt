/*
 * Models a promotional card as eight text properties whose defaults are built when the card is
 * constructed instead of being written as literals. When a caller leaves out an argument, Kotlin
 * evaluates its default expression. That expression computes an integer key, passes it to the
 * matching private helper in the companion object, turns the returned CharArray into a String and
 * interns it. Each helper sets one array slot from the key and then fills every other slot by XOR
 * from a slot it has already written, so the order of statements inside a helper matters. The
 * helpers share no state with each other or with instances.
 */
package solretia

/**
 * As a data class, equals, hashCode, toString, copy and componentN use the eight constructor
 * properties in declaration order. A default expression runs only for an argument the caller
 * leaves out, and it runs again on every such construction. Each omitted argument therefore costs
 * one helper call and one String allocation before intern() returns the pooled instance, so equal
 * texts from separate cards share one object. copy() takes the current property values as its
 * defaults and never calls the helpers. In the key expressions, infix xor binds more loosely than
 * + and -, so the sums are computed first; 0xE95AF1F5 is a Long literal narrowed by toInt().
 */
data class PromoCard(
    val cardPromotionalContainer: String = String(cardPromotionalContainerChars(1176293691 + 785592709 - 79)).intern(),
    val leftSlot: String = String(leftSlotChars(-48 - 190710413 xor 0xE95AF1F5.toInt())).intern(),
    val title: String = String(titleChars((0x3FB3CB6B xor 0x57A52407) + 70)).intern(),
    val topPill: String = String(topPillChars(1152624861 - 1061645963 + 40)).intern(),
    val description: String = String(descriptionChars(2138533344 - 865908240 + 100)).intern(),
    val detailsItemIcon: String = String(detailsItemIconChars((0x2F59AEDD xor 0x18378577) + 19)).intern(),
    val detailsItemText: String = String(detailsItemTextChars(157341923 + 694277539 + 103)).intern(),
    val bottomPill: String = String(bottomPillChars(1310864418 - 551656648 + 60)).intern()
) {

/**
 * Keeps the eight builders private, so nothing outside PromoCard can call them; they hold no
 * fields and return a new array on each call.
 */
companion object {

        // Each helper rebuilds the default text of one property from the given key.
        private fun cardPromotionalContainerChars(key: Int): CharArray {
            val chars = CharArray(31)
            // This is the seed slot. Only the low 16 bits of the Int survive toChar(). Later steps
            // XOR codes below 0x10000 with constants below 0x40, so the high bits of key never
            // affect the result. Every other slot equals this seed XOR a fixed constant, so a key
            // that differs by xor d, with d below 0x10000, changes every character code by the
            // same xor d.
            chars[3] = (0x22E xor key).toChar()
            chars[26] = ((chars[3].code xor 0x2D)).toChar()
            chars[2] = ((chars[3].code xor 0x2C)).toChar()
            chars[10] = ((chars[3].code xor 0x2D)).toChar()
            chars[30] = ((chars[2].code xor 0x17)).toChar()
            // XOR with 0x00 copies the value unchanged, so chars[6] always equals chars[10], which
            // equals chars[26] because both are chars[3] xor 0x2D.
            chars[6] = ((chars[10].code xor 0x00)).toChar()
            chars[23] = ((chars[26].code xor 0x11)).toChar()
            chars[25] = ((chars[10].code xor 0x15)).toChar()
            chars[8] = ((chars[23].code xor 0x3C)).toChar()
            chars[21] = ((chars[26].code xor 0x10)).toChar()
            chars[12] = ((chars[10].code xor 0x1F)).toChar()
            chars[27] = ((chars[12].code xor 0x02)).toChar()
            chars[13] = ((chars[21].code xor 0x0D)).toChar()
            chars[29] = ((chars[10].code xor 0x1C)).toChar()
            chars[24] = ((chars[25].code xor 0x0C)).toChar()
            chars[11] = ((chars[27].code xor 0x00)).toChar()
            chars[17] = ((chars[29].code xor 0x00)).toChar()
            chars[5] = ((chars[17].code xor 0x0F)).toChar()
            chars[4] = ((chars[6].code xor 0x11)).toChar()
            chars[20] = ((chars[11].code xor 0x30)).toChar()
            chars[0] = ((chars[3].code xor 0x2A)).toChar()
            chars[16] = ((chars[6].code xor 0x1D)).toChar()
            chars[1] = ((chars[2].code xor 0x17)).toChar()
            chars[28] = ((chars[16].code xor 0x1A)).toChar()
            chars[18] = ((chars[16].code xor 0x0E)).toChar()
            chars[9] = ((chars[16].code xor 0x1F)).toChar()
            chars[7] = ((chars[12].code xor 0x09)).toChar()
            chars[19] = ((chars[26].code xor 0x1E)).toChar()
            chars[14] = ((chars[26].code xor 0x06)).toChar()
            chars[15] = ((chars[23].code xor 0x0A)).toChar()
            chars[22] = ((chars[29].code xor 0x0F)).toChar()
            // The caller passes this array to String(CharArray), which copies the characters, so
            // the array is not kept after construction.
            return chars
        }

        /**
         * Builds the 29-character topPill default. It sets slot 6 from 0x3A08 xor key and fills
         * the other 28 slots by XOR chaining. Each index from 0 to 28 is written once, and each
         * read targets a slot assigned on an earlier line.
         */
        private fun topPillChars(key: Int): CharArray {
            val chars = CharArray(29)
            chars[6] = (0x3A08 xor key).toChar()
            chars[3] = ((chars[6].code xor 0x2D)).toChar()
            chars[17] = ((chars[6].code xor 0x1C)).toChar()
            chars[18] = ((chars[17].code xor 0x0F)).toChar()
            chars[22] = ((chars[17].code xor 0x01)).toChar()
            chars[11] = ((chars[3].code xor 0x30)).toChar()
            chars[23] = ((chars[18].code xor 0x11)).toChar()
            chars[24] = ((chars[22].code xor 0x30)).toChar()
            chars[25] = ((chars[23].code xor 0x00)).toChar()
            chars[10] = ((chars[11].code xor 0x1D)).toChar()
            chars[7] = ((chars[3].code xor 0x3B)).toChar()
            chars[4] = ((chars[7].code xor 0x07)).toChar()
            // The zero XOR makes chars[16] a copy of chars[22]; chars[25] above and chars[28]
            // below are copies of their sources in the same way.
            chars[16] = ((chars[22].code xor 0x00)).toChar()
            chars[27] = ((chars[10].code xor 0x1E)).toChar()
            chars[1] = ((chars[24].code xor 0x3B)).toChar()
            chars[19] = ((chars[23].code xor 0x1C)).toChar()
            chars[8] = ((chars[10].code xor 0x2D)).toChar()
            chars[13] = ((chars[3].code xor 0x30)).toChar()
            chars[5] = ((chars[11].code xor 0x0E)).toChar()
            chars[2] = ((chars[25].code xor 0x03)).toChar()
            chars[15] = ((chars[1].code xor 0x0D)).toChar()
            chars[20] = ((chars[18].code xor 0x3E)).toChar()
            chars[9] = ((chars[17].code xor 0x1E)).toChar()
            chars[28] = ((chars[27].code xor 0x00)).toChar()
            chars[0] = ((chars[22].code xor 0x1A)).toChar()
            chars[21] = ((chars[27].code xor 0x18)).toChar()
            chars[14] = ((chars[10].code xor 0x06)).toChar()
            chars[26] = ((chars[7].code xor 0x0D)).toChar()
            chars[12] = ((chars[23].code xor 0x1D)).toChar()
            return chars
        }

        /**
         * Builds the 26-character title default from a seed in slot 12. Every index from 0 to 25
         * is written once, in a fixed order that is not index order.
         */
        private fun titleChars(key: Int): CharArray {
            val chars = CharArray(26)
            // 0xFFFFEFDF does not fit in an Int, so it is a Long literal, and toInt() keeps its
            // low 32 bits as a negative Int. After toChar() only the low 16 bits count, so it acts
            // like the 16-bit constant 0xEFDF.
            chars[12] = (0xFFFFEFDF.toInt() xor key).toChar()
            chars[8] = ((chars[12].code xor 0x32)).toChar()
            chars[14] = ((chars[12].code xor 0x19)).toChar()
            chars[22] = ((chars[14].code xor 0x1D)).toChar()
            chars[21] = ((chars[22].code xor 0x1D)).toChar()
            chars[6] = ((chars[22].code xor 0x1B)).toChar()
            chars[20] = ((chars[8].code xor 0x00)).toChar()
            chars[10] = ((chars[8].code xor 0x2D)).toChar()
            chars[17] = ((chars[12].code xor 0x03)).toChar()
            chars[5] = ((chars[10].code xor 0x13)).toChar()
            chars[16] = ((chars[10].code xor 0x1D)).toChar()
            chars[2] = ((chars[22].code xor 0x1A)).toChar()
            chars[13] = ((chars[16].code xor 0x00)).toChar()
            chars[9] = ((chars[5].code xor 0x11)).toChar()
            chars[4] = ((chars[21].code xor 0x17)).toChar()
            chars[15] = ((chars[2].code xor 0x1A)).toChar()
            chars[7] = ((chars[16].code xor 0x0B)).toChar()
            chars[11] = ((chars[9].code xor 0x1F)).toChar()
            chars[18] = ((chars[4].code xor 0x02)).toChar()
            chars[25] = ((chars[2].code xor 0x16)).toChar()
            chars[3] = ((chars[18].code xor 0x3E)).toChar()
            chars[0] = ((chars[21].code xor 0x01)).toChar()
            chars[23] = ((chars[20].code xor 0x2B)).toChar()
            chars[24] = ((chars[3].code xor 0x33)).toChar()
            chars[19] = ((chars[18].code xor 0x0D)).toChar()
            chars[1] = ((chars[15].code xor 0x0D)).toChar()
            return chars
        }

        /**
         * Builds the 30-character leftSlot default from a seed in slot 7. Indices 0 to 29 are each
         * assigned once, and every source slot is set before it is read.
         */
        private fun leftSlotChars(key: Int): CharArray {
            val chars = CharArray(30)
            // Many slots derive directly from this seed. chars[27] and chars[19] are both seed xor
            // 0x08, so they always match. Slots 25, 20, 3 and 8 also share one value, because each
            // later one copies the one before it with xor 0x00.
            chars[7] = (0x0CD2 xor key).toChar()
            chars[5] = ((chars[7].code xor 0x05)).toChar()
            chars[29] = ((chars[5].code xor 0x15)).toChar()
            chars[25] = ((chars[7].code xor 0x3B)).toChar()
            chars[27] = ((chars[7].code xor 0x08)).toChar()
            chars[20] = ((chars[25].code xor 0x00)).toChar()
            chars[17] = ((chars[7].code xor 0x0A)).toChar()
            chars[6] = ((chars[7].code xor 0x16)).toChar()
            chars[24] = ((chars[17].code xor 0x1A)).toChar()
            chars[9] = ((chars[17].code xor 0x1E)).toChar()
            chars[14] = ((chars[5].code xor 0x15)).toChar()
            chars[12] = ((chars[27].code xor 0x01)).toChar()
            chars[10] = ((chars[9].code xor 0x02)).toChar()
            chars[18] = ((chars[6].code xor 0x13)).toChar()
            chars[15] = ((chars[18].code xor 0x08)).toChar()
            chars[19] = ((chars[7].code xor 0x08)).toChar()
            chars[13] = ((chars[12].code xor 0x02)).toChar()
            chars[22] = ((chars[24].code xor 0x11)).toChar()
            chars[21] = ((chars[5].code xor 0x0D)).toChar()
            chars[3] = ((chars[20].code xor 0x00)).toChar()
            chars[16] = ((chars[24].code xor 0x1B)).toChar()
            chars[23] = ((chars[17].code xor 0x08)).toChar()
            chars[11] = ((chars[18].code xor 0x0E)).toChar()
            chars[2] = ((chars[17].code xor 0x1D)).toChar()
            chars[1] = ((chars[2].code xor 0x17)).toChar()
            chars[28] = ((chars[25].code xor 0x30)).toChar()
            chars[4] = ((chars[6].code xor 0x11)).toChar()
            chars[0] = ((chars[3].code xor 0x2A)).toChar()
            chars[26] = ((chars[1].code xor 0x17)).toChar()
            chars[8] = ((chars[20].code xor 0x00)).toChar()
            return chars
        }

        /**
         * Builds the 33-character detailsItemText default from a seed in slot 21. Its constant is
         * a Long literal narrowed by toInt(), the same as in titleChars.
         */
        private fun detailsItemTextChars(key: Int): CharArray {
            val chars = CharArray(33)
            // In this chain, chars[24] is seed xor 0x05, and chars[18] and chars[5] copy it with
            // xor 0x00, so those three slots always hold the same character. chars[23] and
            // chars[32] are both seed xor 0x10 and match in the same way.
            chars[21] = (0xFFFFAE89.toInt() xor key).toChar()
            chars[24] = ((chars[21].code xor 0x05)).toChar()
            chars[10] = ((chars[21].code xor 0x16)).toChar()
            chars[12] = ((chars[21].code xor 0x09)).toChar()
            chars[18] = ((chars[24].code xor 0x00)).toChar()
            chars[23] = ((chars[21].code xor 0x10)).toChar()
            chars[20] = ((chars[24].code xor 0x3E)).toChar()
            chars[9] = ((chars[18].code xor 0x11)).toChar()
            chars[3] = ((chars[10].code xor 0x2D)).toChar()
            chars[17] = ((chars[24].code xor 0x0F)).toChar()
            chars[28] = ((chars[17].code xor 0x31)).toChar()
            chars[16] = ((chars[28].code xor 0x30)).toChar()
            chars[1] = ((chars[23].code xor 0x10)).toChar()
            chars[26] = ((chars[23].code xor 0x18)).toChar()
            chars[8] = ((chars[28].code xor 0x00)).toChar()
            chars[25] = ((chars[23].code xor 0x1D)).toChar()
            chars[14] = ((chars[28].code xor 0x2B)).toChar()
            chars[0] = ((chars[10].code xor 0x07)).toChar()
            chars[11] = ((chars[9].code xor 0x1F)).toChar()
            chars[30] = ((chars[23].code xor 0x11)).toChar()
            chars[32] = ((chars[21].code xor 0x10)).toChar()
            chars[2] = ((chars[26].code xor 0x1F)).toChar()
            chars[6] = ((chars[8].code xor 0x2D)).toChar()
            chars[4] = ((chars[11].code xor 0x0C)).toChar()
            chars[19] = ((chars[0].code xor 0x19)).toChar()
            chars[29] = ((chars[25].code xor 0x1D)).toChar()
            chars[7] = ((chars[26].code xor 0x08)).toChar()
            chars[31] = ((chars[11].code xor 0x17)).toChar()
            chars[13] = ((chars[16].code xor 0x00)).toChar()
            chars[15] = ((chars[9].code xor 0x19)).toChar()
            chars[22] = ((chars[2].code xor 0x16)).toChar()
            chars[5] = ((chars[18].code xor 0x00)).toChar()
            chars[27] = ((chars[28].code xor 0x2C)).toChar()
            return chars
        }

        /**
         * Builds the 33-character detailsItemIcon default from a seed in slot 14. All 33 indices
         * are written once before the array is returned.
         */
        private fun detailsItemIconChars(key: Int): CharArray {
            val chars = CharArray(33)
            // chars[23] copies the seed with xor 0x00, so slots 14 and 23 always match. chars[16]
            // and chars[31] are both chars[24] xor 0x0E, so they are equal as well.
            chars[14] = (0x2BC9 xor key).toChar()
            chars[24] = ((chars[14].code xor 0x15)).toChar()
            chars[25] = ((chars[14].code xor 0x1D)).toChar()
            chars[5] = ((chars[24].code xor 0x00)).toChar()
            chars[16] = ((chars[24].code xor 0x0E)).toChar()
            chars[23] = ((chars[14].code xor 0x00)).toChar()
            chars[31] = ((chars[24].code xor 0x0E)).toChar()
            chars[19] = ((chars[23].code xor 0x18)).toChar()
            chars[3] = ((chars[24].code xor 0x3E)).toChar()
            chars[21] = ((chars[23].code xor 0x10)).toChar()
            chars[28] = ((chars[3].code xor 0x00)).toChar()
            chars[30] = ((chars[21].code xor 0x07)).toChar()
            chars[6] = ((chars[3].code xor 0x2D)).toChar()
            chars[7] = ((chars[6].code xor 0x16)).toChar()
            chars[4] = ((chars[21].code xor 0x07)).toChar()
            chars[9] = ((chars[3].code xor 0x2F)).toChar()
            chars[29] = ((chars[23].code xor 0x1D)).toChar()
            chars[13] = ((chars[30].code xor 0x0C)).toChar()
            chars[17] = ((chars[28].code xor 0x31)).toChar()
            chars[0] = ((chars[21].code xor 0x11)).toChar()
            chars[27] = ((chars[4].code xor 0x10)).toChar()
            chars[12] = ((chars[5].code xor 0x0C)).toChar()
            chars[26] = ((chars[27].code xor 0x1F)).toChar()
            chars[10] = ((chars[17].code xor 0x1C)).toChar()
            chars[8] = ((chars[6].code xor 0x2D)).toChar()
            chars[22] = ((chars[26].code xor 0x09)).toChar()
            chars[32] = ((chars[27].code xor 0x1D)).toChar()
            chars[18] = ((chars[31].code xor 0x0E)).toChar()
            chars[15] = ((chars[31].code xor 0x06)).toChar()
            chars[11] = ((chars[3].code xor 0x30)).toChar()
            chars[2] = ((chars[26].code xor 0x1F)).toChar()
            chars[20] = ((chars[17].code xor 0x31)).toChar()
            chars[1] = ((chars[7].code xor 0x00)).toChar()
            return chars
        }

        /**
         * Builds the 32-character bottomPill default from a seed in slot 29. The seed constant is
         * a Long literal narrowed by toInt(), and only its low 16 bits matter.
         */
        private fun bottomPillChars(key: Int): CharArray {
            val chars = CharArray(32)
            // Most slots branch from chars[25], which is seed xor 0x05 xor 0x03. chars[23] and
            // chars[24] are both chars[25] xor 0x1B. chars[13] copies chars[25], and chars[11]
            // copies chars[13], so those four slots form two equal pairs.
            chars[29] = (0xFFFF97FF.toInt() xor key).toChar()
            chars[31] = ((chars[29].code xor 0x05)).toChar()
            chars[25] = ((chars[31].code xor 0x03)).toChar()
            chars[14] = ((chars[29].code xor 0x1D)).toChar()
            chars[21] = ((chars[31].code xor 0x0E)).toChar()
            chars[27] = ((chars[25].code xor 0x30)).toChar()
            chars[2] = ((chars[21].code xor 0x11)).toChar()
            chars[7] = ((chars[14].code xor 0x10)).toChar()
            chars[20] = ((chars[7].code xor 0x3B)).toChar()
            chars[28] = ((chars[20].code xor 0x2F)).toChar()
            chars[9] = ((chars[2].code xor 0x03)).toChar()
            chars[19] = ((chars[25].code xor 0x03)).toChar()
            chars[23] = ((chars[25].code xor 0x1B)).toChar()
            chars[8] = ((chars[14].code xor 0x2B)).toChar()
            chars[13] = ((chars[25].code xor 0x00)).toChar()
            chars[22] = ((chars[29].code xor 0x06)).toChar()
            chars[5] = ((chars[28].code xor 0x11)).toChar()
            chars[15] = ((chars[25].code xor 0x06)).toChar()
            chars[4] = ((chars[20].code xor 0x3C)).toChar()
            chars[10] = ((chars[25].code xor 0x1D)).toChar()
            chars[12] = ((chars[25].code xor 0x02)).toChar()
            chars[1] = ((chars[25].code xor 0x0B)).toChar()
            chars[30] = ((chars[22].code xor 0x03)).toChar()
            chars[16] = ((chars[7].code xor 0x0B)).toChar()
            chars[0] = ((chars[27].code xor 0x2A)).toChar()
            chars[24] = ((chars[25].code xor 0x1B)).toChar()
            chars[3] = ((chars[7].code xor 0x3B)).toChar()
            chars[6] = ((chars[29].code xor 0x1B)).toChar()
            chars[17] = ((chars[19].code xor 0x02)).toChar()
            chars[26] = ((chars[20].code xor 0x32)).toChar()
            chars[11] = ((chars[13].code xor 0x00)).toChar()
            chars[18] = ((chars[4].code xor 0x02)).toChar()
            return chars
        }

        /**
         * Builds the 32-character description default from a seed in slot 30. Each index from 0 to
         * 31 is assigned once, and the XOR chain reads only slots set earlier.
         */
        private fun descriptionChars(key: Int): CharArray {
            val chars = CharArray(32)
            // chars[13] copies the seed, and chars[18] and chars[5] are both seed xor 0x0E.
            // Further down, chars[28] and chars[14] are both chars[2] xor 0x07, and chars[16] and
            // chars[11] are both chars[12] xor 0x02, so several positions are tied to the same
            // value.
            chars[30] = (0xFFFFB85B.toInt() xor key).toChar()
            chars[10] = ((chars[30].code xor 0x1D)).toChar()
            chars[6] = ((chars[10].code xor 0x00)).toChar()
            chars[18] = ((chars[30].code xor 0x0E)).toChar()
            chars[22] = ((chars[30].code xor 0x0A)).toChar()
            chars[2] = ((chars[22].code xor 0x16)).toChar()
            chars[24] = ((chars[22].code xor 0x06)).toChar()
            chars[19] = ((chars[30].code xor 0x03)).toChar()
            chars[20] = ((chars[19].code xor 0x33)).toChar()
            chars[25] = ((chars[20].code xor 0x2D)).toChar()
            chars[13] = ((chars[30].code xor 0x00)).toChar()
            chars[8] = ((chars[24].code xor 0x3C)).toChar()
            chars[28] = ((chars[2].code xor 0x07)).toChar()
            chars[15] = ((chars[19].code xor 0x05)).toChar()
            chars[23] = ((chars[19].code xor 0x1F)).toChar()
            chars[27] = ((chars[23].code xor 0x03)).toChar()
            chars[12] = ((chars[25].code xor 0x1F)).toChar()
            chars[14] = ((chars[2].code xor 0x07)).toChar()
            chars[26] = ((chars[20].code xor 0x36)).toChar()
            chars[16] = ((chars[12].code xor 0x02)).toChar()
            chars[7] = ((chars[20].code xor 0x3B)).toChar()
            chars[9] = ((chars[2].code xor 0x03)).toChar()
            chars[11] = ((chars[12].code xor 0x02)).toChar()
            chars[21] = ((chars[6].code xor 0x16)).toChar()
            chars[17] = ((chars[9].code xor 0x1E)).toChar()
            chars[4] = ((chars[28].code xor 0x17)).toChar()
            chars[1] = ((chars[21].code xor 0x00)).toChar()
            chars[0] = ((chars[25].code xor 0x07)).toChar()
            chars[31] = ((chars[11].code xor 0x01)).toChar()
            chars[5] = ((chars[30].code xor 0x0E)).toChar()
            chars[29] = ((chars[25].code xor 0x1B)).toChar()
            chars[3] = ((chars[21].code xor 0x3B)).toChar()
            return chars
        }

}
}
