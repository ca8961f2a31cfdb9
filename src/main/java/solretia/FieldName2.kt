/*
 * Overrides toString on a data class holding a name. It assembles a fixed prefix from XOR-derived
 * characters at run time, then appends the name and one fixed trailing character.
 */
package solretia

data class FieldName2(
    val name: String
) : BaseConfig3() {
    override fun toString(): String {
        val cs = CharArray(13)
        cs[9] = (0x4223 xor 0x4242).toChar()
        cs[10] = (cs[9].code xor 0xc).toChar()
        cs[6] = (cs[9].code xor 4).toChar()
        cs[1] = (cs[6].code xor 4).toChar()
        cs[5] = (cs[1].code xor 0x13).toChar()
        cs[7] = (cs[6].code xor 0x4d).toChar()
        cs[8] = (cs[1].code xor 0xf).toChar()
        cs[4] = (cs[9].code xor 0x14).toChar()
        cs[0] = (cs[5].code xor 0x34).toChar()
        cs[11] = (cs[9].code xor 4).toChar()
        cs[3] = (cs[9].code xor 0xd).toChar()
        cs[2] = (cs[8].code xor 7).toChar()
        cs[12] = (cs[7].code xor 0x15).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(name)
        // The suffix is a single character, also produced by XOR, appended after the name.
        val cs1 = charArrayOf((0xffff9886.toInt() xor 0xffff98af.toInt()).toChar())
        return builder.append(String(cs1).intern()).toString()
    }
}
