/*
 * Holds two strings, group and field, with value semantics. When an argument is omitted, the
 * constructor fills it from a companion helper that assembles a fixed string one character at a
 * time. equals and hashCode both use the pair, so they agree with each other. copy builds a fresh
 * instance from the current values. toString uses the same character-building scheme for its two
 * literal pieces and places group and field between them.
 */
package solretia

/**
 * Each default expression runs on every construction that omits that argument. Interning makes all
 * such defaults share one String instance.
 */
class CodeInput constructor(
    val group: String = groupDefault(),
    val field: String = fieldDefault(),
) {
    companion object {
        const val DEFAULT_FLAGS: Int = 0

        private fun groupDefault(): String {
            val chars = CharArray(25)
            chars[17] = (6944 xor 6979).toChar()
            chars[6] = (chars[17].code xor 7).toChar()
            chars[12] = (chars[17].code xor 22).toChar()
            chars[16] = (chars[12].code xor 20).toChar()
            chars[9] = (chars[16].code xor 8).toChar()
            chars[11] = (chars[6].code xor 20).toChar()
            chars[10] = (chars[9].code xor 7).toChar()
            chars[14] = (chars[11].code xor 47).toChar()
            chars[21] = (chars[11].code xor 31).toChar()
            chars[13] = (chars[9].code xor 29).toChar()
            chars[22] = (chars[11].code xor 5).toChar()
            chars[23] = (chars[17].code xor 13).toChar()
            chars[1] = (chars[21].code xor 11).toChar()
            chars[5] = (chars[22].code xor 26).toChar()
            chars[0] = (chars[16].code xor 20).toChar()
            chars[4] = (chars[1].code xor 7).toChar()
            chars[24] = (chars[16].code xor 5).toChar()
            chars[8] = (chars[13].code xor 43).toChar()
            chars[7] = (chars[24].code xor 1).toChar()
            chars[19] = (chars[6].code xor 3).toChar()
            chars[15] = (chars[23].code xor 12).toChar()
            chars[18] = (chars[8].code xor 52).toChar()
            chars[20] = (chars[23].code xor 28).toChar()
            chars[3] = (chars[11].code xor 47).toChar()
            chars[2] = (chars[7].code xor 22).toChar()
            // intern() returns the canonical pooled instance, so repeated defaults are
            // reference-equal. equals below still compares content, so this does not affect
            // equality.
            return chars.concatToString().intern()

        }

        /**
         * Same scheme over 20 slots, seeded at slot 11. A XOR with 0 just copies a character, so
         * slot 1 equals slot 19 and slot 3 equals slot 14.
         */
        private fun fieldDefault(): String {
            val chars = CharArray(20)
            chars[11] = (64196 xor 64180).toChar()
            chars[6] = (chars[11].code xor 20).toChar()
            chars[17] = (chars[6].code xor 1).toChar()
            chars[14] = (chars[6].code xor 59).toChar()
            chars[19] = (chars[14].code xor 59).toChar()
            chars[12] = (chars[11].code xor 5).toChar()
            chars[9] = (chars[19].code xor 13).toChar()
            chars[0] = (chars[9].code xor 28).toChar()
            chars[1] = (chars[19].code xor 0).toChar()
            chars[8] = (chars[9].code xor 54).toChar()
            chars[2] = (chars[9].code xor 26).toChar()
            chars[3] = (chars[14].code xor 0).toChar()
            chars[5] = (chars[0].code xor 26).toChar()
            chars[4] = (chars[0].code xor 22).toChar()
            chars[13] = (chars[2].code xor 7).toChar()
            chars[15] = (chars[5].code xor 9).toChar()
            chars[10] = (chars[8].code xor 49).toChar()
            chars[16] = (chars[2].code xor 26).toChar()
            chars[7] = (chars[4].code xor 6).toChar()
            chars[18] = (chars[7].code xor 9).toChar()
            return chars.concatToString().intern()
        }
    }

    fun getGroupAlias(): String {
        return group
    }

    fun getFieldAlias(): String {
        return field
    }

    /**
     * Named defaults let a caller replace either value alone. For example, copy(field = x) keeps
     * the current group.
     */
    fun copy(group: String = this.group, field: String = this.field): CodeInput {
        return CodeInput(group, field)
    }

    /**
     * The identity check short-circuits self-comparison. Any non-CodeInput, including null, is
     * unequal. Otherwise both strings must match by content.
     */
    override fun equals(any: Any?): Boolean {
        if (this === any) return true
        if (any !is CodeInput) return false
        if (group != any.group) return false
        if (field != any.field) return false
        return true
    }

    override fun hashCode(): Int {
        var result = group.hashCode()
        // Standard 31-multiplier combination, with Int overflow wrapping silently. Worked example:
        // a group hashing to 97 and a field hashing to 98 give 31*97+98 = 3105.
        result = 31 * result + field.hashCode()
        return result
    }

    /**
     * The output is a 38-character prefix, then group, a 20-character separator, field, and ')'.
     * Its length is therefore 59 plus the lengths of both values; one-character values give 61.
     * The prefix array is filled by the same XOR chain, with every slot from 0 to 37 assigned.
     */
    override fun toString(): String {
        return StringBuilder(CharArray(38).apply {
            this[2] = (42336 xor 42244).toChar()
            this[23] = (this[2].code xor 1).toChar()
            this[8] = (this[2].code xor 16).toChar()
            this[26] = (this[8].code xor 4).toChar()
            this[13] = (this[26].code xor 21).toChar()
            this[33] = (this[26].code xor 2).toChar()
            this[16] = (this[2].code xor 48).toChar()
            this[34] = (this[8].code xor 27).toChar()
            this[22] = (this[2].code xor 0).toChar()
            this[5] = (this[8].code xor 26).toChar()
            this[29] = (this[5].code xor 59).toChar()
            this[11] = (this[23].code xor 54).toChar()
            this[3] = (this[13].code xor 0).toChar()
            this[14] = (this[3].code xor 22).toChar()
            this[37] = (this[23].code xor 88).toChar()
            this[21] = (this[22].code xor 11).toChar()
            this[28] = (this[37].code xor 73).toChar()
            this[9] = (this[28].code xor 33).toChar()
            this[0] = (this[3].code xor 38).toChar()
            this[10] = (this[14].code xor 55).toChar()
            this[12] = (this[0].code xor 23).toChar()
            this[36] = (this[37].code xor 77).toChar()
            this[35] = (this[2].code xor 17).toChar()
            this[17] = (this[35].code xor 20).toChar()
            this[27] = (this[34].code xor 26).toChar()
            this[30] = (this[5].code xor 42).toChar()
            this[25] = (this[28].code xor 26).toChar()
            this[32] = (this[12].code xor 19).toChar()
            this[19] = (this[32].code xor 111).toChar()
            this[31] = (this[36].code xor 35).toChar()
            this[4] = (this[14].code xor 58).toChar()
            this[6] = (this[36].code xor 0).toChar()
            this[20] = (this[30].code xor 39).toChar()
            this[15] = (this[3].code xor 17).toChar()
            this[1] = (this[3].code xor 10).toChar()
            this[7] = (this[8].code xor 1).toChar()
            this[24] = (this[34].code xor 38).toChar()
            this[18] = (this[2].code xor 3).toChar()
        }.concatToString().intern()).append(group)
            .append(CharArray(20).apply {
                // The separator is built the same way, seeded at slot 2, and all 20 slots are
                // assigned before concatToString reads them.
                this[2] = (33970 xor 34001).toChar()
                this[14] = (this[2].code xor 37).toChar()
                this[12] = (this[2].code xor 39).toChar()
                this[8] = (this[12].code xor 52).toChar()
                this[1] = (this[8].code xor 80).toChar()
                this[0] = (this[12].code xor 104).toChar()
                this[4] = (this[14].code xor 34).toChar()
                this[6] = (this[2].code xor 42).toChar()
                this[19] = (this[1].code xor 29).toChar()
                this[5] = (this[6].code xor 44).toChar()
                this[16] = (this[19].code xor 88).toChar()
                this[17] = (this[0].code xor 64).toChar()
                this[9] = (this[6].code xor 60).toChar()
                this[3] = (this[4].code xor 11).toChar()
                this[13] = (this[2].code xor 48).toChar()
                this[10] = (this[16].code xor 17).toChar()
                this[18] = (this[0].code xor 72).toChar()
                this[7] = (this[18].code xor 10).toChar()
                this[11] = (this[17].code xor 57).toChar()
                this[15] = (this[10].code xor 29).toChar()
            }.concatToString().intern()).append(field)
            .append(')')
            .toString()
    }
}
