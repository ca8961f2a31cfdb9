/*
 * Holds a button's icon and text strings, both defaulting to values built at run time, and gives
 * it a custom toString. Four private helpers each rebuild one string character by character
 * through chained XOR steps and return its interned copy: two supply the constructor defaults, two
 * supply the toString prefix and the separator between icon and text. The helpers share no state,
 * so each call recomputes its string from scratch.
 */
package solretia

/**
 * Текстовое состояние кнопки
 */
data class ButtonTextState(
    val icon: String = defaultIcon(),
    val text: String = defaultText(),
) {
    /**
     * Replaces the generated data-class string with prefix, icon, separator, text and a closing
     * parenthesis; equals, hashCode and copy still come from the data class and use both fields.
     */
    override fun toString(): String =
        StringBuilder(toStringPrefix()).append(icon).append(toStringSeparator()).append(text).append(')').toString()
}

// Значение icon по умолчанию
private fun defaultIcon(): String {
    // The array length fixes the result at 25 characters, and each slot is written exactly once.
    // Each step XORs a key with a slot set on an earlier line, so the order of these lines must be
    // kept, or a step would read an unset slot holding the zero char.
    val cs = CharArray(25)
    // This first slot comes from two Int constants alone and seeds the whole chain, so changing
    // either constant changes every character derived from it.
    cs[21] = (0x72e9 xor 0x7280).toChar()
    cs[19] = (cs[21].code xor 0x1d).toChar()
    cs[6] = (cs[19].code xor 0x1b).toChar()
    cs[7] = (cs[21].code xor 7).toChar()
    cs[22] = (cs[6].code xor 0xc).toChar()
    cs[0] = (cs[22].code xor 0x16).toChar()
    cs[14] = (cs[22].code xor 0xd).toChar()
    cs[2] = (cs[0].code xor 6).toChar()
    cs[12] = (cs[2].code xor 7).toChar()
    cs[8] = (cs[0].code xor 0x2a).toChar()
    cs[17] = (cs[19].code xor 0x11).toChar()
    cs[16] = (cs[7].code xor 0x1a).toChar()
    cs[5] = (cs[7].code xor 0xd).toChar()
    cs[20] = (cs[17].code xor 0x3a).toChar()
    cs[3] = (cs[16].code xor 0x2b).toChar()
    cs[18] = (cs[21].code xor 0x11).toChar()
    cs[1] = (cs[22].code xor 7).toChar()
    cs[13] = (cs[21].code xor 6).toChar()
    cs[15] = (cs[18].code xor 0x27).toChar()
    cs[4] = (cs[16].code xor 0x1d).toChar()
    cs[9] = (cs[12].code xor 0x16).toChar()
    cs[24] = (cs[22].code xor 0xd).toChar()
    cs[11] = (cs[9].code xor 0x16).toChar()
    cs[10] = (cs[4].code xor 0x1c).toChar()
    cs[23] = (cs[21].code xor 6).toChar()
    // intern returns the pooled instance, so repeated calls yield the same String object even
    // though the array is rebuilt on every call.
    return String(cs).intern()
}

// Значение text по умолчанию
private fun defaultText(): String {
    val cs = CharArray(25)
    // Both constants exceed Int range and are Long literals. Their XOR clears the shared high
    // bits, and toInt then toChar keep the low 16 bits as the seed character.
    cs[5] = (0xffffc6ad xor 0xffffc6ce).toInt().toChar()
    cs[15] = (cs[5].code xor 0x3c).toChar()
    cs[16] = (cs[15].code xor 0x2b).toChar()
    cs[3] = (cs[16].code xor 0x2b).toChar()
    cs[10] = (cs[16].code xor 1).toChar()
    cs[18] = (cs[15].code xor 0x27).toChar()
    cs[2] = (cs[18].code xor 0xb).toChar()
    cs[13] = (cs[16].code xor 0x1b).toChar()
    cs[17] = (cs[16].code xor 0x11).toChar()
    cs[14] = (cs[18].code xor 0x16).toChar()
    cs[19] = (cs[3].code xor 0x2b).toChar()
    cs[1] = (cs[19].code xor 0x10).toChar()
    cs[12] = (cs[16].code xor 0).toChar()
    cs[8] = (cs[16].code xor 0x2b).toChar()
    cs[0] = (cs[2].code xor 6).toChar()
    cs[4] = (cs[2].code xor 0x1a).toChar()
    cs[9] = (cs[5].code xor 1).toChar()
    cs[22] = (cs[4].code xor 0xc).toChar()
    cs[6] = (cs[17].code xor 0xa).toChar()
    cs[20] = (cs[10].code xor 0x2a).toChar()
    cs[24] = (cs[20].code xor 0x2b).toChar()
    cs[11] = (cs[10].code xor 1).toChar()
    cs[23] = (cs[16].code xor 0xc).toChar()
    cs[7] = (cs[6].code xor 1).toChar()
    cs[21] = (cs[9].code xor 0x16).toChar()
    return String(cs).intern()
}

