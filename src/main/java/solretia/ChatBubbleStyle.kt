/*
 * Builds a data class of eleven string defaults, each made when an instance is constructed by
 * calling one private decoder with an Int seed computed from constant arithmetic. The returned
 * CharArray is wrapped in a String and interned. Each decoder fills a fixed-size array in one
 * pass. One root character is a constant XORed with the seed. Every other character is an
 * earlier-filled character XORed with a small constant, so the whole result hangs on that single
 * seed. The decoders share no state, read nothing but their argument, and can run in any order.
 */
package solretia

/**
 * As a data class, its equals, hashCode, copy and toString cover all eleven properties. A default
 * expression runs only when its argument is omitted, so a caller passing some properties by name,
 * or through copy, skips those decoders.
 */
data class ChatBubbleStyle(
    val chatBubbleContainer: String = String(decodeSegment6(1814640636 - 507389565 - 46)).intern(),
    val avatar: String = String(decodeSegment7(1204181918 - 384692291 + 26)).intern(),
    val timestamp: String = String(decodeSegment8((0x1c8385d1 xor 0x518af52a) + 53)).intern(),
    val message: String = String(decodeSegment17(90 - 23137367 xor 0x8330bd66.toInt())).intern(),
    val image: String = String(decodeSegment19(389246408 + 1417617988 + 56)).intern(),
    val file: String = String(decodeSegment12(2103560703 - 878576567 + 57)).intern(),
    val statusBadgeSending: String = String(decodeSegment15(1040305586 + 842287205 - 52)).intern(),
    val statusBadgeDelivered: String = String(decodeSegment11(282078009 + 1433700106 - 92)).intern(),
    val statusBadgeRead: String = String(decodeSegment14(1160254041 + 593304422 - 74)).intern(),
    val error: String = String(decodeSegment3((-70 - 127110740) xor 0xfde0a047.toInt())).intern(),
    val typing: String = String(decodeSegment20(1723915222 - 41941489 + 107)).intern()
)

// Each decoder rebuilds the characters of one default value from the given seed.
private fun decodeSegment3(v: Int): CharArray {
    val a = CharArray(22)
    /**
     * Int xor keeps 32 bits, then toChar() keeps only the low 16. The high bits of the negative
     * constant and of v are discarded.
     */
    a[17] = (0xffffd144.toInt() xor v).toChar()
    /**
     * XOR with 0 is a plain copy, so positions 15 and 17 always hold the same character.
     */
    a[15] = (a[17].code xor 0).toChar()
    a[1] = (a[17].code xor 1).toChar()
    a[4] = (a[17].code xor 6).toChar()
    a[9] = (a[15].code xor 0x3a).toChar()
    a[3] = (a[9].code xor 0).toChar()
    a[20] = (a[3].code xor 0x30).toChar()
    a[18] = (a[3].code xor 0x2d).toChar()
    a[14] = (a[17].code xor 9).toChar()
    a[8] = (a[17].code xor 0x11).toChar()
    a[19] = (a[9].code xor 0x2d).toChar()
    a[0] = (a[19].code xor 7).toChar()
    /**
     * Masks compose along the chain: a[13] = a[4] xor 1 = a[17] xor 6 xor 1 = a[17] xor 7. Every
     * position is therefore the root XORed with a fixed per-position mask.
     */
    a[13] = (a[4].code xor 1).toChar()
    a[21] = (a[13].code xor 0x10).toChar()
    a[12] = (a[15].code xor 7).toChar()
    a[5] = (a[8].code xor 0x1c).toChar()
    a[11] = (a[12].code xor 0x17).toChar()
    a[7] = (a[15].code xor 0x17).toChar()
    a[6] = (a[4].code xor 2).toChar()
    a[2] = (a[4].code xor 0x10).toChar()
    a[10] = (a[3].code xor 0x3d).toChar()
    /**
     * Applying 0x3d twice cancels: a[16] = a[10] xor 0x3d = a[3] xor 0x3d xor 0x3d = a[3].
     */
    a[16] = (a[10].code xor 0x3d).toChar()
    return a
}

