/*
 * Holds a description paired with an integer asset value, with the equality, hashing and copy that
 * a data class generates. Its toString builds two fixed text fragments at runtime from XOR chains.
 * It then returns the prefix fragment, the description, the separator fragment and the asset,
 * closed with ')'.
 */
package solretia

data class AssetItem(val description: String, val asset: Int) {

    override fun toString(): String {
        // Each slot is XORed from a constant or from a slot filled earlier, so the order of
        // assignments matters: a slot must be set before any later line reads it.
        val prefix = CharArray(22)
        prefix[21] = (0xb14 xor 0xb29).toChar()
        prefix[9] = (prefix[21].code xor 0x15).toChar()
        prefix[1] = (prefix[21].code xor 0x52).toChar()
        prefix[17] = (prefix[21].code xor 0x49).toChar()
        prefix[10] = (prefix[1].code xor 0xb).toChar()
        prefix[8] = (prefix[1].code xor 0x1b).toChar()
        prefix[2] = (prefix[8].code xor 0x13).toChar()
        prefix[0] = (prefix[10].code xor 0x28).toChar()
        prefix[12] = (prefix[10].code xor 0x17).toChar()
        prefix[5] = (prefix[9].code xor 0x5b).toChar()
        prefix[6] = (prefix[10].code xor 0x17).toChar()
        prefix[15] = (prefix[6].code xor 0x1a).toChar()
        prefix[18] = (prefix[9].code xor 0x41).toChar()
        prefix[20] = (prefix[0].code xor 0x22).toChar()
        prefix[13] = (prefix[9].code xor 0x4b).toChar()
        prefix[11] = (prefix[20].code xor 0xb).toChar()
        prefix[14] = (prefix[9].code xor 0x5a).toChar()
        prefix[19] = (prefix[17].code xor 0x1b).toChar()
        prefix[3] = (prefix[18].code xor 6).toChar()
        prefix[16] = (prefix[0].code xor 0x3c).toChar()
        prefix[7] = (prefix[5].code xor 0x16).toChar()
        prefix[4] = (prefix[11].code xor 0x24).toChar()
        // Built the same way as the prefix: separator[2] seeds the chain, and every other slot
        // depends on it directly or through another slot.
        val separator = CharArray(8)
        separator[2] = (0x3403 xor 0x3462).toChar()
        separator[6] = (separator[2].code xor 0x15).toChar()
        separator[7] = (separator[6].code xor 0x49).toChar()
        separator[1] = (separator[7].code xor 0x1d).toChar()
        separator[0] = (separator[6].code xor 0x58).toChar()
        separator[4] = (separator[6].code xor 7).toChar()
        separator[3] = (separator[6].code xor 7).toChar()
        separator[5] = (separator[3].code xor 0x16).toChar()
        // Both fragments are interned, so repeated calls reuse one pooled instance of each;
        // StringBuilder.append(Int) writes the asset as decimal digits.
        return StringBuilder(String(prefix).intern()).append(description)
            .append(String(separator).intern()).append(asset).append(')').toString()
    }

}
