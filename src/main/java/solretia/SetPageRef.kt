/*
 * Wraps ScreenViewModel.setSelectedIndex as a one-argument function bound to a receiver, so
 * calling it with an index forwards that index to the view model. The companion builds the
 * reference's name and signature strings once, when the class initializes, and the constructor
 * hands them with the receiver and owning class to FunctionReferenceBase.
 */
package solretia

class SetPageRef(
    receiver: Any?
) : FunctionReferenceBase(1, receiver, ScreenViewModel::class.java, name, signature, 0), (Int) -> Unit {
    /**
     * The receiver must be a ScreenViewModel; any other object, or null, makes this cast throw at
     * call time, not at construction.
     */
    override fun invoke(index: Int) {
        (receiver as ScreenViewModel).setSelectedIndex(index)
    }

    // Both strings are built from XOR-encoded characters
    private companion object {
        /**
         * Thirteen slots: only cs[2] comes from a fixed constant, and every later slot XORs a slot
         * already set, so the assignments must keep this order or they would read the array's
         * default zero char.
         */
        val name: String = run {
            val cs = CharArray(13)
            cs[2] = (0xd63c xor 0xd648).toChar()
            cs[6] = (cs[2].code xor 0x1d).toChar()
            cs[0] = (cs[2].code xor 0x7).toChar()
            cs[4] = (cs[6].code xor 0x4).toChar()
            cs[11] = (cs[4].code xor 0x8).toChar()
            cs[12] = (cs[0].code xor 0xb).toChar()
            cs[1] = (cs[0].code xor 0x16).toChar()
            cs[8] = (cs[0].code xor 0x3a).toChar()
            cs[7] = (cs[8].code xor 0x25).toChar()
            cs[10] = (cs[8].code xor 0x2d).toChar()
            cs[5] = (cs[6].code xor 0x8).toChar()
            cs[9] = (cs[1].code xor 0xb).toChar()
            cs[3] = (cs[6].code xor 0x2c).toChar()
            String(cs)
        }.intern()
        /**
         * Same scheme over 17 slots seeded at cs[9]; xor 0x0 makes cs[8] a copy of cs[14] and
         * cs[11] a copy of cs[1]. intern returns the pooled instance, so equal strings share one
         * object.
         */
        val signature: String = run {
            val cs = CharArray(17)
            cs[9] = (0xdcec xor 0xdc82).toChar()
            cs[13] = (cs[9].code xor 0x46).toChar()
            cs[14] = (cs[9].code xor 0x27).toChar()
            cs[8] = (cs[14].code xor 0x0).toChar()
            cs[3] = (cs[8].code xor 0xc).toChar()
            cs[1] = (cs[8].code xor 0x2c).toChar()
            cs[7] = (cs[14].code xor 0x25).toChar()
            cs[11] = (cs[1].code xor 0x0).toChar()
            cs[5] = (cs[3].code xor 0x24).toChar()
            cs[2] = (cs[5].code xor 0x15).toChar()
            cs[15] = (cs[14].code xor 0x60).toChar()
            cs[16] = (cs[7].code xor 0x3a).toChar()
            cs[10] = (cs[1].code xor 0x1).toChar()
            cs[0] = (cs[16].code xor 0x25).toChar()
            cs[4] = (cs[14].code xor 0x24).toChar()
            cs[12] = (cs[4].code xor 0x15).toChar()
            cs[6] = (cs[0].code xor 0x1a).toChar()
            String(cs)
        }.intern()
    }
}
