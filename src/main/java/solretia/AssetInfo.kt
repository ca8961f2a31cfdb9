/*
 * Holds a description and an integer asset with value semantics: two instances are equal, and hash
 * alike, exactly when both fields match. toString wraps both values in label text that is
 * assembled at run time from character arithmetic rather than written as literals.
 */
package solretia

data class AssetInfo(val description: String, val asset: Int) {

    /**
     * Checks identity first, then the description, then the asset. Any other type, including null,
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetInfo) return false
        if (description != other.description) return false
        if (asset != other.asset) return false
        return true
    }

    /**
     * Starts from the description hash and folds in the asset with multiplier 31, so field order
     * matters. Integer.hashCode returns the int itself, so a description hashing to 1 with asset 2
     * gives 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + Integer.hashCode(asset)
        return result
    }

    override fun toString(): String {
        // Each character is a constant XORed with a character assigned earlier, so these
        // statements must keep their order. Moving one above its source would read a still-zero
        // slot and change the text.
        val cs = CharArray(25)
        cs[15] = (0x1563 xor 0x1510).toChar()
        cs[10] = (cs[15].code xor 0x16).toChar()
        cs[2] = (cs[15].code xor 0xa).toChar()
        cs[8] = (cs[10].code xor 0x16).toChar()
        cs[21] = (cs[15].code xor 0x1a).toChar()
        cs[13] = (cs[8].code xor 0x17).toChar()
        cs[4] = (cs[10].code xor 0).toChar()
        cs[5] = (cs[4].code xor 0xb).toChar()
        cs[20] = (cs[15].code xor 7).toChar()
        cs[17] = (cs[2].code xor 0xb).toChar()
        cs[11] = (cs[10].code xor 0x11).toChar()
        cs[12] = (cs[15].code xor 0x5b).toChar()
        cs[23] = (cs[15].code xor 0x1d).toChar()
        cs[14] = (cs[11].code xor 0x11).toChar()
        cs[19] = (cs[11].code xor 4).toChar()
        cs[16] = (cs[10].code xor 6).toChar()
        cs[0] = (cs[8].code xor 0x23).toChar()
        cs[24] = (cs[19].code xor 0x4d).toChar()
        cs[22] = (cs[20].code xor 0x1b).toChar()
        cs[18] = (cs[20].code xor 0x1d).toChar()
        cs[1] = (cs[5].code xor 0xf).toChar()
        cs[3] = (cs[17].code xor 0x1f).toChar()
        cs[9] = (cs[20].code xor 7).toChar()
        cs[6] = (cs[14].code xor 0x11).toChar()
        cs[7] = (cs[4].code xor 0x24).toChar()

        val cs1 = CharArray(8)
        cs1[4] = (0xffff956e.toInt() xor 0xffff951d.toInt()).toChar()
        cs1[2] = (cs1[4].code xor 0x12).toChar()
        cs1[1] = (cs1[4].code xor 0x53).toChar()
        cs1[3] = (cs1[2].code xor 0x12).toChar()
        cs1[5] = (cs1[1].code xor 0x45).toChar()
        cs1[6] = (cs1[5].code xor 0x11).toChar()
        cs1[7] = (cs1[3].code xor 0x4e).toChar()
        cs1[0] = (cs1[7].code xor 0x11).toChar()

        // The first label goes before the description and the second before the asset, and a
        // closing parenthesis ends the text. intern hands back one pooled String per label across
        // calls.
        return StringBuilder(String(cs).intern())
            .append(description)
            .append(String(cs1).intern())
            .append(asset)
            .append(')')
            .toString()
    }
}
