/*
 * Gives this one-field response a custom toString in place of the generated data-class one. It
 * assembles a fixed 48-character text in a StringBuilder, appends the text of the nullable
 * key-exchange field, and ends with a one-character closing text.
 */
package bank.telvoro.mobilepay.network.model

data class EnrollmentV2ConfirmResponse(
    val serverSRPPublicKeys: SRPV2PKExchangeResponse?,
) {
    // The text around the field is built from XOR-encoded characters.
    override fun toString(): String {
        // setLength(48) pads a new builder with NUL characters, and each setCharAt then fills one
        // slot. The first write XORs two literals. Each later write XORs a slot filled by an
        // earlier step with a small constant, so the statement order must be kept: reading a slot
        // before it is filled returns NUL and produces a different character.
        val obfuscated =
            java.lang.StringBuilder().apply {
                setLength(48)
                setCharAt(37, (0x219f xor 0x21cf).toChar())
                setCharAt(7, (get(37).code xor 53).toChar())
                setCharAt(45, (get(37).code xor 41).toChar())
                setCharAt(14, (get(7).code xor 11).toChar())
                setCharAt(24, (get(37).code xor 62).toChar())
                setCharAt(18, (get(7).code xor 8).toChar())
                setCharAt(30, (get(7).code xor 23).toChar())
                setCharAt(28, (get(45).code xor 10).toChar())
                setCharAt(42, (get(7).code xor 6).toChar())
                setCharAt(33, (get(14).code xor 28).toChar())
                setCharAt(9, (get(18).code xor 25).toChar())
                setCharAt(4, (get(28).code xor 31).toChar())
                setCharAt(31, (get(42).code xor 21).toChar())
                setCharAt(5, (get(28).code xor 31).toChar())
                setCharAt(32, (get(9).code xor 17).toChar())
                setCharAt(17, (get(9).code xor 6).toChar())
                setCharAt(47, (get(31).code xor 75).toChar())
                setCharAt(25, (get(9).code xor 7).toChar())
                setCharAt(34, (get(37).code xor 3).toChar())
                setCharAt(11, (get(47).code xor 15).toChar())
                setCharAt(0, (get(5).code xor 41).toChar())
                setCharAt(38, (get(9).code xor 1).toChar())
                setCharAt(19, (get(33).code xor 32).toChar())
                setCharAt(15, (get(32).code xor 3).toChar())
                setCharAt(1, (get(45).code xor 23).toChar())
                setCharAt(21, (get(25).code xor 0).toChar())
                setCharAt(44, (get(7).code xor 0).toChar())
                setCharAt(43, (get(38).code xor 62).toChar())
                setCharAt(8, (get(38).code xor 27).toChar())
                setCharAt(13, (get(4).code xor 3).toChar())
                setCharAt(27, (get(30).code xor 90).toChar())
                setCharAt(26, (get(33).code xor 23).toChar())
                setCharAt(2, (get(38).code xor 7).toChar())
                setCharAt(10, (get(31).code xor 32).toChar())
                setCharAt(16, (get(11).code xor 91).toChar())
                setCharAt(22, (get(44).code xor 21).toChar())
                setCharAt(12, (get(28).code xor 48).toChar())
                setCharAt(3, (get(38).code xor 26).toChar())
                setCharAt(6, (get(2).code xor 31).toChar())
                setCharAt(39, (get(3).code xor 13).toChar())
                setCharAt(36, (get(5).code xor 60).toChar())
                setCharAt(35, (get(18).code xor 63).toChar())
                setCharAt(46, (get(28).code xor 0).toChar())
                setCharAt(41, (get(1).code xor 7).toChar())
                setCharAt(20, (get(7).code xor 0).toChar())
                setCharAt(29, (get(28).code xor 22).toChar())
                setCharAt(40, (get(19).code xor 62).toChar())
                setCharAt(23, (get(39).code xor 13).toChar())
            }.toString().intern()
        // String plus accepts a null value and appends the text null, so an absent key set still
        // prints. In the closing character, the two Long literals share their upper bits, which
        // cancel in the XOR, and toInt then toChar keep only the low bits.
        return obfuscated + serverSRPPublicKeys +
            String(charArrayOf((0xffff824c xor 0xffff8265).toInt().toChar())).intern()
    }
}
