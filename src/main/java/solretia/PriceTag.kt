/*
 * Holds six string fields in a data class; each field's default comes from a private builder in
 * the companion object, which runs whenever the constructor is called without that argument. Each
 * builder allocates a fixed-size CharArray and seeds one slot by XORing two constants. It then
 * fills further slots by XORing an earlier-filled slot with a small constant, and returns the
 * interned String. The builders share no state, but within each one the order of assignments
 * matters, because every step reads a slot written earlier.
 */
package solretia

/**
 * As a data class, equals, hashCode, toString and copy cover all six fields; copy keeps the
 * current values rather than re-running the default builders.
 */
data class PriceTag(
    val container: String = defaultContainer(),
    val amount: String = defaultAmount(),
    val prefix: String = defaultPrefix(),
    val postfix: String = defaultPostfix(),
    val rightAction: String = defaultRightAction(),
    val infoLine: String = defaultInfoLine(),
) {
    /**
     * The builders are private, so the only way to reach them is through the constructor defaults.
     */
    companion object {
        private fun defaultContainer(): String {
            val cs = CharArray(27)
            // Both constants share their upper hex digits, so those bits cancel and the result
            // fits in a Char; every later slot in this builder descends from this seed.
            cs[4] = (0x55f3 xor 0x5592).toChar()
            cs[5] = (cs[4].code xor 0xc).toChar()
            cs[10] = (cs[5].code xor 0x32).toChar()
            cs[9] = (cs[10].code xor 0x2b).toChar()
            cs[19] = (cs[9].code xor 0x17).toChar()
            // Several slots branch from cs[4], so changing the seed or an intermediate constant
            // changes every slot derived from it, not just one.
            cs[1] = (cs[4].code xor 5).toChar()
            cs[13] = (cs[4].code xor 0x11).toChar()
            cs[24] = (cs[5].code xor 0x18).toChar()
            cs[25] = (cs[1].code xor 0xa).toChar()
            cs[0] = (cs[13].code xor 5).toChar()
            cs[14] = (cs[9].code xor 1).toChar()
            cs[22] = (cs[0].code xor 7).toChar()
            // XOR with 0 leaves the code unchanged, so cs[7] ends up equal to cs[24].
            cs[7] = (cs[24].code xor 0).toChar()
            cs[18] = (cs[13].code xor 0x11).toChar()
            cs[12] = (cs[19].code xor 0xd).toChar()
            cs[20] = (cs[19].code xor 8).toChar()
            cs[8] = (cs[10].code xor 0x31).toChar()
            cs[17] = (cs[14].code xor 0x17).toChar()
            cs[21] = (cs[19].code xor 4).toChar()
            cs[16] = (cs[24].code xor 0x2a).toChar()
            cs[2] = (cs[21].code xor 0x14).toChar()
            cs[11] = (cs[0].code xor 0x1c).toChar()
            cs[26] = (cs[5].code xor 9).toChar()
            cs[3] = (cs[12].code xor 0x31).toChar()
            cs[15] = (cs[21].code xor 0x13).toChar()
            cs[6] = (cs[7].code xor 0x1a).toChar()
            cs[23] = (cs[16].code xor 0x30).toChar()
            // intern returns the JVM's pooled instance, so default-built tags share one String
            // object for this field, while equality still goes by content.
            return String(cs).intern()
        }

        /**
         * Same scheme over 23 slots, all of which are written exactly once, each after the slot it
         * reads.
         */
        private fun defaultAmount(): String {
            val cs = CharArray(23)
            cs[4] = (0x50de xor 0x50bf).toChar()
            cs[21] = (cs[4].code xor 0xf).toChar()
            cs[15] = (cs[21].code xor 0x1a).toChar()
            cs[19] = (cs[21].code xor 1).toChar()
            cs[11] = (cs[19].code xor 6).toChar()
            // XOR with 0 copies cs[19] unchanged; the same holds for cs[12] from cs[8] further
            // down.
            cs[6] = (cs[19].code xor 0).toChar()
            cs[1] = (cs[19].code xor 0xb).toChar()
            cs[2] = (cs[6].code xor 0x1c).toChar()
            cs[13] = (cs[2].code xor 3).toChar()
            cs[3] = (cs[1].code xor 0x3b).toChar()
            cs[5] = (cs[19].code xor 2).toChar()
            cs[22] = (cs[5].code xor 0x19).toChar()
            cs[0] = (cs[1].code xor 0x11).toChar()
            cs[20] = (cs[22].code xor 1).toChar()
            cs[8] = (cs[1].code xor 0xa).toChar()
            cs[9] = (cs[8].code xor 0x1a).toChar()
            cs[12] = (cs[8].code xor 0).toChar()
            cs[7] = (cs[21].code xor 0x1b).toChar()
            cs[16] = (cs[13].code xor 0x2f).toChar()
            cs[18] = (cs[2].code xor 0x1e).toChar()
            cs[17] = (cs[15].code xor 0x15).toChar()
            cs[10] = (cs[20].code xor 0x2a).toChar()
            cs[14] = (cs[10].code xor 0x2a).toChar()
            // Like the other builders, the string is rebuilt on every default construction before
            // being interned.
            return String(cs).intern()
        }

        /**
         * Builds a 30-character default with the same chained XOR steps.
         */
        private fun defaultPrefix(): String {
            val cs = CharArray(30)
            // The operands exceed Int range, so they are Long literals; their shared high bits
            // cancel under XOR, and toInt keeps the low 32 bits before the conversion to Char.
            cs[27] = (0xffffde09 xor 0xffffde6f).toInt().toChar()
            cs[29] = (cs[27].code xor 0x1e).toChar()
            cs[3] = (cs[29].code xor 0x27).toChar()
            cs[16] = (cs[29].code xor 0x27).toChar()
            cs[22] = (cs[16].code xor 0x2b).toChar()
            cs[2] = (cs[3].code xor 0x2c).toChar()
            cs[5] = (cs[2].code xor 0x1e).toChar()
            cs[25] = (cs[27].code xor 0x14).toChar()
            cs[11] = (cs[25].code xor 0x1b).toChar()
            cs[7] = (cs[16].code xor 0x2a).toChar()
            cs[24] = (cs[5].code xor 0x1d).toChar()
            cs[13] = (cs[3].code xor 0x2f).toChar()
            cs[19] = (cs[5].code xor 2).toChar()
            // XOR with 0 makes cs[6] a copy of cs[19], just as cs[21] later copies cs[8].
            cs[6] = (cs[19].code xor 0).toChar()
            cs[0] = (cs[11].code xor 0x1c).toChar()
            cs[23] = (cs[11].code xor 0x36).toChar()
            cs[1] = (cs[11].code xor 0xd).toChar()
            cs[28] = (cs[16].code xor 0x36).toChar()
            cs[10] = (cs[0].code xor 0x2a).toChar()
            cs[12] = (cs[16].code xor 0x31).toChar()
            cs[18] = (cs[27].code xor 0xb).toChar()
            cs[20] = (cs[5].code xor 0x18).toChar()
            cs[14] = (cs[19].code xor 0x1a).toChar()
            cs[8] = (cs[13].code xor 0x1e).toChar()
            cs[26] = (cs[14].code xor 0x10).toChar()
            cs[21] = (cs[8].code xor 0).toChar()
            cs[4] = (cs[5].code xor 0xc).toChar()
            cs[15] = (cs[18].code xor 0x19).toChar()
            cs[17] = (cs[0].code xor 0x14).toChar()
            cs[9] = (cs[8].code xor 0x1a).toChar()
            // Returns the pooled instance for this default.
            return String(cs).intern()
        }

        /**
         * Builds a 31-character default, seeded at cs[12] and extended through chains of XOR
         * steps.
         */
        private fun defaultPostfix(): String {
            val cs = CharArray(31)
            // Shared upper digits in both constants cancel, so the seed fits in a Char without any
            // conversion step.
            cs[12] = (0x79d8 xor 0x79b6).toChar()
            cs[17] = (cs[12].code xor 0xf).toChar()
            cs[28] = (cs[17].code xor 7).toChar()
            cs[4] = (cs[12].code xor 0xf).toChar()
            cs[16] = (cs[17].code xor 0x3e).toChar()
            cs[21] = (cs[16].code xor 0x31).toChar()
            cs[20] = (cs[21].code xor 0x1b).toChar()
            cs[25] = (cs[16].code xor 0x30).toChar()
            cs[23] = (cs[4].code xor 0x3e).toChar()
            // Zero masks here and for cs[0] copy an existing character unchanged.
            cs[19] = (cs[25].code xor 0).toChar()
            cs[18] = (cs[16].code xor 0x32).toChar()
            cs[26] = (cs[4].code xor 0x12).toChar()
            cs[29] = (cs[18].code xor 4).toChar()
            cs[22] = (cs[26].code xor 7).toChar()
            cs[11] = (cs[20].code xor 0x1c).toChar()
            cs[2] = (cs[4].code xor 0x12).toChar()
            cs[15] = (cs[18].code xor 0x19).toChar()
            cs[1] = (cs[12].code xor 0xa).toChar()
            cs[27] = (cs[18].code xor 0x19).toChar()
            cs[14] = (cs[16].code xor 0x2a).toChar()
            cs[30] = (cs[12].code xor 0x16).toChar()
            cs[24] = (cs[27].code xor 4).toChar()
            cs[5] = (cs[26].code xor 0x1e).toChar()
            cs[9] = (cs[2].code xor 7).toChar()
            cs[8] = (cs[28].code xor 8).toChar()
            cs[7] = (cs[28].code xor 0x13).toChar()
            cs[6] = (cs[14].code xor 0x1a).toChar()
            cs[0] = (cs[14].code xor 0).toChar()
            cs[3] = (cs[6].code xor 0x30).toChar()
            cs[10] = (cs[19].code xor 0x30).toChar()
            cs[13] = (cs[11].code xor 0x19).toChar()
            // Interned like the other defaults.
            return String(cs).intern()
        }

        /**
         * Builds a 29-character default starting from cs[24].
         */
        private fun defaultRightAction(): String {
            val cs = CharArray(29)
            // As in defaultPrefix, Long operands with matching high bits are XORed and narrowed
            // through toInt before conversion to Char.
            cs[24] = (0xffff9606 xor 0xffff9665).toInt().toChar()
            cs[26] = (cs[24].code xor 0xa).toChar()
            cs[4] = (cs[26].code xor 8).toChar()
            cs[7] = (cs[24].code xor 0x16).toChar()
            cs[22] = (cs[7].code xor 0x2a).toChar()
            cs[12] = (cs[24].code xor 0xd).toChar()
            cs[11] = (cs[24].code xor 0xa).toChar()
            cs[20] = (cs[4].code xor 9).toChar()
            cs[2] = (cs[20].code xor 0x1b).toChar()
            cs[10] = (cs[11].code xor 0x36).toChar()
            cs[16] = (cs[2].code xor 0x2c).toChar()
            cs[27] = (cs[11].code xor 6).toChar()
            cs[6] = (cs[4].code xor 0xe).toChar()
            cs[23] = (cs[26].code xor 8).toChar()
            // cs[18] and, on the next line, cs[28] are copies of earlier slots because their masks
            // are 0.
            cs[18] = (cs[11].code xor 0).toChar()
            cs[28] = (cs[12].code xor 0).toChar()
            cs[9] = (cs[11].code xor 0x1d).toChar()
            cs[3] = (cs[18].code xor 0x36).toChar()
            cs[21] = (cs[4].code xor 0x15).toChar()
            cs[0] = (cs[27].code xor 0x1a).toChar()
            cs[1] = (cs[9].code xor 0x10).toChar()
            cs[14] = (cs[22].code xor 0x2a).toChar()
            cs[5] = (cs[28].code xor 3).toChar()
            cs[13] = (cs[9].code xor 4).toChar()
            cs[8] = (cs[20].code xor 6).toChar()
            cs[19] = (cs[4].code xor 6).toChar()
            cs[25] = (cs[23].code xor 0x15).toChar()
            cs[17] = (cs[6].code xor 0x1d).toChar()
            cs[15] = (cs[2].code xor 7).toChar()
            // Returns the interned result.
            return String(cs).intern()
        }

        /**
         * Builds a 26-character default seeded at cs[18].
         */
        private fun defaultInfoLine(): String {
            val cs = CharArray(26)
            // The seed constants share their upper bits, so their XOR stays within Char range.
            cs[18] = (0x4796 xor 0x47f8).toChar()
            cs[1] = (cs[18].code xor 0xa).toChar()
            cs[22] = (cs[18].code xor 2).toChar()
            cs[8] = (cs[1].code xor 0xa).toChar()
            cs[25] = (cs[8].code xor 0xb).toChar()
            cs[15] = (cs[18].code xor 0x1a).toChar()
            cs[21] = (cs[1].code xor 0x3b).toChar()
            cs[11] = (cs[22].code xor 5).toChar()
            cs[12] = (cs[15].code xor 0x1a).toChar()
            cs[0] = (cs[11].code xor 0x1c).toChar()
            cs[13] = (cs[25].code xor 0x15).toChar()
            cs[16] = (cs[15].code xor 0x2b).toChar()
            cs[10] = (cs[0].code xor 0x2a).toChar()
            cs[2] = (cs[1].code xor 0x17).toChar()
            cs[7] = (cs[21].code xor 0x2a).toChar()
            cs[23] = (cs[13].code xor 0x19).toChar()
            cs[5] = (cs[7].code xor 0x18).toChar()
            cs[17] = (cs[21].code xor 0x36).toChar()
            cs[19] = (cs[11].code xor 0xf).toChar()
            cs[6] = (cs[0].code xor 0x1a).toChar()
            cs[14] = (cs[2].code xor 6).toChar()
            cs[4] = (cs[6].code xor 0xe).toChar()
            // Zero mask: cs[20] repeats the character in cs[6].
            cs[20] = (cs[6].code xor 0).toChar()
            cs[3] = (cs[23].code xor 0x36).toChar()
            cs[24] = (cs[6].code xor 1).toChar()
            cs[9] = (cs[13].code xor 4).toChar()
            // Interned so repeated default constructions reuse one instance.
            return String(cs).intern()
        }
    }
}
