/*
 * Holds four text values for a chip and supplies a fixed default for each one left out of the
 * constructor call. Every default, and the prefix and separators used by toString, is built at run
 * time. A char array is filled slot by slot: one slot is seeded from the XOR of two constants, and
 * every other slot is derived by XOR from a slot already filled. The array then becomes an
 * interned String. toString joins the prefix, the four values and the separators between them, and
 * ends with ')'.
 */
package solretia

/**
 * As a data class, equals, hashCode and copy work on all four strings by content; only toString is
 * replaced below.
 */
data class ChipStyle(
    val chipBackground: String = defaultChipBackground(),
    val chipRightIcon: String = defaultChipRightIcon(),
    val chipLeftIcon: String = defaultChipLeftIcon(),
    val chipLabel: String = defaultChipLabel(),
) {
    companion object {
        /**
         * A compile-time constant, so each use site has the value 0 inlined rather than reading it
         * from the companion.
         */
        const val NONE = 0

        // Default values used when a constructor argument is omitted
        private fun defaultChipBackground(): String {
            val cs = CharArray(19)
            // This is the seed slot. Both constants share their upper bits, which cancel in the
            // XOR, so only the differing low bits become the character code.
            cs[6] = (0x5f07 xor 0x5f6e).toChar()
            cs[9] = (cs[6].code xor 0xb).toChar()
            cs[2] = (cs[9].code xor 0x11).toChar()
            cs[14] = (cs[9].code xor 0x10).toChar()
            cs[15] = (cs[14].code xor 0x1d).toChar()
            cs[0] = (cs[6].code xor 0x1c).toChar()
            cs[1] = (cs[14].code xor 0x16).toChar()
            cs[18] = (cs[9].code xor 6).toChar()
            cs[13] = (cs[1].code xor 3).toChar()
            cs[5] = (cs[18].code xor 0xc).toChar()
            cs[11] = (cs[18].code xor 7).toChar()
            cs[16] = (cs[1].code xor 0x11).toChar()
            cs[12] = (cs[18].code xor 0xf).toChar()
            cs[7] = (cs[1].code xor 0x14).toChar()
            cs[10] = (cs[14].code xor 0x13).toChar()
            cs[4] = (cs[2].code xor 0x10).toChar()
            cs[8] = (cs[14].code xor 0x2d).toChar()
            cs[3] = (cs[2].code xor 0x2c).toChar()
            cs[17] = (cs[14].code xor 0x1c).toChar()
            // intern returns the pooled instance, so every ChipStyle built with this default
            // shares one String reference.
            return String(cs).intern()
        }

        private fun defaultChipRightIcon(): String {
            // There are twenty-two slots, each set once; as in the background builder, every line
            // depends only on slots written earlier.
            val cs = CharArray(22)
            // The Long literals are narrowed with toInt before the XOR; their identical upper bits
            // cancel, leaving a small character code.
            cs[10] = (0xfffff37f.toInt() xor 0xfffff30d.toInt()).toChar()
            cs[13] = (cs[10].code xor 0x1e).toChar()
            cs[6] = (cs[13].code xor 5).toChar()
            // An XOR with 0 copies a slot unchanged, so indices 18 and 6 hold the same character;
            // indices 12 and 14 below are copies in the same way.
            cs[18] = (cs[6].code xor 0).toChar()
            cs[0] = (cs[18].code xor 0x1c).toChar()
            cs[12] = (cs[18].code xor 0).toChar()
            cs[3] = (cs[13].code xor 0x33).toChar()
            cs[11] = (cs[13].code xor 0xd).toChar()
            cs[20] = (cs[12].code xor 6).toChar()
            cs[4] = (cs[12].code xor 0xa).toChar()
            cs[16] = (cs[4].code xor 4).toChar()
            cs[5] = (cs[20].code xor 7).toChar()
            cs[1] = (cs[5].code xor 0xc).toChar()
            cs[17] = (cs[20].code xor 0x30).toChar()
            cs[14] = (cs[6].code xor 0).toChar()
            cs[15] = (cs[10].code xor 0x1c).toChar()
            cs[9] = (cs[12].code xor 0x1d).toChar()
            cs[21] = (cs[4].code xor 0xd).toChar()
            cs[7] = (cs[9].code xor 4).toChar()
            cs[2] = (cs[12].code xor 0x1a).toChar()
            cs[8] = (cs[4].code xor 0x3c).toChar()
            cs[19] = (cs[5].code xor 0xb).toChar()
            return String(cs).intern()
        }

        private fun defaultChipLeftIcon(): String {
            // There are twenty-one slots, all assigned once in dependency order and seeded from
            // index 5.
            val cs = CharArray(21)
            cs[5] = (0xffffe78a.toInt() xor 0xffffe7e2.toInt()).toChar()
            cs[11] = (cs[5].code xor 0x9).toChar()
            cs[18] = (cs[5].code xor 0xb).toChar()
            cs[10] = (cs[18].code xor 0x6).toChar()
            cs[6] = (cs[10].code xor 0xc).toChar()
            cs[3] = (cs[11].code xor 0x3e).toChar()
            cs[16] = (cs[10].code xor 0x3a).toChar()
            cs[14] = (cs[11].code xor 0xf).toChar()
            cs[9] = (cs[11].code xor 0xd).toChar()
            cs[17] = (cs[18].code xor 0xa).toChar()
            cs[0] = (cs[9].code xor 0x19).toChar()
            cs[15] = (cs[11].code xor 0x6).toChar()
            cs[7] = (cs[0].code xor 0x5).toChar()
            cs[1] = (cs[17].code xor 0xd).toChar()
            cs[12] = (cs[0].code xor 0x11).toChar()
            cs[8] = (cs[9].code xor 0x33).toChar()
            cs[4] = (cs[15].code xor 0x4).toChar()
            cs[13] = (cs[9].code xor 0x5).toChar()
            cs[2] = (cs[8].code xor 0x2c).toChar()
            cs[19] = (cs[5].code xor 0x7).toChar()
            cs[20] = (cs[6].code xor 0x7).toChar()
            // This is interned like the others, so every omitted chipLeftIcon argument yields the
            // same instance.
            return String(cs).intern()
        }

        private fun defaultChipLabel(): String {
            // There are fourteen slots, seeded at index 10; index 13 is a copy of index 9 through
            // an XOR with 0.
            val cs = CharArray(14)
            cs[10] = (0xfffff40a.toInt() xor 0xfffff46b.toInt()).toChar()
            cs[9] = (cs[10].code xor 0xd).toChar()
            cs[13] = (cs[9].code xor 0).toChar()
            cs[7] = (cs[9].code xor 0x1c).toChar()
            cs[6] = (cs[7].code xor 0x19).toChar()
            cs[1] = (cs[13].code xor 0x8).toChar()
            cs[8] = (cs[9].code xor 0x33).toChar()
            cs[3] = (cs[6].code xor 0x36).toChar()
            cs[11] = (cs[9].code xor 0xe).toChar()
            cs[0] = (cs[13].code xor 0x19).toChar()
            cs[4] = (cs[13].code xor 0xf).toChar()
            cs[5] = (cs[1].code xor 0xc).toChar()
            cs[12] = (cs[10].code xor 0x4).toChar()
            cs[2] = (cs[7].code xor 0x3).toChar()
            return String(cs).intern()
        }
    }

    /**
     * This replaces the generated data-class toString. The result is prefix + chipBackground +
     * separator + chipRightIcon + separator + chipLeftIcon + separator + chipLabel + ')', and the
     * prefix and the three separators are built the same way as the defaults.
     */
    override fun toString(): String {
        // The prefix uses thirty-one slots; as elsewhere, each index is written once and only from
        // slots already set.
        val cs = CharArray(31)
        cs[15] = (0x7000 xor 0x7028).toChar()
        cs[20] = (cs[15].code xor 0x6a).toChar()
        cs[2] = (cs[20].code xor 0x2b).toChar()
        cs[7] = (cs[20].code xor 0x16).toChar()
        cs[19] = (cs[15].code xor 0x58).toChar()
        cs[3] = (cs[19].code xor 0x0).toChar()
        cs[18] = (cs[2].code xor 0x0).toChar()
        cs[30] = (cs[3].code xor 0x4d).toChar()
        cs[26] = (cs[7].code xor 0x3b).toChar()
        cs[13] = (cs[7].code xor 0x33).toChar()
        cs[0] = (cs[30].code xor 0x7e).toChar()
        cs[17] = (cs[13].code xor 0xf).toChar()
        cs[4] = (cs[17].code xor 0x3d).toChar()
        cs[29] = (cs[0].code xor 0x27).toChar()
        cs[16] = (cs[29].code xor 0x7).toChar()
        cs[11] = (cs[26].code xor 0x3b).toChar()
        cs[1] = (cs[7].code xor 0x3c).toChar()
        cs[6] = (cs[17].code xor 0x3b).toChar()
        cs[22] = (cs[19].code xor 0x13).toChar()
        cs[10] = (cs[26].code xor 0x1b).toChar()
        cs[8] = (cs[1].code xor 0xd).toChar()
        cs[27] = (cs[16].code xor 0x16).toChar()
        cs[23] = (cs[2].code xor 0x2).toChar()
        cs[21] = (cs[17].code xor 0x9).toChar()
        cs[5] = (cs[10].code xor 0x30).toChar()
        cs[14] = (cs[1].code xor 0x1b).toChar()
        cs[24] = (cs[16].code xor 0x4).toChar()
        cs[12] = (cs[11].code xor 0x35).toChar()
        cs[9] = (cs[8].code xor 0x16).toChar()
        cs[28] = (cs[13].code xor 0x9).toChar()
        cs[25] = (cs[29].code xor 0x16).toChar()
        // The StringBuilder starts with the interned prefix. The appends then alternate between
        // the property values and newly built separators, and that order fixes the layout of the
        // output.
        return StringBuilder(String(cs).intern())
            .append(chipBackground).append(String(
        run { val cs = CharArray(16)
        // This sixteen-slot separator is written between chipBackground and chipRightIcon.
        cs[7] = (0x5735 xor 0x575c).toChar()
        cs[11] = (cs[7].code xor 0x20).toChar()
        cs[6] = (cs[7].code xor 0x3b).toChar()
        cs[1] = (cs[11].code xor 0x69).toChar()
        cs[2] = (cs[7].code xor 0xa).toChar()
        cs[4] = (cs[6].code xor 0x3b).toChar()
        cs[12] = (cs[7].code xor 0xa).toChar()
        cs[10] = (cs[2].code xor 0x17).toChar()
        cs[9] = (cs[10].code xor 0x1c).toChar()
        cs[3] = (cs[4].code xor 0x1).toChar()
        cs[13] = (cs[6].code xor 0x3d).toChar()
        cs[15] = (cs[13].code xor 0x52).toChar()
        cs[0] = (cs[13].code xor 0x43).toChar()
        cs[5] = (cs[0].code xor 0x5c).toChar()
        cs[14] = (cs[2].code xor 0xd).toChar()
        cs[8] = (cs[5].code xor 0x17).toChar()
        cs
        }).intern()).append(chipRightIcon)
            .append(String(
        run { val cs = CharArray(15)
        cs[11] = (0xffffbd00.toInt() xor 0xffffbd63.toInt()).toChar()
        cs[2] = (cs[11].code xor 0x0).toChar()
        cs[3] = (cs[2].code xor 0xb).toChar()
        cs[0] = (cs[3].code xor 0x44).toChar()
        cs[10] = (cs[2].code xor 0x2a).toChar()
        cs[12] = (cs[0].code xor 0x43).toChar()
        cs[4] = (cs[10].code xor 0x20).toChar()
        cs[14] = (cs[3].code xor 0x55).toChar()
        cs[7] = (cs[12].code xor 0xa).toChar()
        cs[5] = (cs[0].code xor 0x5c).toChar()
        cs[9] = (cs[2].code xor 0x17).toChar()
        cs[13] = (cs[10].code xor 0x27).toChar()
        cs[8] = (cs[2].code xor 0x5).toChar()
        cs[6] = (cs[7].code xor 0x29).toChar()
        cs[1] = (cs[5].code xor 0x50).toChar()
        cs
        }).intern()).append(chipLeftIcon)
            .append(String(
        run { val cs = CharArray(12)
        cs[11] = (0xffffa9d5.toInt() xor 0xffffa9e8.toInt()).toChar()
        cs[2] = (cs[11].code xor 0x5e).toChar()
        cs[3] = (cs[2].code xor 0xb).toChar()
        cs[7] = (cs[3].code xor 0x9).toChar()
        cs[6] = (cs[7].code xor 0x2d).toChar()
        cs[9] = (cs[11].code xor 0x58).toChar()
        cs[1] = (cs[11].code xor 0x1d).toChar()
        cs[4] = (cs[7].code xor 0x8).toChar()
        cs[0] = (cs[1].code xor 0xc).toChar()
        cs[8] = (cs[2].code xor 0x1).toChar()
        cs[10] = (cs[2].code xor 0xf).toChar()
        cs[5] = (cs[4].code xor 0x19).toChar()
        cs
        }).intern())
            .append(chipLabel).append(')').toString()
    }
}
