/*
 * Holds a single text value with value-based equality. When no text is supplied, the default is a
 * 28-character string assembled by xor chaining. rawText returns text, withText makes a copy with
 * new text, and equals and hashCode depend only on text. toString assembles a 43-character prefix
 * on every call and wraps text between that prefix and a closing parenthesis.
 */
package solretia

class TextValue3 @JvmOverloads constructor(
    val text: String = run {
        // Default text, assembled character by character at runtime
        val cs = CharArray(28)
        /**
         * Each character after the first is derived by xor from one set on an earlier line, so the
         * assignments must keep their order.
         */
        cs[19] = (0xffffad2f.toInt() xor 0xffffad4e.toInt()).toChar()
        cs[12] = (cs[19].code xor 8).toChar()
        cs[22] = (cs[12].code xor 0xe).toChar()
        cs[17] = (cs[22].code xor 0x38).toChar()
        cs[15] = (cs[17].code xor 0x2a).toChar()
        cs[0] = (cs[12].code xor 0x1c).toChar()
        cs[13] = (cs[0].code xor 0x1b).toChar()
        cs[21] = (cs[17].code xor 0x34).toChar()
        cs[7] = (cs[13].code xor 0xb).toChar()
        cs[1] = (cs[19].code xor 5).toChar()
        cs[4] = (cs[22].code xor 9).toChar()
        cs[25] = (cs[15].code xor 0).toChar()
        cs[27] = (cs[15].code xor 0x11).toChar()
        cs[26] = (cs[1].code xor 0xa).toChar()
        cs[3] = (cs[19].code xor 0x3e).toChar()
        cs[11] = (cs[21].code xor 0x34).toChar()
        cs[20] = (cs[21].code xor 8).toChar()
        cs[10] = (cs[7].code xor 6).toChar()
        cs[16] = (cs[13].code xor 0x1a).toChar()
        cs[14] = (cs[7].code xor 0x15).toChar()
        cs[18] = (cs[25].code xor 0x17).toChar()
        cs[5] = (cs[7].code xor 0x10).toChar()
        cs[24] = (cs[3].code xor 0x30).toChar()
        cs[9] = (cs[7].code xor 0xc).toChar()
        cs[23] = (cs[17].code xor 0x2d).toChar()
        cs[6] = (cs[23].code xor 0x1f).toChar()
        cs[2] = (cs[10].code xor 0x10).toChar()
        cs[8] = (cs[26].code xor 0x1c).toChar()
        String(cs).intern()
    }
) {

    // rawText is a computed getter that returns text, so it never differs from text.
    val rawText: String
        get() = text

    // The default argument is this.text, so withText() with no argument returns a new instance
    // equal to this one.
    fun withText(text: String = this.text): TextValue3 {
        return TextValue3(
            text = text
        )
    }

    // Identity is checked first as a shortcut. Any non-TextValue3, including null, is unequal, and
    // otherwise only text decides.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue3) return false
        if (text != other.text) return false
        return true
    }

    // Hashing text alone keeps hashCode consistent with equals, so equal instances hash alike in
    // sets and maps.
    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String {
        // Prefix assembled character by character at runtime
        val cs = CharArray(43)
        // The prefix chain follows the same pattern: one constant pair seeds it, and each later
        // entry xors an earlier one.
        cs[4] = (0x3449 xor 0x343b).toChar()
        cs[8] = (cs[4].code xor 0x1c).toChar()
        cs[40] = (cs[4].code xor 0x17).toChar()
        cs[37] = (cs[4].code xor 0x13).toChar()
        cs[39] = (cs[4].code xor 0x1c).toChar()
        cs[14] = (cs[39].code xor 0x1d).toChar()
        cs[22] = (cs[37].code xor 0x14).toChar()
        cs[17] = (cs[40].code xor 4).toChar()
        cs[24] = (cs[4].code xor 0x17).toChar()
        cs[30] = (cs[4].code xor 2).toChar()
        cs[42] = (cs[39].code xor 0x53).toChar()
        cs[25] = (cs[8].code xor 0x1c).toChar()
        cs[27] = (cs[17].code xor 2).toChar()
        cs[11] = (cs[22].code xor 1).toChar()
        cs[21] = (cs[24].code xor 0xb).toChar()
        cs[35] = (cs[39].code xor 0).toChar()
        cs[12] = (cs[30].code xor 0x24).toChar()
        cs[3] = (cs[40].code xor 0).toChar()
        cs[26] = (cs[37].code xor 8).toChar()
        cs[41] = (cs[25].code xor 0).toChar()
        cs[16] = (cs[12].code xor 0).toChar()
        cs[36] = (cs[30].code xor 4).toChar()
        cs[10] = (cs[30].code xor 5).toChar()
        cs[18] = (cs[39].code xor 9).toChar()
        cs[15] = (cs[12].code xor 0x20).toChar()
        cs[6] = (cs[15].code xor 0x17).toChar()
        cs[1] = (cs[8].code xor 0x1b).toChar()
        cs[38] = (cs[24].code xor 0xc).toChar()
        cs[23] = (cs[15].code xor 0x19).toChar()
        cs[0] = (cs[1].code xor 0x3b).toChar()
        cs[9] = (cs[21].code xor 0x1e).toChar()
        cs[19] = (cs[24].code xor 0x16).toChar()
        cs[32] = (cs[40].code xor 0x11).toChar()
        cs[20] = (cs[15].code xor 0x5c).toChar()
        cs[28] = (cs[19].code xor 0x3a).toChar()
        cs[33] = (cs[19].code xor 0x30).toChar()
        cs[2] = (cs[15].code xor 0x19).toChar()
        cs[5] = (cs[21].code xor 7).toChar()
        cs[13] = (cs[40].code xor 0).toChar()
        cs[34] = (cs[37].code xor 0xe).toChar()
        cs[31] = (cs[23].code xor 0x18).toChar()
        cs[29] = (cs[37].code xor 0xf).toChar()
        cs[7] = (cs[31].code xor 0x3c).toChar()
        val prefix = String(cs).intern()
        // The result is the prefix, then text, then a closing parenthesis.
        return "$prefix$text)"
    }
}
