/*
 * Holds the four texts of an info banner in an immutable data class whose defaults come from
 * private builder functions. Each builder allocates a fixed-size CharArray and sets one seed cell
 * from two constants. It derives every other cell by XOR with a cell set earlier, then returns the
 * interned String.
 */
package solretia

/**
 * Default arguments are evaluated on each construction that omits them, so every such InfoBanner
 * reruns the builders; intern makes equal results the same pooled String instance.
 */
data class InfoBanner(
    val header: String = defaultHeader(),
    val headerTitle: String = defaultHeaderTitle(),
    val headerAction: String = defaultHeaderAction(),
    val body: String = defaultBody()
)

// The default texts are assembled from encoded characters.
private fun defaultHeader(): String {
    /**
     * All 28 cells are assigned exactly once, and each line reads only cells assigned on earlier
     * lines. Moving a line above the line that sets its source would read the array's initial zero
     * char and change the text.
     */
    val cs = CharArray(28)
    /**
     * The two seed constants share the same high byte, so their XOR keeps only the low byte and
     * the seed fits in one byte.
     */
    cs[2] = (0x3a5f xor 0x3a2c).toChar()
    cs[12] = (cs[2].code xor 0x16).toChar()
    cs[6] = (cs[12].code xor 1).toChar()
    cs[10] = (cs[6].code xor 0x3b).toChar()
    cs[4] = (cs[2].code xor 4).toChar()
    cs[25] = (cs[10].code xor 0x2a).toChar()
    cs[19] = (cs[12].code xor 4).toChar()
    cs[24] = (cs[6].code xor 0xb).toChar()
    cs[3] = (cs[24].code xor 0x30).toChar()
    cs[23] = (cs[2].code xor 1).toChar()
    cs[26] = (cs[24].code xor 1).toChar()
    cs[13] = (cs[6].code xor 5).toChar()
    cs[5] = (cs[19].code xor 8).toChar()
    cs[22] = (cs[26].code xor 9).toChar()
    cs[18] = (cs[23].code xor 0x10).toChar()
    cs[20] = (cs[3].code xor 0x3c).toChar()
    cs[14] = (cs[5].code xor 0xd).toChar()
    cs[16] = (cs[13].code xor 0x13).toChar()
    cs[27] = (cs[12].code xor 1).toChar()
    cs[15] = (cs[10].code xor 0x3a).toChar()
    cs[17] = (cs[5].code xor 0x36).toChar()
    cs[9] = (cs[15].code xor 0x11).toChar()
    cs[11] = (cs[12].code xor 0xd).toChar()
    cs[8] = (cs[23].code xor 0x17).toChar()
    cs[7] = (cs[17].code xor 0x38).toChar()
    cs[0] = (cs[12].code xor 0x10).toChar()
    cs[21] = (cs[10].code xor 0x34).toChar()
    cs[1] = (cs[5].code xor 0xd).toChar()
    /**
     * intern returns the canonical instance from the JVM string pool, so repeated calls yield one
     * shared object.
     */
    return String(cs).intern()
}

private fun defaultHeaderTitle(): String {
    // Same scheme with 23 cells, each assigned once from a cell set on an earlier line.
    val cs = CharArray(23)
    cs[5] = (0x6555 xor 0x653c).toChar()
    cs[6] = (cs[5].code xor 0xd).toChar()
    cs[10] = (cs[6].code xor 0x3b).toChar()
    cs[1] = (cs[5].code xor 0xd).toChar()
    cs[21] = (cs[10].code xor 0x33).toChar()
    cs[17] = (cs[1].code xor 0x3b).toChar()
    cs[13] = (cs[17].code xor 0x3e).toChar()
    cs[16] = (cs[1].code xor 0x16).toChar()
    cs[7] = (cs[1].code xor 3).toChar()
    cs[9] = (cs[7].code xor 0x13).toChar()
    cs[18] = (cs[16].code xor 6).toChar()
    // XOR with 0 copies cell 6 unchanged, so cells 6 and 14 hold the same character.
    cs[14] = (cs[6].code xor 0).toChar()
    cs[11] = (cs[10].code xor 0x37).toChar()
    cs[15] = (cs[9].code xor 0x11).toChar()
    cs[19] = (cs[11].code xor 1).toChar()
    cs[20] = (cs[14].code xor 0x10).toChar()
    cs[0] = (cs[17].code xor 0x2a).toChar()
    cs[12] = (cs[21].code xor 9).toChar()
    cs[8] = (cs[14].code xor 1).toChar()
    cs[3] = (cs[20].code xor 0x2b).toChar()
    cs[4] = (cs[3].code xor 0x28).toChar()
    cs[2] = (cs[14].code xor 0x17).toChar()
    cs[22] = (cs[13].code xor 4).toChar()
    return String(cs).intern()
}

