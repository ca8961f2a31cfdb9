/*
 * Holds nine localized text values, each defaulting to a StringResource built from an R.style id,
 * and renders them as one string for display or logging. The toString override builds ten label
 * strings from character arrays at call time and interleaves them with the nine values in
 * declaration order. The companion object exposes a flag constant built only from
 * LocalizedText.DEFAULT_INDEX. No state is shared between calls; each toString call rebuilds every
 * label from scratch.
 */
package solretia

/**
 * As a data class it gets generated equals, hashCode, copy and componentN functions over all nine
 * properties, so two bundles with equal texts compare equal. Any argument left out of a
 * constructor call falls back to its StringResource default.
 */
data class ConfigBundle3(
    val primary: LocalizedText = StringResource(R.style.AppTheme5),
    val secondary: LocalizedText = StringResource(R.style.AppTheme13),
    val tertiary: LocalizedText = StringResource(R.style.AppTheme6),
    val quaternary: LocalizedText = StringResource(R.style.AppTheme3),
    val quinary: LocalizedText = StringResource(R.style.AppTheme15),
    val senary: LocalizedText = StringResource(R.style.AppTheme7),
    val septenary: LocalizedText = StringResource(R.style.AppTheme1),
    val octonary: LocalizedText = StringResource(R.style.AppTheme9),
    val nonary: LocalizedText = StringResource(R.style.AppTheme10)
) {

    // The labels between the values are assembled from encoded character arrays.
    override fun toString(): String {
        val cs = CharArray(38)
        // This seed slot is the root of the chain for this array, so changing either constant
        // shifts every character derived from it.
        cs[30] = (0x1cfb xor 0x1c9a).toChar()
        cs[32] = (cs[30].code xor 0x35).toChar()
        cs[21] = (cs[32].code xor 0x3d).toChar()
        cs[23] = (cs[30].code xor 4).toChar()
        cs[7] = (cs[21].code xor 8).toChar()
        cs[8] = (cs[23].code xor 0x17).toChar()
        cs[24] = (cs[32].code xor 0x26).toChar()
        cs[35] = (cs[23].code xor 9).toChar()
        cs[13] = (cs[8].code xor 0x17).toChar()
        cs[27] = (cs[13].code xor 0xa).toChar()
        cs[15] = (cs[8].code xor 0x1c).toChar()
        cs[1] = (cs[35].code xor 9).toChar()
        cs[20] = (cs[8].code xor 0x1e).toChar()
        cs[0] = (cs[27].code xor 0x3c).toChar()
        cs[31] = (cs[1].code xor 0x17).toChar()
        cs[4] = (cs[21].code xor 0xa).toChar()
        cs[3] = (cs[30].code xor 4).toChar()
        cs[29] = (cs[21].code xor 0x2b).toChar()
        cs[19] = (cs[21].code xor 8).toChar()
        cs[22] = (cs[3].code xor 0x1f).toChar()
        cs[14] = (cs[20].code xor 9).toChar()
        cs[17] = (cs[7].code xor 0xe).toChar()
        cs[25] = (cs[1].code xor 0x4d).toChar()
        cs[36] = (cs[4].code xor 6).toChar()
        cs[2] = (cs[27].code xor 3).toChar()
        cs[34] = (cs[29].code xor 0x36).toChar()
        cs[6] = (cs[14].code xor 0x26).toChar()
        cs[10] = (cs[14].code xor 0x36).toChar()
        cs[11] = (cs[23].code xor 6).toChar()
        cs[9] = (cs[21].code xor 0xd).toChar()
        cs[5] = (cs[9].code xor 0x10).toChar()
        cs[37] = (cs[27].code xor 0x52).toChar()
        cs[33] = (cs[25].code xor 0x41).toChar()
        cs[26] = (cs[37].code xor 0x49).toChar()
        cs[28] = (cs[29].code xor 0x32).toChar()
        cs[18] = (cs[36].code xor 6).toChar()
        cs[16] = (cs[31].code xor 0x3e).toChar()
        // XOR with 0 copies the source character unchanged. This slot therefore always equals the
        // slot it reads; the same pattern appears in later arrays.
        cs[12] = (cs[31].code xor 0).toChar()

        val cs1 = CharArray(14)
        cs1[2] = (0x60c2 xor 0x60a0).toChar()
        cs1[13] = (cs1[2].code xor 0x5f).toChar()
        cs1[0] = (cs1[2].code xor 0x4e).toChar()
        cs1[6] = (cs1[0].code xor 0x43).toChar()
        cs1[7] = (cs1[0].code xor 0x42).toChar()
        cs1[1] = (cs1[13].code xor 0x1d).toChar()
        cs1[11] = (cs1[1].code xor 0x4c).toChar()
        cs1[10] = (cs1[11].code xor 0x18).toChar()
        cs1[8] = (cs1[11].code xor 0x38).toChar()
        cs1[3] = (cs1[7].code xor 0x1b).toChar()
        cs1[5] = (cs1[1].code xor 0x54).toChar()
        cs1[12] = (cs1[8].code xor 0x31).toChar()
        cs1[9] = (cs1[0].code xor 0x45).toChar()
        cs1[4] = (cs1[13].code xor 0x49).toChar()

        val cs2 = CharArray(11)
        // These literals are Long values; toInt keeps the low 32 bits. Both operands share the
        // same upper bits, so XOR cancels them and leaves a value small enough for toChar.
        cs2[1] = (0xffff95e0.toInt() xor 0xffff95c0.toInt()).toChar()
        cs2[2] = (cs2[1].code xor 0x53).toChar()
        cs2[6] = (cs2[1].code xor 0x49).toChar()
        cs2[0] = (cs2[2].code xor 0x5f).toChar()
        cs2[9] = (cs2[0].code xor 0x49).toChar()
        cs2[4] = (cs2[1].code xor 0x42).toChar()
        cs2[3] = (cs2[1].code xor 0x55).toChar()
        cs2[7] = (cs2[6].code xor 0x1d).toChar()
        cs2[5] = (cs2[7].code xor 0).toChar()
        cs2[8] = (cs2[2].code xor 0x1f).toChar()
        cs2[10] = (cs2[4].code xor 0x5f).toChar()

        val cs3 = CharArray(13)
        cs3[12] = (0x650c xor 0x6531).toChar()
        cs3[9] = (cs3[12].code xor 0x50).toChar()
        cs3[4] = (cs3[9].code xor 0x1e).toChar()
        cs3[3] = (cs3[9].code xor 4).toChar()
        cs3[2] = (cs3[9].code xor 9).toChar()
        cs3[11] = (cs3[3].code xor 0x1b).toChar()
        cs3[7] = (cs3[11].code xor 0x13).toChar()
        cs3[5] = (cs3[7].code xor 2).toChar()
        cs3[10] = (cs3[11].code xor 0x17).toChar()
        cs3[8] = (cs3[11].code xor 0x1b).toChar()
        cs3[6] = (cs3[9].code xor 1).toChar()
        cs3[0] = (cs3[2].code xor 0x48).toChar()
        cs3[1] = (cs3[9].code xor 0x4d).toChar()

        val cs4 = CharArray(13)
        cs4[12] = (0x2b03 xor 0x2b3e).toChar()
        cs4[5] = (cs4[12].code xor 0x59).toChar()
        cs4[0] = (cs4[12].code xor 0x11).toChar()
        cs4[8] = (cs4[12].code xor 0x7e).toChar()
        cs4[9] = (cs4[0].code xor 0x4d).toChar()
        cs4[2] = (cs4[9].code xor 2).toChar()
        cs4[11] = (cs4[12].code xor 0x59).toChar()
        cs4[10] = (cs4[0].code xor 0x5e).toChar()
        cs4[7] = (cs4[9].code xor 0x15).toChar()
        cs4[4] = (cs4[11].code xor 1).toChar()
        cs4[3] = (cs4[8].code xor 0x31).toChar()
        cs4[6] = (cs4[8].code xor 0x2a).toChar()
        cs4[1] = (cs4[0].code xor 0xc).toChar()

        val cs5 = CharArray(12)
        cs5[6] = (0xffff8291.toInt() xor 0xffff82e5.toInt()).toChar()
        cs5[5] = (cs5[6].code xor 0x1d).toChar()
        cs5[3] = (cs5[6].code xor 0x11).toChar()
        cs5[9] = (cs5[6].code xor 6).toChar()
        cs5[1] = (cs5[3].code xor 0x45).toChar()
        cs5[10] = (cs5[1].code xor 0x44).toChar()
        cs5[8] = (cs5[6].code xor 0x15).toChar()
        cs5[11] = (cs5[5].code xor 0x54).toChar()
        cs5[7] = (cs5[10].code xor 0x27).toChar()
        cs5[0] = (cs5[6].code xor 0x58).toChar()
        cs5[4] = (cs5[7].code xor 0x21).toChar()
        cs5[2] = (cs5[1].code xor 0x44).toChar()

        val cs6 = CharArray(7)
        cs6[4] = (0xffff815f.toInt() xor 0xffff812c.toInt()).toChar()
        cs6[5] = (cs6[4].code xor 0x12).toChar()
        cs6[1] = (cs6[5].code xor 0x41).toChar()
        cs6[6] = (cs6[5].code xor 0x5c).toChar()
        cs6[2] = (cs6[5].code xor 0x17).toChar()
        cs6[0] = (cs6[1].code xor 0xc).toChar()
        cs6[3] = (cs6[0].code xor 0x45).toChar()

        val cs7 = CharArray(13)
        cs7[10] = (0xffff8891.toInt() xor 0xffff88e3.toInt()).toChar()
        cs7[8] = (cs7[10].code xor 0x11).toChar()
        cs7[4] = (cs7[10].code xor 1).toChar()
        cs7[3] = (cs7[8].code xor 2).toChar()
        cs7[9] = (cs7[3].code xor 0).toChar()
        cs7[0] = (cs7[10].code xor 0x5e).toChar()
        cs7[1] = (cs7[8].code xor 0x43).toChar()
        cs7[7] = (cs7[0].code xor 0x5e).toChar()
        cs7[5] = (cs7[1].code xor 0x54).toChar()
        cs7[2] = (cs7[4].code xor 0x1e).toChar()
        cs7[11] = (cs7[5].code xor 0x10).toChar()
        cs7[6] = (cs7[3].code xor 4).toChar()
        cs7[12] = (cs7[9].code xor 0x5c).toChar()

        val cs8 = CharArray(8)
        cs8[7] = (0xffffd833.toInt() xor 0xffffd80e.toInt()).toChar()
        cs8[0] = (cs8[7].code xor 0x11).toChar()
        cs8[6] = (cs8[0].code xor 0x5e).toChar()
        cs8[3] = (cs8[7].code xor 0x49).toChar()
        cs8[1] = (cs8[6].code xor 0x52).toChar()
        cs8[4] = (cs8[6].code xor 0x1a).toChar()
        cs8[2] = (cs8[4].code xor 7).toChar()
        cs8[5] = (cs8[6].code xor 0x17).toChar()

        // The closing label is a single character, built directly rather than through a chain.
        val cs9 = charArrayOf((0x1d72 xor 0x1d5b).toChar())

        // String plus any object calls that object's toString, so each value is rendered by its
        // own LocalizedText implementation between the labels. intern returns the pooled instance
        // of each label, but the concatenation still produces a new result string on every call.
        return String(cs).intern() + primary + String(cs1).intern() + secondary + String(cs2).intern() + tertiary + String(cs3).intern() + quaternary + String(cs4).intern() + quinary + String(cs5).intern() + senary + String(cs6).intern() + septenary + String(cs7).intern() + octonary + String(cs8).intern() + nonary + String(cs9).intern()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int =
            LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX
    }
}
