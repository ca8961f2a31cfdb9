/*
 * Holds a decoded JSON object whose only content is the `_embedded` container. Gson fills the
 * single nullable field from the `_embedded` key. Equality and hashing depend only on that
 * container. `toString` assembles a fixed label at runtime, appends the container and closes with
 * one more character.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

/**
 * The field defaults to null, so a JSON object without `_embedded` yields an instance whose
 * container is null rather than a failed parse.
 */
data class BssChaChingTransactionPositionModel (

    @SerializedName("_embedded")
    val _embedded: BssChaChingTransactionPositionContainer? = null

) {
    /**
     * Two instances are equal exactly when their containers are equal. Two null containers count
     * as equal, because `!=` on nullable values is null-safe.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BssChaChingTransactionPositionModel) return false

        if (_embedded != other._embedded) return false

        return true
    }

    override fun hashCode(): Int {
        // A null container hashes to 0. This keeps the hash consistent with `equals`, where two
        // empty instances compare equal.
        return _embedded?.hashCode() ?: 0
    }

    override fun toString(): String {
        val container = _embedded
        // Each character except the first is the XOR of an already filled character with a
        // constant, so the statements must run in this order. Moving one above the entry it reads
        // would produce a NUL there instead.
        val cs = CharArray(46)
        cs[8] = (0xffff8eb8 xor 0xffff8ed1).toInt().toChar()
        cs[37] = (cs[8].code xor 0xc).toChar()
        cs[2] = (cs[8].code xor 0x1a).toChar()
        cs[25] = (cs[37].code xor 0xc).toChar()
        cs[4] = (cs[8].code xor 1).toChar()
        cs[27] = (cs[2].code xor 0x1a).toChar()
        cs[26] = (cs[8].code xor 0x1d).toChar()
        cs[29] = (cs[8].code xor 7).toChar()
        cs[30] = (cs[37].code xor 0x28).toChar()
        cs[33] = (cs[27].code xor 0xc).toChar()
        cs[7] = (cs[2].code xor 0x1b).toChar()
        cs[34] = (cs[26].code xor 0x18).toChar()
        cs[21] = (cs[30].code xor 0x23).toChar()
        cs[23] = (cs[34].code xor 3).toChar()
        cs[18] = (cs[2].code xor 7).toChar()
        cs[31] = (cs[2].code xor 0x1c).toChar()
        cs[43] = (cs[2].code xor 0x16).toChar()
        cs[36] = (cs[8].code xor 0x36).toChar()
        cs[38] = (cs[23].code xor 2).toChar()
        cs[20] = (cs[37].code xor 0xa).toChar()
        cs[9] = (cs[27].code xor 7).toChar()
        cs[0] = (cs[18].code xor 0x36).toChar()
        cs[24] = (cs[26].code xor 7).toChar()
        cs[14] = (cs[37].code xor 0xb).toChar()
        cs[3] = (cs[21].code xor 0x2d).toChar()
        cs[28] = (cs[0].code xor 0x2d).toChar()
        cs[10] = (cs[23].code xor 8).toChar()
        cs[45] = (cs[27].code xor 0x54).toChar()
        cs[35] = (cs[20].code xor 0x47).toChar()
        cs[17] = (cs[30].code xor 0x2e).toChar()
        cs[15] = (cs[4].code xor 0x1b).toChar()
        cs[1] = (cs[35].code xor 0x5b).toChar()
        cs[12] = (cs[4].code xor 0x1a).toChar()
        cs[41] = (cs[7].code xor 0xc).toChar()
        cs[39] = (cs[34].code xor 0xe).toChar()
        cs[42] = (cs[29].code xor 0xa).toChar()
        cs[5] = (cs[12].code xor 0x13).toChar()
        cs[13] = (cs[25].code xor 8).toChar()
        cs[44] = (cs[15].code xor 0x17).toChar()
        cs[16] = (cs[10].code xor 6).toChar()
        cs[32] = (cs[30].code xor 0x29).toChar()
        cs[19] = (cs[44].code xor 0xd).toChar()
        cs[40] = (cs[19].code xor 0xc).toChar()
        cs[11] = (cs[43].code xor 0x31).toChar()
        cs[6] = (cs[40].code xor 0x26).toChar()
        cs[22] = (cs[7].code xor 0x38).toChar()
        // `StringBuilder.append(Object)` writes the text "null" when the container is null, so
        // printing never throws here.
        val builder = StringBuilder(String(cs).intern()).append(container)
        // The literals are Long values, so the XOR result is narrowed with `toInt()` before
        // `toChar()` keeps its low 16 bits.
        val cs1 = charArrayOf((0xffff99ee xor 0xffff99c7).toInt().toChar())
        return builder.append(String(cs1).intern()).toString()
    }

}
