/*
 * An immutable data class holding a painter, three strings and two Money values, with a custom
 * toString whose text pieces come from six private companion helpers instead of string literals.
 * toString joins each helper's output with the matching property in declaration order and closes
 * with ')'. Each helper fills a fixed-size char array: one seed slot is the XOR of two constants,
 * and every other slot is the XOR of an earlier-filled slot with a small constant.
 */
package solretia

import androidx.compose.ui.graphics.painter.Painter

/**
 * The generated equals, hashCode and copy cover all six properties, so Painter and Money equality
 * rely on those types' own equals.
 */
data class PaintedItem2(
    val painter: Painter,
    val label: String,
    val description: String,
    val tag: String,
    val primaryAction: Money,
    val secondaryAction: Money
) {
    /**
     * A single StringBuilder gets the chunks and properties in alternation: chunk1, painter,
     * chunk2, label, and so on through chunk6 and secondaryAction. Every call rebuilds all six
     * chunks, since nothing is cached.
     */
    override fun toString(): String = java.lang.StringBuilder(decodeChunk1())
        .append(painter)
        .append(decodeChunk2())
        .append(label)
        .append(decodeChunk3())
        .append(description)
        .append(decodeChunk4())
        .append(tag)
        .append(decodeChunk5())
        .append(primaryAction)
        .append(decodeChunk6())
        .append(secondaryAction)
        .append(')')
        .toString()

    companion object {
        // As a const, its value is inlined at compile time wherever it is used, so code that reads
        // it must be recompiled after a change.
        const val STABLE_FLAG = 8

        // The array length matches the slots written: indices 0 through 26 are each assigned
        // exactly once, so no slot keeps the default zero char.
        private fun decodeChunk1(): String {
            val buf = CharArray(27)
            // Both operands share the high byte 0x4c, which cancels in the XOR, so the seed fits
            // in one byte.
            buf[22] = (0x4c14 xor 0x4c7a).toChar()
            // Each slot reads only slots filled on earlier lines. Reordering these statements
            // could read a slot that is still zero and change the output.
            buf[14] = (buf[22].code xor 0x2d).toChar()
            buf[15] = (buf[14].code xor 0x22).toChar()
            buf[1] = (buf[14].code xor 0x22).toChar()
            buf[20] = (buf[22].code xor 0xf).toChar()
            buf[17] = (buf[22].code xor 0xa).toChar()
            buf[21] = (buf[15].code xor 8).toChar()
            // XOR with 0 copies buf[14] unchanged.
            buf[0] = (buf[14].code xor 0).toChar()
            buf[12] = (buf[0].code xor 7).toChar()
            buf[25] = (buf[15].code xor 0x13).toChar()
            buf[24] = (buf[25].code xor 0x17).toChar()
            buf[7] = (buf[25].code xor 0x16).toChar()
            buf[5] = (buf[24].code xor 0x32).toChar()
            buf[4] = (buf[15].code xor 0x12).toChar()
            buf[11] = (buf[14].code xor 0x16).toChar()
            buf[18] = (buf[4].code xor 0x5b).toChar()
            buf[19] = (buf[12].code xor 0x34).toChar()
            buf[6] = (buf[0].code xor 0x2a).toChar()
            buf[3] = (buf[19].code xor 0x14).toChar()
            buf[13] = (buf[6].code xor 0x3a).toChar()
            buf[23] = (buf[15].code xor 0x15).toChar()
            buf[10] = (buf[3].code xor 0x10).toChar()
            buf[16] = (buf[23].code xor 6).toChar()
            buf[8] = (buf[23].code xor 0x13).toChar()
            buf[26] = (buf[23].code xor 0x49).toChar()
            buf[2] = (buf[11].code xor 0x27).toChar()
            buf[9] = (buf[22].code xor 0xb).toChar()
            // String(buf) copies the array, so the returned string does not share storage with
            // buf.
            return String(buf)
        }

        // All 11 indices are assigned once, with the seed placed in the last slot before the
        // others derive from it.
        private fun decodeChunk2(): String {
            val buf = CharArray(11)
            buf[10] = (0x2a89 xor 0x2ab4).toChar()
            buf[0] = (buf[10].code xor 0x11).toChar()
            buf[5] = (buf[10].code xor 0x59).toChar()
            buf[3] = (buf[10].code xor 0x5c).toChar()
            buf[2] = (buf[5].code xor 7).toChar()
            buf[7] = (buf[10].code xor 0x5c).toChar()
            buf[6] = (buf[3].code xor 0x2f).toChar()
            buf[1] = (buf[0].code xor 0xc).toChar()
            buf[9] = (buf[7].code xor 4).toChar()
            buf[8] = (buf[7].code xor 0xc).toChar()
            buf[4] = (buf[9].code xor 0x17).toChar()
            return String(buf)
        }

        // All 9 indices are assigned once, starting from slot 3.
        private fun decodeChunk3(): String {
            val buf = CharArray(9)
            // In Kotlin, 0xfffffd4e is a Long literal, so toInt() makes both operands Int. Their
            // identical upper bits cancel, leaving a small non-negative value for toChar().
            buf[3] = (0xfffffd4e.toInt() xor 0xfffffd3b.toInt()).toChar()
            buf[0] = (buf[3].code xor 0x59).toChar()
            buf[6] = (buf[3].code xor 0x10).toChar()
            buf[1] = (buf[6].code xor 0x45).toChar()
            buf[8] = (buf[1].code xor 0x1d).toChar()
            buf[4] = (buf[0].code xor 0x41).toChar()
            buf[2] = (buf[0].code xor 0x42).toChar()
            buf[7] = (buf[3].code xor 7).toChar()
            buf[5] = (buf[7].code xor 0x10).toChar()
            return String(buf)
        }

        // All 17 indices are assigned once, with slot 5 as the seed.
        private fun decodeChunk4(): String {
            val buf = CharArray(17)
            buf[5] = (0x4d6a xor 0x4d03).toChar()
            buf[2] = (buf[5].code xor 0xc).toChar()
            buf[14] = (buf[2].code xor 0x11).toChar()
            buf[16] = (buf[14].code xor 0x49).toChar()
            buf[0] = (buf[16].code xor 0x11).toChar()
            buf[6] = (buf[16].code xor 0x4f).toChar()
            buf[1] = (buf[0].code xor 0xc).toChar()
            buf[3] = (buf[5].code xor 0x11).toChar()
            buf[15] = (buf[5].code xor 0xc).toChar()
            buf[9] = (buf[6].code xor 0x1b).toChar()
            buf[13] = (buf[0].code xor 0x4d).toChar()
            buf[7] = (buf[15].code xor 4).toChar()
            buf[4] = (buf[6].code xor 2).toChar()
            buf[11] = (buf[5].code xor 7).toChar()
            buf[12] = (buf[6].code xor 0x36).toChar()
            buf[8] = (buf[15].code xor 0x11).toChar()
            buf[10] = (buf[8].code xor 0x1b).toChar()
            return String(buf)
        }

        // All 9 indices are assigned once, with slot 5 as the seed.
        private fun decodeChunk5(): String {
            val buf = CharArray(9)
            // Same technique as in decodeChunk3: both Long literals become Int, and their matching
            // upper bits cancel in the XOR.
            buf[5] = (0xffffc223.toInt() xor 0xffffc256.toInt()).toChar()
            buf[7] = (buf[5].code xor 1).toChar()
            buf[2] = (buf[7].code xor 0x15).toChar()
            buf[1] = (buf[2].code xor 0x41).toChar()
            buf[8] = (buf[2].code xor 0x5c).toChar()
            buf[3] = (buf[5].code xor 0x18).toChar()
            buf[6] = (buf[8].code xor 0x53).toChar()
            buf[4] = (buf[1].code xor 0x4f).toChar()
            buf[0] = (buf[8].code xor 0x11).toChar()
            return String(buf)
        }

        // All 14 indices are assigned once, seeded from the last slot.
        private fun decodeChunk6(): String {
            val buf = CharArray(14)
            buf[13] = (0x2579 xor 0x2544).toChar()
            buf[7] = (buf[13].code xor 0x49).toChar()
            buf[5] = (buf[7].code xor 1).toChar()
            buf[4] = (buf[5].code xor 0x1a).toChar()
            buf[11] = (buf[7].code xor 0x15).toChar()
            buf[0] = (buf[4].code xor 0x43).toChar()
            buf[1] = (buf[7].code xor 0x54).toChar()
            buf[10] = (buf[4].code xor 0x1b).toChar()
            buf[6] = (buf[4].code xor 1).toChar()
            buf[9] = (buf[7].code xor 0x1b).toChar()
            buf[12] = (buf[13].code xor 0x51).toChar()
            buf[2] = (buf[6].code xor 0xf).toChar()
            buf[8] = (buf[0].code xor 0x78).toChar()
            buf[3] = (buf[11].code xor 0xc).toChar()
            return String(buf)
        }
    }
}
