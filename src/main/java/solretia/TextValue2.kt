/*
 * Defines a data-class destination carrying an optional fee and gives it a custom string form.
 * That form is a prefix, then the fee, then a one-character suffix.
 */
package solretia

/**
 * Declaring toString here replaces the generated string form. The generated equals, hashCode and
 * copy over fee remain.
 */
data class TextValue2(val fee: String? = null) : Destination() {
    // The prefix and suffix are assembled character by character.
    override fun toString(): String {
        val fee = this.fee
        val prefixChars = CharArray(12)
        prefixChars[0] = (0x7919 xor 0x7958).toChar()
        prefixChars[11] = (prefixChars[0].code xor 0x7c).toChar()
        prefixChars[1] = (prefixChars[0].code xor 0x2d).toChar()
        prefixChars[4] = (prefixChars[1].code xor 0x1b).toChar()
        prefixChars[2] = (prefixChars[4].code xor 0x1b).toChar()
        prefixChars[7] = (prefixChars[1].code xor 0x44).toChar()
        prefixChars[5] = (prefixChars[4].code xor 0x12).toChar()
        prefixChars[3] = (prefixChars[1].code xor 3).toChar()
        prefixChars[8] = (prefixChars[3].code xor 9).toChar()
        prefixChars[10] = (prefixChars[0].code xor 0x24).toChar()
        prefixChars[9] = (prefixChars[8].code xor 3).toChar()
        prefixChars[6] = (prefixChars[7].code xor 0x4c).toChar()
        val prefix = String(prefixChars).intern()
        // StringBuilder.append with a null String appends the text null, so a missing fee still
        // produces prefix, null, suffix.
        val builder = StringBuilder(prefix).append(fee)
        // The Long XOR is narrowed to Int and then to a single Char.
        val suffixChars = charArrayOf((0xffffc075 xor 0xffffc05c).toInt().toChar())
        return builder.append(String(suffixChars).intern()).toString()
    }
}
