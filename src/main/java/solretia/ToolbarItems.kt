/*
 * Builds one fixed list of list items, each pairing a label rebuilt at load time from an integer
 * seed with content taken from a ToolbarComposables getter. The first entry is a ModuleSpec
 * holding four TextItems, followed by two top-level TextItems and four OptionItems. Eleven private
 * decoders, each called exactly once, turn a seed into a character array through a chain of XORs,
 * and the array is wrapped in a String and interned. All of this runs when the file's class is
 * initialized, which calling init() triggers.
 */
package solretia

/**
 * Order here is the list order callers see, and every entry passes null as its second argument.
 * Each decoder is evaluated only once, while this property is initialized, so reading items later
 * does no decoding.
 */
val items: List<BaseListItem> = listOf(
    ModuleSpec(
        String(decodeChars(496700172)).intern(), listOf(
            TextItem(
                String(decodeChars5(408376918)).intern(), null, content = ToolbarComposables.getError()
            ),
            TextItem(
                String(decodeChars8(1799964307)).intern(), null, content = ToolbarComposables.getJoin()
            ),
            TextItem(
                String(decodeChars9(378162346)).intern(), null, content = ToolbarComposables.getFooter()
            ),
            TextItem(
                String(decodeChars4(313941132)).intern(), null, content = ToolbarComposables.getOverlay()
            )
        )
    ), TextItem(
        String(decodeChars3(888101402)).intern(), null, content = ToolbarComposables.getList()
    ), TextItem(
        String(decodeChars11(353830752)).intern(), null, content = ToolbarComposables.getGrid()
    ), OptionItem(
        String(decodeChars6(1884057604)).intern(), null, content = ToolbarComposables.getNested()
    ), OptionItem(
        String(decodeChars7(1754796376)).intern(), null, false, ToolbarComposables.getBottom()
    ), OptionItem(
        String(decodeChars10(1835713510)).intern(), null, content = ToolbarComposables.getIcon()
    ), OptionItem(
        String(decodeChars2(773020888)).intern(), null, content = ToolbarComposables.getMenu()
    )
)

/**
 * The body is empty on purpose, since calling any top-level function here makes the JVM initialize
 * this file's class, which builds items and runs every decoder before the call returns.
 */
fun init() {}

// Each decoder rebuilds an obfuscated label from its seed; only the low 16 bits of the seed matter.
private fun decodeChars(key: Int): CharArray {
    // The array length fixes the label length, and the seven assignments below fill indices 0
    // through 6 once each.
    val chars = CharArray(7)
    // toChar keeps only the low 16 bits of the Int, so seeds 5 and 65541 give the same first
    // character and therefore the same array.
    chars[0] = (2881 xor key).toChar()
    // Each later slot reads a slot that is already set; moving a line above the one it depends on
    // would XOR against the default zero character and change the label.
    chars[5] = (chars[0].code xor 42).toChar()
    chars[4] = (chars[0].code xor 44).toChar()
    chars[2] = (chars[5].code xor 20).toChar()
    chars[1] = (chars[2].code xor 22).toChar()
    // Every XOR constant in these decoders is below 128, so each character keeps the upper nine
    // bits of the first one and differs only in its low seven bits.
    chars[3] = (chars[0].code xor 62).toChar()
    chars[6] = (chars[4].code xor 4).toChar()
    return chars
}

/**
 * Sixteen slots are filled, each exactly once, all derived from chars[1].
 */
private fun decodeChars2(key: Int): CharArray {
    val chars = CharArray(16)
    chars[1] = (23734 xor key).toChar()
    chars[0] = (chars[1].code xor 59).toChar()
    chars[7] = (chars[1].code xor 15).toChar()
    chars[9] = (chars[0].code xor 117).toChar()
    chars[14] = (chars[9].code xor 75).toChar()
    chars[6] = (chars[9].code xor 83).toChar()
    chars[10] = (chars[6].code xor 32).toChar()
    chars[15] = (chars[7].code xor 18).toChar()
    chars[13] = (chars[0].code xor 54).toChar()
    // XOR with 0 copies chars[7], so slots 7 and 12 always hold the same character.
    chars[12] = (chars[7].code xor 0).toChar()
    chars[2] = (chars[1].code xor 7).toChar()
    chars[5] = (chars[14].code xor 25).toChar()
    chars[4] = (chars[15].code xor 22).toChar()
    chars[3] = (chars[6].code xor 5).toChar()
    chars[8] = (chars[10].code xor 63).toChar()
    chars[11] = (chars[8].code xor 24).toChar()
    return chars
}

