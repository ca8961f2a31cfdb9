/*
 * Abstract holder of three integer dimensions whose toString renders them in width, height, depth
 * order. Subclasses supply the values. toString reads each value once and joins them with text
 * pieces that are assembled at run time from chained xor operations on character arrays.
 */
package solretia

/**
 * Subclasses decide how the three values are obtained; this class stores none of them itself.
 */
internal abstract class Bounds2 {
    abstract val width: Int
    abstract val height: Int
    abstract val depth: Int

    override fun toString(): String {
        // Each property is read once into a local, so a computing getter runs a single time per
        // call and all three values come from the same moment.
        val width = this.width
        val height = this.height
        val depth = this.depth
        // The text pieces are rebuilt from xor-encoded characters.
        val cs = CharArray(28)
        // Only this first element comes from literals. Every later element is derived by xor from
        // one already set, so the assignment order matters: moving a line above its source would
        // read the default NUL char.
        cs[26] = (0x3b7f xor 0x3b07).toChar()
        cs[4] = (cs[26].code xor 8).toChar()
        cs[20] = (cs[26].code xor 0x17).toChar()
        cs[25] = (cs[4].code xor 0x15).toChar()
        cs[10] = (cs[25].code xor 0xa).toChar()
        cs[27] = (cs[25].code xor 0x58).toChar()
        cs[6] = (cs[10].code xor 0x1d).toChar()
        cs[3] = (cs[4].code xor 0).toChar()
        cs[11] = (cs[25].code xor 0x10).toChar()
        cs[7] = (cs[20].code xor 0x23).toChar()
        cs[21] = (cs[10].code xor 0x47).toChar()
        cs[18] = (cs[25].code xor 0xb).toChar()
        cs[22] = (cs[21].code xor 0x41).toChar()
        cs[12] = (cs[11].code xor 1).toChar()
        cs[8] = (cs[21].code xor 0x49).toChar()
        cs[13] = (cs[27].code xor 0x74).toChar()
        cs[0] = (cs[20].code xor 0x3c).toChar()
        cs[5] = (cs[7].code xor 0x29).toChar()
        cs[2] = (cs[10].code xor 0xe).toChar()
        cs[16] = (cs[0].code xor 0x3e).toChar()
        cs[17] = (cs[25].code xor 0x2c).toChar()
        cs[15] = (cs[22].code xor 0xc).toChar()
        cs[1] = (cs[8].code xor 0xf).toChar()
        cs[23] = (cs[27].code xor 0x53).toChar()
        cs[9] = (cs[8].code xor 0x18).toChar()
        cs[14] = (cs[16].code xor 0x19).toChar()
        cs[19] = (cs[22].code xor 0xf).toChar()
        cs[24] = (cs[21].code xor 0x4c).toChar()
        // intern() returns the pooled canonical copy, so repeated calls share one String instance
        // for each piece.
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(width)
        val cs1 = CharArray(9)
        cs1[1] = (0x419d xor 0x41bd).toChar()
        cs1[0] = (cs1[1].code xor 0xc).toChar()
        cs1[5] = (cs1[0].code xor 0x5f).toChar()
        cs1[6] = (cs1[0].code xor 0x49).toChar()
        cs1[7] = (cs1[6].code xor 0x11).toChar()
        cs1[3] = (cs1[7].code xor 0x12).toChar()
        cs1[4] = (cs1[1].code xor 0x46).toChar()
        cs1[2] = (cs1[6].code xor 0xa).toChar()
        cs1[8] = (cs1[3].code xor 0x5b).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(height)
        val cs2 = CharArray(7)
        // The all-ones high halves cancel in the xor, and toInt() then toChar() keep only the low
        // 16 bits.
        cs2[1] = (0xffff88d1 xor 0xffff88f1).toInt().toChar()
        cs2[2] = (cs2[1].code xor 0x53).toChar()
        cs2[3] = (cs2[2].code xor 0x1a).toChar()
        cs2[6] = (cs2[2].code xor 0x4e).toChar()
        cs2[0] = (cs2[3].code xor 0x45).toChar()
        cs2[5] = (cs2[6].code xor 0x58).toChar()
        cs2[4] = (cs2[3].code xor 0x13).toChar()
        val builder2 = builder1.append(String(cs2).intern()).append(depth)
        // A single character closes the text after depth.
        val cs3 = charArrayOf((0xfffffa59 xor 0xfffffa70).toInt().toChar())
        return builder2.append(String(cs3).intern()).toString()
    }
}
