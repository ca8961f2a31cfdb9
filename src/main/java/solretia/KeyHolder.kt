/*
 * Wraps a VerifierParams key in a value holder whose text form is an assembled prefix, then the
 * key, then a one-character suffix.
 */
package solretia

data class KeyHolder(val key: VerifierParams) : BaseValueHolder() {
    /**
     * Replaces the data-class text form; the prefix is rebuilt from its 15-character xor chain on
     * every call, with chars[4] as the only root.
     */
    override fun toString(): String {
        // Label prefix assembled from encoded characters.
        val chars = CharArray(15)
        chars[4] = (0x469 xor 0x43a).toChar()
        chars[11] = (chars[4].code xor 0x32).toChar()
        chars[2] = (chars[4].code xor 0x30).toChar()
        chars[3] = (chars[11].code xor 0xa).toChar()
        chars[0] = (chars[11].code xor 0x2d).toChar()
        chars[7] = (chars[4].code xor 0x7b).toChar()
        chars[12] = (chars[4].code xor 0x3e).toChar()
        chars[8] = (chars[2].code xor 0x13).toChar()
        chars[1] = (chars[7].code xor 0x47).toChar()
        chars[9] = (chars[12].code xor 0xc).toChar()
        chars[6] = (chars[2].code xor 2).toChar()
        chars[10] = (chars[11].code xor 0x13).toChar()
        chars[5] = (chars[8].code xor 0x13).toChar()
        chars[13] = (chars[7].code xor 0x5b).toChar()
        chars[14] = (chars[11].code xor 0x5c).toChar()
        val prefix = String(chars).intern()
        // The key is appended through its own toString, so the output changes whenever the key's
        // text form changes.
        val builder = StringBuilder(prefix).append(key)
        // The suffix is a single character built from two constants and appended last.
        val suffix = charArrayOf((0x6d7e xor 0x6d57).toChar())
        return builder.append(String(suffix).intern()).toString()
    }
}