private fun defaultHeaderAction(): String {
    // Same scheme with 31 cells, each assigned once; lines using xor 0 copy a cell, as cells 25
    // and 27 do from 7 and 5.
    val cs = CharArray(31)
    cs[16] = (0x5cc4 xor 0x5cb6).toChar()
    cs[5] = (cs[16].code xor 0x1b).toChar()
    cs[1] = (cs[16].code xor 0x16).toChar()
    cs[30] = (cs[16].code xor 0x1f).toChar()
    cs[11] = (cs[30].code xor 5).toChar()
    cs[13] = (cs[1].code xor 5).toChar()
    cs[2] = (cs[13].code xor 0x12).toChar()
    cs[12] = (cs[11].code xor 0xd).toChar()
    cs[18] = (cs[12].code xor 0x11).toChar()
    cs[15] = (cs[13].code xor 4).toChar()
    cs[4] = (cs[2].code xor 4).toChar()
    cs[7] = (cs[12].code xor 2).toChar()
    cs[19] = (cs[1].code xor 0x16).toChar()
    cs[9] = (cs[7].code xor 0x13).toChar()
    cs[25] = (cs[7].code xor 0).toChar()
    cs[20] = (cs[16].code xor 0x13).toChar()
    cs[17] = (cs[7].code xor 0x38).toChar()
    cs[6] = (cs[30].code xor 9).toChar()
    cs[27] = (cs[5].code xor 0).toChar()
    cs[22] = (cs[27].code xor 5).toChar()
    cs[29] = (cs[20].code xor 4).toChar()
    cs[8] = (cs[1].code xor 1).toChar()
    cs[14] = (cs[1].code xor 0).toChar()
    cs[26] = (cs[11].code xor 0x37).toChar()
    cs[21] = (cs[9].code xor 0x1d).toChar()
    cs[28] = (cs[16].code xor 6).toChar()
    cs[0] = (cs[27].code xor 0x1c).toChar()
    cs[10] = (cs[5].code xor 0x36).toChar()
    cs[3] = (cs[27].code xor 0x36).toChar()
    cs[23] = (cs[11].code xor 1).toChar()
    cs[24] = (cs[13].code xor 0xf).toChar()
    return String(cs).intern()
}

private fun defaultBody(): String {
    // Same scheme with 15 cells, each assigned once; cell 1 is a copy of cell 13.
    val cs = CharArray(15)
    cs[9] = (0x4fe5 xor 0x4f91).toChar()
    cs[6] = (cs[9].code xor 0x10).toChar()
    cs[5] = (cs[6].code xor 0xd).toChar()
    cs[14] = (cs[5].code xor 0x10).toChar()
    cs[0] = (cs[5].code xor 0x1c).toChar()
    cs[2] = (cs[9].code xor 7).toChar()
    cs[12] = (cs[2].code xor 0x1c).toChar()
    cs[7] = (cs[6].code xor 3).toChar()
    cs[13] = (cs[12].code xor 0xb).toChar()
    cs[1] = (cs[13].code xor 0).toChar()
    cs[10] = (cs[5].code xor 0x36).toChar()
    cs[3] = (cs[12].code xor 0x30).toChar()
    cs[8] = (cs[3].code xor 0x3a).toChar()
    cs[4] = (cs[7].code xor 0x10).toChar()
    cs[11] = (cs[10].code xor 0x3d).toChar()
    return String(cs).intern()
}
