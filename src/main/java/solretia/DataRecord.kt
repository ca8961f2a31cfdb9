/*
 * Holds an optional name, date, subtitle, tag and kind, and replaces the data-class string form
 * with one that interleaves label strings with the field values. Each label is rebuilt on every
 * toString call in a fresh char array: one slot is set from a constant, every other slot is filled
 * by XOR against a slot already filled, and the result is interned before it goes into a single
 * StringBuilder.
 */
package solretia

import java.util.Date

/**
 * Only name and date must be passed; subtitle, tag and kind default to null, and all five fields
 * are nullable.
 */
data class DataRecord(
    val name: String?,
    val date: Date?,
    val subtitle: String? = null,
    val tag: String? = null,
    val kind: RecordKind? = null,
) {
    /**
     * The output order is label, name, label, date, label, subtitle, label, tag, label, kind,
     * closing label; a null field shows as the text null, as StringBuilder.append does for null.
     */
    override fun toString(): String {
        // Slots are written in dependency order: each line reads a slot set on an earlier line, so
        // moving a line above its source would read the zero char instead.
        val cs = CharArray(19)
        // The operands are Long literals, so the XOR result goes through toInt before becoming a
        // char.
        cs[11] = (0xffffe5dc xor 0xffffe5f4).toInt().toChar()
        cs[5] = (cs[11].code xor 0x5a).toChar()
        cs[6] = (cs[5].code xor 0x16).toChar()
        cs[18] = (cs[6].code xor 0x59).toChar()
        cs[0] = (cs[18].code xor 0x73).toChar()
        cs[1] = (cs[11].code xor 0x4e).toChar()
        cs[13] = (cs[18].code xor 0x48).toChar()
        cs[16] = (cs[11].code xor 0x4d).toChar()
        cs[10] = (cs[0].code xor 0x2f).toChar()
        cs[17] = (cs[6].code xor 0x16).toChar()
        cs[3] = (cs[11].code xor 0x6b).toChar()
        cs[14] = (cs[18].code xor 0x50).toChar()
        cs[2] = (cs[14].code xor 0xe).toChar()
        cs[15] = (cs[11].code xor 0x4a).toChar()
        cs[4] = (cs[14].code xor 0xc).toChar()
        cs[8] = (cs[2].code xor 2).toChar()
        cs[7] = (cs[16].code xor 0x21).toChar()
        cs[9] = (cs[5].code xor 6).toChar()
        cs[12] = (cs[3].code xor 0x2d).toChar()
        // intern returns the pooled String equal to this one, so after the first call each later
        // call gets that same label instance.
        val e = String(cs).intern()
        val builder = StringBuilder(e).append(name)

        val cs1 = CharArray(13)
        cs1[11] = (0xffffcbbe xor 0xffffcbdb).toInt().toChar()
        cs1[0] = (cs1[11].code xor 0x49).toChar()
        cs1[12] = (cs1[0].code xor 0x11).toChar()
        cs1[1] = (cs1[12].code xor 0x1d).toChar()
        cs1[9] = (cs1[0].code xor 0x4d).toChar()
        cs1[3] = (cs1[11].code xor 0x1d).toChar()
        cs1[5] = (cs1[12].code xor 0x54).toChar()
        cs1[7] = (cs1[5].code xor 0xc).toChar()
        cs1[6] = (cs1[12].code xor 0x4f).toChar()
        cs1[8] = (cs1[12].code xor 0x79).toChar()
        cs1[10] = (cs1[5].code xor 0x1d).toChar()
        cs1[2] = (cs1[8].code xor 0x21).toChar()
        cs1[4] = (cs1[10].code xor 4).toChar()
        // date is appended through its own toString, so its format comes from Date rather than
        // from this class.
        builder.append(String(cs1).intern()).append(date)

        val cs2 = CharArray(18)
        // This seed is an Int XOR, so unlike the Long seeds it needs no toInt step.
        cs2[15] = (0x6d26 xor 0x6d4b).toChar()
        cs2[17] = (cs2[15].code xor 0x50).toChar()
        cs2[9] = (cs2[15].code xor 4).toChar()
        cs2[5] = (cs2[15].code xor 9).toChar()
        cs2[3] = (cs2[15].code xor 2).toChar()
        cs2[8] = (cs2[9].code xor 0x2f).toChar()
        cs2[13] = (cs2[15].code xor 3).toChar()
        cs2[16] = (cs2[13].code xor 0xb).toChar()
        cs2[4] = (cs2[9].code xor 5).toChar()
        cs2[14] = (cs2[9].code xor 8).toChar()
        cs2[6] = (cs2[13].code xor 0xb).toChar()
        cs2[10] = (cs2[6].code xor 0x17).toChar()
        cs2[12] = (cs2[5].code xor 0x10).toChar()
        cs2[0] = (cs2[3].code xor 0x43).toChar()
        cs2[7] = (cs2[5].code xor 0x16).toChar()
        cs2[11] = (cs2[3].code xor 0x1c).toChar()
        cs2[1] = (cs2[9].code xor 0x49).toChar()
        cs2[2] = (cs2[6].code xor 0xd).toChar()
        builder.append(String(cs2).intern()).append(subtitle)

        val cs3 = CharArray(17)
        cs3[2] = (0xffffdbe4 xor 0xffffdb8c).toInt().toChar()
        cs3[4] = (cs3[2].code xor 4).toChar()
        cs3[0] = (cs3[4].code xor 0x40).toChar()
        cs3[6] = (cs3[2].code xor 0xd).toChar()
        cs3[14] = (cs3[0].code xor 0x41).toChar()
        cs3[10] = (cs3[4].code xor 0x1f).toChar()
        cs3[8] = (cs3[0].code xor 0x60).toChar()
        cs3[9] = (cs3[6].code xor 4).toChar()
        cs3[11] = (cs3[14].code xor 0x19).toChar()
        cs3[12] = (cs3[14].code xor 3).toChar()
        cs3[16] = (cs3[4].code xor 0x51).toChar()
        cs3[1] = (cs3[14].code xor 0x4d).toChar()
        cs3[13] = (cs3[0].code xor 0x4d).toChar()
        cs3[5] = (cs3[6].code xor 1).toChar()
        cs3[3] = (cs3[0].code xor 0x43).toChar()
        cs3[15] = (cs3[9].code xor 4).toChar()
        cs3[7] = (cs3[3].code xor 0x1d).toChar()
        builder.append(String(cs3).intern()).append(tag)

        val cs4 = CharArray(11)
        cs4[9] = (0x1b1 xor 0x1d4).toChar()
        cs4[6] = (cs4[9].code xor 0x31).toChar()
        cs4[7] = (cs4[9].code xor 0x1c).toChar()
        cs4[10] = (cs4[7].code xor 0x44).toChar()
        cs4[4] = (cs4[9].code xor 0x17).toChar()
        cs4[0] = (cs4[10].code xor 0x11).toChar()
        cs4[5] = (cs4[4].code xor 0x16).toChar()
        cs4[1] = (cs4[10].code xor 0x1d).toChar()
        cs4[3] = (cs4[10].code xor 0x5c).toChar()
        cs4[8] = (cs4[7].code xor 9).toChar()
        cs4[2] = (cs4[8].code xor 0x13).toChar()
        // kind is appended through its toString, or as null when it is absent.
        builder.append(String(cs4).intern()).append(kind)

        // The closing label is a single char made by one XOR and appended last, before the builder
        // becomes the result.
        val cs5 = charArrayOf((0xffffd0ed xor 0xffffd0c4).toInt().toChar())
        return builder
            .append(String(cs5).intern())
            .toString()
    }
}
