/*
 * Holds fifteen LocalizedText values and behaves like a hand-written value class: equals and
 * hashCode both walk all fifteen fields in constructor order, and copyWith builds a new palette
 * that changes only the fields passed to it. Every field is a val and every default is a
 * StringResource built from a ResourceIds42 entry, so a palette never changes after construction.
 * The getters return the stored references. toString rebuilds its literal text on each call with
 * private decoder functions: each takes a constant int key, fills a CharArray through chained XOR
 * steps, and the field values are appended between those pieces.
 */
package solretia

/**
 * Every parameter has a default, so ThemePalette() is valid and any subset can be passed by name.
 * Each default is evaluated per construction, so two palettes built without arguments hold
 * separate StringResource objects, each accepted here as a LocalizedText.
 */
class ThemePalette(
    val background: LocalizedText = StringResource(ResourceIds42.defaultBackground),
    val foreground: LocalizedText = StringResource(ResourceIds42.defaultForeground),
    val border: LocalizedText = StringResource(ResourceIds42.defaultBorder),
    val shadow: LocalizedText = StringResource(ResourceIds42.defaultShadow),
    val accent: LocalizedText = StringResource(ResourceIds42.defaultAccent),
    val cursor: LocalizedText = StringResource(ResourceIds42.defaultCursor),
    val hover: LocalizedText = StringResource(ResourceIds42.defaultHover),
    val pressed: LocalizedText = StringResource(ResourceIds42.defaultPressed),
    val disabled: LocalizedText = StringResource(ResourceIds42.defaultDisabled),
    val focus: LocalizedText = StringResource(ResourceIds42.defaultFocus),
    val selection: LocalizedText = StringResource(ResourceIds42.defaultSelection),
    val error: LocalizedText = StringResource(ResourceIds42.defaultError),
    val warning: LocalizedText = StringResource(ResourceIds42.defaultWarning),
    val link: LocalizedText = StringResource(ResourceIds42.defaultLink),
    val divider: LocalizedText = StringResource(ResourceIds42.defaultDivider)
) {
    // Each decoder rebuilds one obfuscated fragment of the toString output.
    private fun decodeToStringPrefix(i: Int): CharArray {
        val cs = CharArray(45)
        // This seed is the only step that reads i. toChar keeps just the low 16 bits of the XOR,
        // so only those bits of the key affect the result.
        cs[39] = (0x13fd xor i).toChar()
        cs[30] = (cs[39].code xor 0x31).toChar()
        cs[40] = (cs[39].code xor 0x3d).toChar()
        cs[2] = (cs[30].code xor 0x11).toChar()
        cs[18] = (cs[39].code xor 0x37).toChar()
        // XOR with 0 copies slot 18 into slot 25 unchanged, so the two slots always hold the same
        // character.
        cs[25] = (cs[18].code xor 0).toChar()
        cs[43] = (cs[2].code xor 0x11).toChar()
        cs[41] = (cs[39].code xor 0x20).toChar()
        cs[0] = (cs[41].code xor 0x31).toChar()
        cs[20] = (cs[25].code xor 6).toChar()
        cs[15] = (cs[0].code xor 0x31).toChar()
        cs[7] = (cs[15].code xor 0x10).toChar()
        cs[36] = (cs[0].code xor 7).toChar()
        cs[16] = (cs[25].code xor 0x10).toChar()
        cs[12] = (cs[40].code xor 4).toChar()
        cs[44] = (cs[40].code xor 0x54).toChar()
        cs[35] = (cs[0].code xor 0x35).toChar()
        cs[9] = (cs[20].code xor 0xa).toChar()
        cs[22] = (cs[20].code xor 0xb).toChar()
        cs[32] = (cs[35].code xor 0x58).toChar()
        cs[14] = (cs[41].code xor 0x1a).toChar()
        cs[6] = (cs[41].code xor 0x11).toChar()
        cs[42] = (cs[14].code xor 2).toChar()
        cs[27] = (cs[39].code xor 0x38).toChar()
        cs[4] = (cs[6].code xor 0xb).toChar()
        cs[31] = (cs[39].code xor 0x26).toChar()
        cs[38] = (cs[12].code xor 0x1f).toChar()
        cs[11] = (cs[27].code xor 0x19).toChar()
        cs[21] = (cs[16].code xor 0x16).toChar()
        cs[28] = (cs[30].code xor 0xc).toChar()
        cs[13] = (cs[2].code xor 0x11).toChar()
        cs[37] = (cs[43].code xor 4).toChar()
        cs[33] = (cs[13].code xor 0x11).toChar()
        cs[8] = (cs[9].code xor 0x2b).toChar()
        cs[29] = (cs[30].code xor 0x1f).toChar()
        cs[26] = (cs[11].code xor 0x14).toChar()
        cs[5] = (cs[16].code xor 0x17).toChar()
        cs[19] = (cs[37].code xor 0x13).toChar()
        cs[17] = (cs[39].code xor 7).toChar()
        cs[10] = (cs[29].code xor 0x19).toChar()
        cs[3] = (cs[35].code xor 0x15).toChar()
        cs[1] = (cs[35].code xor 8).toChar()
        cs[34] = (cs[21].code xor 0xa).toChar()
        cs[23] = (cs[34].code xor 0x23).toChar()
        cs[24] = (cs[29].code xor 0x15).toChar()
        return cs
    }
    /**
     * Rebuilds the 13-character piece that toString places between link and divider. Slot 11 is
     * seeded from i and the other twelve slots are chained from it.
     */
    private fun decodeSeparatorAfterLink(i: Int): CharArray {
        val cs = CharArray(13)
        // The constant is written as a sign-extended 0xffff… literal and converted with toInt().
        // Since toChar truncates to 16 bits, only its low 16 bits and those of i reach slot 11.
        cs[11] = (0xffffb4cc.toInt() xor i).toChar()
        cs[2] = (cs[11].code xor 0x16).toChar()
        cs[4] = (cs[11].code xor 0).toChar()
        cs[3] = (cs[11].code xor 1).toChar()
        cs[7] = (cs[11].code xor 0x1a).toChar()
        cs[12] = (cs[2].code xor 0x5f).toChar()
        cs[10] = (cs[11].code xor 0xc).toChar()
        cs[9] = (cs[2].code xor 7).toChar()
        cs[5] = (cs[10].code xor 0xc).toChar()
        cs[1] = (cs[3].code xor 0x55).toChar()
        cs[0] = (cs[9].code xor 0x49).toChar()
        cs[6] = (cs[9].code xor 0xa).toChar()
        cs[8] = (cs[6].code xor 0x21).toChar()
        return cs
    }
    /**
     * Produces the single character that closes the toString output. The key's XOR with the
     * constant is truncated by toChar to one UTF-16 unit.
     */
    private fun decodeToStringSuffix(i: Int): CharArray {
        return charArrayOf((0xffffe150.toInt() xor i).toChar())
    }
    /**
     * Rebuilds the 17-character piece appended after selection. Slot 3 is the seed, and slot 1,
     * derived from it, feeds five of the later steps.
     */
    private fun decodeSeparatorAfterSelection(i: Int): CharArray {
        val cs = CharArray(17)
        cs[3] = (0xffffc4d0.toInt() xor i).toChar()
        cs[12] = (cs[3].code xor 0x2b).toChar()
        cs[14] = (cs[12].code xor 0x22).toChar()
        cs[11] = (cs[12].code xor 0x3f).toChar()
        cs[1] = (cs[3].code xor 0x47).toChar()
        cs[6] = (cs[1].code xor 0x45).toChar()
        cs[0] = (cs[1].code xor 0xc).toChar()
        cs[2] = (cs[11].code xor 0x12).toChar()
        cs[7] = (cs[2].code xor 0x35).toChar()
        cs[9] = (cs[6].code xor 0x17).toChar()
        cs[4] = (cs[14].code xor 0x1c).toChar()
        cs[10] = (cs[1].code xor 0x4d).toChar()
        cs[5] = (cs[4].code xor 0x17).toChar()
        cs[13] = (cs[1].code xor 0x49).toChar()
        cs[16] = (cs[0].code xor 0x11).toChar()
        cs[15] = (cs[6].code xor 0xe).toChar()
        cs[8] = (cs[14].code xor 0xb).toChar()
        return cs
    }
    /**
     * Rebuilds the 14-character piece that follows background. Slot 5 holds the keyed seed, and
     * each other slot is one XOR away from a slot filled earlier in the chain.
     */
    private fun decodeSeparatorAfterBackground(i: Int): CharArray {
        val cs = CharArray(14)
        cs[5] = (0xfffffe5e.toInt() xor i).toChar()
        cs[12] = (cs[5].code xor 0x27).toChar()
        cs[13] = (cs[5].code xor 0x7f).toChar()
        cs[8] = (cs[13].code xor 0x7e).toChar()
        cs[0] = (cs[8].code xor 0x6f).toChar()
        cs[9] = (cs[0].code xor 0x40).toChar()
        cs[7] = (cs[5].code xor 0x30).toChar()
        cs[2] = (cs[13].code xor 0x49).toChar()
        cs[11] = (cs[7].code xor 1).toChar()
        cs[4] = (cs[9].code xor 0x1c).toChar()
        cs[6] = (cs[12].code xor 4).toChar()
        cs[10] = (cs[11].code xor 0x1c).toChar()
        cs[1] = (cs[2].code xor 0x54).toChar()
        cs[3] = (cs[7].code xor 0x1d).toChar()
        return cs
    }
    /**
     * Rebuilds the 12-character piece appended after foreground. The seed goes into slot 10, so
     * the array is not filled in index order. Slot 6 copies slot 2 through an XOR with 0.
     */
    private fun decodeSeparatorAfterForeground(i: Int): CharArray {
        val cs = CharArray(12)
        cs[10] = (0x2e8d xor i).toChar()
        cs[3] = (cs[10].code xor 5).toChar()
        cs[1] = (cs[3].code xor 0x41).toChar()
        cs[7] = (cs[1].code xor 0x72).toChar()
        cs[0] = (cs[1].code xor 0xc).toChar()
        cs[8] = (cs[10].code xor 1).toChar()
        cs[2] = (cs[10].code xor 8).toChar()
        cs[9] = (cs[2].code xor 0xd).toChar()
        cs[6] = (cs[2].code xor 0).toChar()
        cs[4] = (cs[8].code xor 7).toChar()
        cs[11] = (cs[8].code xor 0x58).toChar()
        cs[5] = (cs[11].code xor 0x58).toChar()
        return cs
    }
    /**
     * Rebuilds the 13-character piece after pressed. Slot 1 is seeded, slot 5 is an exact copy of
     * slot 8, and slots 2 and 12 both come from slot 6 through XOR with the same constant applied
     * in sequence.
     */
    private fun decodeSeparatorAfterPressed(i: Int): CharArray {
        val cs = CharArray(13)
        cs[1] = (0xffffd422.toInt() xor i).toChar()
        cs[9] = (cs[1].code xor 0x52).toChar()
        cs[8] = (cs[9].code xor 0x17).toChar()
        cs[6] = (cs[9].code xor 0x1e).toChar()
        cs[4] = (cs[6].code xor 0xe).toChar()
        cs[12] = (cs[6].code xor 0x51).toChar()
        cs[5] = (cs[8].code xor 0).toChar()
        cs[11] = (cs[6].code xor 0x1f).toChar()
        cs[2] = (cs[12].code xor 0x51).toChar()
        cs[10] = (cs[4].code xor 0xf).toChar()
        cs[3] = (cs[10].code xor 0xc).toChar()
        cs[0] = (cs[11].code xor 0x5f).toChar()
        cs[7] = (cs[11].code xor 0x27).toChar()
        return cs
    }
    /**
     * Rebuilds the 15-character piece appended after disabled. Slot 13 is the seed, and slot 11 is
     * a direct copy of slot 3 through XOR with 0.
     */
    private fun decodeSeparatorAfterDisabled(i: Int): CharArray {
        val cs = CharArray(15)
        cs[13] = (0xffffeb03.toInt() xor i).toChar()
        cs[4] = (cs[13].code xor 0x1b).toChar()
        cs[2] = (cs[4].code xor 0xe).toChar()
        cs[10] = (cs[2].code xor 0x1a).toChar()
        cs[6] = (cs[13].code xor 0x15).toChar()
        cs[7] = (cs[13].code xor 0x29).toChar()
        cs[3] = (cs[7].code xor 0x31).toChar()
        cs[9] = (cs[4].code xor 0xb).toChar()
        cs[5] = (cs[2].code xor 9).toChar()
        cs[8] = (cs[5].code xor 0x17).toChar()
        cs[14] = (cs[5].code xor 0x58).toChar()
        cs[12] = (cs[7].code xor 0x33).toChar()
        cs[11] = (cs[3].code xor 0).toChar()
        cs[1] = (cs[4].code xor 0x42).toChar()
        cs[0] = (cs[13].code xor 0x55).toChar()
        return cs
    }
    /**
     * Rebuilds the 15-character piece between border and shadow, seeded at slot 6. Every other
     * slot reaches slot 6 through a chain of XOR steps.
     */
    private fun decodeSeparatorAfterBorder(i: Int): CharArray {
        val cs = CharArray(15)
        cs[6] = (0x409b xor i).toChar()
        cs[14] = (cs[6].code xor 0x7e).toChar()
        cs[0] = (cs[6].code xor 0x6f).toChar()
        cs[2] = (cs[0].code xor 0x58).toChar()
        cs[7] = (cs[0].code xor 0x43).toChar()
        cs[3] = (cs[0].code xor 0x49).toChar()
        cs[11] = (cs[2].code xor 0x1a).toChar()
        cs[12] = (cs[3].code xor 0x11).toChar()
        cs[13] = (cs[0].code xor 0x1d).toChar()
        cs[1] = (cs[14].code xor 0x1d).toChar()
        cs[4] = (cs[3].code xor 0x1d).toChar()
        cs[10] = (cs[12].code xor 0x11).toChar()
        cs[5] = (cs[1].code xor 0x54).toChar()
        cs[8] = (cs[6].code xor 0x2d).toChar()
        cs[9] = (cs[11].code xor 0x1d).toChar()
        return cs
    }
    /**
     * Rebuilds the 26-character piece after accent, which is the second-longest piece after the
     * prefix. Slots 16 and 22 are both slot 8 XOR 7, so they always match, and slot 11 equals slot
     * 8.
     */
    private fun decodeSeparatorAfterAccent(i: Int): CharArray {
        val cs = CharArray(26)
        cs[13] = (0xffff968a.toInt() xor i).toChar()
        cs[18] = (cs[13].code xor 0x50).toChar()
        cs[8] = (cs[18].code xor 0xf).toChar()
        cs[15] = (cs[8].code xor 0x1c).toChar()
        cs[10] = (cs[15].code xor 0x17).toChar()
        cs[1] = (cs[13].code xor 0x11).toChar()
        cs[4] = (cs[8].code xor 0x16).toChar()
        cs[23] = (cs[10].code xor 0xb).toChar()
        cs[7] = (cs[18].code xor 0xe).toChar()
        cs[21] = (cs[8].code xor 0x22).toChar()
        cs[11] = (cs[8].code xor 0).toChar()
        cs[16] = (cs[8].code xor 7).toChar()
        cs[22] = (cs[8].code xor 7).toChar()
        cs[17] = (cs[8].code xor 0x18).toChar()
        cs[20] = (cs[16].code xor 0x10).toChar()
        cs[12] = (cs[17].code xor 2).toChar()
        cs[2] = (cs[18].code xor 0x15).toChar()
        cs[9] = (cs[23].code xor 0x1d).toChar()
        cs[25] = (cs[2].code xor 0x49).toChar()
        cs[19] = (cs[16].code xor 0xa).toChar()
        cs[3] = (cs[19].code xor 6).toChar()
        cs[14] = (cs[12].code xor 0x24).toChar()
        cs[6] = (cs[3].code xor 0x26).toChar()
        cs[5] = (cs[1].code xor 0x54).toChar()
        cs[24] = (cs[12].code xor 0x1f).toChar()
        cs[0] = (cs[5].code xor 0x58).toChar()
        return cs
    }
    /**
     * Rebuilds the 12-character piece appended after focus. Slot 8 is seeded, and slot 6 is a copy
     * of slot 5.
     */
    private fun decodeSeparatorAfterFocus(i: Int): CharArray {
        val cs = CharArray(12)
        cs[8] = (0x6192 xor i).toChar()
        cs[10] = (cs[8].code xor 0x11).toChar()
        cs[0] = (cs[8].code xor 0x49).toChar()
        cs[2] = (cs[10].code xor 0x15).toChar()
        cs[5] = (cs[2].code xor 4).toChar()
        cs[3] = (cs[5].code xor 2).toChar()
        cs[6] = (cs[5].code xor 0).toChar()
        cs[11] = (cs[5].code xor 0x58).toChar()
        cs[7] = (cs[11].code xor 0x69).toChar()
        cs[1] = (cs[8].code xor 0x45).toChar()
        cs[9] = (cs[11].code xor 0x45).toChar()
        cs[4] = (cs[7].code xor 0x26).toChar()
        return cs
    }
    /**
     * Rebuilds the 19-character piece between warning and link. Slot 17 is the seed, and slots 15
     * and 11 are both copies of slot 8 through XOR with 0.
     */
    private fun decodeSeparatorAfterWarning(i: Int): CharArray {
        val cs = CharArray(19)
        cs[17] = (0x5c8a xor i).toChar()
        cs[0] = (cs[17].code xor 0x58).toChar()
        cs[14] = (cs[0].code xor 0x78).toChar()
        cs[8] = (cs[17].code xor 0x11).toChar()
        cs[13] = (cs[14].code xor 0x2d).toChar()
        cs[15] = (cs[8].code xor 0).toChar()
        cs[11] = (cs[15].code xor 0).toChar()
        cs[3] = (cs[15].code xor 2).toChar()
        cs[9] = (cs[8].code xor 6).toChar()
        cs[7] = (cs[3].code xor 0x34).toChar()
        cs[12] = (cs[14].code xor 0x37).toChar()
        cs[1] = (cs[8].code xor 0x45).toChar()
        cs[5] = (cs[13].code xor 0x1c).toChar()
        cs[10] = (cs[5].code xor 0x17).toChar()
        cs[4] = (cs[9].code xor 0x11).toChar()
        cs[18] = (cs[3].code xor 0x5a).toChar()
        cs[6] = (cs[12].code xor 6).toChar()
        cs[2] = (cs[17].code xor 0x15).toChar()
        cs[16] = (cs[4].code xor 0xa).toChar()
        return cs
    }
    /**
     * Rebuilds the 24-character piece following shadow, seeded at slot 19. Slots 16 and 20 branch
     * from the seed directly, and most other slots trace back through them.
     */
    private fun decodeSeparatorAfterShadow(i: Int): CharArray {
        val cs = CharArray(24)
        cs[19] = (0x46db xor i).toChar()
        cs[20] = (cs[19].code xor 0x25).toChar()
        cs[16] = (cs[19].code xor 0x3e).toChar()
        cs[21] = (cs[16].code xor 0x1c).toChar()
        cs[0] = (cs[16].code xor 0x5e).toChar()
        cs[12] = (cs[19].code xor 0x38).toChar()
        cs[11] = (cs[12].code xor 0x1a).toChar()
        cs[3] = (cs[12].code xor 0x11).toChar()
        cs[7] = (cs[16].code xor 0x1d).toChar()
        cs[1] = (cs[16].code xor 0x52).toChar()
        cs[22] = (cs[1].code xor 0x4b).toChar()
        cs[13] = (cs[11].code xor 0x5f).toChar()
        cs[2] = (cs[20].code xor 0x1d).toChar()
        cs[15] = (cs[20].code xor 0xc).toChar()
        cs[17] = (cs[0].code xor 0x41).toChar()
        cs[18] = (cs[7].code xor 0x1c).toChar()
        cs[23] = (cs[7].code xor 0x52).toChar()
        cs[4] = (cs[19].code xor 0x34).toChar()
        cs[5] = (cs[18].code xor 7).toChar()
        cs[8] = (cs[18].code xor 0x1d).toChar()
        cs[9] = (cs[2].code xor 7).toChar()
        cs[14] = (cs[4].code xor 0x2c).toChar()
        cs[10] = (cs[0].code xor 0x49).toChar()
        cs[6] = (cs[20].code xor 0x2a).toChar()
        return cs
    }
    /**
     * Rebuilds the 15-character piece appended after hover. The keyed seed goes into slot 8, and
     * slots 3 and 10 are both slot 14 XOR 0x58, so they always match.
     */
    private fun decodeSeparatorAfterHover(i: Int): CharArray {
        val cs = CharArray(15)
        cs[8] = (0xffffa204.toInt() xor i).toChar()
        cs[4] = (cs[8].code xor 0x16).toChar()
        cs[7] = (cs[8].code xor 1).toChar()
        cs[6] = (cs[4].code xor 0x3b).toChar()
        cs[11] = (cs[6].code xor 0x2d).toChar()
        cs[14] = (cs[11].code xor 0x53).toChar()
        cs[2] = (cs[6].code xor 0x37).toChar()
        cs[3] = (cs[14].code xor 0x58).toChar()
        cs[1] = (cs[11].code xor 0x4e).toChar()
        cs[9] = (cs[4].code xor 0xb).toChar()
        cs[0] = (cs[2].code xor 0x58).toChar()
        cs[10] = (cs[14].code xor 0x58).toChar()
        cs[13] = (cs[4].code xor 0x4a).toChar()
        cs[5] = (cs[8].code xor 0x1a).toChar()
        cs[12] = (cs[9].code xor 7).toChar()
        return cs
    }
    /**
     * Rebuilds the 15-character piece between cursor and hover, seeded at slot 12. Slot 11 equals
     * slot 5 because it is slot 5 XOR 0x36 twice in a row.
     */
    private fun decodeSeparatorAfterCursor(i: Int): CharArray {
        val cs = CharArray(15)
        cs[12] = (0x4fac xor i).toChar()
        cs[13] = (cs[12].code xor 0x1a).toChar()
        cs[0] = (cs[12].code xor 0x4f).toChar()
        cs[4] = (cs[13].code xor 0x1b).toChar()
        cs[5] = (cs[12].code xor 6).toChar()
        cs[1] = (cs[13].code xor 0x59).toChar()
        cs[8] = (cs[1].code xor 0x45).toChar()
        cs[3] = (cs[0].code xor 0x4d).toChar()
        cs[9] = (cs[1].code xor 0x43).toChar()
        cs[10] = (cs[12].code xor 0x11).toChar()
        cs[2] = (cs[5].code xor 9).toChar()
        cs[14] = (cs[9].code xor 0x5e).toChar()
        cs[7] = (cs[5].code xor 0x36).toChar()
        cs[11] = (cs[7].code xor 0x36).toChar()
        cs[6] = (cs[13].code xor 0x15).toChar()
        return cs
    }
    /**
     * Rebuilds the 19-character piece appended after error. Slot 10 is the seed, and slot 6 copies
     * slot 5 through XOR with 0.
     */
    private fun decodeSeparatorAfterError(i: Int): CharArray {
        val cs = CharArray(19)
        cs[10] = (0xffff82ca.toInt() xor i).toChar()
        cs[13] = (cs[10].code xor 0xf).toChar()
        cs[3] = (cs[13].code xor 0x1e).toChar()
        cs[0] = (cs[13].code xor 0x55).toChar()
        cs[12] = (cs[10].code xor 0x15).toChar()
        cs[1] = (cs[13].code xor 0x59).toChar()
        cs[18] = (cs[0].code xor 0x11).toChar()
        cs[15] = (cs[18].code xor 0x54).toChar()
        cs[14] = (cs[10].code xor 0x3a).toChar()
        cs[8] = (cs[14].code xor 0x3e).toChar()
        cs[17] = (cs[8].code xor 0x19).toChar()
        cs[5] = (cs[17].code xor 0xe).toChar()
        cs[16] = (cs[17].code xor 5).toChar()
        cs[7] = (cs[10].code xor 0x26).toChar()
        cs[11] = (cs[14].code xor 0x2d).toChar()
        cs[4] = (cs[11].code xor 0x13).toChar()
        cs[6] = (cs[5].code xor 0).toChar()
        cs[9] = (cs[7].code xor 0x39).toChar()
        cs[2] = (cs[4].code xor 0x13).toChar()
        return cs
    }
    /**
     * Returns the stored divider reference itself. Despite the name, no new object is made here.
     */
    fun getDividerCopy(): LocalizedText = divider

    fun getSelectionCopy(): LocalizedText = selection

    /**
     * Named arguments default to this palette's current values, so copyWith(link = x) changes only
     * link. The new palette shares the other fourteen references with this one, and this one is
     * left unmodified.
     */
    fun copyWith(
        background: LocalizedText = this.background,
        foreground: LocalizedText = this.foreground,
        border: LocalizedText = this.border,
        shadow: LocalizedText = this.shadow,
        accent: LocalizedText = this.accent,
        cursor: LocalizedText = this.cursor,
        hover: LocalizedText = this.hover,
        pressed: LocalizedText = this.pressed,
        disabled: LocalizedText = this.disabled,
        focus: LocalizedText = this.focus,
        selection: LocalizedText = this.selection,
        error: LocalizedText = this.error,
        warning: LocalizedText = this.warning,
        link: LocalizedText = this.link,
        divider: LocalizedText = this.divider
    ): ThemePalette = ThemePalette(background, foreground, border, shadow, accent, cursor, hover, pressed, disabled, focus, selection, error, warning, link, divider)

    /**
     * Returns the accent reference held by this palette, the same object the accent property
     * exposes.
     */
    fun getAccentCopy(): LocalizedText = accent

    /**
     * Compares the same fifteen fields that hashCode combines, which keeps the two consistent as
     * long as LocalizedText's own equals and hashCode agree.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check returns early without comparing any field.
        if (this === other) {
            return true
        }
        // Rejects null and any other type. The smart cast after this check lets the comparisons
        // below read other's fields directly.
        if (other !is ThemePalette) {
            return false
        }
        // Each field uses != and so calls LocalizedText.equals. The first mismatch returns false,
        // and the later fields are never compared.
        if (background != other.background) {
            return false
        }
        if (foreground != other.foreground) {
            return false
        }
        if (border != other.border) {
            return false
        }
        if (shadow != other.shadow) {
            return false
        }
        if (accent != other.accent) {
            return false
        }
        if (cursor != other.cursor) {
            return false
        }
        if (hover != other.hover) {
            return false
        }
        if (pressed != other.pressed) {
            return false
        }
        if (disabled != other.disabled) {
            return false
        }
        if (focus != other.focus) {
            return false
        }
        if (selection != other.selection) {
            return false
        }
        if (error != other.error) {
            return false
        }
        if (warning != other.warning) {
            return false
        }
        if (link != other.link) {
            return false
        }
        if (divider != other.divider) {
            return false
        }
        // Reached only when all fifteen fields matched in constructor order.
        return true
    }

    /**
     * Returns the stored focus reference with no copying.
     */
    fun getFocusCopy(): LocalizedText = focus

    /**
     * Uses the usual multiply-by-31 fold in constructor order, so swapping two field values
     * usually changes the hash. For example, field hashes of 3 then 5 give 3 * 31 + 5 = 98, while
     * 5 then 3 give 158.
     */
    override fun hashCode(): Int {
        // The accumulator starts from background's hash instead of a separate seed, so a palette's
        // hash is at least as sensitive to background as to any later field.
        var result = background.hashCode()
        // Int multiplication wraps silently on overflow. With fifteen fields, large intermediate
        // values are normal and never throw.
        result = result * 31 + foreground.hashCode()
        result = result * 31 + border.hashCode()
        result = result * 31 + shadow.hashCode()
        result = result * 31 + accent.hashCode()
        result = result * 31 + cursor.hashCode()
        result = result * 31 + hover.hashCode()
        result = result * 31 + pressed.hashCode()
        result = result * 31 + disabled.hashCode()
        result = result * 31 + focus.hashCode()
        result = result * 31 + selection.hashCode()
        result = result * 31 + error.hashCode()
        result = result * 31 + warning.hashCode()
        result = result * 31 + link.hashCode()
        result = result * 31 + divider.hashCode()
        return result
    }

    /**
     * Returns the stored foreground reference unchanged.
     */
    fun getForegroundCopy(): LocalizedText = foreground

    /**
     * Returns the stored hover reference unchanged.
     */
    fun getHoverCopy(): LocalizedText = hover

    /**
     * Returns the same border object as getBorderAlt and the border property.
     */
    fun getBorderCopy(): LocalizedText = border

    /**
     * Returns the stored pressed reference unchanged.
     */
    fun getPressedCopy(): LocalizedText = pressed

    /**
     * Returns the stored shadow reference unchanged.
     */
    fun getShadowCopy(): LocalizedText = shadow

    /**
     * Returns the same value as getBorderCopy, the stored border reference.
     */
    fun getBorderAlt(): LocalizedText = border

    /**
     * Returns the stored background reference, with no alternate value involved.
     */
    fun getBackgroundAlt(): LocalizedText = background

    /**
     * Produces the text of the prefix, then each field's text followed by the piece named after
     * it, and ends with the one-character suffix. Every call runs all sixteen decoders again,
     * because nothing is cached.
     */
    override fun toString(): String {
        // Snapshots each property into a local of the same name. The append chain below then reads
        // these locals, which shadow the properties.
        val background = this.background
        val foreground = this.foreground
        val border = this.border
        val shadow = this.shadow
        val accent = this.accent
        val cursor = this.cursor
        val hover = this.hover
        val pressed = this.pressed
        val disabled = this.disabled
        val focus = this.focus
        val selection = this.selection
        val error = this.error
        val warning = this.warning
        val link = this.link
        val divider = this.divider
        // StringBuilder.append(Any) uses each LocalizedText's toString. Each decoded CharArray is
        // wrapped in a java.lang.String and interned, so the pooled instance is appended. Each key
        // is a constant Int expression whose arithmetic wraps on overflow, and it must stay
        // matched to its decoder, because a different key changes every character that the decoder
        // derives.
        return StringBuilder(java.lang.String(decodeToStringPrefix((82 - 52573587) xor 0xb7abd916.toInt())).intern()).append(background).append(java.lang.String(decodeSeparatorAfterBackground(1902445760 - 806291182 + 74)).intern()).append(foreground).append(java.lang.String(decodeSeparatorAfterForeground((-89 - 1470105986) xor 0xbb72d8cc.toInt())).intern()).append(border).append(java.lang.String(decodeSeparatorAfterBorder((43 - 1021780998) xor 0x9e0c9cfd.toInt())).intern()).append(shadow).append(java.lang.String(decodeSeparatorAfterShadow(139341164 + 1969625266 + 121)).intern()).append(accent).append(java.lang.String(decodeSeparatorAfterAccent(1908053260 - -111673655 + 120)).intern()).append(cursor).append(java.lang.String(decodeSeparatorAfterCursor((0x5a74772f xor 0x3db6272d) - 51)).intern()).append(hover).append(java.lang.String(decodeSeparatorAfterHover(1747269280 - 1355191281 - 69)).intern()).append(pressed).append(java.lang.String(decodeSeparatorAfterPressed(1045724858 - -444749017 + 111)).intern()).append(disabled).append(java.lang.String(decodeSeparatorAfterDisabled(1874729975 - 1296445632 + 67)).intern()).append(focus).append(java.lang.String(decodeSeparatorAfterFocus(1163837492 + 351248954 - 119)).intern()).append(selection).append(java.lang.String(decodeSeparatorAfterSelection(1966815454 - 1320842354 + 75)).intern()).append(error).append(java.lang.String(decodeSeparatorAfterError(601312952 + 426718296 - 84)).intern()).append(warning).append(java.lang.String(decodeSeparatorAfterWarning((-3 - 674700575) xor 0x9988be20.toInt())).intern()).append(link).append(java.lang.String(decodeSeparatorAfterLink(2053687469 - 1686574003 - 66)).intern()).append(divider).append(java.lang.String(decodeToStringSuffix((18 - 856731975) xor 0xfe62afb2.toInt())).intern()).toString()
    }

    /**
     * Returns the stored link reference unchanged.
     */
    fun getLinkCopy(): LocalizedText = link

    /**
     * Returns the stored warning reference unchanged.
     */
    fun getWarningCopy(): LocalizedText = warning

    /**
     * Returns the stored cursor reference unchanged.
     */
    fun getCursorCopy(): LocalizedText = cursor

    /**
     * Returns the stored error reference. Nothing is thrown or checked here, since the name refers
     * only to the field.
     */
    fun getErrorCopy(): LocalizedText = error
}
