/*
 * Defines PillLabel, a data class of three strings. Its defaults and its toString text are built
 * at run time from chained integer codes instead of literals. Each builder fills an IntArray,
 * turns those code points into a String and interns it. toString places three built separators
 * around the container, text and pill fields and ends with a closing parenthesis.
 */
package solretia

// Default values are assembled at run time from XOR-ed character codes.
private fun defaultContainer(): String {
    // There is one slot per output character. The first assignment XORs two constants, and each
    // later one derives from a slot already set, so these lines must keep their order or a read
    // would see 0.
    val cs = IntArray(32)
    cs[7] = 0xb89f xor 0xb8f1
    cs[21] = cs[7] xor 0x31
    cs[13] = cs[21] xor 0
    cs[0] = cs[13] xor 0x2a
    cs[29] = cs[0] xor 0
    cs[31] = cs[0] xor 0x11
    cs[28] = cs[21] xor 0x30
    cs[23] = cs[31] xor 5
    cs[15] = cs[7] xor 0xb
    cs[2] = cs[31] xor 0x17
    cs[4] = cs[7] xor 0xd
    cs[20] = cs[21] xor 0x3a
    cs[22] = cs[31] xor 6
    cs[12] = cs[7] xor 0
    cs[30] = cs[4] xor 0xd
    cs[5] = cs[21] xor 0x30
    cs[27] = cs[31] xor 0x16
    cs[9] = cs[0] xor 0x11
    cs[16] = cs[21] xor 0x2c
    cs[8] = cs[29] xor 1
    cs[17] = cs[28] xor 0x1c
    cs[25] = cs[20] xor 0xe
    cs[19] = cs[28] xor 8
    cs[1] = cs[21] xor 0x3b
    cs[10] = cs[15] xor 0xa
    cs[26] = cs[8] xor 0x13
    cs[3] = cs[7] xor 0x31
    cs[6] = cs[9] xor 0x11
    cs[11] = cs[30] xor 0x19
    cs[18] = cs[20] xor 4
    cs[14] = cs[20] xor 8
    cs[24] = cs[25] xor 8
    // All 32 slots are assigned above, so no zero code point remains. intern returns the pooled
    // instance, so repeated calls share one String object.
    return String(cs, 0, cs.size).intern()
}

private fun defaultText(): String {
    // Uses the same scheme with 26 slots, all assigned, rooted at the entry that is set first.
    val cs = IntArray(26)
    cs[14] = 0xe57d xor 0xe510
    cs[16] = cs[14] xor 0x1e
    cs[8] = cs[16] xor 7
    cs[19] = cs[16] xor 0x14
    cs[21] = cs[14] xor 0x32
    cs[23] = cs[21] xor 0x3a
    cs[17] = cs[23] xor 0x16
    cs[22] = cs[8] xor 0
    cs[13] = cs[19] xor 0x38
    cs[3] = cs[13] xor 0
    cs[11] = cs[14] xor 0x1a
    cs[12] = cs[11] xor 0x19
    cs[1] = cs[8] xor 0x10
    cs[4] = cs[12] xor 0xd
    cs[20] = cs[8] xor 0x11
    cs[24] = cs[11] xor 0xf
    cs[2] = cs[20] xor 0x16
    cs[6] = cs[1] xor 0x11
    cs[7] = cs[24] xor 0x16
    cs[18] = cs[6] xor 0x14
    cs[5] = cs[24] xor 0x17
    cs[25] = cs[3] xor 0x2b
    cs[10] = cs[6] xor 0x1a
    cs[9] = cs[25] xor 0x10
    cs[15] = cs[1] xor 1
    cs[0] = cs[5] xor 0x1a
    return String(cs, 0, cs.size).intern()
}

