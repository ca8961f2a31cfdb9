/*
 * Holds nine text properties for a card preview and renders them as one labeled line. Any property
 * not passed to the constructor gets its default from a private companion decoder, which turns a
 * constant integer seed into a character table that is then wrapped in a String and interned; each
 * of the nine decoders feeds exactly one property. toString rebuilds nine label tables by XOR
 * chains, appends each label followed by its property in declaration order, and ends with ')'.
 * toString reads only the immutable properties and its own local buffers, so it and construction
 * can run in any order and any number of times.
 */
package solretia

/**
 * As a data class, equals, hashCode, copy and component1..component9 are generated from the nine
 * constructor properties in their listed order, while toString below replaces the generated one. A
 * default expression runs only when its argument is omitted, so a caller who passes every value
 * never touches the decoders. copy passes the current property values as its defaults, so copying
 * never re-runs a decoder. In the seed expressions Int arithmetic wraps on overflow, infix xor
 * binds looser than + and -, and a hex literal beyond Int range is a Long whose toInt() keeps its
 * low 32 bits.
 */
data class CardPreview(
    val cardPreviewUDSFrontImage: String = run { val decoded = String(decodeCharsJ(29 - 2135395290 xor 0xde6b4540.toInt())).intern(); decoded },
    val cardPreviewUDSBackImage: String = run { val decoded = String(decodeCharsA(1709944168 - 1122224694 + 3)).intern(); decoded },
    val cardPreviewUDSName: String = run { val decoded = String(decodeCharsL(2081778300 - 389828861 + 110)).intern(); decoded },
    val cardPreviewUDSNumber: String = run { val decoded = String(decodeCharsF(110 - 79049495 xor 0xd47b3828.toInt())).intern(); decoded },
    val cardPreviewUDSType: String = run { val decoded = String(decodeCharsG((0x125e318c xor 0x20ab2502) - 60)).intern(); decoded },
    val cardPreviewUDSStatus: String = run { val decoded = String(decodeCharsM((0x1bbece8a xor 0x4b8fcea) - 66)).intern(); decoded },
    val cardPreviewUDSExpireDate: String = run { val decoded = String(decodeCharsI((0xaeb921f xor 0x6981ab69) - 124)).intern(); decoded },
    val cardPreviewUDSProviderImage: String = run { val decoded = String(decodeCharsD(62 - 203769845 xor 0x8b70d871.toInt())).intern(); decoded },
    val cardPreviewUDSFlip: String = run { val decoded = String(decodeCharsE(-45 - 154716202 xor 0xf77bec89.toInt())).intern(); decoded }
) {
    // The text parts are kept as encoded character tables and rebuilt on each call.
    override fun toString(): String {
        val buf0 = CharArray(47)
        // Both operands share the upper half 0xffff, so XOR cancels it and the result fits a Char
        // with no truncation. Every other slot of buf0 is reached from this slot through a chain
        // of XORs, so changing either constant shifts the whole label.
        buf0[41] = (0xffffe290.toInt() xor 0xffffe2d9.toInt()).toChar()
        // XOR with a fixed mask is its own inverse: with mask 0x28, 0x10 xor 0x28 = 0x38 and 0x38
        // xor 0x28 = 0x10. Each slot therefore equals the seed slot XOR a fixed combined mask,
        // whatever path the chain takes.
        buf0[1] = (buf0[41].code xor 0x28).toChar()
        buf0[46] = (buf0[41].code xor 0x74).toChar()
        buf0[19] = (buf0[1].code xor 0).toChar()
        buf0[14] = (buf0[1].code xor 0x35).toChar()
        buf0[25] = (buf0[46].code xor 0x59).toChar()
        buf0[31] = (buf0[14].code xor 0x31).toChar()
        buf0[11] = (buf0[31].code xor 0x30).toChar()
        buf0[43] = (buf0[1].code xor 0).toChar()
        buf0[15] = (buf0[43].code xor 4).toChar()
        buf0[29] = (buf0[1].code xor 0x17).toChar()
        buf0[37] = (buf0[11].code xor 0x27).toChar()
        buf0[23] = (buf0[43].code xor 0).toChar()
        buf0[3] = (buf0[41].code xor 0x2d).toChar()
        buf0[42] = (buf0[19].code xor 0xc).toChar()
        buf0[38] = (buf0[3].code xor 0xb).toChar()
        buf0[6] = (buf0[41].code xor 0x2c).toChar()
        buf0[35] = (buf0[23].code xor 0x32).toChar()
        buf0[16] = (buf0[3].code xor 0x17).toChar()
        buf0[34] = (buf0[15].code xor 0x21).toChar()
        buf0[7] = (buf0[37].code xor 4).toChar()
        buf0[28] = (buf0[31].code xor 0).toChar()
        buf0[0] = (buf0[34].code xor 7).toChar()
        buf0[36] = (buf0[14].code xor 0x12).toChar()
        buf0[13] = (buf0[43].code xor 0x32).toChar()
        buf0[24] = (buf0[36].code xor 0x34).toChar()
        buf0[39] = (buf0[16].code xor 0x1d).toChar()
        buf0[12] = (buf0[11].code xor 0x11).toChar()
        buf0[5] = (buf0[42].code xor 0x1f).toChar()
        buf0[40] = (buf0[25].code xor 0x10).toChar()
        buf0[10] = (buf0[11].code xor 0x22).toChar()
        buf0[30] = (buf0[38].code xor 6).toChar()
        buf0[33] = (buf0[46].code xor 0x68).toChar()
        buf0[17] = (buf0[13].code xor 0x27).toChar()
        buf0[22] = (buf0[41].code xor 0x2a).toChar()
        buf0[27] = (buf0[16].code xor 1).toChar()
        buf0[9] = (buf0[46].code xor 0x58).toChar()
        buf0[2] = (buf0[7].code xor 4).toChar()
        buf0[4] = (buf0[24].code xor 0x22).toChar()
        buf0[18] = (buf0[27].code xor 0x26).toChar()
        buf0[26] = (buf0[23].code xor 0x31).toChar()
        buf0[21] = (buf0[25].code xor 0x4c).toChar()
        buf0[32] = (buf0[34].code xor 0x33).toChar()
        buf0[20] = (buf0[16].code xor 0x14).toChar()
        buf0[8] = (buf0[34].code xor 0x2d).toChar()
        buf0[45] = (buf0[5].code xor 0x17).toChar()
        buf0[44] = (buf0[30].code xor 0xe).toChar()
        // StringBuilder(String) starts with capacity equal to the label length plus 16 and grows
        // as the eight later pairs are appended. intern() returns the pooled String with the same
        // content, so every call hands the same instance to the builder even though the array is
        // rebuilt.
        val builder = StringBuilder(String(buf0).intern()).append(cardPreviewUDSFrontImage)

        // The second label has 26 slots and follows the same pattern: one seed slot from two
        // constants, then XOR steps that read only slots already filled.
        val buf1 = CharArray(26)
        // As with buf0, the two constants share an upper half of 0xffff that cancels, leaving a
        // value that fits one Char.
        buf1[12] = (0xffffd1f4.toInt() xor 0xffffd183.toInt()).toChar()
        buf1[20] = (buf1[12].code xor 0x3e).toChar()
        buf1[21] = (buf1[20].code xor 0x24).toChar()
        buf1[18] = (buf1[20].code xor 0x2a).toChar()
        buf1[24] = (buf1[20].code xor 0x2c).toChar()
        buf1[9] = (buf1[24].code xor 0x13).toChar()
        buf1[4] = (buf1[12].code xor 5).toChar()
        buf1[14] = (buf1[18].code xor 0x27).toChar()
        buf1[6] = (buf1[9].code xor 0x26).toChar()
        buf1[16] = (buf1[24].code xor 0x27).toChar()
        buf1[10] = (buf1[9].code xor 0x1f).toChar()
        buf1[25] = (buf1[6].code xor 0x6d).toChar()
        buf1[1] = (buf1[18].code xor 0x43).toChar()
        buf1[3] = (buf1[1].code xor 0x41).toChar()
        buf1[22] = (buf1[21].code xor 0xc).toChar()
        buf1[15] = (buf1[9].code xor 0x25).toChar()
        buf1[11] = (buf1[4].code xor 0x17).toChar()
        buf1[0] = (buf1[12].code xor 0x5b).toChar()
        buf1[7] = (buf1[20].code xor 0x3b).toChar()
        buf1[13] = (buf1[12].code xor 0x22).toChar()
        buf1[19] = (buf1[11].code xor 0xe).toChar()
        buf1[17] = (buf1[10].code xor 8).toChar()
        buf1[23] = (buf1[11].code xor 2).toChar()
        buf1[8] = (buf1[15].code xor 0x36).toChar()
        buf1[5] = (buf1[17].code xor 5).toChar()
        buf1[2] = (buf1[12].code xor 0x14).toChar()
        // The order of append calls is the order of the output, so label and value pairs must stay
        // adjacent; swapping two pairs would put each label before the wrong value.
        builder.append(String(buf1).intern()).append(cardPreviewUDSBackImage)

        // The third label has 21 slots, and every step below XORs an already-written slot of buf2
        // with a constant.
        val buf2 = CharArray(21)
        // The shared 0xffff upper halves cancel here as in the earlier labels.
        buf2[16] = (0xffffd577.toInt() xor 0xffffd539.toInt()).toChar()
        buf2[15] = (buf2[16].code xor 0x1d).toChar()
        buf2[19] = (buf2[16].code xor 0x2b).toChar()
        buf2[13] = (buf2[16].code xor 0x1b).toChar()
        buf2[12] = (buf2[16].code xor 0x39).toChar()
        buf2[2] = (buf2[16].code xor 0x2d).toChar()
        buf2[0] = (buf2[16].code xor 0x62).toChar()
        buf2[1] = (buf2[16].code xor 0x6e).toChar()
        buf2[7] = (buf2[15].code xor 0x21).toChar()
        buf2[11] = (buf2[7].code xor 0x17).toChar()
        buf2[18] = (buf2[0].code xor 0x41).toChar()
        buf2[8] = (buf2[18].code xor 8).toChar()
        buf2[6] = (buf2[12].code xor 0x27).toChar()
        buf2[17] = (buf2[18].code xor 0xc).toChar()
        buf2[20] = (buf2[16].code xor 0x73).toChar()
        buf2[9] = (buf2[7].code xor 4).toChar()
        buf2[5] = (buf2[16].code xor 0x2a).toChar()
        buf2[10] = (buf2[19].code xor 0xc).toChar()
        buf2[4] = (buf2[5].code xor 0x16).toChar()
        buf2[14] = (buf2[6].code xor 0x14).toChar()
        buf2[3] = (buf2[13].code xor 0x34).toChar()
        // The name value is appended as is; since the property is a non-null String, no "null"
        // text can appear for it.
        builder.append(String(buf2).intern()).append(cardPreviewUDSName)

        // The fourth label has 23 slots, built the same way.
        val buf3 = CharArray(23)
        // Plain Int literals this time: both share the upper byte 0x11, which cancels under XOR.
        buf3[9] = (0x1195 xor 0x11e3).toChar()
        buf3[5] = (buf3[9].code xor 0x12).toChar()
        buf3[7] = (buf3[9].code xor 4).toChar()
        buf3[0] = (buf3[7].code xor 0x5e).toChar()
        buf3[21] = (buf3[5].code xor 0x16).toChar()
        buf3[2] = (buf3[5].code xor 7).toChar()
        buf3[6] = (buf3[0].code xor 0x7c).toChar()
        buf3[20] = (buf3[0].code xor 0x49).toChar()
        buf3[4] = (buf3[6].code xor 0x22).toChar()
        buf3[1] = (buf3[2].code xor 0x43).toChar()
        buf3[19] = (buf3[7].code xor 0x10).toChar()
        buf3[10] = (buf3[20].code xor 0xc).toChar()
        buf3[14] = (buf3[21].code xor 0x36).toChar()
        buf3[3] = (buf3[21].code xor 0x13).toChar()
        buf3[18] = (buf3[6].code xor 0x3d).toChar()
        // XOR with 0 makes slot 8 an exact copy of slot 20.
        buf3[8] = (buf3[20].code xor 0).toChar()
        buf3[12] = (buf3[9].code xor 1).toChar()
        buf3[11] = (buf3[5].code xor 1).toChar()
        buf3[22] = (buf3[19].code xor 0x5f).toChar()
        buf3[17] = (buf3[12].code xor 2).toChar()
        buf3[15] = (buf3[10].code xor 0x3a).toChar()
        buf3[16] = (buf3[14].code xor 0xa).toChar()
        buf3[13] = (buf3[20].code xor 0x30).toChar()
        // Appends the number property directly after its label, with no separator added here.
        builder.append(String(buf3).intern()).append(cardPreviewUDSNumber)

        // The fifth label has 21 slots.
        val buf4 = CharArray(21)
        // Both literals share the upper byte 0x65, which cancels, so only their low bytes decide
        // the seed.
        buf4[3] = (0x650c xor 0x656d).toChar()
        buf4[2] = (buf4[3].code xor 2).toChar()
        buf4[1] = (buf4[2].code xor 0x43).toChar()
        buf4[9] = (buf4[1].code xor 0x56).toChar()
        buf4[11] = (buf4[3].code xor 4).toChar()
        buf4[4] = (buf4[1].code xor 0x52).toChar()
        buf4[7] = (buf4[2].code xor 0x11).toChar()
        buf4[5] = (buf4[3].code xor 5).toChar()
        buf4[12] = (buf4[4].code xor 5).toChar()
        buf4[16] = (buf4[2].code xor 0x37).toChar()
        buf4[10] = (buf4[1].code xor 0x49).toChar()
        buf4[19] = (buf4[12].code xor 0x12).toChar()
        buf4[6] = (buf4[1].code xor 0x70).toChar()
        buf4[20] = (buf4[6].code xor 0x6d).toChar()
        buf4[0] = (buf4[3].code xor 0x4d).toChar()
        buf4[18] = (buf4[7].code xor 2).toChar()
        buf4[8] = (buf4[9].code xor 0x13).toChar()
        buf4[13] = (buf4[3].code xor 0x34).toChar()
        buf4[15] = (buf4[20].code xor 0x6e).toChar()
        buf4[17] = (buf4[12].code xor 0xe).toChar()
        buf4[14] = (buf4[0].code xor 0x68).toChar()
        // Appends the type property after its label.
        builder.append(String(buf4).intern()).append(cardPreviewUDSType)

        // The sixth label has 23 slots.
        val buf5 = CharArray(23)
        // The two constants share the 0xffff upper half, which cancels under XOR.
        buf5[0] = (0xffff8d64.toInt() xor 0xffff8d48.toInt()).toChar()
        buf5[14] = (buf5[0].code xor 0x68).toChar()
        buf5[1] = (buf5[14].code xor 0x64).toChar()
        buf5[18] = (buf5[0].code xor 0x4d).toChar()
        // Slots 16 and 15 use the same source slot and the same mask 0x7f, so they always hold
        // equal chars.
        buf5[16] = (buf5[0].code xor 0x7f).toChar()
        buf5[15] = (buf5[0].code xor 0x7f).toChar()
        buf5[6] = (buf5[1].code xor 0x70).toChar()
        buf5[7] = (buf5[14].code xor 0x36).toChar()
        buf5[21] = (buf5[16].code xor 0x20).toChar()
        buf5[20] = (buf5[15].code xor 0x26).toChar()
        buf5[22] = (buf5[14].code xor 0x79).toChar()
        buf5[13] = (buf5[22].code xor 0x68).toChar()
        buf5[19] = (buf5[16].code xor 0x27).toChar()
        buf5[11] = (buf5[14].code xor 0x21).toChar()
        buf5[17] = (buf5[18].code xor 0x15).toChar()
        buf5[12] = (buf5[15].code xor 0x24).toChar()
        buf5[9] = (buf5[1].code xor 0x56).toChar()
        buf5[2] = (buf5[16].code xor 0x30).toChar()
        buf5[10] = (buf5[0].code xor 0x45).toChar()
        buf5[5] = (buf5[9].code xor 0x12).toChar()
        buf5[3] = (buf5[15].code xor 0x32).toChar()
        buf5[8] = (buf5[7].code xor 0x17).toChar()
        buf5[4] = (buf5[1].code xor 0x52).toChar()
        // Appends the status property after its label.
        builder.append(String(buf5).intern()).append(cardPreviewUDSStatus)

        // The seventh label has 27 slots.
        val buf6 = CharArray(27)
        // The shared 0xffff upper halves cancel, leaving the seed for the other 26 slots.
        buf6[26] = (0xffff9a80.toInt() xor 0xffff9abd.toInt()).toChar()
        buf6[20] = (buf6[26].code xor 0x4f).toChar()
        buf6[24] = (buf6[26].code xor 0x49).toChar()
        buf6[2] = (buf6[24].code xor 0x17).toChar()
        buf6[9] = (buf6[24].code xor 2).toChar()
        buf6[21] = (buf6[20].code xor 0x17).toChar()
        buf6[4] = (buf6[24].code xor 6).toChar()
        buf6[6] = (buf6[26].code xor 0x6d).toChar()
        buf6[19] = (buf6[24].code xor 0x1d).toChar()
        buf6[3] = (buf6[24].code xor 0x15).toChar()
        buf6[18] = (buf6[9].code xor 6).toChar()
        buf6[23] = (buf6[19].code xor 8).toChar()
        buf6[14] = (buf6[24].code xor 0x30).toChar()
        buf6[13] = (buf6[2].code xor 0x36).toChar()
        buf6[16] = (buf6[9].code xor 0x33).toChar()
        buf6[12] = (buf6[19].code xor 0x1e).toChar()
        buf6[17] = (buf6[14].code xor 0x3c).toChar()
        buf6[1] = (buf6[21].code xor 0x45).toChar()
        buf6[7] = (buf6[21].code xor 0x17).toChar()
        buf6[11] = (buf6[21].code xor 0).toChar()
        buf6[5] = (buf6[11].code xor 1).toChar()
        buf6[15] = (buf6[7].code xor 0x21).toChar()
        buf6[22] = (buf6[18].code xor 0x34).toChar()
        buf6[10] = (buf6[5].code xor 0xd).toChar()
        buf6[0] = (buf6[9].code xor 0x5a).toChar()
        buf6[8] = (buf6[21].code xor 0).toChar()
        buf6[25] = (buf6[15].code xor 0x36).toChar()
        // Appends the expiry property after its label.
        builder.append(String(buf6).intern()).append(cardPreviewUDSExpireDate)

        // The eighth label has 30 slots, the longest after buf0.
        val buf7 = CharArray(30)
        // Both literals share the upper byte 0x22, which cancels under XOR.
        buf7[17] = (0x22fb xor 0x2289).toChar()
        buf7[11] = (buf7[17].code xor 0x17).toChar()
        buf7[19] = (buf7[17].code xor 4).toChar()
        buf7[26] = (buf7[17].code xor 0x13).toChar()
        buf7[1] = (buf7[11].code xor 0x45).toChar()
        buf7[25] = (buf7[19].code xor 0x1b).toChar()
        buf7[29] = (buf7[17].code xor 0x4f).toChar()
        buf7[9] = (buf7[1].code xor 0x56).toChar()
        buf7[21] = (buf7[25].code xor 9).toChar()
        buf7[6] = (buf7[29].code xor 0x6d).toChar()
        buf7[4] = (buf7[9].code xor 4).toChar()
        buf7[10] = (buf7[6].code xor 0x39).toChar()
        buf7[14] = (buf7[19].code xor 0x32).toChar()
        buf7[23] = (buf7[6].code xor 0x22).toChar()
        buf7[3] = (buf7[29].code xor 0x5c).toChar()
        buf7[8] = (buf7[3].code xor 4).toChar()
        buf7[13] = (buf7[17].code xor 0x27).toChar()
        buf7[0] = (buf7[3].code xor 0x4d).toChar()
        buf7[18] = (buf7[11].code xor 0xa).toChar()
        buf7[28] = (buf7[23].code xor 0x17).toChar()
        buf7[15] = (buf7[25].code xor 0x3e).toChar()
        buf7[5] = (buf7[19].code xor 0x12).toChar()
        buf7[24] = (buf7[5].code xor 0x2d).toChar()
        buf7[2] = (buf7[25].code xor 0xe).toChar()
        buf7[20] = (buf7[23].code xor 0x1b).toChar()
        buf7[16] = (buf7[20].code xor 0x39).toChar()
        buf7[12] = (buf7[1].code xor 0x57).toChar()
        buf7[7] = (buf7[3].code xor 0x13).toChar()
        buf7[27] = (buf7[4].code xor 0x15).toChar()
        buf7[22] = (buf7[5].code xor 1).toChar()
        // Appends the provider image property after its label.
        builder.append(String(buf7).intern()).append(cardPreviewUDSProviderImage)

        // The last label has 21 slots.
        val buf8 = CharArray(21)
        // The 0xffff upper halves cancel here too.
        buf8[20] = (0xffffd050.toInt() xor 0xffffd06d.toInt()).toChar()
        buf8[14] = (buf8[20].code xor 0x79).toChar()
        buf8[9] = (buf8[14].code xor 0x32).toChar()
        buf8[0] = (buf8[20].code xor 0x11).toChar()
        buf8[10] = (buf8[9].code xor 0x1f).toChar()
        buf8[16] = (buf8[0].code xor 0x6a).toChar()
        buf8[4] = (buf8[0].code xor 0x5e).toChar()
        buf8[12] = (buf8[20].code xor 0x4a).toChar()
        buf8[1] = (buf8[16].code xor 0x66).toChar()
        buf8[3] = (buf8[20].code xor 0x5c).toChar()
        buf8[19] = (buf8[4].code xor 2).toChar()
        buf8[6] = (buf8[9].code xor 0x26).toChar()
        buf8[7] = (buf8[14].code xor 0x36).toChar()
        buf8[5] = (buf8[6].code xor 0x34).toChar()
        buf8[15] = (buf8[19].code xor 0x23).toChar()
        // Slots 8 and 11 both take slot 4 XOR 0x17, so they always match.
        buf8[8] = (buf8[4].code xor 0x17).toChar()
        buf8[2] = (buf8[16].code xor 0x25).toChar()
        buf8[18] = (buf8[20].code xor 0x54).toChar()
        buf8[11] = (buf8[4].code xor 0x17).toChar()
        buf8[17] = (buf8[0].code xor 0x40).toChar()
        buf8[13] = (buf8[10].code xor 0x3c).toChar()
        // The closing ')' is appended as a literal char after the last value. The builder is local
        // and discarded, so each call allocates nine arrays and a fresh result String.
        return builder.append(String(buf8).intern()).append(cardPreviewUDSFlip).append(')').toString()
    }

    // Private members of a companion are visible inside the containing class, which lets the
    // constructor default expressions call these decoders while nothing outside the class can.
    companion object {
        // Each decoder rebuilds an encoded character table from the given seed.
        private fun decodeCharsA(offset: Int): CharArray {
            // The array length becomes the length of the default back image string, since the
            // caller wraps the whole array in a String.
            val arrCharBuf = CharArray(36)
            val char0 = (-7344 xor offset).toChar()
            arrCharBuf[11] = char0
            val char1 = (char0.code xor 7).toChar()
            arrCharBuf[26] = char1
            val char2 = (char1.code xor 0x14).toChar()
            arrCharBuf[12] = char2
            val char3 = (char1.code xor 61).toChar()
            arrCharBuf[16] = char3
            val char4 = (char1.code xor 0x17).toChar()
            arrCharBuf[33] = char4
            val char5 = (char4.code xor 5).toChar()
            arrCharBuf[9] = char5
            val char6 = (char5.code xor 0x11).toChar()
            arrCharBuf[18] = char6
            // Reading arrCharBuf[11] gives the same value as char0, because slot 11 was written
            // with char0 above and is not overwritten before this line.
            val char7 = (arrCharBuf[11].code xor 0xE).toChar()
            arrCharBuf[20] = char7
            val char8 = (char2.code xor 0x19).toChar()
            arrCharBuf[32] = char8
            val char9 = (char6.code xor 0x16).toChar()
            arrCharBuf[15] = char9
            val char10 = (char2.code xor 0x13).toChar()
            arrCharBuf[24] = char10
            val char11 = (arrCharBuf[11].code xor 0x10).toChar()
            arrCharBuf[0] = char11
            val char12 = (char6.code xor 5).toChar()
            arrCharBuf[23] = char12
            val char13 = (char4.code xor 0x16).toChar()
            arrCharBuf[4] = char13
            val char14 = (char7.code xor 8).toChar()
            arrCharBuf[19] = char14
            val char15 = (char3.code xor 62).toChar()
            arrCharBuf[27] = char15
            val char16 = (char15.code xor 15).toChar()
            arrCharBuf[34] = char16
            val char17 = (char10.code xor 7).toChar()
            arrCharBuf[17] = char17
            val char18 = (char5.code xor 2).toChar()
            arrCharBuf[10] = char18
            val char19 = (char4.code xor 16).toChar()
            arrCharBuf[14] = char19
            val char20 = (arrCharBuf[11].code xor 1).toChar()
            arrCharBuf[35] = char20
            val char21 = (char20.code xor 59).toChar()
            arrCharBuf[25] = char21
            val char22 = (char17.code xor 6).toChar()
            arrCharBuf[7] = char22
            // char23 repeats the expression of char22, so slots 7 and 1 hold equal chars.
            val char23 = (char17.code xor 6).toChar()
            arrCharBuf[1] = char23
            val char24 = (char21.code xor 56).toChar()
            arrCharBuf[30] = char24
            val char25 = (char9.code xor 40).toChar()
            arrCharBuf[3] = char25
            val char26 = (char3.code xor 0).toChar()
            arrCharBuf[8] = char26
            val char27 = (char2.code xor 31).toChar()
            arrCharBuf[13] = char27
            // Reads slot 20, which already holds char7, so this is char7 XOR 25.
            val char28 = (arrCharBuf[20].code xor 25).toChar()
            arrCharBuf[31] = char28
            val char29 = (char4.code xor 6).toChar()
            arrCharBuf[2] = char29
            val char30 = (char21.code xor 60).toChar()
            arrCharBuf[28] = char30
            val char31 = (char24.code xor 20).toChar()
            arrCharBuf[21] = char31
            val char32 = (char18.code xor 0).toChar()
            arrCharBuf[6] = char32
            val char33 = (char1.code xor 3).toChar()
            arrCharBuf[5] = char33
            val char34 = (char29.code xor 24).toChar()
            arrCharBuf[29] = char34
            val char35 = (char19.code xor 12).toChar()
            arrCharBuf[22] = char35
            // The returned array is not kept or reused, so the String the caller builds from it is
            // independent of it.
            return arrCharBuf
        }

        private fun decodeCharsD(offset: Int): CharArray {
            // 31 slots, which is the length of the default provider image string.
            val arrCharBuf = CharArray(31)
            // A positive constant XORed with the offset, then truncated to 16 bits. The masks
            // below are all under 64, so the 31 chars differ from this one only in their low six
            // bits.
            val char0 = (24668 xor offset).toChar()
            arrCharBuf[1] = char0
            val char1 = (char0.code xor 5).toChar()
            arrCharBuf[28] = char1
            val char2 = (char0.code xor 1).toChar()
            arrCharBuf[14] = char2
            val char3 = (char2.code xor 58).toChar()
            arrCharBuf[8] = char3
            val char4 = (char1.code xor 8).toChar()
            arrCharBuf[21] = char4
            val char5 = (char2.code xor 6).toChar()
            arrCharBuf[4] = char5
            val char6 = (char5.code xor 2).toChar()
            arrCharBuf[5] = char6
            val char7 = (char6.code xor 62).toChar()
            arrCharBuf[16] = char7
            val char8 = (char4.code xor 13).toChar()
            arrCharBuf[22] = char8
            val char9 = (char4.code xor 31).toChar()
            arrCharBuf[12] = char9
            val char10 = (char8.code xor 11).toChar()
            arrCharBuf[19] = char10
            // XOR with 0 makes slot 3 a copy of slot 16.
            val char11 = (char7.code xor 0).toChar()
            arrCharBuf[3] = char11
            val char12 = (char5.code xor 10).toChar()
            arrCharBuf[26] = char12
            val char13 = (char10.code xor 10).toChar()
            arrCharBuf[23] = char13
            val char14 = (char7.code xor 45).toChar()
            arrCharBuf[18] = char14
            // char15 is char10 XOR 10, the same expression as char13, so slots 23 and 30 match.
            val char15 = (char10.code xor 10).toChar()
            arrCharBuf[30] = char15
            val char16 = (char13.code xor 16).toChar()
            arrCharBuf[0] = char16
            val char17 = (char13.code xor 2).toChar()
            arrCharBuf[29] = char17
            val char18 = (char6.code xor 23).toChar()
            arrCharBuf[20] = char18
            val char19 = (char9.code xor 31).toChar()
            arrCharBuf[13] = char19
            val char20 = (char5.code xor 19).toChar()
            arrCharBuf[17] = char20
            val char21 = (char12.code xor 13).toChar()
            arrCharBuf[7] = char21
            val char22 = (char21.code xor 19).toChar()
            arrCharBuf[15] = char22
            val char23 = (char18.code xor 4).toChar()
            arrCharBuf[24] = char23
            val char24 = (char3.code xor 47).toChar()
            arrCharBuf[9] = char24
            val char25 = (char19.code xor 27).toChar()
            arrCharBuf[6] = char25
            val char26 = (char9.code xor 19).toChar()
            arrCharBuf[11] = char26
            val char27 = (char18.code xor 27).toChar()
            arrCharBuf[27] = char27
            val char28 = (char12.code xor 54).toChar()
            arrCharBuf[25] = char28
            val char29 = (char22.code xor 4).toChar()
            arrCharBuf[2] = char29
            val char30 = (char1.code xor 19).toChar()
            arrCharBuf[10] = char30
            // Returned to the default expression for the provider image, which wraps and interns
            // it.
            return arrCharBuf
        }

        private fun decodeCharsE(offset: Int): CharArray {
            // 28 slots, which is the length of the default flip string.
            val arrCharBuf = CharArray(28)
            // Truncation to 16 bits drops the upper bits of the negative constant, and the masks
            // below stay under 64.
            val char0 = (-9399 xor offset).toChar()
            arrCharBuf[19] = char0
            val char1 = (char0.code xor 11).toChar()
            arrCharBuf[22] = char1
            val char2 = (char1.code xor 1).toChar()
            arrCharBuf[4] = char2
            val char3 = (char2.code xor 13).toChar()
            arrCharBuf[27] = char3
            val char4 = (char1.code xor 14).toChar()
            arrCharBuf[18] = char4
            val char5 = (char2.code xor 7).toChar()
            arrCharBuf[1] = char5
            val char6 = (char3.code xor 15).toChar()
            arrCharBuf[5] = char6
            val char7 = (char4.code xor 8).toChar()
            arrCharBuf[7] = char7
            val char8 = (char2.code xor 17).toChar()
            arrCharBuf[10] = char8
            val char9 = (char4.code xor 27).toChar()
            arrCharBuf[15] = char9
            val char10 = (char6.code xor 62).toChar()
            arrCharBuf[16] = char10
            val char11 = (char2.code xor 6).toChar()
            arrCharBuf[11] = char11
            val char12 = (char3.code xor 11).toChar()
            arrCharBuf[14] = char12
            val char13 = (char5.code xor 59).toChar()
            arrCharBuf[3] = char13
            val char14 = (char12.code xor 16).toChar()
            arrCharBuf[0] = char14
            val char15 = (char2.code xor 19).toChar()
            arrCharBuf[20] = char15
            val char16 = (char9.code xor 3).toChar()
            arrCharBuf[25] = char16
            val char17 = (char12.code xor 22).toChar()
            arrCharBuf[2] = char17
            val char18 = (char13.code xor 54).toChar()
            arrCharBuf[13] = char18
            val char19 = (char3.code xor 8).toChar()
            arrCharBuf[17] = char19
            val char20 = (char3.code xor 49).toChar()
            arrCharBuf[8] = char20
            // XOR with 0 makes slot 21 a copy of slot 8.
            val char21 = (char20.code xor 0).toChar()
            arrCharBuf[21] = char21
            val char22 = (char6.code xor 17).toChar()
            arrCharBuf[9] = char22
            val char23 = (char1.code xor 16).toChar()
            arrCharBuf[6] = char23
            val char24 = (char10.code xor 43).toChar()
            arrCharBuf[24] = char24
            val char25 = (char0.code xor 28).toChar()
            arrCharBuf[23] = char25
            val char26 = (char19.code xor 16).toChar()
            arrCharBuf[12] = char26
            val char27 = (char6.code xor 14).toChar()
            arrCharBuf[26] = char27
            // The last write fills slot 26; by this point all 28 slots have been written.
            return arrCharBuf
        }

        private fun decodeCharsF(offset: Int): CharArray {
            // 23 slots, which is the length of the default number string.
            val arrCharBuf = CharArray(23)
            // Same seed step as the other decoders: the constant XOR the offset, keeping the low
            // 16 bits.
            val char0 = (-2787 xor offset).toChar()
            arrCharBuf[20] = char0
            val char1 = (char0.code xor 61).toChar()
            arrCharBuf[8] = char1
            val char2 = (char1.code xor 41).toChar()
            arrCharBuf[12] = char2
            val char3 = (char1.code xor 47).toChar()
            arrCharBuf[9] = char3
            val char4 = (char3.code xor 3).toChar()
            arrCharBuf[2] = char4
            val char5 = (char2.code xor 19).toChar()
            arrCharBuf[14] = char5
            val char6 = (char5.code xor 6).toChar()
            arrCharBuf[4] = char6
            val char7 = (char3.code xor 29).toChar()
            arrCharBuf[19] = char7
            val char8 = (char3.code xor 21).toChar()
            arrCharBuf[21] = char8
            val char9 = (char2.code xor 3).toChar()
            arrCharBuf[18] = char9
            val char10 = (char6.code xor 17).toChar()
            arrCharBuf[22] = char10
            // XOR with 0 makes slot 0 a copy of slot 18.
            val char11 = (char9.code xor 0).toChar()
            arrCharBuf[0] = char11
            val char12 = (char3.code xor 2).toChar()
            arrCharBuf[6] = char12
            val char13 = (char9.code xor 7).toChar()
            arrCharBuf[10] = char13
            val char14 = (char6.code xor 7).toChar()
            arrCharBuf[1] = char14
            val char15 = (char4.code xor 23).toChar()
            arrCharBuf[7] = char15
            val char16 = (char4.code xor 29).toChar()
            arrCharBuf[17] = char16
            val char17 = (char13.code xor 27).toChar()
            arrCharBuf[13] = char17
            val char18 = (char17.code xor 54).toChar()
            arrCharBuf[3] = char18
            val char19 = (char9.code xor 20).toChar()
            arrCharBuf[5] = char19
            val char20 = (char12.code xor 45).toChar()
            arrCharBuf[16] = char20
            val char21 = (char7.code xor 8).toChar()
            arrCharBuf[11] = char21
            val char22 = (char16.code xor 25).toChar()
            arrCharBuf[15] = char22
            // Returned to the number default expression, which wraps and interns it.
            return arrCharBuf
        }

        private fun decodeCharsG(offset: Int): CharArray {
            // 28 slots, which is the length of the default type string.
            val arrCharBuf = CharArray(28)
            // The seed step has the same shape as the other decoders, with a positive constant.
            val char0 = (5175 xor offset).toChar()
            arrCharBuf[18] = char0
            val char1 = (char0.code xor 11).toChar()
            arrCharBuf[27] = char1
            val char2 = (char0.code xor 12).toChar()
            arrCharBuf[25] = char2
            val char3 = (char1.code xor 49).toChar()
            arrCharBuf[8] = char3
            val char4 = (char0.code xor 1).toChar()
            arrCharBuf[7] = char4
            val char5 = (char4.code xor 0).toChar()
            arrCharBuf[17] = char5
            val char6 = (char2.code xor 0).toChar()
            arrCharBuf[22] = char6
            val char7 = (char4.code xor 20).toChar()
            arrCharBuf[9] = char7
            val char8 = (char0.code xor 23).toChar()
            arrCharBuf[10] = char8
            // char9 repeats char8's expression, so slots 10 and 21 hold equal chars.
            val char9 = (char0.code xor 23).toChar()
            arrCharBuf[21] = char9
            val char10 = (char7.code xor 4).toChar()
            arrCharBuf[24] = char10
            val char11 = (char2.code xor 10).toChar()
            arrCharBuf[4] = char11
            val char12 = (char6.code xor 12).toChar()
            arrCharBuf[14] = char12
            val char13 = (char11.code xor 16).toChar()
            arrCharBuf[19] = char13
            val char14 = (char11.code xor 22).toChar()
            arrCharBuf[0] = char14
            val char15 = (char5.code xor 0).toChar()
            arrCharBuf[1] = char15
            val char16 = (char12.code xor 21).toChar()
            arrCharBuf[23] = char16
            val char17 = (char1.code xor 13).toChar()
            arrCharBuf[20] = char17
            val char18 = (char2.code xor 54).toChar()
            arrCharBuf[16] = char18
            val char19 = (char6.code xor 26).toChar()
            arrCharBuf[2] = char19
            val char20 = (char14.code xor 42).toChar()
            arrCharBuf[3] = char20
            val char21 = (char9.code xor 19).toChar()
            arrCharBuf[5] = char21
            val char22 = (char17.code xor 10).toChar()
            arrCharBuf[13] = char22
            val char23 = (char8.code xor 0).toChar()
            arrCharBuf[6] = char23
            val char24 = (char21.code xor 14).toChar()
            arrCharBuf[26] = char24
            val char25 = (char17.code xor 20).toChar()
            arrCharBuf[15] = char25
            val char26 = (char3.code xor 58).toChar()
            arrCharBuf[11] = char26
            val char27 = (char18.code xor 41).toChar()
            arrCharBuf[12] = char27
            // Returned to the type default expression.
            return arrCharBuf
        }

        private fun decodeCharsI(offset: Int): CharArray {
            // 27 slots, which is the length of the default expiry string.
            val arrCharBuf = CharArray(27)
            // Seed step: the constant XOR the offset, cut to 16 bits.
            val char0 = (14483 xor offset).toChar()
            arrCharBuf[20] = char0
            val char1 = (char0.code xor 54).toChar()
            arrCharBuf[16] = char1
            val char2 = (char0.code xor 25).toChar()
            arrCharBuf[9] = char2
            val char3 = (char0.code xor 0).toChar()
            arrCharBuf[24] = char3
            val char4 = (char1.code xor 47).toChar()
            arrCharBuf[19] = char4
            val char5 = (char4.code xor 2).toChar()
            arrCharBuf[21] = char5
            val char6 = (char0.code xor 0).toChar()
            arrCharBuf[13] = char6
            val char7 = (char6.code xor 12).toChar()
            arrCharBuf[17] = char7
            val char8 = (char1.code xor 58).toChar()
            arrCharBuf[14] = char8
            val char9 = (char5.code xor 5).toChar()
            arrCharBuf[15] = char9
            val char10 = (char8.code xor 23).toChar()
            arrCharBuf[6] = char10
            val char11 = (char1.code xor 62).toChar()
            arrCharBuf[22] = char11
            val char12 = (char11.code xor 25).toChar()
            arrCharBuf[18] = char12
            val char13 = (char1.code xor 59).toChar()
            arrCharBuf[1] = char13
            val char14 = (char6.code xor 6).toChar()
            arrCharBuf[25] = char14
            val char15 = (char7.code xor 58).toChar()
            arrCharBuf[8] = char15
            val char16 = (char14.code xor 12).toChar()
            arrCharBuf[4] = char16
            val char17 = (char15.code xor 62).toChar()
            arrCharBuf[5] = char17
            val char18 = (char13.code xor 1).toChar()
            arrCharBuf[11] = char18
            val char19 = (char4.code xor 3).toChar()
            arrCharBuf[2] = char19
            val char20 = (char3.code xor 29).toChar()
            arrCharBuf[23] = char20
            val char21 = (char8.code xor 58).toChar()
            arrCharBuf[3] = char21
            val char22 = (char16.code xor 17).toChar()
            arrCharBuf[10] = char22
            val char23 = (char12.code xor 28).toChar()
            arrCharBuf[7] = char23
            val char24 = (char1.code xor 42).toChar()
            arrCharBuf[0] = char24
            val char25 = (char15.code xor 49).toChar()
            arrCharBuf[26] = char25
            val char26 = (char25.code xor 24).toChar()
            arrCharBuf[12] = char26
            // Returned to the expiry default expression.
            return arrCharBuf
        }

        private fun decodeCharsJ(offset: Int): CharArray {
            // 27 slots, which is the length of the default front image string.
            val arrCharBuf = CharArray(27)
            // Seed step for the front image table; all masks below are under 64.
            val char0 = (12646 xor offset).toChar()
            arrCharBuf[14] = char0
            val char1 = (char0.code xor 10).toChar()
            arrCharBuf[23] = char1
            val char2 = (char0.code xor 14).toChar()
            arrCharBuf[20] = char2
            val char3 = (char2.code xor 52).toChar()
            arrCharBuf[8] = char3
            val char4 = (char0.code xor 19).toChar()
            arrCharBuf[12] = char4
            val char5 = (char4.code xor 41).toChar()
            arrCharBuf[3] = char5
            val char6 = (char4.code xor 18).toChar()
            arrCharBuf[26] = char6
            val char7 = (char3.code xor 54).toChar()
            arrCharBuf[13] = char7
            val char8 = (char5.code xor 59).toChar()
            arrCharBuf[7] = char8
            val char9 = (char1.code xor 8).toChar()
            arrCharBuf[21] = char9
            val char10 = (char5.code xor 58).toChar()
            arrCharBuf[11] = char10
            val char11 = (char10.code xor 16).toChar()
            arrCharBuf[24] = char11
            val char12 = (char10.code xor 11).toChar()
            arrCharBuf[25] = char12
            val char13 = (char0.code xor 4).toChar()
            arrCharBuf[18] = char13
            val char14 = (char8.code xor 23).toChar()
            arrCharBuf[2] = char14
            val char15 = (char11.code xor 42).toChar()
            arrCharBuf[16] = char15
            val char16 = (char7.code xor 13).toChar()
            arrCharBuf[1] = char16
            val char17 = (char8.code xor 17).toChar()
            arrCharBuf[0] = char17
            val char18 = (char1.code xor 29).toChar()
            arrCharBuf[10] = char18
            val char19 = (char12.code xor 28).toChar()
            arrCharBuf[22] = char19
            val char20 = (char12.code xor 13).toChar()
            arrCharBuf[4] = char20
            val char21 = (char3.code xor 62).toChar()
            arrCharBuf[5] = char21
            val char22 = (char1.code xor 13).toChar()
            arrCharBuf[17] = char22
            val char23 = (char22.code xor 18).toChar()
            arrCharBuf[9] = char23
            val char24 = (char20.code xor 17).toChar()
            arrCharBuf[6] = char24
            val char25 = (char0.code xor 18).toChar()
            arrCharBuf[15] = char25
            val char26 = (char9.code xor 4).toChar()
            arrCharBuf[19] = char26
            // Returned to the front image default expression, the first property in declaration
            // order.
            return arrCharBuf
        }

        private fun decodeCharsL(offset: Int): CharArray {
            // 21 slots, which is the length of the default name string.
            val arrCharBuf = CharArray(21)
            // Seed step: the constant XOR the offset, keeping the low 16 bits.
            val char0 = (6531 xor offset).toChar()
            arrCharBuf[17] = char0
            val char1 = (char0.code xor 7).toChar()
            arrCharBuf[13] = char1
            val char2 = (char0.code xor 15).toChar()
            arrCharBuf[18] = char2
            val char3 = (char2.code xor 62).toChar()
            arrCharBuf[8] = char3
            val char4 = (char3.code xor 40).toChar()
            arrCharBuf[15] = char4
            val char5 = (char3.code xor 45).toChar()
            arrCharBuf[10] = char5
            val char6 = (char0.code xor 29).toChar()
            arrCharBuf[2] = char6
            val char7 = (char6.code xor 16).toChar()
            arrCharBuf[4] = char7
            val char8 = (char0.code xor 11).toChar()
            arrCharBuf[14] = char8
            val char9 = (char4.code xor 7).toChar()
            arrCharBuf[9] = char9
            val char10 = (char6.code xor 23).toChar()
            arrCharBuf[7] = char10
            val char11 = (char9.code xor 21).toChar()
            arrCharBuf[20] = char11
            val char12 = (char7.code xor 6).toChar()
            arrCharBuf[11] = char12
            val char13 = (char11.code xor 1).toChar()
            arrCharBuf[1] = char13
            val char14 = (char0.code xor 24).toChar()
            arrCharBuf[12] = char14
            val char15 = (char13.code xor 59).toChar()
            arrCharBuf[3] = char15
            val char16 = (char3.code xor 45).toChar()
            arrCharBuf[6] = char16
            val char17 = (char0.code xor 49).toChar()
            arrCharBuf[16] = char17
            val char18 = (char5.code xor 7).toChar()
            arrCharBuf[0] = char18
            val char19 = (char6.code xor 30).toChar()
            arrCharBuf[19] = char19
            val char20 = (char17.code xor 62).toChar()
            arrCharBuf[5] = char20
            // Returned to the name default expression.
            return arrCharBuf
        }

        private fun decodeCharsM(offset: Int): CharArray {
            // 23 slots, which is the length of the default status string.
            val arrCharBuf = CharArray(23)
            // Seed step with a positive constant; the masks below stay under 64.
            val char0 = (12865 xor offset).toChar()
            arrCharBuf[16] = char0
            val char1 = (char0.code xor 42).toChar()
            arrCharBuf[0] = char1
            val char2 = (char1.code xor 22).toChar()
            arrCharBuf[4] = char2
            val char3 = (char0.code xor 43).toChar()
            arrCharBuf[18] = char3
            val char4 = (char0.code xor 47).toChar()
            arrCharBuf[9] = char4
            val char5 = (char2.code xor 10).toChar()
            arrCharBuf[13] = char5
            val char6 = (char4.code xor 6).toChar()
            arrCharBuf[12] = char6
            val char7 = (char1.code xor 20).toChar()
            arrCharBuf[19] = char7
            val char8 = (char7.code xor 4).toChar()
            arrCharBuf[14] = char8
            val char9 = (char3.code xor 0).toChar()
            arrCharBuf[20] = char9
            val char10 = (char5.code xor 28).toChar()
            arrCharBuf[21] = char10
            val char11 = (char5.code xor 27).toChar()
            arrCharBuf[6] = char11
            val char12 = (char10.code xor 2).toChar()
            arrCharBuf[15] = char12
            val char13 = (char2.code xor 7).toChar()
            arrCharBuf[1] = char13
            val char14 = (char6.code xor 23).toChar()
            arrCharBuf[5] = char14
            val char15 = (char11.code xor 1).toChar()
            arrCharBuf[17] = char15
            val char16 = (char5.code xor 13).toChar()
            arrCharBuf[7] = char16
            val char17 = (char15.code xor 0).toChar()
            arrCharBuf[22] = char17
            val char18 = (char2.code xor 60).toChar()
            arrCharBuf[8] = char18
            val char19 = (char5.code xor 12).toChar()
            arrCharBuf[11] = char19
            val char20 = (char2.code xor 16).toChar()
            arrCharBuf[2] = char20
            val char21 = (char16.code xor 59).toChar()
            arrCharBuf[3] = char21
            val char22 = (char21.code xor 45).toChar()
            arrCharBuf[10] = char22
            // Returned to the status default expression, which wraps and interns it.
            return arrCharBuf
        }
    }
}
