/*
 * Gives a card action a text form by building a fixed 23-character prefix in a char array,
 * appending the wrapped action and closing with one more character. Each array slot is computed
 * from a slot filled earlier, so the assignment order matters.
 */
package solretia

data class CardActionHolder(
    val cardAction: CardViewModel.CardAction
) : AbstractAction() {

    override fun toString(): String {
        val c = cardAction
        val cs = CharArray(23)
        // This slot is the seed. The two Long constants share their high bits, so their xor fits
        // in a Char after toInt. Every later slot chains from it.
        cs[3] = (0xffffe76e xor 0xffffe70f).toInt().toChar()
        cs[9] = (cs[3].code xor 4).toChar()
        cs[10] = (cs[3].code xor 5).toChar()
        cs[11] = (cs[3].code xor 4).toChar()
        cs[4] = (cs[9].code xor 9).toChar()
        cs[22] = (cs[10].code xor 0x59).toChar()
        cs[20] = (cs[4].code xor 0x1c).toChar()
        cs[17] = (cs[3].code xor 0x49).toChar()
        cs[0] = (cs[17].code xor 0x61).toChar()
        cs[6] = (cs[11].code xor 1).toChar()
        cs[18] = (cs[20].code xor 4).toChar()
        cs[2] = (cs[6].code xor 0x12).toChar()
        cs[8] = (cs[2].code xor 4).toChar()
        cs[21] = (cs[8].code xor 0x17).toChar()
        cs[14] = (cs[2].code xor 0x1f).toChar()
        cs[12] = (cs[18].code xor 0x1a).toChar()
        cs[16] = (cs[22].code xor 0x51).toChar()
        cs[15] = (cs[3].code xor 0).toChar()
        cs[13] = (cs[15].code xor 0x15).toChar()
        cs[5] = (cs[2].code xor 0x1f).toChar()
        cs[19] = (cs[0].code xor 0x30).toChar()
        cs[1] = (cs[3].code xor 0xf).toChar()
        cs[7] = (cs[6].code xor 0x27).toChar()
        // All 23 slots are assigned above, so no slot keeps the default zero char.
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(c)
        // A one-character suffix, built the same way as the prefix, follows the action's own text.
        val cs1 = charArrayOf((0x1d1a xor 0x1d33).toChar())
        return builder.append(String(cs1).intern()).toString()
    }
}
