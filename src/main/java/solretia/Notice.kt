/*
 * Holds two strings whose defaults are rebuilt character by character at run time from XOR chains,
 * as are the prefix and separator in toString. toString renders a fixed prefix, then avatar, a
 * separator, text and a closing parenthesis.
 */
package solretia

data class Notice(
    // Default built from XOR-encoded characters.
    val avatar : String = run {
        /**
         * Slots are filled out of index order, and each XOR reads only a slot assigned earlier;
         * reordering these lines would read an unset zero char and change the result. XOR with 0
         * copies a character unchanged.
         */
        val cs = CharArray(22)
        cs[14] = (0x4717 xor 0x4763).toChar()
        cs[13] = (cs[14].code xor 0xc).toChar()
        cs[16] = (cs[13].code xor 0x19).toChar()
        cs[18] = (cs[16].code xor 0).toChar()
        cs[2] = (cs[14].code xor 7).toChar()
        cs[0] = (cs[13].code xor 0xd).toChar()
        cs[8] = (cs[18].code xor 0).toChar()
        cs[5] = (cs[8].code xor 0x17).toChar()
        cs[12] = (cs[13].code xor 0x1d).toChar()
        cs[4] = (cs[5].code xor 0x17).toChar()
        cs[11] = (cs[0].code xor 1).toChar()
        cs[9] = (cs[16].code xor 0x13).toChar()
        cs[20] = (cs[2].code xor 0x12).toChar()
        cs[7] = (cs[14].code xor 0).toChar()
        cs[6] = (cs[20].code xor 0).toChar()
        cs[1] = (cs[5].code xor 0x12).toChar()
        cs[21] = (cs[13].code xor 0xa).toChar()
        cs[15] = (cs[8].code xor 0x3e).toChar()
        cs[10] = (cs[1].code xor 0x3b).toChar()
        cs[19] = (cs[4].code xor 0x15).toChar()
        cs[17] = (cs[21].code xor 4).toChar()
        cs[3] = (cs[10].code xor 0).toChar()
        /**
         * intern() returns the pooled canonical String, so equal default values share one
         * instance.
         */
        String(cs).intern()
    },
    // Default built from XOR-encoded characters.
    val text   : String = run {
        val cs = CharArray(20)
        // Both hex literals are Long; toInt() keeps their low 32 bits, and toChar() keeps the low
        // 16 bits of the XOR.
        cs[12] = (0xffff89e1.toInt() xor 0xffff8984.toInt()).toChar()
        cs[7] = (cs[12].code xor 0x11).toChar()
        cs[11] = (cs[12].code xor 0x11).toChar()
        cs[9] = (cs[12].code xor 0x17).toChar()
        cs[5] = (cs[12].code xor 0x13).toChar()
        cs[3] = (cs[11].code xor 0x2b).toChar()
        cs[13] = (cs[5].code xor 0xe).toChar()
        cs[14] = (cs[5].code xor 2).toChar()
        cs[0] = (cs[14].code xor 1).toChar()
        cs[1] = (cs[5].code xor 0x12).toChar()
        cs[17] = (cs[14].code xor 0x11).toChar()
        cs[6] = (cs[5].code xor 0x17).toChar()
        cs[19] = (cs[12].code xor 0x11).toChar()
        cs[4] = (cs[0].code xor 0x14).toChar()
        cs[8] = (cs[12].code xor 4).toChar()
        cs[15] = (cs[6].code xor 0x3e).toChar()
        cs[10] = (cs[5].code xor 0x29).toChar()
        cs[18] = (cs[15].code xor 0x27).toChar()
        cs[2] = (cs[9].code xor 1).toChar()
        cs[16] = (cs[0].code xor 1).toChar()
        String(cs).intern()
    },
) {
    // Replaces the data class's generated toString; equals, hashCode and copy still come from the
    // two constructor properties.
    override fun toString(): String {
        val cs = CharArray(29)
        cs[20] = (0xffffc0e3.toInt() xor 0xffffc084.toInt()).toChar()
        cs[18] = (cs[20].code xor 0x33).toChar()
        cs[6] = (cs[20].code xor 0x30).toChar()
        cs[5] = (cs[18].code xor 0x26).toChar()
        cs[9] = (cs[5].code xor 0x1a).toChar()
        cs[19] = (cs[6].code xor 0x36).toChar()
        cs[2] = (cs[19].code xor 0).toChar()
        cs[0] = (cs[18].code xor 0x15).toChar()
        cs[3] = (cs[19].code xor 0x15).toChar()
        cs[13] = (cs[18].code xor 0x20).toChar()
        cs[22] = (cs[13].code xor 0x15).toChar()
        cs[16] = (cs[20].code xor 0x14).toChar()
        cs[25] = (cs[2].code xor 0x15).toChar()
        cs[12] = (cs[20].code xor 0x1f).toChar()
        cs[26] = (cs[9].code xor 9).toChar()
        cs[24] = (cs[9].code xor 9).toChar()
        cs[14] = (cs[24].code xor 0x35).toChar()
        cs[8] = (cs[22].code xor 0x15).toChar()
        cs[11] = (cs[5].code xor 0x17).toChar()
        cs[17] = (cs[6].code xor 0x23).toChar()
        cs[1] = (cs[8].code xor 2).toChar()
        cs[21] = (cs[0].code xor 0x69).toChar()
        cs[23] = (cs[14].code xor 0x22).toChar()
        cs[27] = (cs[13].code xor 6).toChar()
        cs[15] = (cs[2].code xor 4).toChar()
        cs[7] = (cs[24].code xor 8).toChar()
        cs[28] = (cs[18].code xor 0x69).toChar()
        cs[4] = (cs[0].code xor 0x20).toChar()
        cs[10] = (cs[26].code xor 0x35).toChar()
        val s = String(cs).intern()
        // StringBuilder(s) starts with a capacity of s.length plus 16, so longer avatar or text
        // values make it grow while appending.
        val builder = StringBuilder(s).append(avatar)
        val cs1 = CharArray(7)
        // The seven-character separator is built the same way, seeded from a single XOR of two Int
        // literals.
        cs1[1] = (0x2630 xor 0x2610).toChar()
        cs1[2] = (cs1[1].code xor 0x54).toChar()
        cs1[6] = (cs1[1].code xor 0x1d).toChar()
        cs1[3] = (cs1[6].code xor 0x58).toChar()
        cs1[4] = (cs1[1].code xor 0x58).toChar()
        cs1[5] = (cs1[1].code xor 0x54).toChar()
        cs1[0] = (cs1[1].code xor 0xc).toChar()
        // avatar and text are appended as they are, with no quoting or escaping.
        return builder.append(String(cs1).intern()).append(text).append(')').toString()
    }
}