/**
 * Because each of the 27 positions is a[15] XORed with a fixed mask, XORing the seed with some d
 * changes every character by the same d within 16 bits. The call site must pass exactly the value
 * that ChatBubbleStyle computes.
 */
private fun decodeSegment6(v: Int): CharArray {
    val a = CharArray(27)
    a[15] = (0x1134 xor v).toChar()
    a[12] = (a[15].code xor 7).toChar()
    // Same source and mask as a[12], so positions 12 and 17 always match.
    a[17] = (a[15].code xor 7).toChar()
    a[1] = (a[17].code xor 6).toChar()
    a[21] = (a[1].code xor 3).toChar()
    a[24] = (a[15].code xor 0x10).toChar()
    a[20] = (a[15].code xor 0xe).toChar()
    a[18] = (a[1].code xor 5).toChar()
    a[10] = (a[18].code xor 3).toChar()
    a[11] = (a[21].code xor 0x12).toChar()
    a[9] = (a[1].code xor 0x3b).toChar()
    a[5] = (a[1].code xor 0xc).toChar()
    a[25] = (a[5].code xor 6).toChar()
    a[23] = (a[20].code xor 4).toChar()
    a[0] = (a[24].code xor 0).toChar()
    a[26] = (a[18].code xor 5).toChar()
    a[7] = (a[25].code xor 0x1c).toChar()
    a[4] = (a[9].code xor 0x3c).toChar()
    a[3] = (a[0].code xor 0x2a).toChar()
    a[22] = (a[25].code xor 0x1c).toChar()
    a[13] = (a[26].code xor 6).toChar()
    a[2] = (a[3].code xor 0x2c).toChar()
    a[8] = (a[21].code xor 0x13).toChar()
    a[6] = (a[22].code xor 0x13).toChar()
    a[19] = (a[8].code xor 0x17).toChar()
    a[16] = (a[26].code xor 0x3b).toChar()
    a[14] = (a[25].code xor 2).toChar()
    return a
}

/**
 * Same single-root scheme over 23 positions, rooted at a[2], with its own constant, masks and
 * order.
 */
private fun decodeSegment7(v: Int): CharArray {
    val a = CharArray(23)
    a[2] = (0x6b06 xor v).toChar()
    a[21] = (a[2].code xor 0x12).toChar()
    a[20] = (a[2].code xor 7).toChar()
    a[16] = (a[2].code xor 0x2c).toChar()
    a[18] = (a[21].code xor 0x17).toChar()
    a[4] = (a[21].code xor 2).toChar()
    a[13] = (a[16].code xor 0x3d).toChar()
    a[9] = (a[20].code xor 0x2b).toChar()
    a[6] = (a[16].code xor 0x3e).toChar()
    a[3] = (a[20].code xor 0x2b).toChar()
    a[1] = (a[4].code xor 7).toChar()
    a[14] = (a[20].code xor 0x18).toChar()
    a[11] = (a[1].code xor 0x11).toChar()
    a[12] = (a[4].code xor 1).toChar()
    a[10] = (a[6].code xor 3).toChar()
    a[19] = (a[12].code xor 3).toChar()
    // Tracing the masks: a[19] = a[12] xor 3 = a[4] xor 1 xor 3 = a[4] xor 2, and a[4] = a[2] xor
    // 0x12 xor 2 = a[2] xor 0x10. So a[17] = a[2] xor 0x12, which equals a[21].
    a[17] = (a[19].code xor 0).toChar()
    a[22] = (a[9].code xor 0x2d).toChar()
    a[7] = (a[18].code xor 4).toChar()
    a[0] = (a[1].code xor 0x11).toChar()
    a[15] = (a[11].code xor 0x10).toChar()
    a[8] = (a[1].code xor 0x10).toChar()
    a[5] = (a[18].code xor 0x1e).toChar()
    return a
}

/**
 * Some lines here use a bare .code with no xor; this copies the source element exactly as xor 0
 * does elsewhere.
 */
