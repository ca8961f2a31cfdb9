/*
 * Value-based key that pairs any value with an optional string, so two instances built from equal
 * parts compare equal and hash alike in hash-based lookups. Equality and hashing both use exactly
 * these two fields, and toString prints them between two labels.
 */
package solretia

class MemoryCacheKey(
    val value: Any?,
    val memoryCacheKey: String?,
) {

    /**
     * Identity returns true at once; otherwise both fields must match by their own equals, and
     * null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemoryCacheKey) return false
        return value == other.value && memoryCacheKey == other.memoryCacheKey
    }

    /**
     * Combines the two hashes as 31 times the first plus the second, with null counting as 0, so a
     * key with both fields null hashes to 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Both labels are assembled from their character codes at runtime
        val cs = CharArray(12)
        cs[3] = (0x7e5f xor 0x7e2d).toChar()
        cs[11] = (cs[3].code xor 0x4f).toChar()
        cs[7] = (cs[3].code xor 0x13).toChar()
        cs[5] = (cs[3].code xor 0x5a).toChar()
        cs[0] = (cs[11].code xor 0x78).toChar()
        cs[1] = (cs[7].code xor 0xf).toChar()
        cs[9] = (cs[5].code xor 0x5d).toChar()
        cs[10] = (cs[11].code xor 0x58).toChar()
        cs[2] = (cs[0].code xor 0x31).toChar()
        cs[4] = (cs[0].code xor 0x3c).toChar()
        cs[8] = (cs[10].code xor 9).toChar()
        cs[6] = (cs[4].code xor 0xf).toChar()
        val s = String(cs).intern()
        // StringBuilder appends a null value as the text null, and memoryCacheKey below is
        // appended the same way.
        val builder = StringBuilder(s).append(value)
        val cs1 = CharArray(17)
        cs1[2] = (0xffff928a xor 0xffff92e7).toInt().toChar()
        cs1[16] = (cs1[2].code xor 0x50).toChar()
        cs1[1] = (cs1[2].code xor 0x4d).toChar()
        cs1[12] = (cs1[1].code xor 0x45).toChar()
        cs1[5] = (cs1[16].code xor 0x52).toChar()
        cs1[11] = (cs1[5].code xor 7).toChar()
        cs1[8] = (cs1[16].code xor 0x7e).toChar()
        cs1[7] = (cs1[12].code xor 0x1c).toChar()
        cs1[10] = (cs1[5].code xor 0xc).toChar()
        cs1[15] = (cs1[12].code xor 0x1c).toChar()
        cs1[13] = (cs1[12].code xor 0x2e).toChar()
        cs1[6] = (cs1[12].code xor 0x17).toChar()
        cs1[4] = (cs1[1].code xor 0x4d).toChar()
        cs1[3] = (cs1[13].code xor 0x2e).toChar()
        cs1[14] = (cs1[4].code xor 8).toChar()
        cs1[9] = (cs1[13].code xor 0x2a).toChar()
        cs1[0] = (cs1[11].code xor 0x44).toChar()
        return builder.append(String(cs1).intern()).append(memoryCacheKey).append(')').toString()
    }
}
