/*
 * Supplies a string read from a fragment's arguments bundle under a key that is rebuilt from a
 * char table at run time. It returns an empty string when the fragment has no arguments or they
 * hold nothing under that key.
 */
package solretia

/**
 * Extends Lambda with arity 0 and also implements () -> String, so an instance can be passed
 * wherever a no-argument string supplier is expected.
 */
internal class BundleStringProvider(
    private val fragment: ResultScreenFragment2,
) : kotlin.jvm.internal.Lambda<String>(0),
    () -> String {
    /**
     * Reads the arguments on every call rather than once, so it sees whatever bundle the fragment
     * holds at that moment.
     */
    override fun invoke(): String {
        // intern() returns the pooled instance, so repeated calls share one String object for the
        // key.
        return fragment.arguments?.getString(String(bundleKeyChars(808766418 - -1093988096 - 89)).intern()) ?: ""
    }

    // Builds the bundle key from a seed.
    private fun bundleKeyChars(seed: Int): CharArray {
        // Each slot is computed from the seed or from a slot already filled, so the statements
        // must keep this order; moving one above the slot it reads would read an unset zero char.
        val cs = CharArray(43)
        // This is the only slot that takes the seed directly; toChar keeps the low 16 bits of the
        // XOR result.
        cs[38] = (0xffffba38.toInt() xor seed).toChar()
        cs[28] = (cs[38].code xor 0x13).toChar()
        cs[15] = (cs[28].code xor 0x33).toChar()
        cs[7] = (cs[38].code xor 0x12).toChar()
        cs[23] = (cs[15].code xor 0x33).toChar()
        cs[42] = (cs[38].code xor 0x13).toChar()
        cs[20] = (cs[23].code xor 0x26).toChar()
        cs[41] = (cs[15].code xor 0x24).toChar()
        cs[5] = (cs[28].code xor 0x37).toChar()
        cs[21] = (cs[7].code xor 0x7d).toChar()
        cs[26] = (cs[20].code xor 0x27).toChar()
        cs[30] = (cs[20].code xor 0x3a).toChar()
        cs[39] = (cs[30].code xor 7).toChar()
        cs[1] = (cs[21].code xor 0x41).toChar()
        cs[17] = (cs[28].code xor 0x3f).toChar()
        cs[10] = (cs[28].code xor 0x22).toChar()
        cs[29] = (cs[39].code xor 0).toChar()
        cs[40] = (cs[39].code xor 4).toChar()
        cs[6] = (cs[28].code xor 0x20).toChar()
        cs[35] = (cs[5].code xor 0x36).toChar()
        cs[9] = (cs[5].code xor 8).toChar()
        cs[33] = (cs[21].code xor 0x6a).toChar()
        cs[32] = (cs[20].code xor 0x2b).toChar()
        cs[14] = (cs[33].code xor 0x36).toChar()
        cs[34] = (cs[41].code xor 0xc).toChar()
        cs[25] = (cs[42].code xor 0xd).toChar()
        cs[0] = (cs[23].code xor 2).toChar()
        cs[4] = (cs[17].code xor 0x1b).toChar()
        cs[27] = (cs[17].code xor 0x39).toChar()
        cs[16] = (cs[32].code xor 0x38).toChar()
        cs[31] = (cs[1].code xor 0x28).toChar()
        cs[2] = (cs[29].code xor 0x39).toChar()
        cs[12] = (cs[31].code xor 0x22).toChar()
        cs[36] = (cs[21].code xor 0x6d).toChar()
        cs[19] = (cs[12].code xor 0xb).toChar()
        cs[24] = (cs[34].code xor 0xe).toChar()
        cs[11] = (cs[40].code xor 0x21).toChar()
        cs[37] = (cs[24].code xor 0xb).toChar()
        cs[22] = (cs[7].code xor 0x12).toChar()
        cs[8] = (cs[22].code xor 0x28).toChar()
        cs[3] = (cs[15].code xor 0x2e).toChar()
        cs[18] = (cs[30].code xor 0x2b).toChar()
        cs[13] = (cs[42].code xor 0x14).toChar()
        return cs
    }
}