private fun decodeSegment8(v: Int): CharArray {
    val a = CharArray(26)
    a[6] = (0x7151 xor v).toChar()
    a[23] = (a[6].code).toChar()
    a[20] = (a[6].code xor 4).toChar()
    a[9] = (a[23].code xor 0x3e).toChar()
    a[7] = (a[20].code xor 0x17).toChar()
    // a[16] copies a[9] and a[15] copies a[20], so those pairs always repeat.
    a[16] = (a[9].code).toChar()
    a[15] = (a[20].code).toChar()
    a[24] = (a[7].code xor 0x1f).toChar()
    a[19] = (a[20].code xor 8).toChar()
    a[13] = (a[23].code xor 3).toChar()
    a[25] = (a[16].code xor 0x2f).toChar()
    a[21] = (a[25].code xor 3).toChar()
    a[4] = (a[23].code xor 2).toChar()
    a[10] = (a[4].code xor 1).toChar()
    a[22] = (a[16].code xor 0x2b).toChar()
    a[0] = (a[19].code xor 0x18).toChar()
    a[8] = (a[6].code xor 0x15).toChar()
    a[12] = (a[8].code xor 0x16).toChar()
    a[11] = (a[10].code xor 0x17).toChar()
    a[18] = (a[25].code xor 0x19).toChar()
    a[2] = (a[8].code xor 7).toChar()
    a[5] = (a[22].code xor 0x1c).toChar()
    a[17] = (a[5].code xor 0x1c).toChar()
    a[1] = (a[21].code xor 0x17).toChar()
    a[3] = (a[19].code xor 0x32).toChar()
    a[14] = (a[25].code xor 0x1c).toChar()
    return a
}

/**
 * The longest decoder, with 33 positions rooted at a[25]. a[31] is a straight copy of the root.
 */
private fun decodeSegment11(v: Int): CharArray {
    val a = CharArray(33)
    a[25] = (0xffffb182.toInt() xor v).toChar()
    a[19] = (a[25].code xor 4).toChar()
    a[23] = (a[25].code xor 0x3a).toChar()
    a[2] = (a[25].code xor 0x16).toChar()
    a[20] = (a[23].code xor 0x2b).toChar()
    // Same mask 0x3a on the same root as a[23], so positions 16 and 23 always match.
    a[16] = (a[25].code xor 0x3a).toChar()
    a[21] = (a[20].code xor 1).toChar()
    a[31] = (a[25].code).toChar()
    a[7] = (a[31].code xor 0x17).toChar()
    a[0] = (a[20].code xor 1).toChar()
    a[27] = (a[2].code xor 0x1a).toChar()
    a[9] = (a[27].code xor 0x36).toChar()
    a[4] = (a[25].code xor 6).toChar()
    a[11] = (a[7].code xor 7).toChar()
    a[10] = (a[9].code xor 0x3d).toChar()
    a[13] = (a[10].code).toChar()
    a[29] = (a[9].code xor 0x3a).toChar()
    a[22] = (a[11].code xor 6).toChar()
    a[12] = (a[29].code xor 7).toChar()
    a[30] = (a[20].code xor 6).toChar()
    a[15] = (a[30].code xor 0x17).toChar()
    a[28] = (a[13].code xor 0x14).toChar()
    a[18] = (a[13].code xor 0x16).toChar()
    a[5] = (a[4].code xor 0xb).toChar()
    // Repeats a[2]'s mask 0x16 on a[25], so a[17] equals a[2].
    a[17] = (a[25].code xor 0x16).toChar()
    a[1] = (a[16].code xor 0x3b).toChar()
    a[14] = (a[13].code xor 0xe).toChar()
    a[3] = (a[4].code xor 0x3c).toChar()
    a[26] = (a[17].code xor 0x1f).toChar()
    a[32] = (a[26].code xor 8).toChar()
    a[24] = (a[22].code xor 0x17).toChar()
    a[8] = (a[20].code).toChar()
    a[6] = (a[18].code xor 0x15).toChar()
    return a
}

/**
 * Rooted at a[27] with a negative constant. As with the others, only the low 16 bits of the xor
 * survive toChar().
 */