// Начало строки toString()
private fun toStringPrefix(): String {
    // Builds the 35-character start of toString with the same seeded XOR chain; slot 21 copies
    // slot 25 unchanged through an XOR with zero.
    val cs = CharArray(35)
    cs[24] = (0xffff940b xor 0xffff947f).toInt().toChar()
    cs[23] = (cs[24].code xor 7).toChar()
    cs[20] = (cs[23].code xor 0x20).toChar()
    cs[2] = (cs[24].code xor 0x1b).toChar()
    cs[16] = (cs[24].code xor 0xc).toChar()
    cs[27] = (cs[16].code xor 0x1f).toChar()
    cs[6] = (cs[23].code xor 7).toChar()
    cs[31] = (cs[24].code xor 0x17).toChar()
    cs[25] = (cs[2].code xor 0x3b).toChar()
    cs[3] = (cs[25].code xor 0x3a).toChar()
    cs[34] = (cs[20].code xor 0x6e).toChar()
    cs[13] = (cs[20].code xor 0x3b).toChar()
    cs[7] = (cs[3].code xor 0x1a).toChar()
    cs[12] = (cs[34].code xor 0x49).toChar()
    cs[32] = (cs[23].code xor 0x1c).toChar()
    cs[33] = (cs[25].code xor 0x3a).toChar()
    cs[21] = (cs[25].code xor 0).toChar()
    cs[22] = (cs[34].code xor 0x58).toChar()
    cs[11] = (cs[22].code xor 0xc).toChar()
    cs[18] = (cs[7].code xor 0x21).toChar()
    cs[15] = (cs[12].code xor 0x11).toChar()
    cs[19] = (cs[23].code xor 0x37).toChar()
    cs[1] = (cs[33].code xor 0xd).toChar()
    cs[30] = (cs[13].code xor 1).toChar()
    cs[28] = (cs[16].code xor 0xb).toChar()
    cs[17] = (cs[18].code xor 0x21).toChar()
    cs[4] = (cs[15].code xor 0x27).toChar()
    cs[29] = (cs[3].code xor 0x46).toChar()
    cs[0] = (cs[33].code xor 0x27).toChar()
    cs[10] = (cs[22].code xor 0x32).toChar()
    cs[8] = (cs[21].code xor 0x3b).toChar()
    cs[9] = (cs[24].code xor 0x1a).toChar()
    cs[14] = (cs[1].code xor 0x37).toChar()
    cs[5] = (cs[31].code xor 0x16).toChar()
    cs[26] = (cs[28].code xor 0x12).toChar()
    return String(cs).intern()
}

// Разделитель между icon и text в toString()
private fun toStringSeparator(): String {
    val cs = CharArray(7)
    // Seeds the 7-character separator; the other six slots depend on it, either directly or
    // through slots set earlier.
    cs[1] = (0xffffb38d xor 0xffffb3ad).toInt().toChar()
    cs[4] = (cs[1].code xor 0x58).toChar()
    cs[6] = (cs[4].code xor 0x45).toChar()
    cs[3] = (cs[4].code xor 0x1d).toChar()
    cs[0] = (cs[3].code xor 0x49).toChar()
    cs[2] = (cs[0].code xor 0x58).toChar()
    cs[5] = (cs[3].code xor 0x11).toChar()
    return String(cs).intern()
}
