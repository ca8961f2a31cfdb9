/*
 * Holds ten localized texts, each defaulting to a string resource, and renders them as one
 * labelled string. toString walks the properties in declaration order, from primary to denary. For
 * each one it fills a label character array at run time, interns it, appends it to a single
 * StringBuilder and then appends the property itself. A one-character array closes the output. The
 * companion constant ALL_FLAGS is fixed at compile time from LocalizedText.DEFAULT_INDEX, and the
 * methods shown here never read it.
 */
package solretia

/**
 * As a data class, equals, hashCode, copy and componentN are generated from these ten properties
 * in this order, and the toString below replaces the generated one. Any argument left out falls
 * back to a StringResource built from the matching ResourceId entry.
 */
data class SettingsBundle2(
    val primary: LocalizedText = StringResource(ResourceId.PRIMARY_TEXT),
    val secondary: LocalizedText = StringResource(ResourceId.SECONDARY_TEXT),
    val tertiary: LocalizedText = StringResource(ResourceId.TERTIARY_TEXT),
    val quaternary: LocalizedText = StringResource(ResourceId.QUATERNARY_TEXT),
    val quinary: LocalizedText = StringResource(ResourceId.QUINARY_TEXT),
    val senary: LocalizedText = StringResource(ResourceId.SENARY_TEXT),
    val septenary: LocalizedText = StringResource(ResourceId.SEPTENARY_TEXT),
    val octonary: LocalizedText = StringResource(ResourceId.OCTONARY_TEXT),
    val nonary: LocalizedText = StringResource(ResourceId.NONARY_TEXT),
    val denary: LocalizedText = StringResource(ResourceId.DENARY_TEXT),
)
{
    companion object
    {
        // This ORs the same DEFAULT_INDEX ten times, and x or x equals x, so the value is
        // DEFAULT_INDEX itself. Being const, it is inlined at each use site, so a change to
        // DEFAULT_INDEX only reaches callers once they are recompiled.
        const val ALL_FLAGS: Int =
        LocalizedText.DEFAULT_INDEX or
        LocalizedText.DEFAULT_INDEX or
        LocalizedText.DEFAULT_INDEX or
        LocalizedText.DEFAULT_INDEX or
        LocalizedText.DEFAULT_INDEX or
        LocalizedText.DEFAULT_INDEX or
        LocalizedText.DEFAULT_INDEX or
        LocalizedText.DEFAULT_INDEX or
        LocalizedText.DEFAULT_INDEX or
        LocalizedText.DEFAULT_INDEX
    }

    /**
     * The output runs label, value, label, value for all ten properties in declaration order, then
     * one closing character. Each value goes in through StringBuilder.append(Any), so its own
     * toString decides the text.
     */
    override fun toString() : String
    {
        // Each label is built from an encoded char array.
        val cs = CharArray(39)
        // The seed char comes from XORing two literals that share their high bits, so those bits
        // cancel and the result fits in a Char.
        cs[10] = (0x1e0a xor 0x1e67).toChar()
        // In this array, each later element XORs an element set on an earlier line with a
        // constant, so the lines form a chain: cs[23] and cs[0] both need cs[10] first. Moving a
        // line above the one that fills its source would read the array's zero default instead.
        cs[23] = (cs[10].code xor 0x17).toChar()
        cs[0] = (cs[10].code xor 0x2c).toChar()
        cs[27] = (cs[23].code xor 0xe).toChar()
        cs[20] = (cs[23].code xor 0x1b).toChar()
        cs[37] = (cs[20].code xor 4).toChar()
        cs[32] = (cs[20].code xor 0x13).toChar()
        cs[18] = (cs[37].code xor 0xa).toChar()
        cs[28] = (cs[37].code xor 0xa).toChar()
        cs[25] = (cs[10].code xor 0x1f).toChar()
        cs[36] = (cs[18].code xor 3).toChar()
        cs[2] = (cs[36].code xor 8).toChar()
        cs[7] = (cs[18].code xor 0x29).toChar()
        cs[12] = (cs[25].code xor 0x11).toChar()
        cs[24] = (cs[2].code xor 1).toChar()
        cs[21] = (cs[20].code xor 0xd).toChar()
        cs[34] = (cs[20].code xor 8).toChar()
        cs[5] = (cs[10].code xor 0x1e).toChar()
        cs[11] = (cs[37].code xor 0x36).toChar()
        cs[31] = (cs[37].code xor 4).toChar()
        cs[30] = (cs[11].code xor 0x11).toChar()
        cs[15] = (cs[28].code xor 0xa).toChar()
        cs[26] = (cs[24].code xor 0x4d).toChar()
        cs[17] = (cs[36].code xor 0x20).toChar()
        cs[38] = (cs[15].code xor 0x58).toChar()
        cs[14] = (cs[30].code xor 0x27).toChar()
        cs[13] = (cs[10].code xor 0x1f).toChar()
        cs[33] = (cs[30].code xor 0x16).toChar()
        cs[35] = (cs[24].code xor 0x11).toChar()
        cs[3] = (cs[10].code xor 0x1f).toChar()
        cs[19] = (cs[13].code xor 0x11).toChar()
        cs[4] = (cs[10].code xor 8).toChar()
        cs[29] = (cs[27].code xor 4).toChar()
        cs[16] = (cs[7].code xor 0x28).toChar()
        cs[22] = (cs[33].code xor 0x3d).toChar()
        cs[8] = (cs[27].code xor 0x1b).toChar()
        // XOR with 0 leaves the value unchanged, so cs[1] is a copy of cs[2].
        cs[1] = (cs[2].code xor 0).toChar()
        cs[6] = (cs[37].code xor 0x16).toChar()
        cs[9] = (cs[0].code xor 0x33).toChar()
        // String(cs) builds a String from the array, and intern() returns the pooled instance, so
        // repeated calls reuse one String per label. append returns its receiver, so builder1
        // through builder9 all name this same StringBuilder.
        val builder = StringBuilder(String(cs).intern()).append(primary)

        val cs1 = CharArray(14)
        // 0xffffe47b is a Long literal; toInt() keeps its low 32 bits and gives a negative Int.
        // XORing it with the other negative value clears the sign and upper bits, which leaves a
        // small value for the seed.
        cs1[7] = (0xffffe47b.toInt() xor 0xffffe409.toInt()).toChar()
        cs1[11] = (cs1[7].code xor 1).toChar()
        cs1[4] = (cs1[11].code xor 3).toChar()
        cs1[5] = (cs1[11].code xor 0x31).toChar()
        cs1[10] = (cs1[4].code xor 0x1f).toChar()
        cs1[6] = (cs1[11].code xor 0x12).toChar()
        cs1[8] = (cs1[6].code xor 0x22).toChar()
        cs1[12] = (cs1[8].code xor 0x26).toChar()
        cs1[2] = (cs1[11].code xor 7).toChar()
        cs1[0] = (cs1[11].code xor 0x5f).toChar()
        cs1[13] = (cs1[8].code xor 0x7e).toChar()
        cs1[1] = (cs1[7].code xor 0x52).toChar()
        cs1[9] = (cs1[8].code xor 0x2f).toChar()
        cs1[3] = (cs1[12].code xor 0xa).toChar()
        // Labels and properties are linked only by this append sequence. Reordering either side
        // pairs a label with the wrong value.
        val builder1 = builder.append(String(cs1).intern()).append(secondary)

        val cs2 = CharArray(9)
        // Same seed-then-chain scheme, for the nine-character label placed before tertiary.
        cs2[4] = (0xffff8392.toInt() xor 0xffff83e0.toInt()).toChar()
        cs2[7] = (cs2[4].code xor 6).toChar()
        cs2[1] = (cs2[7].code xor 0x54).toChar()
        cs2[5] = (cs2[4].code xor 0x17).toChar()
        cs2[3] = (cs2[5].code xor 0x11).toChar()
        cs2[6] = (cs2[1].code xor 0x45).toChar()
        cs2[2] = (cs2[7].code xor 7).toChar()
        cs2[0] = (cs2[4].code xor 0x5e).toChar()
        cs2[8] = (cs2[4].code xor 0x4f).toChar()
        val builder2 = builder1.append(String(cs2).intern()).append(tertiary)

        val cs3 = CharArray(14)
        cs3[4] = (0xffffda1b.toInt() xor 0xffffda6e.toInt()).toChar()
        // XOR with 0 makes cs3[8] a copy of cs3[4].
        cs3[8] = (cs3[4].code xor 0).toChar()
        cs3[12] = (cs3[4].code xor 7).toChar()
        cs3[0] = (cs3[8].code xor 0x59).toChar()
        cs3[5] = (cs3[4].code xor 6).toChar()
        cs3[1] = (cs3[5].code xor 0x53).toChar()
        cs3[2] = (cs3[5].code xor 0x1b).toChar()
        cs3[10] = (cs3[8].code xor 0x17).toChar()
        cs3[13] = (cs3[5].code xor 0x4e).toChar()
        cs3[9] = (cs3[1].code xor 0x4d).toChar()
        cs3[3] = (cs3[13].code xor 0x52).toChar()
        cs3[11] = (cs3[4].code xor 0x10).toChar()
        cs3[6] = (cs3[12].code xor 0x17).toChar()
        cs3[7] = (cs3[4].code xor 0x3b).toChar()
        // The label before quaternary is appended here, then quaternary itself.
        val builder3 = builder2.append(String(cs3).intern()).append(quaternary)

        val cs4 = CharArray(7)
        // The seed literals here fit in Int without toInt(), and their high bits cancel in the
        // same way.
        cs4[4] = (0x394b xor 0x393f).toChar()
        cs4[2] = (cs4[4].code xor 0x17).toChar()
        cs4[6] = (cs4[2].code xor 0x5e).toChar()
        cs4[1] = (cs4[6].code xor 0x1d).toChar()
        cs4[3] = (cs4[2].code xor 0xa).toChar()
        cs4[0] = (cs4[2].code xor 0x4f).toChar()
        cs4[5] = (cs4[2].code xor 0x1a).toChar()
        val builder4 = builder3.append(String(cs4).intern()).append(quinary)

        val cs5 = CharArray(10)
        // The ten-character label for senary follows the same chain; each source element is filled
        // before it is read.
        cs5[2] = (0x6818 xor 0x687b).toChar()
        cs5[3] = (cs5[2].code xor 0xc).toChar()
        cs5[0] = (cs5[2].code xor 0x4f).toChar()
        cs5[8] = (cs5[3].code xor 0x16).toChar()
        cs5[5] = (cs5[8].code xor 0x17).toChar()
        cs5[1] = (cs5[0].code xor 0xc).toChar()
        cs5[9] = (cs5[8].code xor 0x44).toChar()
        cs5[6] = (cs5[0].code xor 0x58).toChar()
        cs5[4] = (cs5[2].code xor 0x16).toChar()
        cs5[7] = (cs5[8].code xor 0xb).toChar()
        val builder5 = builder4.append(String(cs5).intern()).append(senary)

        val cs6 = CharArray(15)
        cs6[10] = (0xffffa189.toInt() xor 0xffffa1fb.toInt()).toChar()
        cs6[4] = (cs6[10].code xor 7).toChar()
        cs6[6] = (cs6[4].code xor 1).toChar()
        cs6[3] = (cs6[10].code xor 0x1d).toChar()
        cs6[9] = (cs6[4].code xor 0x30).toChar()
        cs6[13] = (cs6[4].code xor 7).toChar()
        cs6[14] = (cs6[13].code xor 0x4f).toChar()
        cs6[11] = (cs6[3].code xor 0x1d).toChar()
        cs6[0] = (cs6[14].code xor 0x11).toChar()
        cs6[12] = (cs6[11].code xor 0x1d).toChar()
        cs6[8] = (cs6[6].code xor 0xd).toChar()
        cs6[1] = (cs6[12].code xor 0x4f).toChar()
        cs6[2] = (cs6[0].code xor 0x4f).toChar()
        // XOR with 0 makes cs6[7] a copy of cs6[11].
        cs6[7] = (cs6[11].code xor 0).toChar()
        cs6[5] = (cs6[10].code xor 0x1c).toChar()
        val builder6 = builder5.append(String(cs6).intern()).append(septenary)

        val cs7 = CharArray(13)
        // This chain for the label before octonary starts at index 2, not 0. Array indices are
        // filled in whatever order the chain reaches them.
        cs7[2] = (0x744a xor 0x743a).toChar()
        cs7[12] = (cs7[2].code xor 0x4d).toChar()
        cs7[1] = (cs7[12].code xor 0x1d).toChar()
        cs7[10] = (cs7[2].code xor 0x14).toChar()
        cs7[8] = (cs7[2].code xor 0x33).toChar()
        cs7[5] = (cs7[10].code xor 0x10).toChar()
        cs7[9] = (cs7[10].code xor 0xb).toChar()
        cs7[6] = (cs7[2].code xor 0x11).toChar()
        cs7[0] = (cs7[8].code xor 0x6f).toChar()
        cs7[7] = (cs7[1].code xor 0x4c).toChar()
        cs7[3] = (cs7[0].code xor 0x43).toChar()
        cs7[4] = (cs7[3].code xor 0x1c).toChar()
        cs7[11] = (cs7[1].code xor 0x45).toChar()
        val builder7 = builder6.append(String(cs7).intern()).append(octonary)

        val cs8 = CharArray(17)
        // This is the longest label, seventeen characters, and it is placed before nonary.
        cs8[0] = (0xffff856d.toInt() xor 0xffff8541.toInt()).toChar()
        cs8[11] = (cs8[0].code xor 0x4d).toChar()
        cs8[6] = (cs8[0].code xor 0x68).toChar()
        cs8[10] = (cs8[6].code xor 0x28).toChar()
        cs8[7] = (cs8[6].code xor 0x2d).toChar()
        cs8[3] = (cs8[11].code xor 4).toChar()
        cs8[15] = (cs8[7].code xor 0x1b).toChar()
        cs8[1] = (cs8[11].code xor 0x41).toChar()
        cs8[13] = (cs8[11].code xor 0xc).toChar()
        cs8[2] = (cs8[15].code xor 6).toChar()
        cs8[5] = (cs8[13].code xor 0x19).toChar()
        cs8[16] = (cs8[3].code xor 0x58).toChar()
        cs8[8] = (cs8[5].code xor 7).toChar()
        cs8[14] = (cs8[6].code xor 0x21).toChar()
        cs8[9] = (cs8[14].code xor 6).toChar()
        cs8[12] = (cs8[2].code xor 0x1d).toChar()
        cs8[4] = (cs8[0].code xor 0x54).toChar()
        val builder8 = builder7.append(String(cs8).intern()).append(nonary)

        val cs9 = CharArray(13)
        cs9[12] = (0x6cef xor 0x6cd2).toChar()
        cs9[2] = (cs9[12].code xor 0x5f).toChar()
        cs9[6] = (cs9[12].code xor 0x52).toChar()
        cs9[5] = (cs9[6].code xor 0x1b).toChar()
        cs9[11] = (cs9[2].code xor 7).toChar()
        cs9[10] = (cs9[5].code xor 2).toChar()
        cs9[3] = (cs9[10].code xor 3).toChar()
        cs9[7] = (cs9[12].code xor 0x53).toChar()
        cs9[9] = (cs9[3].code xor 0x14).toChar()
        cs9[4] = (cs9[7].code xor 0x1a).toChar()
        cs9[0] = (cs9[3].code xor 0x59).toChar()
        cs9[8] = (cs9[3].code xor 0x26).toChar()
        cs9[1] = (cs9[2].code xor 0x42).toChar()
        // Denary is the last value appended, after its thirteen-character label.
        val builder9 = builder8.append(String(cs9).intern()).append(denary)

        // A single closing character, seeded from two literals like the labels. It follows denary,
        // and no value is appended after it.
        val cs10 = charArrayOf((0x3d84 xor 0x3dad).toChar())
        // Each call creates its own builder. toString copies the builder's contents into a new
        // String.
        return builder9.append(String(cs10).intern()).toString()
    }
}