private fun decodeSegment12(v: Int): CharArray {
    val a = CharArray(29)
    a[27] = (0xffffc6ed.toInt() xor v).toChar()
    a[2] = (a[27].code xor 0x1f).toChar()
    a[1] = (a[27].code xor 8).toChar()
    a[4] = (a[27].code xor 0xf).toChar()
    a[3] = (a[27].code xor 0x33).toChar()
    a[20] = (a[27].code xor 0x18).toChar()
    a[21] = (a[20].code xor 0x11).toChar()
    a[5] = (a[2].code xor 0x1b).toChar()
    a[26] = (a[4].code xor 0xa).toChar()
    a[8] = (a[4].code xor 0x17).toChar()
    a[22] = (a[27].code xor 2).toChar()
    a[13] = (a[26].code xor 0xb).toChar()
    a[23] = (a[5].code xor 0x1c).toChar()
    a[28] = (a[26].code xor 0xc).toChar()
    // A straight copy: a[17] always equals a[4].
    a[17] = (a[4].code).toChar()
    a[15] = (a[26].code xor 0xc).toChar()
    a[12] = (a[23].code xor 0x16).toChar()
    a[24] = (a[20].code xor 0x2b).toChar()
    a[25] = (a[28].code xor 3).toChar()
    a[10] = (a[24].code xor 0x3d).toChar()
    a[7] = (a[23].code xor 6).toChar()
    a[6] = (a[26].code xor 8).toChar()
    // Reads a[1], so this line has to stay after the assignment to a[1].
    a[0] = (a[1].code xor 0x11).toChar()
    a[11] = (a[20].code xor 1).toChar()
    a[9] = (a[12].code xor 0x3d).toChar()
    a[14] = (a[15].code xor 9).toChar()
    a[16] = (a[23].code xor 0x2b).toChar()
    a[19] = (a[15].code xor 0xb).toChar()
    a[18] = (a[28].code xor 0xa).toChar()
    return a
}

/**
 * 28 positions rooted at a[17]; a[12] copies a[13] and a[23] copies a[16].
 */
private fun decodeSegment14(v: Int): CharArray {
    val a = CharArray(28)
    a[17] = (0x2d06 xor v).toChar()
    a[14] = (a[17].code xor 0x1f).toChar()
    a[8] = (a[14].code xor 0x18).toChar()
    a[16] = (a[17].code xor 0x2c).toChar()
    a[7] = (a[17].code xor 1).toChar()
    a[3] = (a[8].code xor 0x2b).toChar()
    a[13] = (a[17].code xor 0x11).toChar()
    a[6] = (a[7].code xor 0x13).toChar()
    a[12] = (a[13].code).toChar()
    a[25] = (a[16].code xor 0x3a).toChar()
    a[19] = (a[14].code xor 0xd).toChar()
    a[0] = (a[25].code xor 0x10).toChar()
    a[1] = (a[3].code xor 0x3b).toChar()
    a[4] = (a[16].code xor 0x3c).toChar()
    a[2] = (a[8].code xor 7).toChar()
    a[26] = (a[2].code xor 0x12).toChar()
    a[5] = (a[17].code xor 0x1b).toChar()
    a[11] = (a[14].code xor 0x19).toChar()
    a[18] = (a[0].code xor 1).toChar()
    a[10] = (a[8].code xor 0x16).toChar()
    a[24] = (a[14].code xor 0x1e).toChar()
    a[15] = (a[5].code xor 0xd).toChar()
    a[23] = (a[16].code).toChar()
    // a[7] is a[17] xor 1, so a[22] = a[17] xor 1 xor 1 = a[17]. That makes a[22] equal to the
    // root, and a[21] the root xor 6.
    a[22] = (a[7].code xor 1).toChar()
    a[21] = (a[22].code xor 6).toChar()
    a[27] = (a[4].code xor 7).toChar()
    a[20] = (a[15].code xor 0x11).toChar()
    a[9] = (a[10].code xor 0x3d).toChar()
    return a
}

