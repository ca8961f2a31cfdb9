/*
 * Model carrying one message string as a BaseModel subtype; the data class derives equals,
 * hashCode and copy from message, while toString is replaced to place it between a computed prefix
 * and a one-character suffix.
 */
package solretia

data class StatusMessage3(
    val message: String = "",
) : BaseModel() {

    override fun toString(): String {
        val message = this.message
        val cs = CharArray(16)
        // Each later slot is computed from one already set, so reordering these assignments
        // changes the prefix.
        cs[10] = (0x7fa3 xor 0x7fd0).toChar()
        cs[8] = (cs[10].code xor 0x1e).toChar()
        cs[4] = (cs[8].code xor 4).toChar()
        cs[3] = (cs[10].code xor 0x17).toChar()
        cs[0] = (cs[8].code xor 0x21).toChar()
        cs[15] = (cs[3].code xor 0x59).toChar()
        cs[14] = (cs[8].code xor 8).toChar()
        cs[7] = (cs[0].code xor 0x64).toChar()
        cs[5] = (cs[3].code xor 0xa).toChar()
        cs[9] = (cs[14].code xor 0).toChar()
        cs[6] = (cs[3].code xor 3).toChar()
        cs[12] = (cs[8].code xor 0xc).toChar()
        cs[13] = (cs[4].code xor 0xe).toChar()
        cs[1] = (cs[9].code xor 0xa).toChar()
        cs[2] = (cs[12].code xor 0).toChar()
        cs[11] = (cs[4].code xor 0x1a).toChar()
        val prefix = String(cs).intern()
        val builder = StringBuilder(prefix).append(message)
        val cs1 = charArrayOf((0x7bfa xor 0x7bd3).toChar())
        return builder.append(String(cs1).intern()).toString()
    }
}
