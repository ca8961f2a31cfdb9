/*
 * Supplies a string read from the host fragment's arguments, using a 46-character key that
 * argumentKeyChars builds from a fixed seed. Each invoke rebuilds the key and then looks it up,
 * and nothing is cached between calls.
 */
package solretia

class BundleStringLoader(
    private val host: DetailFragment,
) : () -> String {

    /**
     * Returns an empty string when the fragment has no arguments or has no value under the key;
     * intern() makes equal keys share one String instance.
     */
    override fun invoke(): String =
        host.arguments?.getString(String(argumentKeyChars((-95 - 1662949821) xor 0xbd5054cb.toInt())).intern()) ?: ""

    // Builds the argument key at runtime.
    private fun argumentKeyChars(seed: Int): CharArray {
        val cs = CharArray(46)
        // Only cs[45] is taken from the seed, so every character depends on the seed.
        cs[45] = (0x3163 xor seed).toChar()
        // Each later slot is XORed from a slot set above it, so reordering these lines would read
        // an unset zero char and change the key.
        cs[25] = (cs[45].code xor 0x62).toChar()
        cs[9] = (cs[45].code xor 0x2a).toChar()
        cs[32] = (cs[25].code xor 0x7c).toChar()
        cs[23] = (cs[45].code xor 0x22).toChar()
        cs[10] = (cs[45].code xor 0x25).toChar()
        cs[43] = (cs[45].code xor 0x19).toChar()
        // XOR with 0 copies cs[23] unchanged, and cs[1] below copies cs[16] the same way.
        cs[16] = (cs[23].code xor 0).toChar()
        cs[18] = (cs[45].code xor 0x3e).toChar()
        cs[4] = (cs[18].code xor 2).toChar()
        cs[8] = (cs[18].code xor 0x1b).toChar()
        cs[39] = (cs[25].code xor 0x6f).toChar()
        cs[21] = (cs[43].code xor 0x38).toChar()
        cs[11] = (cs[23].code xor 0xd).toChar()
        cs[36] = (cs[32].code xor 0xd).toChar()
        cs[7] = (cs[18].code xor 6).toChar()
        cs[12] = (cs[39].code xor 0x20).toChar()
        cs[42] = (cs[8].code xor 0x36).toChar()
        cs[35] = (cs[11].code xor 0x24).toChar()
        cs[41] = (cs[4].code xor 0x35).toChar()
        cs[27] = (cs[25].code xor 0x7c).toChar()
        cs[44] = (cs[25].code xor 0x7c).toChar()
        cs[17] = (cs[4].code xor 0x36).toChar()
        cs[33] = (cs[4].code xor 0x39).toChar()
        cs[19] = (cs[9].code xor 7).toChar()
        cs[20] = (cs[9].code xor 1).toChar()
        cs[13] = (cs[20].code xor 0x13).toChar()
        cs[37] = (cs[11].code xor 0x2a).toChar()
        cs[26] = (cs[32].code xor 0x13).toChar()
        cs[0] = (cs[10].code xor 0x20).toChar()
        cs[31] = (cs[9].code xor 0x32).toChar()
        cs[1] = (cs[16].code xor 0).toChar()
        cs[2] = (cs[33].code xor 8).toChar()
        cs[29] = (cs[35].code xor 0x18).toChar()
        cs[34] = (cs[12].code xor 0x2f).toChar()
        cs[24] = (cs[0].code xor 0x3d).toChar()
        cs[3] = (cs[20].code xor 0x17).toChar()
        cs[40] = (cs[27].code xor 0x15).toChar()
        cs[22] = (cs[37].code xor 0x2c).toChar()
        cs[28] = (cs[3].code xor 0x37).toChar()
        cs[38] = (cs[35].code xor 0xa).toChar()
        cs[30] = (cs[9].code xor 0x35).toChar()
        cs[5] = (cs[23].code xor 0x20).toChar()
        cs[15] = (cs[3].code xor 0x1f).toChar()
        cs[14] = (cs[25].code xor 0x47).toChar()
        cs[6] = (cs[41].code xor 0x2a).toChar()
        // All 46 slots have been assigned by this point.
        return cs
    }
}