/**
 * 31 positions rooted at a[0], the only decoder whose root is index 0.
 */
private fun decodeSegment15(v: Int): CharArray {
    val a = CharArray(31)
    a[0] = (0x1596 xor v).toChar()
    a[29] = (a[0].code xor 0x1b).toChar()
    a[13] = (a[0].code xor 0x17).toChar()
    a[4] = (a[0].code xor 0x16).toChar()
    a[12] = (a[4].code xor 1).toChar()
    a[27] = (a[0].code xor 0x11).toChar()
    a[19] = (a[27].code xor 5).toChar()
    a[21] = (a[29].code xor 0x1b).toChar()
    a[26] = (a[27].code xor 0xa).toChar()
    a[28] = (a[29].code xor 7).toChar()
    a[22] = (a[0].code xor 6).toChar()
    a[15] = (a[19].code xor 4).toChar()
    a[7] = (a[4].code xor 0x11).toChar()
    a[9] = (a[13].code xor 0x3d).toChar()
    a[16] = (a[19].code xor 0x3e).toChar()
    a[30] = (a[7].code xor 0x15).toChar()
    a[23] = (a[15].code xor 0x3a).toChar()
    a[10] = (a[21].code xor 0x17).toChar()
    a[2] = (a[13].code xor 0x11).toChar()
    a[18] = (a[7].code xor 6).toChar()
    a[24] = (a[30].code xor 0x14).toChar()
    // a[21] = a[29] xor 0x1b = a[0] xor 0x1b xor 0x1b = a[0], so a[11], a[21] and a[0] all hold
    // the same character.
    a[11] = (a[21].code).toChar()
    a[8] = (a[29].code xor 0x1a).toChar()
    a[6] = (a[27].code xor 5).toChar()
    a[5] = (a[27].code xor 0xc).toChar()
    a[1] = (a[23].code xor 0x3b).toChar()
    a[17] = (a[1].code xor 0x17).toChar()
    a[3] = (a[18].code xor 0x2b).toChar()
    a[25] = (a[3].code xor 0x3a).toChar()
    a[20] = (a[9].code xor 0x2b).toChar()
    a[14] = (a[28].code xor 5).toChar()
    return a
}

/**
 * 32 positions rooted at a[5].
 */
private fun decodeSegment17(v: Int): CharArray {
    val a = CharArray(32)
    a[5] = (0x490d xor v).toChar()
    a[25] = (a[5].code xor 5).toChar()
    a[30] = (a[25].code xor 0xa).toChar()
    a[26] = (a[25].code xor 8).toChar()
    a[10] = (a[30].code xor 5).toChar()
    // Same mask 8 on a[25] as a[26], so positions 26 and 31 match. Likewise a[23] below repeats
    // a[8]'s mask on a[5].
    a[31] = (a[25].code xor 8).toChar()
    a[28] = (a[31].code xor 0x16).toChar()
    a[8] = (a[5].code xor 0x1c).toChar()
    a[24] = (a[5].code xor 0x37).toChar()
    a[0] = (a[28].code xor 6).toChar()
    a[2] = (a[0].code xor 6).toChar()
    a[13] = (a[26].code xor 7).toChar()
    a[3] = (a[31].code xor 0x3a).toChar()
    a[18] = (a[2].code xor 0x1c).toChar()
    a[23] = (a[5].code xor 0x1c).toChar()
    a[16] = (a[2].code xor 0x2c).toChar()
    a[11] = (a[18].code xor 0x1a).toChar()
    a[4] = (a[2].code xor 0x10).toChar()
    a[9] = (a[16].code).toChar()
    a[20] = (a[26].code xor 0x11).toChar()
    a[7] = (a[8].code xor 6).toChar()
    a[19] = (a[16].code xor 0x31).toChar()
    a[6] = (a[8].code xor 0x15).toChar()
    a[22] = (a[5].code xor 6).toChar()
    a[29] = (a[18].code xor 0xe).toChar()
    a[15] = (a[13].code xor 7).toChar()
    a[1] = (a[10].code xor 6).toChar()
    a[14] = (a[13].code xor 0xe).toChar()
    a[17] = (a[18].code xor 0xc).toChar()
    a[27] = (a[7].code xor 1).toChar()
    a[21] = (a[6].code xor 4).toChar()
    a[12] = (a[18].code xor 0xd).toChar()
    return a
}

