/*
 * Returns an InputValidator whose title is a five-character string computed with XOR and interned.
 */
package solretia

object EmptyTitleProvider : () -> InputValidator {
    override fun invoke(): InputValidator {
        // Builds the title text character by character
        val cs = CharArray(5)
        cs[0] = (0xffff9a17 xor 0xffff9a4c).toInt().toChar()
        // Each later character is derived from one set earlier, so these assignments must keep
        // this order.
        cs[3] = (cs[0].code xor 0x63b).toChar()
        cs[2] = (cs[0].code xor 0x27).toChar()
        cs[1] = (cs[3].code xor 0x650).toChar()
        cs[4] = (cs[2].code xor 0x21).toChar()
        val s = String(cs).intern()
        return InputValidator(
            title = s,
        )
    }
}
