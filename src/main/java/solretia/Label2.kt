/*
 * Holds one string, container, whose default value and whose toString prefix are both rebuilt at
 * runtime from XOR chains over char arrays instead of being stored as literals. Building a Label2
 * without an argument runs the companion's defaultValue once for that instance. toString rebuilds
 * its 36-char prefix on every call and appends container and a closing parenthesis. equals,
 * hashCode, copy and component1 still come from the data class and depend only on container.
 */
package solretia

data class Label2(
    val container: String = defaultValue()
) {
    /**
     * Replaces the generated data class toString: the output is the decoded prefix, then container
     * verbatim, then ')', so an empty container yields only the prefix and the parenthesis.
     */
    override fun toString(): String {
        val cs = CharArray(36)
        // Only this slot is taken from two constants. Every later slot is the XOR of an
        // already-filled slot with a small mask, so the assignments must stay in this order or a
        // read would see an unset zero char.
        cs[12] = (0xffffa112.toInt() xor 0xffffa17c.toInt()).toChar()
        cs[8] = (cs[12].code xor 0).toChar()
        cs[15] = (cs[8].code xor 0x3b).toChar()
        cs[14] = (cs[12].code xor 0x1c).toChar()
        cs[7] = (cs[8].code xor 1).toChar()
        cs[22] = (cs[7].code xor 0x3b).toChar()
        cs[0] = (cs[8].code xor 0x3d).toChar()
        cs[19] = (cs[14].code xor 0x17).toChar()
        cs[29] = (cs[7].code xor 0x1b).toChar()
        cs[21] = (cs[29].code xor 0).toChar()
        cs[25] = (cs[14].code xor 0x5a).toChar()
        cs[1] = (cs[0].code xor 0x27).toChar()
        cs[16] = (cs[19].code xor 0x21).toChar()
        cs[33] = (cs[12].code xor 0xb).toChar()
        cs[17] = (cs[22].code xor 7).toChar()
        cs[4] = (cs[29].code xor 0x1f).toChar()
        cs[30] = (cs[21].code xor 0x15).toChar()
        cs[13] = (cs[14].code xor 0x17).toChar()
        cs[32] = (cs[14].code xor 0x1c).toChar()
        cs[24] = (cs[30].code xor 6).toChar()
        cs[6] = (cs[4].code xor 0x28).toChar()
        cs[20] = (cs[6].code xor 0x30).toChar()
        cs[18] = (cs[19].code xor 0x31).toChar()
        cs[5] = (cs[22].code xor 0x2d).toChar()
        cs[11] = (cs[15].code xor 0x3c).toChar()
        cs[23] = (cs[22].code xor 0x35).toChar()
        cs[28] = (cs[20].code xor 0x1d).toChar()
        cs[27] = (cs[14].code xor 0x1d).toChar()
        cs[3] = (cs[25].code xor 0x4b).toChar()
        cs[9] = (cs[29].code xor 0).toChar()
        cs[10] = (cs[6].code xor 0x22).toChar()
        cs[26] = (cs[3].code xor 0).toChar()
        cs[31] = (cs[7].code xor 6).toChar()
        cs[2] = (cs[13].code xor 0xc).toChar()
        cs[34] = (cs[17].code xor 0x21).toChar()
        cs[35] = (cs[33].code xor 0x58).toChar()
        // intern() returns the pooled instance, so repeated calls share one prefix string even
        // though the array is rebuilt each time.
        val prefix = String(cs).intern()
        return prefix + container + ')'
    }

    companion object {
        // Rebuilds the default container value from its XOR-encoded form.
        private fun defaultValue(): String {
            // Uses the same scheme as toString: slot 16 is seeded from two constants and the other
            // 30 slots follow by XOR from slots set before them. It runs whenever Label2 is built
            // without an explicit container.
            val cs = CharArray(31)
            cs[16] = (0xffff95e6.toInt() xor 0xffff958f.toInt()).toChar()
            cs[0] = (cs[16].code xor 0x1c).toChar()
            cs[29] = (cs[0].code xor 0x1b).toChar()
            cs[30] = (cs[16].code xor 0xd).toChar()
            cs[14] = (cs[0].code xor 1).toChar()
            cs[22] = (cs[14].code xor 0x15).toChar()
            cs[19] = (cs[0].code xor 7).toChar()
            cs[27] = (cs[29].code xor 1).toChar()
            cs[25] = (cs[14].code xor 0x13).toChar()
            cs[24] = (cs[25].code xor 0xc).toChar()
            cs[15] = (cs[30].code xor 5).toChar()
            cs[26] = (cs[14].code xor 6).toChar()
            cs[6] = (cs[22].code xor 8).toChar()
            cs[2] = (cs[24].code xor 0x18).toChar()
            cs[13] = (cs[15].code xor 0xf).toChar()
            cs[3] = (cs[26].code xor 0x2d).toChar()
            cs[18] = (cs[19].code xor 0x17).toChar()
            cs[1] = (cs[14].code xor 0x10).toChar()
            cs[17] = (cs[0].code xor 0x1b).toChar()
            cs[12] = (cs[13].code xor 1).toChar()
            cs[20] = (cs[24].code xor 0x34).toChar()
            cs[5] = (cs[22].code xor 0x15).toChar()
            cs[11] = (cs[13].code xor 0xd).toChar()
            cs[10] = (cs[24].code xor 0x34).toChar()
            cs[28] = (cs[24].code xor 0x1e).toChar()
            cs[4] = (cs[19].code xor 1).toChar()
            cs[9] = (cs[3].code xor 0x26).toChar()
            cs[7] = (cs[6].code xor 0xa).toChar()
            cs[21] = (cs[15].code xor 3).toChar()
            cs[23] = (cs[11].code xor 0).toChar()
            cs[8] = (cs[6].code xor 2).toChar()
            return String(cs).intern()
        }
    }
}
