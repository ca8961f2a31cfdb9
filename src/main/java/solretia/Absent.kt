/*
 * A singleton style of kind 0 whose equality holds only against Absent and whose hash is a fixed
 * constant.
 */
package solretia

object Absent : StyleBase() {
    const val KIND = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Absent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 536234505
    }

    override fun toString(): String {
        // Fills seven slots by XOR chains that start from slot 6, then interns the result so each
        // call returns the same String instance.
        val cs = CharArray(7)
        cs[6] = (0x1a09 xor 0x1a7a).toChar()
        cs[2] = (cs[6].code xor 0x10).toChar()
        cs[3] = (cs[2].code xor 0).toChar()
        cs[1] = (cs[6].code xor 6).toChar()
        cs[0] = (cs[6].code xor 0x20).toChar()
        cs[5] = (cs[1].code xor 6).toChar()
        cs[4] = (cs[6].code xor 0x16).toChar()
        return String(cs).intern()
    }
}
