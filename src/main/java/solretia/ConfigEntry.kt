/*
 * Holds one configuration node that links a source value to a target contact, with a label, path
 * and options. As a data class, its equality and hash cover those five properties. Its toString
 * rebuilds five separator strings from XOR-derived character arrays on every call and interleaves
 * them with the properties in declaration order.
 */
package solretia

internal data class ConfigEntry(
    val source: BalanceValue,
    val target: Contact,
    val label: String,
    val path: String,
    val options: LabelSpec,
) : ConfigNode() {

    // The label texts are assembled from encoded character tables.
    override fun toString(): String {
        // Slot 16 is seeded from a constant pair, and every other slot is XORed from a slot
        // already set, so the assignments must stay in this order; moving a line ahead of its
        // source would read a zero char.
        val cs = CharArray(17)
        cs[16] = (0x184a xor 0x1877).toChar()
        cs[2] = (cs[16].code xor 0x5e).toChar()
        cs[8] = (cs[16].code xor 0x5e).toChar()
        cs[9] = (cs[2].code xor 2).toChar()
        cs[6] = (cs[8].code xor 0x10).toChar()
        cs[4] = (cs[8].code xor 6).toChar()
        cs[3] = (cs[6].code xor 0x10).toChar()
        cs[0] = (cs[2].code xor 0x30).toChar()
        cs[14] = (cs[3].code xor 0x17).toChar()
        cs[10] = (cs[16].code xor 0x4f).toChar()
        cs[15] = (cs[2].code xor 2).toChar()
        cs[13] = (cs[10].code xor 0x13).toChar()
        cs[7] = (cs[10].code xor 0x5a).toChar()
        cs[1] = (cs[9].code xor 0x14).toChar()
        cs[5] = (cs[15].code xor 0x12).toChar()
        cs[11] = (cs[0].code xor 0x37).toChar()
        cs[12] = (cs[8].code xor 0x27).toChar()

        val cs1 = CharArray(14)
        cs1[0] = (0x4fb xor 0x4d7).toChar()
        cs1[7] = (cs1[0].code xor 0x4f).toChar()
        cs1[5] = (cs1[0].code xor 0x58).toChar()
        cs1[6] = (cs1[5].code xor 0x15).toChar()
        cs1[12] = (cs1[0].code xor 0x4d).toChar()
        cs1[2] = (cs1[12].code xor 2).toChar()
        cs1[4] = (cs1[5].code xor 0x1a).toChar()
        cs1[9] = (cs1[4].code xor 0x2a).toChar()
        cs1[3] = (cs1[2].code xor 0xc).toChar()
        cs1[1] = (cs1[6].code xor 0x41).toChar()
        cs1[8] = (cs1[1].code xor 0x54).toChar()
        cs1[10] = (cs1[4].code xor 0xf).toChar()
        // XOR with 0 copies slot 8 into slot 11 unchanged.
        cs1[11] = (cs1[8].code xor 0).toChar()
        cs1[13] = (cs1[7].code xor 0x5e).toChar()

        val cs2 = CharArray(11)
        // Both constants are Long literals that share their upper bits, so the XOR cancels those
        // bits and toInt keeps a value small enough for a Char.
        cs2[7] = (0xffffa595 xor 0xffffa5c0).toInt().toChar()
        cs2[9] = (cs2[7].code xor 0x39).toChar()
        cs2[1] = (cs2[9].code xor 0x4c).toChar()
        cs2[2] = (cs2[9].code xor 0x18).toChar()
        cs2[0] = (cs2[2].code xor 0x58).toChar()
        cs2[8] = (cs2[0].code xor 0x5e).toChar()
        cs2[5] = (cs2[2].code xor 0x19).toChar()
        cs2[3] = (cs2[8].code xor 0x17).toChar()
        cs2[6] = (cs2[7].code xor 0x26).toChar()
        cs2[4] = (cs2[1].code xor 0x52).toChar()
        cs2[10] = (cs2[0].code xor 0x11).toChar()

        val cs3 = CharArray(13)
        cs3[9] = (0xffffa631 xor 0xffffa664).toInt().toChar()
        cs3[8] = (cs3[9].code xor 0x2c).toChar()
        cs3[7] = (cs3[8].code xor 0x1a).toChar()
        cs3[2] = (cs3[9].code xor 0x25).toChar()
        cs3[0] = (cs3[9].code xor 0x79).toChar()
        cs3[5] = (cs3[9].code xor 0x23).toChar()
        cs3[6] = (cs3[0].code xor 0x4d).toChar()
        cs3[10] = (cs3[5].code xor 4).toChar()
        cs3[12] = (cs3[10].code xor 0x4f).toChar()
        cs3[4] = (cs3[2].code xor 0x19).toChar()
        cs3[11] = (cs3[4].code xor 5).toChar()
        cs3[3] = (cs3[4].code xor 0x1b).toChar()
        cs3[1] = (cs3[3].code xor 0x52).toChar()

        // The fifth array also seeds one slot and derives the remaining eight from it by chained
        // XORs.
        val cs4 = CharArray(9)
        cs4[5] = (0x1423 xor 0x1445).toChar()
        cs4[4] = (cs4[5].code xor 8).toChar()
        cs4[1] = (cs4[5].code xor 0x46).toChar()
        cs4[2] = (cs4[4].code xor 0xd).toChar()
        cs4[7] = (cs4[4].code xor 9).toChar()
        cs4[8] = (cs4[2].code xor 0x5e).toChar()
        cs4[3] = (cs4[7].code xor 8).toChar()
        cs4[0] = (cs4[4].code xor 0x42).toChar()
        cs4[6] = (cs4[2].code xor 0xa).toChar()

        // The last separator is a single char that closes the string after options.
        val cs5 = charArrayOf((0x690 xor 0x6b9).toChar())

        // Each separator is interned, so repeated calls share one pooled String per separator; the
        // properties are appended through StringBuilder.append, which uses their own toString.
        return StringBuilder(String(cs).intern()).append(source)
            .append(String(cs1).intern()).append(target)
            .append(String(cs2).intern()).append(label)
            .append(String(cs3).intern()).append(path)
            .append(String(cs4).intern()).append(options)
            .append(String(cs5).intern()).toString()
    }

    companion object {
        const val SEED_LENGTH = 8
    }
}
