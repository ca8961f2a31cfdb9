/*
 * Holds a module's name, its list of BaseListItem parts and an optional version, and passes the
 * name twice, the version and null to the BaseListItem constructor. Because it is a data class,
 * equality, hashing and copy use the three constructor properties. toString is overridden to build
 * its text from three strings made at runtime, placed between those properties.
 */
package solretia

data class ModuleSpec(
    override val name: String,
    val parts: List<BaseListItem>,
    override val version: String? = null,
) : BaseListItem(name, name, version, null) {

    override fun toString(): String {
        // Each slot is computed by XOR from a constant or from a slot filled earlier, so the order
        // of these assignments must stay as it is; reading a slot before it is written would give
        // the zero char.
        val cs = CharArray(11)
        cs[2] = (0x2412 xor 0x247d).toChar()
        cs[10] = (cs[2].code xor 0x52).toChar()
        cs[6] = (cs[10].code xor 0x53).toChar()
        cs[4] = (cs[6].code xor 0x1e).toChar()
        cs[3] = (cs[10].code xor 0x48).toChar()
        cs[7] = (cs[4].code xor 0x11).toChar()
        cs[5] = (cs[4].code xor 0x58).toChar()
        cs[8] = (cs[10].code xor 0x50).toChar()
        cs[9] = (cs[5].code xor 0x4d).toChar()
        cs[0] = (cs[2].code xor 0x28).toChar()
        cs[1] = (cs[5].code xor 0x5a).toChar()
        val s = String(cs).intern()

        val cs1 = CharArray(8)
        cs1[6] = (0xffffb05e xor 0xffffb02d).toInt().toChar()
        cs1[0] = (cs1[6].code xor 0x5f).toChar()
        cs1[5] = (cs1[6].code xor 7).toChar()
        cs1[4] = (cs1[5].code xor 6).toChar()
        cs1[3] = (cs1[4].code xor 0x13).toChar()
        cs1[7] = (cs1[3].code xor 0x5c).toChar()
        cs1[1] = (cs1[6].code xor 0x53).toChar()
        cs1[2] = (cs1[3].code xor 0x11).toChar()
        val s1 = String(cs1).intern()

        val cs2 = CharArray(13)
        cs2[9] = (0xffffc0cf xor 0xffffc09a).toInt().toChar()
        cs2[10] = (cs2[9].code xor 0x11).toChar()
        cs2[6] = (cs2[9].code xor 0x3c).toChar()
        cs2[0] = (cs2[6].code xor 0x45).toChar()
        cs2[1] = (cs2[9].code xor 0x75).toChar()
        cs2[12] = (cs2[0].code xor 0x11).toChar()
        cs2[5] = (cs2[12].code xor 0x4e).toChar()
        cs2[2] = (cs2[6].code xor 0x1f).toChar()
        cs2[8] = (cs2[12].code xor 0x53).toChar()
        cs2[4] = (cs2[1].code xor 0x52).toChar()
        cs2[3] = (cs2[0].code xor 0x49).toChar()
        cs2[11] = (cs2[8].code xor 0x3d).toChar()
        cs2[7] = (cs2[9].code xor 0x3a).toChar()
        val s2 = String(cs2).intern()

        // A null version appears as the text null, and parts is rendered by the list's own
        // toString.
        return s + name + s1 + parts + s2 + version + ")"
    }
}
