/*
 * Holds one loyalty card's place in a saved order by pairing a card id with an integer position.
 * toString builds its text in one StringBuilder as prefix, cardId, separator, position, then a
 * one-character suffix, with each fixed text piece rebuilt from its character array on every call.
 */
package bank.raiffeisen.mobilepay.loyalty.data.rearrange

/**
 * Being a data class, equality and hashCode use both fields, so entries for the same card at
 * different positions are not equal.
 */
data class LoyaltyCardOrdering(
    val cardId: Long,
    val position: Int
) {
    override fun toString(): String {
        // Text parts are assembled at runtime from XOR-encoded characters.
        val prefixChars = CharArray(27)
        prefixChars[15] = (0x35ad xor 0x35df).toChar()
        prefixChars[1] = (prefixChars[15].code xor 0x1d).toChar()
        prefixChars[5] = (prefixChars[1].code xor 0x1b).toChar()
        prefixChars[0] = (prefixChars[5].code xor 0x38).toChar()
        prefixChars[8] = (prefixChars[1].code xor 0xe).toChar()
        prefixChars[7] = (prefixChars[8].code xor 0x22).toChar()
        prefixChars[13] = (prefixChars[15].code xor 0x16).toChar()
        prefixChars[10] = (prefixChars[13].code xor 0).toChar()
        prefixChars[18] = (prefixChars[1].code xor 8).toChar()
        prefixChars[21] = (prefixChars[10].code xor 5).toChar()
        prefixChars[22] = (prefixChars[15].code xor 0).toChar()
        prefixChars[9] = (prefixChars[21].code xor 0x13).toChar()
        prefixChars[19] = (prefixChars[0].code xor 0x64).toChar()
        prefixChars[20] = (prefixChars[7].code xor 0x20).toChar()
        prefixChars[12] = (prefixChars[13].code xor 0x16).toChar()
        prefixChars[14] = (prefixChars[15].code xor 0x17).toChar()
        prefixChars[4] = (prefixChars[21].code xor 0xd).toChar()
        prefixChars[3] = (prefixChars[13].code xor 5).toChar()
        prefixChars[6] = (prefixChars[5].code xor 0xd).toChar()
        prefixChars[25] = (prefixChars[22].code xor 0x16).toChar()
        prefixChars[11] = (prefixChars[20].code xor 0x2c).toChar()
        prefixChars[2] = (prefixChars[0].code xor 0x35).toChar()
        prefixChars[17] = (prefixChars[10].code xor 0xa).toChar()
        prefixChars[24] = (prefixChars[0].code xor 5).toChar()
        prefixChars[16] = (prefixChars[21].code xor 8).toChar()
        prefixChars[26] = (prefixChars[17].code xor 0x53).toChar()
        prefixChars[23] = (prefixChars[5].code xor 0x10).toChar()
        // intern returns the pooled instance of equal text, so repeated calls share one prefix
        // string.
        val prefix = String(prefixChars).intern()
        val builder = StringBuilder(prefix).append(cardId)

        // Same scheme for the 11 separator slots: slot 5 is seeded and each other slot is derived
        // from one already set.
        val separatorChars = CharArray(11)
        separatorChars[5] = (0x6e76 xor 0x6e1f).toChar()
        separatorChars[0] = (separatorChars[5].code xor 0x45).toChar()
        separatorChars[9] = (separatorChars[0].code xor 0x42).toChar()
        separatorChars[1] = (separatorChars[5].code xor 0x49).toChar()
        separatorChars[2] = (separatorChars[1].code xor 0x50).toChar()
        separatorChars[8] = (separatorChars[1].code xor 0x4f).toChar()
        separatorChars[4] = (separatorChars[5].code xor 0x1a).toChar()
        separatorChars[7] = (separatorChars[9].code xor 7).toChar()
        separatorChars[3] = (separatorChars[5].code xor 6).toChar()
        separatorChars[6] = (separatorChars[3].code xor 0x1b).toChar()
        separatorChars[10] = (separatorChars[5].code xor 0x54).toChar()
        builder.append(String(separatorChars).intern()).append(position)

        // Both literals exceed Int range, so they are Longs; their XOR is narrowed with toInt()
        // before becoming the suffix char.
        val suffixChars = charArrayOf((0xffffd66e xor 0xffffd647).toInt().toChar())
        return builder.append(String(suffixChars).intern()).toString()
    }
}