/**
 * 30 positions rooted at a[22].
 */
private fun decodeSegment19(v: Int): CharArray {
    val a = CharArray(30)
    a[22] = (0xffff902a.toInt() xor v).toChar()
    a[8] = (a[22].code xor 0x1a).toChar()
    a[5] = (a[22].code xor 6).toChar()
    a[7] = (a[22].code xor 0x1c).toChar()
    // a[23] copies a[8], and a[20] below takes the same a[22] xor 0x1a as a[8]. Positions 8, 20
    // and 23 are therefore always equal.
    a[23] = (a[8].code).toChar()
    a[19] = (a[5].code xor 6).toChar()
    a[16] = (a[5].code xor 0x37).toChar()
    a[29] = (a[7].code xor 0x17).toChar()
    a[28] = (a[19].code xor 9).toChar()
    a[18] = (a[5].code xor 7).toChar()
    a[20] = (a[22].code xor 0x1a).toChar()
    a[1] = (a[19].code xor 0xa).toChar()
    a[14] = (a[18].code xor 3).toChar()
    a[25] = (a[28].code xor 0xe).toChar()
    a[13] = (a[5].code xor 0xa).toChar()
    a[6] = (a[13].code xor 3).toChar()
    a[24] = (a[16].code).toChar()
    a[26] = (a[29].code xor 8).toChar()
    a[11] = (a[24].code xor 0x2a).toChar()
    a[9] = (a[13].code xor 0x3d).toChar()
    a[0] = (a[28].code xor 0x12).toChar()
    a[12] = (a[16].code xor 0x3d).toChar()
    a[10] = (a[0].code xor 0x17).toChar()
    a[17] = (a[23].code xor 0x17).toChar()
    a[21] = (a[7].code xor 0x17).toChar()
    a[2] = (a[12].code xor 0x11).toChar()
    a[4] = (a[9].code xor 0x3c).toChar()
    a[3] = (a[12].code xor 0x3d).toChar()
    a[27] = (a[11].code xor 0x14).toChar()
    a[15] = (a[20].code xor 0x11).toChar()
    return a
}

/**
 * 22 positions rooted at a[15]. a[16] copies a[7], and a[10] then differs from it only in the
 * lowest bit.
 */
private fun decodeSegment20(v: Int): CharArray {
    val a = CharArray(22)
    a[15] = (0xffffe20f.toInt() xor v).toChar()
    a[7] = (a[15].code xor 0x2b).toChar()
    a[6] = (a[7].code xor 0x15).toChar()
    a[0] = (a[15].code xor 0x2a).toChar()
    a[14] = (a[15].code xor 0x3a).toChar()
    a[21] = (a[7].code xor 0x13).toChar()
    a[1] = (a[15].code xor 0x3b).toChar()
    a[4] = (a[0].code xor 0x16).toChar()
    a[5] = (a[0].code xor 0x1d).toChar()
    a[8] = (a[7].code xor 0x2b).toChar()
    a[16] = (a[7].code).toChar()
    a[20] = (a[5].code xor 6).toChar()
    a[10] = (a[16].code xor 1).toChar()
    a[18] = (a[14].code xor 0x15).toChar()
    a[2] = (a[20].code xor 0x1d).toChar()
    a[19] = (a[5].code xor 1).toChar()
    a[11] = (a[10].code xor 0x17).toChar()
    a[12] = (a[6].code xor 3).toChar()
    a[13] = (a[10].code xor 0x19).toChar()
    a[9] = (a[2].code xor 0x11).toChar()
    a[17] = (a[19].code xor 0x10).toChar()
    // The array is freshly allocated on each call and returned to its one caller. Nothing is kept
    // between calls, so repeated construction gives identical content.
    a[3] = (a[16].code xor 0x2b).toChar()
    return a
}