private fun defaultPill(): String {
    // Uses the same 26-slot scheme, and each line reads only entries written earlier in this
    // function.
    val cs = IntArray(26)
    cs[12] = 0xb7ac xor 0xb7c2
    cs[3] = cs[12] xor 0x31
    cs[0] = cs[3] xor 0x2a
    cs[2] = cs[12] xor 0x1d
    cs[18] = cs[12] xor 0xf
    cs[6] = cs[12] xor 0x1b
    cs[9] = cs[6] xor 0x11
    cs[20] = cs[3] xor 0x3a
    cs[7] = cs[0] xor 0x1b
    cs[5] = cs[2] xor 0x1c
    cs[1] = cs[7] xor 0xa
    cs[22] = cs[2] xor 3
    cs[23] = cs[1] xor 0xd
    cs[4] = cs[12] xor 0xd
    cs[13] = cs[7] xor 0x31
    cs[10] = cs[1] xor 0xb
    cs[25] = cs[20] xor 9
    cs[24] = cs[9] xor 8
    cs[16] = cs[22] xor 3
    cs[14] = cs[7] xor 3
    cs[8] = cs[25] xor 0x18
    cs[17] = cs[14] xor 0x1e
    cs[15] = cs[9] xor 1
    cs[19] = cs[5] xor 8
    cs[11] = cs[24] xor 0x1b
    cs[21] = cs[7] xor 0x31
    return String(cs, 0, cs.size).intern()
}

/**
 * Each omitted argument calls its builder at construction. Because the results are interned, two
 * default labels hold identical String instances, and the generated equals and hashCode compare
 * all three fields.
 */
data class PillLabel(
    val container: String = defaultContainer(),
    val text: String = defaultText(),
    val pill: String = defaultPill(),
) {
    companion object {
        const val NONE = 0
    }

    override fun toString(): String {
        // Every append returns this same builder, so withContainer, withText and withPill below
        // all refer to sb.
        val sb = StringBuilder()
        val cs = IntArray(31)
        cs[1] = 0x9a xor 0xf5
        cs[12] = cs[1] xor 0x3b
        cs[27] = cs[1] xor 1
        cs[4] = cs[12] xor 0x20
        cs[26] = cs[12] xor 0x3d
        cs[28] = cs[26] xor 0xc
        cs[0] = cs[28] xor 0x26
        cs[2] = cs[1] xor 0x1a
        cs[5] = cs[0] xor 0x27
        cs[15] = cs[28] xor 0x11
        cs[6] = cs[0] xor 0x2c
        cs[8] = cs[4] xor 0x1a
        cs[17] = cs[27] xor 0xf
        cs[10] = cs[8] xor 0x2a
        cs[3] = cs[12] xor 0x3a
        cs[7] = cs[10] xor 0x33
        cs[9] = cs[3] xor 0x3b
        cs[30] = cs[15] xor 0x49
        cs[14] = cs[0] xor 0x30
        cs[16] = cs[3] xor 0x3a
        cs[13] = cs[17] xor 4
        cs[23] = cs[6] xor 1
        cs[21] = cs[6] xor 0xc
        cs[22] = cs[28] xor 0xa
        cs[25] = cs[30] xor 0x5c
        cs[19] = cs[2] xor 6
        cs[29] = cs[25] xor 0x13
        cs[11] = cs[22] xor 0x3c
        cs[24] = cs[28] xor 0x11
        cs[18] = cs[7] xor 0x10
        cs[20] = cs[15] xor 0x5c
        // The 31-slot head is rebuilt on each call rather than cached, and intern keeps only one
        // pooled copy.
        val head = String(cs, 0, cs.size).intern()
        val withContainer = sb.append(head).append(container)
        val cs2 = IntArray(7)
        cs2[5] = 0x2891 xor 0x28e5
        cs2[2] = cs2[5] xor 0
        cs2[3] = cs2[2] xor 0x11
        cs2[6] = cs2[5] xor 0x49
        cs2[1] = cs2[6] xor 0x1d
        cs2[0] = cs2[5] xor 0x58
        cs2[4] = cs2[5] xor 0xc
        // This seven-slot separator goes between the container and the text.
        val mid = String(cs2, 0, cs2.size).intern()
        val withText = withContainer.append(mid).append(text)
        val cs3 = IntArray(7)
        cs3[6] = 0xba4f xor 0xba72
        cs3[2] = cs3[6] xor 0x4d
        cs3[1] = cs3[2] xor 0x50
        cs3[0] = cs3[2] xor 0x5c
        cs3[3] = cs3[1] xor 0x49
        cs3[5] = cs3[6] xor 0x51
        cs3[4] = cs3[2] xor 0x1c
        // This separator goes between the text and the pill.
        val tail = String(cs3, 0, cs3.size).intern()
        val withPill = withText.append(tail).append(pill)
        // Closes the result with a parenthesis after the pill value.
        withPill.append(')')
        return withPill.toString()
    }
}