/**
 * Fourteen slots are each set once, starting from chars[1]. Slots 4 and 6 both equal chars[1] xor
 * 22, and chars[11] copies chars[6], so those three always match.
 */
private fun decodeChars3(key: Int): CharArray {
    val chars = CharArray(14)
    chars[1] = (23144 xor key).toChar()
    chars[8] = (chars[1].code xor 58).toChar()
    chars[0] = (chars[1].code xor 48).toChar()
    chars[4] = (chars[1].code xor 22).toChar()
    chars[13] = (chars[0].code xor 48).toChar()
    chars[7] = (chars[0].code xor 98).toChar()
    chars[6] = (chars[1].code xor 22).toChar()
    chars[12] = (chars[13].code xor 23).toChar()
    chars[5] = (chars[4].code xor 1).toChar()
    chars[10] = (chars[4].code xor 5).toChar()
    chars[2] = (chars[5].code xor 4).toChar()
    chars[11] = (chars[6].code xor 0).toChar()
    chars[3] = (chars[4].code xor 10).toChar()
    chars[9] = (chars[7].code xor 69).toChar()
    return chars
}

/**
 * All 29 slots are filled once from the root chars[20]. Chains compose by XOR: chars[4] is
 * chars[20] xor 87 xor 65, which equals chars[20] xor 22.
 */
private fun decodeChars4(key: Int): CharArray {
    val chars = CharArray(29)
    chars[20] = (23803 xor key).toChar()
    chars[12] = (chars[20].code xor 87).toChar()
    chars[4] = (chars[12].code xor 65).toChar()
    chars[1] = (chars[4].code xor 4).toChar()
    chars[16] = (chars[1].code xor 12).toChar()
    chars[2] = (chars[4].code xor 18).toChar()
    chars[23] = (chars[4].code xor 9).toChar()
    chars[28] = (chars[20].code xor 27).toChar()
    chars[9] = (chars[4].code xor 8).toChar()
    chars[21] = (chars[1].code xor 12).toChar()
    // chars[7] copies chars[12], and chars[19] below copies chars[7], so these three slots are
    // always equal.
    chars[7] = (chars[12].code xor 0).toChar()
    chars[18] = (chars[28].code xor 64).toChar()
    chars[22] = (chars[28].code xor 24).toChar()
    chars[14] = (chars[28].code xor 9).toChar()
    chars[25] = (chars[23].code xor 56).toChar()
    chars[0] = (chars[16].code xor 36).toChar()
    chars[26] = (chars[7].code xor 73).toChar()
    chars[5] = (chars[20].code xor 16).toChar()
    chars[8] = (chars[21].code xor 30).toChar()
    chars[17] = (chars[16].code xor 8).toChar()
    chars[13] = (chars[21].code xor 36).toChar()
    // chars[27] copies chars[28], so the two final characters match.
    chars[27] = (chars[28].code xor 0).toChar()
    chars[3] = (chars[9].code xor 26).toChar()
    chars[11] = (chars[28].code xor 4).toChar()
    chars[6] = (chars[0].code xor 40).toChar()
    chars[10] = (chars[23].code xor 28).toChar()
    chars[19] = (chars[7].code xor 0).toChar()
    chars[15] = (chars[20].code xor 19).toChar()
    chars[24] = (chars[26].code xor 73).toChar()
    return chars
}

/**
 * The root is chars[2], and chars[3] copies it through XOR with 0. chars[15] and chars[24] are
 * both chars[3] xor 26, so they always match.
 */
private fun decodeChars5(key: Int): CharArray {
    val chars = CharArray(27)
    chars[2] = (22053 xor key).toChar()
    chars[17] = (chars[2].code xor 95).toChar()
    chars[14] = (chars[17].code xor 72).toChar()
    chars[3] = (chars[2].code xor 0).toChar()
    chars[4] = (chars[2].code xor 18).toChar()
    chars[7] = (chars[3].code xor 83).toChar()
    chars[21] = (chars[2].code xor 28).toChar()
    chars[15] = (chars[3].code xor 26).toChar()
    chars[5] = (chars[3].code xor 20).toChar()
    chars[16] = (chars[14].code xor 5).toChar()
    chars[24] = (chars[3].code xor 26).toChar()
    chars[19] = (chars[2].code xor 4).toChar()
    chars[25] = (chars[17].code xor 64).toChar()
    chars[9] = (chars[15].code xor 70).toChar()
    chars[12] = (chars[21].code xor 34).toChar()
    chars[6] = (chars[5].code xor 2).toChar()
    chars[8] = (chars[25].code xor 27).toChar()
    chars[0] = (chars[14].code xor 41).toChar()
    chars[20] = (chars[0].code xor 98).toChar()
    chars[11] = (chars[5].code xor 71).toChar()
    chars[10] = (chars[12].code xor 34).toChar()
    chars[23] = (chars[11].code xor 112).toChar()
    chars[1] = (chars[5].code xor 2).toChar()
    chars[22] = (chars[6].code xor 69).toChar()
    chars[18] = (chars[3].code xor 83).toChar()
    chars[26] = (chars[20].code xor 67).toChar()
    chars[13] = (chars[7].code xor 69).toChar()
    return chars
}

