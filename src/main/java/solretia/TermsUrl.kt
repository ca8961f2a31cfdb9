/*
 * Holds a terms URL as a LinkAction with value semantics. Equality and hashing depend only on
 * termsUrl, and modify returns a copy with the URL replaced.
 */
package solretia

/**
 * Action for opening the terms URL.
 *
 * @param termsUrl The URL to open.
 */
class TermsUrl(
    /**
     * The terms URL.
     */
    val termsUrl: String
) : LinkAction() {
    /**
     * Lets an action be destructured, as in val (url) = action.
     */
    operator fun component1(): String =
        termsUrl

    /**
     * The argument defaults to the current URL, so modify() gives an equal but separate instance.
     */
    fun modify(
        termsUrl: String = this.termsUrl
    ) = TermsUrl(termsUrl)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsUrl) return false
        if (termsUrl != other.termsUrl) return false
        return true
    }

    /**
     * Hashes the same single field that equals compares, so equal instances hash alike.
     */
    override fun hashCode() =
        termsUrl.hashCode()

    override fun toString(): String {
        val termsUrl = this.termsUrl
        // Every slot except cs[5] is computed from a slot filled earlier, so these assignments
        // must stay in this order.
        val cs = CharArray(17)
        cs[5] = (0x524d xor 0x523e).toChar()
        cs[4] = (cs[5].code xor 0x16).toChar()
        cs[13] = (cs[4].code xor 0x30).toChar()
        cs[6] = (cs[13].code xor 0x26).toChar()
        cs[7] = (cs[13].code xor 0x7d).toChar()
        cs[1] = (cs[6].code xor 6).toChar()
        cs[2] = (cs[13].code xor 0x36).toChar()
        cs[8] = (cs[1].code xor 1).toChar()
        cs[0] = (cs[4].code xor 0x36).toChar()
        cs[10] = (cs[0].code xor 0x21).toChar()
        cs[16] = (cs[2].code xor 0x5e).toChar()
        cs[3] = (cs[2].code xor 0).toChar()
        cs[11] = (cs[3].code xor 0xe).toChar()
        cs[9] = (cs[6].code xor 0x16).toChar()
        cs[14] = (cs[9].code xor 0x17).toChar()
        cs[15] = (cs[13].code xor 0x39).toChar()
        cs[12] = (cs[11].code xor 0x1e).toChar()
        val s = String(cs).intern()
        // The result is the 17-character prefix, then the URL, then a one-character suffix.
        val builder = StringBuilder(s).append(termsUrl)
        val cs1 = charArrayOf((0xffff879f xor 0xffff87b6).toInt().toChar())
        return builder.append(String(cs1).intern()).toString()
    }
}
