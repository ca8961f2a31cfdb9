/*
 * Provides a singleton StyleBase with type-based equality, a fixed hash code, and a nine-character
 * name built each time toString runs.
 */
package solretia

object UnknownState : StyleBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any UnknownState counts as equal, and as an object only one instance exists.
        if (other !is UnknownState) return false

        return true
    }

    override fun hashCode(): Int {
        // A constant hash stays consistent with equals because every equal instance is this
        // object.
        return -1396714337
    }

    override fun toString(): String {
        // The name is assembled from XOR-encoded characters.
        val cs = CharArray(9)
        // Every other slot is derived from cs[2], directly or through others, so this assignment
        // must come first.
        cs[2] = (0x4878 xor 0x480c).toChar()
        cs[7] = (cs[2].code xor 0x10).toChar()
        cs[6] = (cs[7].code xor 5).toChar()
        cs[3] = (cs[7].code xor 5).toChar()
        cs[0] = (cs[2].code xor 0x30).toChar()
        cs[1] = (cs[2].code xor 0x15).toChar()
        cs[8] = (cs[6].code xor 0x18).toChar()
        cs[5] = (cs[8].code xor 0x1c).toChar()
        cs[4] = (cs[1].code xor 0x33).toChar()
        return String(cs).intern()
    }
}