/**
 * For example, chars[1] equals chars[0] xor 39 xor 5, which is chars[0] xor 34, and chars[2]
 * equals chars[0] xor 48 xor 1, which is chars[0] xor 49.
 */
private fun decodeChars6(key: Int): CharArray {
    val chars = CharArray(5)
    chars[0] = (28743 xor key).toChar()
    chars[3] = (chars[0].code xor 39).toChar()
    chars[1] = (chars[3].code xor 5).toChar()
    chars[4] = (chars[0].code xor 48).toChar()
    chars[2] = (chars[4].code xor 1).toChar()
    return chars
}

/**
 * The twelve slots are each set once, rooted at chars[5]. chars[3] is chars[0] xor 39, and
 * chars[0] is chars[5] xor 99, so chars[3] equals chars[5] xor 68.
 */
private fun decodeChars7(key: Int): CharArray {
    val chars = CharArray(12)
    chars[5] = (4472 xor key).toChar()
    chars[0] = (chars[5].code xor 99).toChar()
    chars[3] = (chars[0].code xor 39).toChar()
    chars[7] = (chars[3].code xor 13).toChar()
    chars[10] = (chars[7].code xor 12).toChar()
    chars[8] = (chars[7].code xor 13).toChar()
    chars[4] = (chars[5].code xor 83).toChar()
    chars[11] = (chars[0].code xor 55).toChar()
    chars[1] = (chars[10].code xor 4).toChar()
    chars[9] = (chars[11].code xor 19).toChar()
    chars[2] = (chars[1].code xor 19).toChar()
    chars[6] = (chars[9].code xor 48).toChar()
    return chars
}

/**
 * The root is chars[6]. chars[13] is chars[6] xor 69 xor 69, so it equals chars[6] exactly, and
 * chars[7] is therefore chars[23].
 */
private fun decodeChars8(key: Int): CharArray {
    val chars = CharArray(28)
    chars[6] = (18166 xor key).toChar()
    chars[23] = (chars[6].code xor 69).toChar()
    chars[13] = (chars[23].code xor 69).toChar()
    chars[15] = (chars[13].code xor 12).toChar()
    chars[22] = (chars[13].code xor 13).toChar()
    chars[27] = (chars[23].code xor 76).toChar()
    chars[0] = (chars[6].code xor 40).toChar()
    chars[4] = (chars[0].code xor 44).toChar()
    chars[25] = (chars[13].code xor 12).toChar()
    chars[21] = (chars[6].code xor 17).toChar()
    chars[10] = (chars[4].code xor 14).toChar()
    chars[26] = (chars[15].code xor 5).toChar()
    chars[9] = (chars[15].code xor 70).toChar()
    chars[19] = (chars[27].code xor 27).toChar()
    chars[8] = (chars[22].code xor 31).toChar()
    chars[7] = (chars[13].code xor 69).toChar()
    chars[1] = (chars[25].code xor 12).toChar()
    chars[5] = (chars[25].code xor 14).toChar()
    chars[24] = (chars[23].code xor 112).toChar()
    chars[18] = (chars[5].code xor 71).toChar()
    chars[3] = (chars[13].code xor 22).toChar()
    chars[2] = (chars[15].code xor 26).toChar()
    chars[16] = (chars[8].code xor 22).toChar()
    chars[20] = (chars[10].code xor 6).toChar()
    chars[12] = (chars[19].code xor 58).toChar()
    chars[11] = (chars[8].code xor 87).toChar()
    chars[14] = (chars[6].code xor 1).toChar()
    chars[17] = (chars[15].code xor 69).toChar()
    return chars
}

