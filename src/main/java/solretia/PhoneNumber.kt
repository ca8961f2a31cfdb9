/*
 * Data-class value wrapping a raw phone number; its toString surrounds the number with a
 * 24-character prefix and a one-character suffix, both rebuilt by XOR on every call.
 */
package solretia

/**
 * Represents a phone number.
 */
data class PhoneNumber(
    /**
     * The raw phone number value.
     */
    val phoneNumber: String
) : BaseValueHolder() {
    /**
     * Replaces the generated toString with prefix + phoneNumber + suffix, so a 10-digit number
     * gives a 35-character string.
     */
    override fun toString(): String {
        val number = this.phoneNumber
        val chars = CharArray(24)
        // Slot 9 seeds the prefix, and each later slot XORs a slot written earlier, so the order
        // of these lines matters.
        chars[9] = (0x68a5 xor 0x68d7).toChar()
        chars[11] = (chars[9].code xor 0x5a).toChar()
        chars[18] = (chars[9].code xor 7).toChar()
        chars[4] = (chars[11].code xor 0x7b).toChar()
        chars[21] = (chars[9].code xor 0x17).toChar()
        chars[1] = (chars[18].code xor 0x14).toChar()
        chars[12] = (chars[11].code xor 0x58).toChar()
        chars[16] = (chars[18].code xor 0x10).toChar()
        chars[2] = (chars[1].code xor 0xd).toChar()
        chars[17] = (chars[4].code xor 0x1d).toChar()
        chars[0] = (chars[9].code xor 0x31).toChar()
        chars[14] = (chars[12].code xor 0x1f).toChar()
        chars[22] = (chars[1].code xor 0x13).toChar()
        chars[23] = (chars[14].code xor 0x52).toChar()
        chars[5] = (chars[9].code xor 7).toChar()
        chars[6] = (chars[14].code xor 0x1f).toChar()
        chars[7] = (chars[12].code xor 0).toChar()
        chars[19] = (chars[2].code xor 1).toChar()
        chars[13] = (chars[6].code xor 0x18).toChar()
        chars[20] = (chars[18].code xor 0x17).toChar()
        chars[10] = (chars[7].code xor 4).toChar()
        chars[3] = (chars[12].code xor 0x1c).toChar()
        chars[8] = (chars[3].code xor 3).toChar()
        chars[15] = (chars[14].code xor 1).toChar()
        val prefix = String(chars).intern()
        val builder = StringBuilder(prefix).append(number)
        // The suffix is a single character made by XORing two constants, and it is interned like
        // the prefix before being appended.
        val suffixChars = charArrayOf((0xffffb948.toInt() xor 0xffffb961.toInt()).toChar())
        return builder.append(String(suffixChars).intern()).toString()
    }
}
