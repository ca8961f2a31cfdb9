/*
 * Holds an auth token, a destination and an Item7 options value as an immutable record. Equality
 * and hashing use exactly these three properties. The text form mixes label fragments, built at
 * run time, with each property's string form in the order source, target, options.
 */
package solretia

data class SessionState(
    val source: AuthToken,
    val target: Destination,
    val options: Item7
) : AbstractState(null) {
    /**
     * The same reference returns true at once. Otherwise the other object must be a SessionState
     * whose three properties all compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionState) return false
        if (source != other.source) return false
        if (target != other.target) return false
        if (options != other.options) return false
        return true
    }

    /**
     * Folds the hashes with a multiplier of 31, in the same property order as equals, so equal
     * states give equal hashes. For example, hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    // The text parts are assembled from encoded character arrays
    override fun toString(): String {
        val source = this.source
        val target = this.target
        val options = this.options
        // All 17 slots are assigned exactly once below, each from a literal or from a slot set
        // earlier. Reordering these lines therefore changes the resulting text.
        val cs = CharArray(17)
        cs[1] = (0x13bd xor 0x13c8).toChar()
        cs[5] = (cs[1].code xor 6).toChar()
        cs[2] = (cs[1].code xor 0x16).toChar()
        cs[6] = (cs[1].code xor 6).toChar()
        cs[7] = (cs[6].code xor 0x5b).toChar()
        cs[11] = (cs[5].code xor 0x17).toChar()
        cs[15] = (cs[7].code xor 0x49).toChar()
        cs[3] = (cs[6].code xor 0x10).toChar()
        cs[12] = (cs[7].code xor 0x6c).toChar()
        cs[16] = (cs[12].code xor 0x79).toChar()
        cs[9] = (cs[6].code xor 0x12).toChar()
        cs[0] = (cs[7].code xor 0x7b).toChar()
        cs[8] = (cs[7].code xor 0x4b).toChar()
        cs[10] = (cs[6].code xor 1).toChar()
        cs[13] = (cs[8].code xor 2).toChar()
        cs[4] = (cs[11].code xor 1).toChar()
        cs[14] = (cs[6].code xor 7).toChar()
        // intern returns the pooled instance for this text, so repeated calls share one String.
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(source)
        // Uses the same scheme with 18 slots. This fragment sits between source and target.
        val cs1 = CharArray(18)
        cs1[4] = (0xffffda91.toInt() xor 0xffffdae1.toInt()).toChar()
        cs1[14] = (cs1[4].code xor 0x11).toChar()
        cs1[6] = (cs1[4].code xor 0x11).toChar()
        cs1[7] = (cs1[6].code xor 2).toChar()
        cs1[13] = (cs1[7].code xor 0x27).toChar()
        cs1[5] = (cs1[14].code xor 0xd).toChar()
        cs1[10] = (cs1[13].code xor 0x21).toChar()
        cs1[17] = (cs1[14].code xor 0x5c).toChar()
        cs1[15] = (cs1[10].code xor 0x11).toChar()
        cs1[1] = (cs1[10].code xor 0x45).toChar()
        cs1[16] = (cs1[4].code xor 0x11).toChar()
        cs1[8] = (cs1[4].code xor 0x15).toChar()
        cs1[2] = (cs1[14].code xor 0x13).toChar()
        cs1[3] = (cs1[2].code xor 0x17).toChar()
        cs1[9] = (cs1[2].code xor 0x1f).toChar()
        cs1[0] = (cs1[10].code xor 0x49).toChar()
        cs1[11] = (cs1[6].code xor 0xf).toChar()
        cs1[12] = (cs1[16].code xor 0x15).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(target)
        // This 11-slot fragment is placed between target and options.
        val cs2 = CharArray(11)
        cs2[5] = (0x57f xor 0x514).toChar()
        cs2[1] = (cs2[5].code xor 0x4b).toChar()
        cs2[3] = (cs2[5].code xor 4).toChar()
        cs2[9] = (cs2[3].code xor 0xe).toChar()
        cs2[7] = (cs2[9].code xor 0).toChar()
        cs2[6] = (cs2[7].code xor 0x25).toChar()
        cs2[2] = (cs2[1].code xor 0x4c).toChar()
        cs2[0] = (cs2[2].code xor 0x40).toChar()
        cs2[8] = (cs2[9].code xor 0x15).toChar()
        cs2[10] = (cs2[0].code xor 0x11).toChar()
        cs2[4] = (cs2[6].code xor 0x27).toChar()
        val builder2 = builder1.append(String(cs2).intern()).append(options)
        // A one-character fragment closes the text after options.
        val cs3 = charArrayOf((0xffffbb9f.toInt() xor 0xffffbbb6.toInt()).toChar())
        return builder2.append(String(cs3).intern()).toString()
    }
}
