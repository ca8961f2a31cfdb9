/*
 * Holds a list item's label, title and factory, and gives defaults for the label and the title.
 * The factory overrides a ListItem property and is also passed to the ListItem constructor
 * together with null. toString builds three literal text pieces at run time, then joins them with
 * the field values.
 */
package solretia

data class Descriptor3(
    val label: LocalizedText = StringResource(ResourceIds75.descriptorDefaultLabel),
    val title: String = run {
        // Default title, assembled from obfuscated character codes
        val cs = CharArray(17)
        cs[3] = (0xffffb551.toInt() xor 0xffffb53e.toInt()).toChar()
        cs[16] = (cs[3].code xor 0xb).toChar()
        cs[1] = (cs[3].code xor 0xe).toChar()
        cs[9] = (cs[16].code xor 0xa).toChar()
        cs[14] = (cs[1].code xor 0).toChar()
        cs[4] = (cs[1].code xor 0x14).toChar()
        cs[12] = (cs[9].code xor 0x31).toChar()
        cs[2] = (cs[3].code xor 0x1d).toChar()
        cs[11] = (cs[3].code xor 0x18).toChar()
        cs[6] = (cs[11].code xor 0x12).toChar()
        cs[5] = (cs[11].code xor 4).toChar()
        cs[10] = (cs[5].code xor 0x16).toChar()
        cs[0] = (cs[10].code xor 6).toChar()
        cs[13] = (cs[5].code xor 0x10).toChar()
        cs[7] = (cs[6].code xor 9).toChar()
        cs[8] = (cs[6].code xor 0x3a).toChar()
        cs[15] = (cs[13].code xor 0x11).toChar()
        /**
         * intern() lets every instance built with the default title share one String object.
         */
        String(cs).intern()
    },
    override val factory: () -> Unit
) :
    ListItem<Unit, Descriptor3>(factory, null) {

    // Rebuilds all three pieces on every call instead of caching them. It then appends them
    // between the fields in declaration order and closes with ')'.
    override fun toString(): String {
        val cs = CharArray(16)
        // Uses the same XOR chain as the title default. The seed comes from two constants, and the
        // array length of 16 fixes the length of the piece.
        cs[13] = (0x8dc xor 0x8ae).toChar()
        cs[1] = (cs[13].code xor 0x17).toChar()
        cs[7] = (cs[1].code xor 0x4d).toChar()
        cs[3] = (cs[7].code xor 0x6b).toChar()
        cs[6] = (cs[3].code xor 0x27).toChar()
        cs[9] = (cs[13].code xor 0x17).toChar()
        cs[10] = (cs[6].code xor 0x13).toChar()
        cs[4] = (cs[9].code xor 4).toChar()
        cs[11] = (cs[3].code xor 0).toChar()
        cs[14] = (cs[3].code xor 0x27).toChar()
        cs[12] = (cs[14].code xor 5).toChar()
        cs[0] = (cs[10].code xor 0x39).toChar()
        cs[5] = (cs[9].code xor 0x17).toChar()
        cs[2] = (cs[11].code xor 0x34).toChar()
        cs[15] = (cs[14].code xor 0x59).toChar()
        cs[8] = (cs[15].code xor 0x53).toChar()
        val prefix = String(cs).intern()

        val cs1 = CharArray(11)
        cs1[4] = (0xffffaf13.toInt() xor 0xffffaf60.toInt()).toChar()
        cs1[1] = (cs1[4].code xor 0x53).toChar()
        cs1[2] = (cs1[1].code xor 0x54).toChar()
        cs1[0] = (cs1[1].code xor 0xc).toChar()
        cs1[6] = (cs1[4].code xor 0x27).toChar()
        cs1[3] = (cs1[6].code xor 0x31).toChar()
        cs1[7] = (cs1[2].code xor 0x15).toChar()
        cs1[5] = (cs1[4].code xor 7).toChar()
        cs1[8] = (cs1[5].code xor 0x13).toChar()
        cs1[9] = (cs1[0].code xor 0x5f).toChar()
        cs1[10] = (cs1[5].code xor 0x49).toChar()
        val titlePart = String(cs1).intern()

        val cs2 = CharArray(10)
        cs2[9] = (0xffff9aaa.toInt() xor 0xffff9a97.toInt()).toChar()
        cs2[4] = (cs2[9].code xor 0x7e).toChar()
        cs2[6] = (cs2[4].code xor 0x2a).toChar()
        cs2[1] = (cs2[9].code xor 0x1d).toChar()
        cs2[7] = (cs2[6].code xor 0xa).toChar()
        cs2[2] = (cs2[1].code xor 0x4f).toChar()
        cs2[8] = (cs2[1].code xor 0x4b).toChar()
        cs2[0] = (cs2[8].code xor 0x47).toChar()
        cs2[5] = (cs2[4].code xor 0x2f).toChar()
        cs2[3] = (cs2[7].code xor 0xd).toChar()
        val factoryPart = String(cs2).intern()

        // label and factory are appended through their own toString, so the text depends on how
        // LocalizedText and the lambda render themselves.
        return buildString { append(prefix).append(label).append(titlePart).append(title).append(factoryPart).append(factory).append(')') }
    }
}
