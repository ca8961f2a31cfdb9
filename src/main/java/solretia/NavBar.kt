/*
 * Holds the five text values of a navigation bar, each defaulting to a string built at
 * construction time rather than written as a literal. Each default, and each fixed piece of the
 * text form, is made the same way: one seed character comes from XOR-ing two constants, and each
 * further character is the XOR of an already-filled slot with a small constant. The finished array
 * becomes a String and is interned. Equality and hashing compare all five fields in declaration
 * order, and toString joins fixed pieces with the field values.
 */
package solretia

data class NavBar(
    val container: String = kotlin.run {
        /**
         * The array length fixes the string length at 25 characters; in this block each index from
         * 0 to 24 is written exactly once.
         */
        val cs = CharArray(25)
        /**
         * Seed step: this is the only slot not derived from another slot, so every later line here
         * depends on it, directly or through a chain.
         */
        cs[11] = (22505 xor 22412).toChar()
        cs[12] = (cs[11].code xor 9).toChar()
        cs[23] = (cs[11].code xor 11).toChar()
        cs[13] = (cs[11].code xor 9).toChar()
        cs[21] = (cs[13].code xor 3).toChar()
        cs[7] = (cs[23].code xor 2).toChar()
        cs[1] = (cs[12].code xor 8).toChar()
        cs[19] = (cs[7].code xor 11).toChar()
        cs[17] = (cs[23].code xor 13).toChar()
        cs[0] = (cs[21].code xor 26).toChar()
        cs[20] = (cs[0].code xor 7).toChar()
        cs[10] = (cs[20].code xor 17).toChar()
        cs[3] = (cs[20].code xor 45).toChar()
        cs[5] = (cs[0].code xor 20).toChar()
        cs[22] = (cs[5].code xor 20).toChar()
        cs[9] = (cs[21].code xor 48).toChar()
        cs[2] = (cs[13].code xor 31).toChar()
        cs[16] = (cs[7].code xor 13).toChar()
        cs[6] = (cs[23].code xor 12).toChar()
        cs[4] = (cs[9].code xor 43).toChar()
        cs[18] = (cs[0].code xor 30).toChar()
        cs[15] = (cs[22].code xor 23).toChar()
        cs[24] = (cs[12].code xor 8).toChar()
        cs[8] = (cs[0].code xor 16).toChar()
        cs[14] = (cs[23].code xor 49).toChar()
        /**
         * intern returns the JVM pool's canonical instance, so every NavBar built with this
         * default shares one String object; equals still compares by content, not identity.
         */
        String(cs).intern()
    },
    val leftIcon: String = kotlin.run {
        // Same scheme as container, here producing a 24-character default for leftIcon.
        val cs = CharArray(24)
        // Both hexadecimal literals exceed Int.MAX_VALUE and so are Long; their upper bits are
        // identical and cancel in the XOR, leaving a small value that fits after toInt, and toChar
        // keeps its low 16 bits.
        cs[17] = (0xfffff753 xor 0xfffff735).toInt().toChar()
        cs[5] = (cs[17].code xor 7).toChar()
        cs[6] = (cs[5].code xor 3).toChar()
        cs[23] = (cs[6].code xor 22).toChar()
        cs[8] = (cs[5].code xor 4).toChar()
        cs[10] = (cs[23].code xor 23).toChar()
        cs[1] = (cs[8].code xor 1).toChar()
        cs[9] = (cs[23].code xor 43).toChar()
        cs[21] = (cs[17].code xor 10).toChar()
        cs[20] = (cs[9].code xor 44).toChar()
        cs[12] = (cs[10].code xor 15).toChar()
        cs[3] = (cs[1].code xor 59).toChar()
        cs[14] = (cs[9].code xor 0).toChar()
        cs[22] = (cs[3].code xor 48).toChar()
        cs[7] = (cs[5].code xor 13).toChar()
        cs[16] = (cs[22].code xor 10).toChar()
        cs[15] = (cs[20].code xor 31).toChar()
        cs[4] = (cs[9].code xor 43).toChar()
        cs[19] = (cs[3].code xor 0).toChar()
        cs[0] = (cs[10].code xor 22).toChar()
        cs[18] = (cs[8].code xor 17).toChar()
        cs[11] = (cs[20].code xor 22).toChar()
        cs[2] = (cs[17].code xor 21).toChar()
        cs[13] = (cs[14].code xor 51).toChar()
        String(cs).intern()
    },
    val leftLabel: String = kotlin.run {
        // Default for leftLabel, 28 characters, seeded through the same Long-literal XOR pattern
        // as leftIcon.
        val cs = CharArray(28)
        cs[4] = (0xffff830a xor 0xffff837e).toInt().toChar()
        cs[12] = (cs[4].code xor 24).toChar()
        cs[13] = (cs[4].code xor 24).toChar()
        cs[18] = (cs[4].code xor 16).toChar()
        cs[26] = (cs[13].code xor 9).toChar()
        cs[15] = (cs[26].code xor 9).toChar()
        cs[25] = (cs[12].code xor 14).toChar()
        cs[19] = (cs[4].code xor 29).toChar()
        cs[14] = (cs[15].code xor 51).toChar()
        cs[21] = (cs[4].code xor 19).toChar()
        cs[16] = (cs[4].code xor 17).toChar()
        cs[9] = (cs[14].code xor 0).toChar()
        cs[6] = (cs[21].code xor 5).toChar()
        cs[1] = (cs[25].code xor 6).toChar()
        cs[17] = (cs[14].code xor 62).toChar()
        cs[0] = (cs[15].code xor 25).toChar()
        cs[8] = (cs[18].code xor 1).toChar()
        cs[5] = (cs[4].code xor 21).toChar()
        cs[23] = (cs[19].code xor 5).toChar()
        cs[27] = (cs[14].code xor 51).toChar()
        cs[2] = (cs[21].code xor 20).toChar()
        cs[20] = (cs[6].code xor 12).toChar()
        cs[10] = (cs[6].code xor 1).toChar()
        cs[3] = (cs[25].code xor 61).toChar()
        cs[7] = (cs[8].code xor 9).toChar()
        cs[22] = (cs[4].code xor 43).toChar()
        cs[24] = (cs[15].code xor 13).toChar()
        cs[11] = (cs[13].code xor 9).toChar()
        String(cs).intern()
    },
    val middleLabel: String = kotlin.run {
        // Default for middleLabel, 27 characters; this seed uses two Int literals, so no toInt
        // conversion is needed.
        val cs = CharArray(27)
        cs[11] = (14326 xor 14227).toChar()
        cs[18] = (cs[11].code xor 17).toChar()
        cs[5] = (cs[11].code xor 4).toChar()
        cs[16] = (cs[18].code xor 17).toChar()
        cs[24] = (cs[16].code xor 7).toChar()
        cs[3] = (cs[16].code xor 58).toChar()
        cs[12] = (cs[5].code xor 13).toChar()
        cs[10] = (cs[5].code xor 2).toChar()
        cs[4] = (cs[12].code xor 24).toChar()
        cs[1] = (cs[10].code xor 7).toChar()
        cs[19] = (cs[4].code xor 17).toChar()
        cs[15] = (cs[18].code xor 23).toChar()
        cs[25] = (cs[18].code xor 17).toChar()
        cs[22] = (cs[24].code xor 14).toChar()
        cs[17] = (cs[4].code xor 26).toChar()
        cs[6] = (cs[25].code xor 7).toChar()
        cs[14] = (cs[25].code xor 58).toChar()
        cs[23] = (cs[5].code xor 0).toChar()
        cs[20] = (cs[6].code xor 16).toChar()
        cs[8] = (cs[19].code xor 0).toChar()
        cs[13] = (cs[17].code xor 2).toChar()
        cs[2] = (cs[17].code xor 29).toChar()
        cs[21] = (cs[23].code xor 62).toChar()
        cs[26] = (cs[14].code xor 51).toChar()
        cs[7] = (cs[17].code xor 2).toChar()
        cs[9] = (cs[11].code xor 58).toChar()
        cs[0] = (cs[20].code xor 7).toChar()
        String(cs).intern()
    },
    val rightLabel: String = kotlin.run {
        // Default for rightLabel, 29 characters, seeded from two Int literals like middleLabel.
        val cs = CharArray(29)
        cs[18] = (24856 xor 24945).toChar()
        cs[4] = (cs[18].code xor 29).toChar()
        cs[16] = (cs[4].code xor 6).toChar()
        cs[17] = (cs[18].code xor 8).toChar()
        cs[15] = (cs[17].code xor 21).toChar()
        cs[11] = (cs[15].code xor 17).toChar()
        cs[13] = (cs[4].code xor 24).toChar()
        cs[3] = (cs[17].code xor 62).toChar()
        cs[14] = (cs[15].code xor 43).toChar()
        cs[22] = (cs[16].code xor 21).toChar()
        cs[1] = (cs[18].code xor 13).toChar()
        cs[19] = (cs[14].code xor 51).toChar()
        cs[26] = (cs[1].code xor 6).toChar()
        cs[27] = (cs[1].code xor 1).toChar()
        cs[7] = (cs[16].code xor 30).toChar()
        cs[8] = (cs[14].code xor 58).toChar()
        cs[20] = (cs[27].code xor 12).toChar()
        cs[5] = (cs[4].code xor 21).toChar()
        cs[9] = (cs[4].code xor 43).toChar()
        cs[23] = (cs[13].code xor 51).toChar()
        cs[0] = (cs[3].code xor 42).toChar()
        cs[21] = (cs[3].code xor 49).toChar()
        cs[28] = (cs[11].code xor 9).toChar()
        cs[6] = (cs[27].code xor 7).toChar()
        cs[24] = (cs[1].code xor 8).toChar()
        cs[12] = (cs[24].code xor 0).toChar()
        cs[10] = (cs[21].code xor 13).toChar()
        cs[2] = (cs[21].code xor 29).toChar()
        cs[25] = (cs[6].code xor 3).toChar()
        String(cs).intern()
    },
) {
    companion object { const val NONE: Int = 0 }

    // Explicit equality over the five String fields; two bars are equal only when all five match
    // by content.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut skips the field comparisons when both references point to the same
        // object.
        if (this === other) return true
        // Rejects null and other types; the smart cast after this check lets the lines below read
        // other's fields.
        if (other !is NavBar) return false
        // Fields are checked in declaration order and the first mismatch returns false at once, so
        // later fields are not compared.
        if (container != other.container) return false
        if (leftIcon != other.leftIcon) return false
        if (leftLabel != other.leftLabel) return false
        if (middleLabel != other.middleLabel) return false
        if (rightLabel != other.rightLabel) return false
        return true
    }

    // Keeps the equals contract: bars equal in all five fields get the same hash, because the same
    // fields feed both methods.
    override fun hashCode(): Int {
        var result = container.hashCode()
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // order matters. With field hashes h1 to h5 the result is h1·31⁴ + h2·31³ + h3·31² + h4·31
        // + h5, and Int overflow wraps silently rather than failing.
        result = 31 * result + leftIcon.hashCode()
        result = 31 * result + leftLabel.hashCode()
        result = 31 * result + middleLabel.hashCode()
        result = 31 * result + rightLabel.hashCode()
        return result
    }

    // The text form is a 31-character built prefix, then container, then a built separator,
    // leftIcon, another separator, leftLabel, another separator, middleLabel, a fourth separator,
    // rightLabel, and a closing parenthesis.
    override fun toString(): String = kotlin.run {
        val cs = CharArray(31)
        // Seeds the prefix; like the field defaults, it is rebuilt by this sequence on every
        // toString call, then interned.
        cs[3] = (0xffffc938 xor 0xffffc954).toInt().toChar()
        cs[23] = (cs[3].code xor 2).toChar()
        cs[1] = (cs[3].code xor 13).toChar()
        cs[13] = (cs[23].code xor 11).toChar()
        cs[18] = (cs[1].code xor 6).toChar()
        cs[6] = (cs[13].code xor 0).toChar()
        cs[8] = (cs[1].code xor 13).toChar()
        cs[16] = (cs[23].code xor 58).toChar()
        cs[27] = (cs[13].code xor 11).toChar()
        cs[7] = (cs[1].code xor 13).toChar()
        cs[28] = (cs[16].code xor 49).toChar()
        cs[5] = (cs[28].code xor 38).toChar()
        cs[24] = (cs[18].code xor 19).toChar()
        cs[20] = (cs[1].code xor 73).toChar()
        cs[14] = (cs[16].code xor 39).toChar()
        cs[0] = (cs[18].code xor 51).toChar()
        cs[11] = (cs[6].code xor 54).toChar()
        cs[17] = (cs[28].code xor 4).toChar()
        cs[4] = (cs[5].code xor 38).toChar()
        cs[22] = (cs[1].code xor 14).toChar()
        cs[29] = (cs[4].code xor 23).toChar()
        cs[2] = (cs[4].code xor 7).toChar()
        cs[19] = (cs[14].code xor 0).toChar()
        cs[21] = (cs[0].code xor 55).toChar()
        cs[25] = (cs[18].code xor 6).toChar()
        cs[30] = (cs[7].code xor 81).toChar()
        cs[26] = (cs[23].code xor 7).toChar()
        cs[15] = (cs[3].code xor 24).toChar()
        cs[10] = (cs[3].code xor 40).toChar()
        cs[12] = (cs[0].code xor 0).toChar()
        cs[9] = (cs[26].code xor 60).toChar()
        String(cs).intern()
    } + container + kotlin.run {
        // First separator, 11 characters, placed between container and leftIcon.
        val cs = CharArray(11)
        cs[2] = (0xfffffbaf xor 0xfffffbc3).toInt().toChar()
        cs[3] = (cs[2].code xor 9).toChar()
        cs[5] = (cs[2].code xor 24).toChar()
        cs[4] = (cs[2].code xor 10).toChar()
        cs[7] = (cs[3].code xor 6).toChar()
        cs[8] = (cs[2].code xor 3).toChar()
        cs[0] = (cs[2].code xor 64).toChar()
        cs[10] = (cs[0].code xor 17).toChar()
        cs[9] = (cs[3].code xor 11).toChar()
        cs[6] = (cs[10].code xor 116).toChar()
        cs[1] = (cs[3].code xor 69).toChar()
        String(cs).intern()
    } + leftIcon + kotlin.run {
        // Second separator, 12 characters, between leftIcon and leftLabel; its seed comes from two
        // Int literals.
        val cs = CharArray(12)
        cs[0] = (3404 xor 3424).toChar()
        cs[1] = (cs[0].code xor 12).toChar()
        cs[5] = (cs[0].code xor 88).toChar()
        cs[9] = (cs[5].code xor 17).toChar()
        cs[11] = (cs[0].code xor 17).toChar()
        cs[4] = (cs[5].code xor 18).toChar()
        cs[10] = (cs[5].code xor 24).toChar()
        cs[2] = (cs[9].code xor 9).toChar()
        cs[3] = (cs[4].code xor 3).toChar()
        cs[7] = (cs[2].code xor 13).toChar()
        cs[8] = (cs[1].code xor 66).toChar()
        cs[6] = (cs[0].code xor 96).toChar()
        String(cs).intern()
    } + leftLabel + kotlin.run {
        // Third separator, 14 characters, between leftLabel and middleLabel.
        val cs = CharArray(14)
        cs[8] = (1098 xor 1030).toChar()
        cs[9] = (cs[8].code xor 45).toChar()
        cs[2] = (cs[9].code xor 12).toChar()
        cs[7] = (cs[2].code xor 8).toChar()
        cs[6] = (cs[2].code xor 1).toChar()
        cs[12] = (cs[7].code xor 9).toChar()
        cs[3] = (cs[7].code xor 12).toChar()
        cs[1] = (cs[12].code xor 76).toChar()
        cs[5] = (cs[2].code xor 9).toChar()
        cs[13] = (cs[1].code xor 29).toChar()
        cs[11] = (cs[9].code xor 4).toChar()
        cs[4] = (cs[2].code xor 9).toChar()
        cs[0] = (cs[2].code xor 65).toChar()
        cs[10] = (cs[9].code xor 3).toChar()
        String(cs).intern()
    } + middleLabel + kotlin.run {
        val cs = CharArray(13)
        // Fourth separator, 13 characters, between middleLabel and rightLabel; its Long-literal
        // seed cancels to a small value as in the other Long cases.
        cs[11] = (0xffff8d13 xor 0xffff8d7f).toInt().toChar()
        cs[8] = (cs[11].code xor 13).toChar()
        cs[7] = (cs[8].code xor 45).toChar()
        cs[12] = (cs[8].code xor 92).toChar()
        cs[3] = (cs[12].code xor 84).toChar()
        cs[5] = (cs[8].code xor 9).toChar()
        cs[0] = (cs[7].code xor 96).toChar()
        cs[9] = (cs[0].code xor 78).toChar()
        cs[6] = (cs[9].code xor 22).toChar()
        cs[1] = (cs[3].code xor 73).toChar()
        cs[2] = (cs[12].code xor 79).toChar()
        cs[10] = (cs[1].code xor 69).toChar()
        cs[4] = (cs[1].code xor 71).toChar()
        String(cs).intern()
    } + rightLabel + ")"
}
