/*
 * Data class event that carries a destination and a label. Its toString is overridden to print
 * both fields, with the surrounding text assembled at run time from xor-chained character arrays
 * rather than literals. equals, hashCode and copy stay as the data class generates them.
 */
package solretia

data class ScreenRoute(
    val destination: VerifierParams,
    val label: String,
) : FlowEvent() {

    override fun toString(): String {
        // The fields are copied to locals first, and destination is appended using its own
        // toString through StringBuilder.append.
        val destination = this.destination
        val label = this.label
        // The text pieces are rebuilt from xor-encoded characters.
        val cs = CharArray(19)
        // Every later element xors one that is already set, so reordering these assignments would
        // build from default NUL chars.
        cs[6] = (0x480d xor 0x486e).toChar()
        cs[0] = (cs[6].code xor 0x2a).toChar()
        cs[13] = (cs[6].code xor 2).toChar()
        cs[7] = (cs[13].code xor 4).toChar()
        cs[15] = (cs[6].code xor 2).toChar()
        cs[9] = (cs[13].code xor 2).toChar()
        cs[11] = (cs[9].code xor 0x4b).toChar()
        cs[16] = (cs[7].code xor 8).toChar()
        cs[10] = (cs[16].code xor 0xc).toChar()
        cs[18] = (cs[7].code xor 0x58).toChar()
        cs[4] = (cs[11].code xor 0x49).toChar()
        cs[17] = (cs[4].code xor 0x12).toChar()
        cs[1] = (cs[13].code xor 0x12).toChar()
        cs[2] = (cs[6].code xor 0x10).toChar()
        cs[8] = (cs[2].code xor 0x20).toChar()
        cs[5] = (cs[9].code xor 0xd).toChar()
        cs[14] = (cs[11].code xor 0x5a).toChar()
        cs[12] = (cs[5].code xor 0x1e).toChar()
        cs[3] = (cs[10].code xor 0x14).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(destination)
        val cs1 = CharArray(9)
        // The 0xffff high halves cancel in the xor, and toInt().toChar() keeps only the low 16
        // bits.
        cs1[6] = (0xffff99f2 xor 0xffff99bb).toInt().toChar()
        cs1[0] = (cs1[6].code xor 0x65).toChar()
        cs1[3] = (cs1[6].code xor 0x28).toChar()
        cs1[1] = (cs1[3].code xor 0x41).toChar()
        cs1[4] = (cs1[6].code xor 0x3b).toChar()
        cs1[8] = (cs1[1].code xor 0x1d).toChar()
        cs1[7] = (cs1[0].code xor 0x48).toChar()
        cs1[5] = (cs1[8].code xor 0x59).toChar()
        cs1[2] = (cs1[3].code xor 2).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(label)
        // One closing character ends the text after label.
        val cs2 = charArrayOf((0x2a xor 3).toChar())
        return builder1.append(String(cs2).intern()).toString()
    }
}
