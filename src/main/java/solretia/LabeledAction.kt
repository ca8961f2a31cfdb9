/*
 * Holds an optional title and an optional action to run, with a custom toString.
 */
package solretia

internal data class LabeledAction(
    val title: String? = null,
    val action: Function0<Unit>? = null
) {
    /**
     * Output is a fixed prefix, the title, a fixed separator, the action and a closing
     * parenthesis; both fixed parts are built at runtime from XOR chains seeded by one constant
     * each. A null title or action is appended as the text null by StringBuilder.
     */
    override fun toString(): String {
        val cs = CharArray(21)
        cs[2] = (0xffffba99.toInt() xor 0xffffbaf6.toInt()).toChar()
        cs[16] = (cs[2].code xor 0x1b).toChar()
        cs[3] = (cs[16].code xor 0x18).toChar()
        cs[12] = (cs[2].code xor 1).toChar()
        cs[8] = (cs[3].code xor 0xf).toChar()
        cs[11] = (cs[8].code xor 0xc).toChar()
        cs[15] = (cs[8].code xor 0).toChar()
        cs[18] = (cs[11].code xor 0).toChar()
        cs[10] = (cs[12].code xor 7).toChar()
        cs[0] = (cs[11].code xor 0x3b).toChar()
        cs[5] = (cs[3].code xor 5).toChar()
        cs[1] = (cs[3].code xor 3).toChar()
        cs[7] = (cs[11].code xor 0x2e).toChar()
        cs[17] = (cs[16].code xor 0x1d).toChar()
        cs[19] = (cs[0].code xor 0x3a).toChar()
        cs[6] = (cs[18].code xor 0x1f).toChar()
        cs[9] = (cs[1].code xor 0x1b).toChar()
        cs[14] = (cs[15].code xor 2).toChar()
        cs[20] = (cs[1].code xor 0x52).toChar()
        cs[13] = (cs[18].code xor 0x47).toChar()
        cs[4] = (cs[11].code xor 0x1b).toChar()
        // The prefix array fills all 21 slots, each from a slot set earlier, so the assignment
        // order above must be kept.
        val builder = StringBuilder(String(cs).intern()).append(title)
        val cs1 = CharArray(16)
        cs1[5] = (0xffffeb08.toInt() xor 0xffffeb6b.toInt()).toChar()
        cs1[3] = (cs1[5].code xor 0xd).toChar()
        cs1[11] = (cs1[3].code xor 2).toChar()
        cs1[9] = (cs1[5].code xor 0xd).toChar()
        cs1[7] = (cs1[5].code xor 0xa).toChar()
        cs1[10] = (cs1[5].code xor 0x20).toChar()
        cs1[13] = (cs1[7].code xor 0xa).toChar()
        cs1[15] = (cs1[10].code xor 0x7e).toChar()
        cs1[14] = (cs1[13].code xor 8).toChar()
        cs1[6] = (cs1[7].code xor 0x1d).toChar()
        cs1[2] = (cs1[9].code xor 1).toChar()
        cs1[4] = (cs1[2].code xor 0x2e).toChar()
        cs1[1] = (cs1[3].code xor 0x4e).toChar()
        cs1[12] = (cs1[15].code xor 0x54).toChar()
        cs1[8] = (cs1[2].code xor 0).toChar()
        cs1[0] = (cs1[2].code xor 0x43).toChar()
        // Every separator slot traces back to slot 5, so changing its constant changes the whole
        // separator.
        return builder.append(String(cs1).intern()).append(action).append(')').toString()
    }
}