/**
 * The root is chars[20]. chars[23] copies chars[19], and chars[12] is chars[3] xor 83 just as
 * chars[19] is, so slots 12, 19 and 23 always match.
 */
private fun decodeChars9(key: Int): CharArray {
    val chars = CharArray(28)
    chars[20] = (19677 xor key).toChar()
    chars[14] = (chars[20].code xor 18).toChar()
    chars[26] = (chars[14].code xor 9).toChar()
    chars[2] = (chars[20].code xor 4).toChar()
    chars[3] = (chars[26].code xor 31).toChar()
    chars[6] = (chars[3].code xor 22).toChar()
    chars[19] = (chars[3].code xor 83).toChar()
    chars[8] = (chars[19].code xor 87).toChar()
    chars[23] = (chars[19].code xor 0).toChar()
    chars[18] = (chars[2].code xor 95).toChar()
    chars[25] = (chars[2].code xor 26).toChar()
    chars[11] = (chars[25].code xor 1).toChar()
    chars[0] = (chars[6].code xor 40).toChar()
    chars[10] = (chars[18].code xor 88).toChar()
    chars[7] = (chars[25].code xor 73).toChar()
    chars[12] = (chars[3].code xor 83).toChar()
    chars[16] = (chars[12].code xor 73).toChar()
    chars[9] = (chars[8].code xor 30).toChar()
    chars[21] = (chars[19].code xor 15).toChar()
    chars[13] = (chars[12].code xor 109).toChar()
    chars[27] = (chars[8].code xor 27).toChar()
    chars[17] = (chars[27].code xor 13).toChar()
    chars[15] = (chars[9].code xor 13).toChar()
    chars[22] = (chars[2].code xor 28).toChar()
    chars[4] = (chars[25].code xor 8).toChar()
    chars[5] = (chars[20].code xor 16).toChar()
    chars[1] = (chars[18].code xor 73).toChar()
    chars[24] = (chars[8].code xor 39).toChar()
    return chars
}

private fun decodeChars10(key: Int): CharArray {
    val chars = CharArray(5)
    // The constant is negative, but toChar drops everything above bit 15, so it acts as 50068
    // (65536 minus 15468) and the sign does not reach the result.
    chars[4] = (-15468 xor key).toChar()
    chars[3] = (chars[4].code xor 23).toChar()
    chars[1] = (chars[3].code xor 4).toChar()
    chars[2] = (chars[1].code xor 6).toChar()
    // chars[0] is chars[4] xor 23 xor 53, which equals chars[4] xor 34.
    chars[0] = (chars[3].code xor 53).toChar()
    return chars
}

/**
 * The root is chars[12], and chars[13] copies chars[1] through XOR with 0. chars[8] is chars[12]
 * xor 39 xor 10, which equals chars[12] xor 45.
 */
private fun decodeChars11(key: Int): CharArray {
    val chars = CharArray(25)
    chars[12] = (1797 xor key).toChar()
    chars[11] = (chars[12].code xor 1).toChar()
    chars[0] = (chars[12].code xor 39).toChar()
    chars[2] = (chars[0].code xor 35).toChar()
    chars[21] = (chars[0].code xor 33).toChar()
    chars[8] = (chars[0].code xor 10).toChar()
    chars[14] = (chars[8].code xor 104).toChar()
    chars[19] = (chars[12].code xor 69).toChar()
    chars[23] = (chars[2].code xor 15).toChar()
    chars[1] = (chars[21].code xor 17).toChar()
    chars[9] = (chars[2].code xor 4).toChar()
    chars[13] = (chars[1].code xor 0).toChar()
    chars[17] = (chars[0].code xor 54).toChar()
    chars[3] = (chars[17].code xor 26).toChar()
    chars[4] = (chars[13].code xor 22).toChar()
    chars[24] = (chars[21].code xor 16).toChar()
    chars[22] = (chars[0].code xor 45).toChar()
    chars[5] = (chars[4].code xor 1).toChar()
    chars[10] = (chars[17].code xor 21).toChar()
    chars[15] = (chars[4].code xor 19).toChar()
    chars[7] = (chars[13].code xor 82).toChar()
    chars[16] = (chars[22].code xor 6).toChar()
    chars[6] = (chars[5].code xor 1).toChar()
    chars[20] = (chars[5].code xor 12).toChar()
    // chars[18] is chars[9] xor 13, the last slot filled. Returning here hands the caller the
    // finished array, which is then wrapped in a String.
    chars[18] = (chars[9].code xor 13).toChar()
    return chars
}
