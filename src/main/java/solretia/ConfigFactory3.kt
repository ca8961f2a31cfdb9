/*
 * Builds two ScreenViewModel configurations and a BalanceValue style from fixed collaborator
 * objects and label text assembled at runtime from XOR chains of character codes.
 * createPrimaryConfig and createSecondaryConfig have the same shape. They differ only in their
 * collaborator types and in which char builder produces the LabelSpec text, and their Boolean
 * reaches only the availability flag. createStyle picks a Kind2 from its flag and packs three
 * strings into a BalanceValue. Each char builder fills a fixed-size array by deriving every
 * element after the seed from one already set, so the assignment order cannot be shuffled.
 */
package solretia

/**
 * The flag defaults to false. The label is interned, so repeated calls share one String instance
 * for equal text.
 */
internal fun createPrimaryConfig(f: Boolean = false) = ScreenViewModel(
    AvailabilityFlag(f),
    DefaultNotificationSource(),
    NoopSuspendAction(),
    EmptyStringProvider3(),
    EmptyStringProvider2(),
    LabelSpec(String(primaryLabelChars(1691350715 + 329585191 - 65)).intern())
)

internal fun createSecondaryConfig(f: Boolean = false) = ScreenViewModel(
    SecondaryAvailabilityFlag(f),
    SecondaryNotificationSource(),
    SecondarySuspendAction(),
    SecondaryStringProvider3(),
    SecondaryStringProvider2(),
    LabelSpec(String(secondaryLabelChars((24 - 1227705363) xor 0xaa1368fe.toInt())).intern())
)

internal fun createStyle(f: Boolean = false): BalanceValue {
    // true selects Kind2.PRIMARY, and false, the default, selects Kind2.SECONDARY.
    val kind = if (f) Kind2.PRIMARY else Kind2.SECONDARY
    // Element 8 is seeded from constants alone, and the rest follow by XOR from elements already
    // set; the second array below is seeded at element 4 the same way.
    val chars = CharArray(11)
    chars[8] = (0x2dd xor 0x2b3).toChar()
    chars[4] = (chars[8].code xor 0xb).toChar()
    chars[10] = (chars[4].code xor 9).toChar()
    chars[3] = (chars[4].code xor 0x35).toChar()
    chars[5] = (chars[4].code xor 0x17).toChar()
    chars[7] = (chars[4].code xor 0xa).toChar()
    chars[2] = (chars[7].code xor 0x4f).toChar()
    chars[1] = (chars[3].code xor 0x12).toChar()
    chars[6] = (chars[5].code xor 1).toChar()
    chars[9] = (chars[8].code xor 0xf).toChar()
    chars[0] = (chars[7].code xor 0x3d).toChar()
    val labelText = String(chars).intern()
    val chars1 = CharArray(9)
    chars1[4] = (0xffffb741.toInt() xor 0xffffb761.toInt()).toChar()
    chars1[3] = (chars1[4].code xor 0x2002).toChar()
    chars1[5] = (chars1[4].code xor 0x13).toChar()
    chars1[6] = (chars1[4].code xor 0x14).toChar()
    chars1[7] = (chars1[4].code xor 0x15).toChar()
    chars1[1] = (chars1[3].code xor 0).toChar()
    chars1[8] = (chars1[4].code xor 0x16).toChar()
    chars1[2] = (chars1[5].code xor 0x2011).toChar()
    chars1[0] = (chars1[3].code xor 0).toChar()
    val valueText = String(chars1).intern()
    // A zero-length char array gives an empty third field on every call.
    val extraText = String(CharArray(0)).intern()
    return BalanceValue(labelText, valueText, extraText, kind)
}

/**
 * Only the low 16 bits of key affect the output, because toChar keeps just those bits of the XOR
 * result. Element 1 is the seed, and all other elements derive from it directly or through a
 * chain.
 */
private fun primaryLabelChars(key: Int): CharArray {
    val chars = CharArray(19)
    chars[1] = (0x8c0 xor key).toChar()
    chars[0] = (chars[1].code xor 0x33).toChar()
    chars[16] = (chars[1].code xor 0x4f).toChar()
    chars[11] = (chars[16].code xor 0x4f).toChar()
    chars[5] = (chars[1].code xor 4).toChar()
    chars[17] = (chars[16].code xor 0x5d).toChar()
    chars[6] = (chars[0].code xor 0x3b).toChar()
    chars[13] = (chars[6].code xor 2).toChar()
    chars[9] = (chars[13].code xor 5).toChar()
    chars[2] = (chars[16].code xor 0x47).toChar()
    chars[8] = (chars[9].code xor 0xb).toChar()
    chars[3] = (chars[17].code xor 0x15).toChar()
    chars[18] = (chars[8].code xor 0x4b).toChar()
    chars[15] = (chars[17].code xor 0x12).toChar()
    chars[7] = (chars[2].code xor 0x1a).toChar()
    chars[12] = (chars[9].code xor 0).toChar()
    chars[14] = (chars[17].code xor 0x53).toChar()
    chars[10] = (chars[8].code xor 7).toChar()
    chars[4] = (chars[0].code xor 0x34).toChar()
    return chars
}

/**
 * Uses the same scheme with element 10 as the seed. The sign-extended constant loses its upper
 * bits in toChar, just as key does.
 */
private fun secondaryLabelChars(key: Int): CharArray {
    val chars = CharArray(19)
    chars[10] = (0xffffdc99.toInt() xor key).toChar()
    chars[0] = (chars[10].code xor 0x30).toChar()
    chars[17] = (chars[10].code xor 0x11).toChar()
    chars[18] = (chars[10].code xor 0x4c).toChar()
    chars[8] = (chars[18].code xor 0x4b).toChar()
    chars[3] = (chars[8].code xor 3).toChar()
    chars[13] = (chars[10].code xor 9).toChar()
    chars[5] = (chars[3].code xor 3).toChar()
    chars[15] = (chars[10].code xor 3).toChar()
    chars[12] = (chars[10].code xor 0xc).toChar()
    chars[9] = (chars[17].code xor 0x1d).toChar()
    chars[7] = (chars[15].code xor 0x12).toChar()
    chars[11] = (chars[10].code xor 3).toChar()
    chars[14] = (chars[18].code xor 0xe).toChar()
    chars[6] = (chars[15].code xor 8).toChar()
    chars[2] = (chars[17].code xor 0x1a).toChar()
    chars[16] = (chars[2].code xor 0x47).toChar()
    chars[4] = (chars[12].code xor 8).toChar()
    chars[1] = (chars[14].code xor 0x41).toChar()
    return chars
}
