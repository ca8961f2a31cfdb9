/*
 * Holds two strings, a container value and a button value, each defaulting to a string rebuilt at
 * runtime by a companion routine. As a data class its equality and hash come from both fields,
 * while the custom toString joins a fixed prefix, the container, a fixed separator, the button and
 * a closing parenthesis. None of these fixed strings is stored as a literal; each is rebuilt on
 * every call from a seed constant and a chain of XORs over a CharArray, then interned.
 */
package solretia

/**
 * Default arguments run defaultContainer and defaultButton only when the caller omits a value, so
 * passing both fields skips the rebuild entirely.
 */
data class SwipeButtonConfig(
    val swipedListCellContainer: String = defaultContainer(),
    val button: String = defaultButton()
) {
    /**
     * Rebuilds the 49-char prefix and the 9-char separator on each call and caches nothing between
     * calls.
     */
    override fun toString(): String {
        val cs = CharArray(49)
        cs[11] = (0xffffa5c2.toInt() xor 0xffffa5a7.toInt()).toChar()
        cs[14] = (cs[11].code xor 0x30).toChar()
        cs[30] = (cs[14].code xor 0x31).toChar()
        cs[7] = (cs[30].code xor 0xd).toChar()
        cs[39] = (cs[14].code xor 0x16).toChar()
        cs[3] = (cs[39].code xor 0x33).toChar()
        cs[24] = (cs[39].code xor 0x6b).toChar()
        cs[15] = (cs[39].code xor 7).toChar()
        cs[41] = (cs[30].code xor 0xa).toChar()
        cs[6] = (cs[11].code xor 0x29).toChar()
        cs[8] = (cs[11].code xor 0x16).toChar()
        cs[2] = (cs[30].code xor 0xd).toChar()
        cs[43] = (cs[41].code xor 0xf).toChar()
        cs[26] = (cs[41].code xor 0x19).toChar()
        cs[16] = (cs[11].code xor 0x36).toChar()
        cs[22] = (cs[15].code xor 0x25).toChar()
        cs[34] = (cs[24].code xor 0x5c).toChar()
        cs[47] = (cs[3].code xor 2).toChar()
        cs[4] = (cs[41].code xor 0xb).toChar()
        cs[20] = (cs[43].code xor 0x15).toChar()
        cs[19] = (cs[3].code xor 3).toChar()
        cs[36] = (cs[14].code xor 0x30).toChar()
        cs[32] = (cs[11].code xor 0xc).toChar()
        cs[46] = (cs[20].code xor 0x11).toChar()
        cs[5] = (cs[4].code xor 1).toChar()
        // XOR with 0 copies cs[4] unchanged, so cs[29] and, through it, cs[18] hold the same char
        // as cs[4].
        cs[29] = (cs[4].code xor 0).toChar()
        cs[44] = (cs[24].code xor 0x41).toChar()
        cs[12] = (cs[36].code xor 9).toChar()
        cs[23] = (cs[47].code xor 0x15).toChar()
        cs[35] = (cs[4].code xor 0x26).toChar()
        cs[25] = (cs[2].code xor 0x1a).toChar()
        cs[31] = (cs[14].code xor 0x19).toChar()
        cs[40] = (cs[8].code xor 0x1c).toChar()
        cs[33] = (cs[12].code xor 0x1f).toChar()
        cs[13] = (cs[41].code xor 2).toChar()
        cs[27] = (cs[43].code xor 8).toChar()
        cs[38] = (cs[35].code xor 0x2f).toChar()
        cs[9] = (cs[2].code xor 0x1d).toChar()
        cs[28] = (cs[39].code xor 0x33).toChar()
        cs[48] = (cs[47].code xor 0x4f).toChar()
        cs[17] = (cs[36].code xor 0x31).toChar()
        cs[21] = (cs[31].code xor 0x18).toChar()
        cs[18] = (cs[29].code xor 0).toChar()
        cs[37] = (cs[2].code xor 5).toChar()
        cs[45] = (cs[16].code xor 0x3d).toChar()
        cs[1] = (cs[44].code xor 0x1e).toChar()
        cs[42] = (cs[16].code xor 0x27).toChar()
        cs[10] = (cs[42].code xor 0x37).toChar()
        cs[0] = (cs[48].code xor 0x6e).toChar()
        // All 49 slots have been assigned exactly once by this point; intern returns the pooled
        // instance, so repeated calls yield the same String object.
        val prefix = String(cs).intern()
        val separator = CharArray(9)
        // Separate seed for the separator; its nine slots are filled in an order where every
        // source slot is set before it is read.
        separator[6] = (0xffffb2fa.toInt() xor 0xffffb295.toInt()).toChar()
        separator[3] = (separator[6].code xor 0x1a).toChar()
        separator[4] = (separator[6].code xor 0x1b).toChar()
        separator[2] = (separator[3].code xor 0x17).toChar()
        separator[0] = (separator[2].code xor 0x4e).toChar()
        separator[1] = (separator[2].code xor 0x42).toChar()
        separator[8] = (separator[2].code xor 0x5f).toChar()
        separator[7] = (separator[1].code xor 0x4e).toChar()
        separator[5] = (separator[2].code xor 0x16).toChar()
        // Result shape is prefix, swipedListCellContainer, separator, button, then ')'. Both
        // fields are non-null Strings, so an empty field just leaves the neighbouring fixed parts
        // adjacent.
        return StringBuilder(prefix).append(swipedListCellContainer).append(String(separator).intern())
            .append(button).append(')').toString()
    }

    companion object {
        /**
         * Builds the 31-char default container; each of the 31 slots is written exactly once, by
         * XOR with a slot set earlier in the sequence, so the order of these lines matters.
         */
        private fun defaultContainer(): String {
            val cs = CharArray(31)
            cs[7] = (0xffff8887.toInt() xor 0xffff88f7.toInt()).toChar()
            cs[27] = (cs[7].code xor 0x1f).toChar()
            cs[9] = (cs[27].code xor 0xb).toChar()
            cs[23] = (cs[7].code xor 0x13).toChar()
            cs[20] = (cs[27].code xor 0x30).toChar()
            cs[28] = (cs[23].code xor 0x16).toChar()
            cs[17] = (cs[7].code xor 0x15).toChar()
            cs[30] = (cs[20].code xor 0x3b).toChar()
            cs[29] = (cs[30].code xor 0xa).toChar()
            cs[14] = (cs[17].code xor 0x11).toChar()
            cs[22] = (cs[17].code xor 4).toChar()
            cs[3] = (cs[22].code xor 0x3e).toChar()
            cs[12] = (cs[29].code xor 7).toChar()
            cs[13] = (cs[14].code xor 7).toChar()
            cs[19] = (cs[7].code xor 0x1c).toChar()
            cs[8] = (cs[30].code xor 1).toChar()
            cs[21] = (cs[20].code xor 0x3d).toChar()
            cs[1] = (cs[14].code xor 0x10).toChar()
            cs[24] = (cs[30].code xor 0xf).toChar()
            cs[0] = (cs[22].code xor 0x14).toChar()
            cs[11] = (cs[23].code xor 0xf).toChar()
            cs[15] = (cs[0].code xor 0x2a).toChar()
            cs[10] = (cs[12].code xor 0x36).toChar()
            cs[5] = (cs[22].code xor 0x16).toChar()
            cs[6] = (cs[8].code xor 0xc).toChar()
            cs[25] = (cs[20].code xor 0x38).toChar()
            cs[2] = (cs[0].code xor 6).toChar()
            cs[4] = (cs[28].code xor 6).toChar()
            cs[18] = (cs[27].code xor 3).toChar()
            cs[16] = (cs[13].code xor 0x10).toChar()
            cs[26] = (cs[5].code xor 5).toChar()
            // Interned so every default container shares one pooled String instance.
            return String(cs).intern()
        }

        /**
         * Builds the 27-char default button the same way, from its own seed in cs[20], with each
         * of the 27 slots written once from an earlier slot.
         */
        private fun defaultButton(): String {
            val cs = CharArray(27)
            cs[20] = (0xffffb5cb.toInt() xor 0xffffb594.toInt()).toChar()
            // XOR with 0 makes cs[10], and on the next lines cs[15], exact copies of the seed in
            // cs[20], so those three positions share one char.
            cs[10] = (cs[20].code xor 0).toChar()
            cs[11] = (cs[10].code xor 0x33).toChar()
            cs[15] = (cs[20].code xor 0).toChar()
            cs[22] = (cs[11].code xor 0x19).toChar()
            cs[5] = (cs[10].code xor 0x28).toChar()
            cs[13] = (cs[15].code xor 0x2c).toChar()
            cs[4] = (cs[20].code xor 0x2c).toChar()
            cs[17] = (cs[11].code xor 9).toChar()
            cs[6] = (cs[4].code xor 0x1a).toChar()
            cs[26] = (cs[22].code xor 0x1b).toChar()
            cs[19] = (cs[15].code xor 0x33).toChar()
            // Another XOR with 0, so cs[8] repeats cs[17].
            cs[8] = (cs[17].code xor 0).toChar()
            cs[0] = (cs[26].code xor 0x1b).toChar()
            cs[16] = (cs[5].code xor 0x14).toChar()
            cs[2] = (cs[11].code xor 0x1f).toChar()
            cs[12] = (cs[10].code xor 0x36).toChar()
            cs[3] = (cs[16].code xor 0x3c).toChar()
            cs[25] = (cs[6].code xor 6).toChar()
            cs[21] = (cs[8].code xor 7).toChar()
            cs[14] = (cs[25].code xor 0x1b).toChar()
            cs[9] = (cs[14].code xor 0x10).toChar()
            cs[23] = (cs[12].code xor 0x1d).toChar()
            cs[7] = (cs[3].code xor 0x2f).toChar()
            cs[1] = (cs[3].code xor 0x3b).toChar()
            cs[24] = (cs[26].code xor 0x1a).toChar()
            cs[18] = (cs[2].code xor 0x1f).toChar()
            return String(cs).intern()
        }
    }
}
