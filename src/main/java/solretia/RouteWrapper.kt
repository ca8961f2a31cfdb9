/*
 * Wraps a KeypadLayout as a LabeledSlot whose label is the layout's placeholderButton, and gives
 * it a custom string form.
 */
package solretia

data class RouteWrapper(
    val target: KeypadLayout,
) : LabeledSlot(
    label = target.placeholderButton,
) {
    override fun toString(): String {
        // Builds a 21-character prefix by XOR: chars[18] comes from two constants, and every other
        // slot comes from a slot set earlier, so the assignments must keep this order.
        val chars = CharArray(21)
        chars[18] = (0xffffb3ad xor 0xffffb3ca).toInt().toChar()
        chars[1] = (chars[18].code xor 0xb).toChar()
        chars[4] = (chars[1].code xor 9).toChar()
        chars[6] = (chars[18].code xor 8).toChar()
        chars[9] = (chars[18].code xor 2).toChar()
        chars[8] = (chars[4].code xor 1).toChar()
        chars[15] = (chars[8].code xor 0x10).toChar()
        chars[17] = (chars[9].code xor 4).toChar()
        chars[3] = (chars[17].code xor 2).toChar()
        chars[14] = (chars[8].code xor 0x17).toChar()
        chars[2] = (chars[1].code xor 0xd).toChar()
        chars[12] = (chars[18].code xor 0x13).toChar()
        chars[11] = (chars[17].code xor 0x49).toChar()
        chars[20] = (chars[9].code xor 0x58).toChar()
        chars[7] = (chars[18].code xor 0xb).toChar()
        chars[10] = (chars[3].code xor 0x11).toChar()
        chars[5] = (chars[17].code xor 9).toChar()
        chars[19] = (chars[9].code xor 0x16).toChar()
        chars[0] = (chars[7].code xor 0x3c).toChar()
        chars[13] = (chars[2].code xor 4).toChar()
        chars[16] = (chars[13].code xor 0x31).toChar()
        // The prefix is interned, then the target's own string and a closing parenthesis are
        // appended.
        return StringBuilder(String(chars).intern()).append(target).append(')').toString()
    }
}
