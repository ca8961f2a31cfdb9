/*
 * Holds six localized labels, each defaulting to a StringResource from ResourceIds75. keyAt maps
 * an index from 0 to 5 to one label and falls back to primaryKey for any other index. toString
 * builds six fixed text segments from character arrays and writes them one by one into a single
 * StringBuilder, each followed by the matching label, then closes with ')'.
 */
package solretia

/**
 * As a data class, equals, hashCode and copy cover all six labels, but toString is overridden
 * below.
 */
data class ConfigBundle2(
    val primaryKey: LocalizedText = StringResource(ResourceIds75.primaryKeyLabel),
    val secondaryKey: LocalizedText = StringResource(ResourceIds75.secondaryKeyLabel),
    val tertiaryKey: LocalizedText = StringResource(ResourceIds75.tertiaryKeyLabel),
    val quaternaryKey: LocalizedText = StringResource(ResourceIds75.quaternaryKeyLabel),
    val quinaryKey: LocalizedText = StringResource(ResourceIds75.quinaryKeyLabel),
    val senaryKey: LocalizedText = StringResource(ResourceIds75.senaryKeyLabel)
) {

    companion object {
        const val NONE: Int = 0
    }

    // The field labels are assembled from character arrays at runtime.
    override fun toString(): String {
        // Each segment array is filled in a fixed order, and every slot is assigned exactly once.
        // Each slot after the first is the XOR of an earlier slot with a constant, so a line must
        // not move above the line that fills the slot it reads. Changing one constant changes
        // every character derived from it.
        val cs = CharArray(26)
        // The high 16 bits of both constants are equal and cancel in the XOR, so after
        // toInt().toChar() only the low 16 bits set the first character.
        cs[2] = (0xffff92fb xor 0xffff929e).toInt().toChar()
        cs[22] = (cs[2].code xor 0x11).toChar()
        cs[20] = (cs[2].code xor 0x4d).toChar()
        cs[4] = (cs[20].code xor 0x4a).toChar()
        cs[19] = (cs[22].code xor 6).toChar()
        cs[25] = (cs[4].code xor 0x5f).toChar()
        cs[11] = (cs[4].code xor 0x2e).toChar()
        cs[21] = (cs[11].code xor 0x3f).toChar()
        cs[5] = (cs[19].code xor 0x13).toChar()
        cs[16] = (cs[21].code xor 0x1a).toChar()
        cs[24] = (cs[25].code xor 0x4f).toChar()
        cs[1] = (cs[22].code xor 0x11).toChar()
        cs[10] = (cs[22].code xor 0x27).toChar()
        cs[6] = (cs[1].code xor 6).toChar()
        cs[0] = (cs[5].code xor 0x27).toChar()
        cs[17] = (cs[0].code xor 0x3c).toChar()
        cs[14] = (cs[2].code xor 4).toChar()
        cs[18] = (cs[0].code xor 0x23).toChar()
        cs[23] = (cs[4].code xor 3).toChar()
        cs[15] = (cs[25].code xor 0x51).toChar()
        cs[12] = (cs[18].code xor 0xa).toChar()
        cs[3] = (cs[19].code xor 0x16).toChar()
        cs[13] = (cs[12].code xor 0xc).toChar()
        cs[9] = (cs[19].code xor 0x36).toChar()
        cs[8] = (cs[9].code xor 0x11).toChar()
        cs[7] = (cs[12].code xor 4).toChar()
        // intern returns the pooled String instance. append(primaryKey) writes the label's string
        // form after this first segment.
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(primaryKey)
        // The second segment is built the same way. Its starting constants are small positive
        // values, so no toInt call is needed.
        val cs1 = CharArray(12)
        cs1[0] = (0x1df3 xor 0x1ddf).toChar()
        cs1[6] = (cs1[0].code xor 0x55).toChar()
        cs1[4] = (cs1[0].code xor 0x4b).toChar()
        cs1[10] = (cs1[4].code xor 2).toChar()
        cs1[7] = (cs1[4].code xor 0x21).toChar()
        cs1[5] = (cs1[0].code xor 0x5e).toChar()
        cs1[9] = (cs1[4].code xor 4).toChar()
        cs1[2] = (cs1[0].code xor 0x4d).toChar()
        cs1[11] = (cs1[9].code xor 0x5e).toChar()
        cs1[8] = (cs1[9].code xor 2).toChar()
        cs1[1] = (cs1[6].code xor 0x59).toChar()
        cs1[3] = (cs1[10].code xor 0xb).toChar()
        // append returns the same StringBuilder, so builder1 through builder4 are one buffer that
        // keeps growing, not copies.
        val builder1 = builder.append(String(cs1).intern()).append(secondaryKey)
        val cs2 = CharArray(10)
        cs2[6] = (0x62e2 xor 0x6283).toChar()
        // XOR with 0 copies slot 6, so slots 3 and 6 hold the same character.
        cs2[3] = (cs2[6].code xor 0).toChar()
        cs2[7] = (cs2[6].code xor 2).toChar()
        cs2[5] = (cs2[7].code xor 0x25).toChar()
        cs2[2] = (cs2[6].code xor 0x12).toChar()
        cs2[8] = (cs2[2].code xor 0x16).toChar()
        cs2[1] = (cs2[7].code xor 0x43).toChar()
        cs2[4] = (cs2[5].code xor 0x22).toChar()
        cs2[9] = (cs2[3].code xor 0x5c).toChar()
        cs2[0] = (cs2[2].code xor 0x5f).toChar()
        val builder2 = builder1.append(String(cs2).intern()).append(tertiaryKey)
        val cs3 = CharArray(14)
        cs3[3] = (0xffff80e7 xor 0xffff8082).toInt().toChar()
        cs3[9] = (cs3[3].code xor 0x23).toChar()
        cs3[5] = (cs3[3].code xor 0x11).toChar()
        cs3[2] = (cs3[3].code xor 0xb).toChar()
        cs3[12] = (cs3[9].code xor 0x23).toChar()
        cs3[10] = (cs3[12].code xor 4).toChar()
        cs3[8] = (cs3[2].code xor 2).toChar()
        cs3[11] = (cs3[2].code xor 0xd).toChar()
        cs3[0] = (cs3[11].code xor 0x4f).toChar()
        cs3[4] = (cs3[0].code xor 0x59).toChar()
        cs3[13] = (cs3[5].code xor 0x49).toChar()
        cs3[1] = (cs3[2].code xor 0x4e).toChar()
        // XOR with 0 makes slot 7 equal to slot 10.
        cs3[7] = (cs3[10].code xor 0).toChar()
        cs3[6] = (cs3[13].code xor 0x4f).toChar()
        val builder3 = builder2.append(String(cs3).intern()).append(quaternaryKey)
        val cs4 = CharArray(12)
        cs4[0] = (0xdf xor 0xf3).toChar()
        cs4[7] = (cs4[0].code xor 0x6a).toChar()
        cs4[11] = (cs4[0].code xor 0x11).toChar()
        cs4[5] = (cs4[11].code xor 0x4d).toChar()
        cs4[1] = (cs4[0].code xor 0xc).toChar()
        cs4[8] = (cs4[5].code xor 0x11).toChar()
        cs4[9] = (cs4[0].code xor 0x4f).toChar()
        cs4[2] = (cs4[8].code xor 9).toChar()
        cs4[6] = (cs4[8].code xor 0x18).toChar()
        cs4[10] = (cs4[2].code xor 0xd).toChar()
        cs4[3] = (cs4[7].code xor 0x27).toChar()
        cs4[4] = (cs4[6].code xor 9).toChar()
        val builder4 = builder3.append(String(cs4).intern()).append(quinaryKey)
        val cs5 = CharArray(14)
        cs5[11] = (0xffff8500 xor 0xffff8563).toInt().toChar()
        cs5[10] = (cs5[11].code xor 2).toChar()
        cs5[1] = (cs5[10].code xor 0x41).toChar()
        cs5[0] = (cs5[11].code xor 0x4f).toChar()
        cs5[9] = (cs5[0].code xor 0x6a).toChar()
        cs5[6] = (cs5[9].code xor 0x32).toChar()
        cs5[4] = (cs5[9].code xor 0x25).toChar()
        cs5[5] = (cs5[6].code xor 0x1d).toChar()
        // Slots 12 and 2 both come from slot 11 XOR 6, so they hold the same character.
        cs5[12] = (cs5[11].code xor 6).toChar()
        cs5[2] = (cs5[11].code xor 6).toChar()
        cs5[7] = (cs5[10].code xor 4).toChar()
        cs5[3] = (cs5[11].code xor 0x1b).toChar()
        cs5[8] = (cs5[0].code xor 0x48).toChar()
        cs5[13] = (cs5[6].code xor 0x49).toChar()
        // The last segment comes before senaryKey, and ')' ends the string.
        return builder4.append(String(cs5).intern())
            .append(senaryKey)
            .append(')')
            .toString()
    }

    /**
     * The parameter i is ignored, so this returns primaryKey for every index.
     */
    fun getPrimaryKeyAt(i: Int): LocalizedText {
        return primaryKey
    }

    /**
     * Index 1 maps to secondaryKey and index 5 to senaryKey. Index 0, negative indexes and indexes
     * above 5 all return primaryKey. For example, keyAt(3) returns quaternaryKey and keyAt(9)
     * returns primaryKey.
     */
    fun keyAt(i: Int): LocalizedText =
        when (i) {
            1 -> secondaryKey
            2 -> tertiaryKey
            3 -> quaternaryKey
            4 -> quinaryKey
            5 -> senaryKey
            else -> {
                primaryKey
            }
        }
}
