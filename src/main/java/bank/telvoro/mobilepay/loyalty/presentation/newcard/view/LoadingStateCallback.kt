/*
 * Wraps the fragment's showLoading handler as a one-argument function value, so it can be passed
 * anywhere a (Consumable<Boolean>) -> Unit is expected. Calling invoke hands its argument
 * unchanged to the fragment held as receiver. The FunctionReferenceBase superclass is built from
 * that receiver, the LoyaltyNewCardFragment class and two strings. The companion builds those
 * strings character by character each time an instance is constructed.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import solretia.Consumable
import solretia.FunctionReferenceBase

/**
 * name() and signature() run while the superclass arguments are evaluated, so both strings exist
 * before the instance does. They are private companion functions and touch no instance members.
 */
class LoadingStateCallback(receiver: Any?) : FunctionReferenceBase(1, receiver, LoyaltyNewCardFragment::class.java, name(), signature(), 0), (Consumable<Boolean>) -> Unit {
    /**
     * p1 is neither checked nor changed on its way to showLoading. The cast requires the receiver
     * to be a LoyaltyNewCardFragment; if it is not, the call throws instead of returning.
     */
    override fun invoke(p1: Consumable<Boolean>) {
        (this.receiver as LoyaltyNewCardFragment).showLoading(p1)
    }

    /**
     * Holds only the two string builders and keeps no state between calls, so every call rebuilds
     * its string from scratch.
     */
    companion object {
        // Decoded at runtime from xor-chained characters.
        private fun name(): String {
            // All eleven slots are written exactly once below. A slot left unwritten would keep
            // the CharArray default zero character and end up in the result.
            val k = CharArray(11)
            // Only this line xors two literals. Every later character is chained from it, so
            // changing either literal changes the whole string.
            k[9] = (0x41f3 xor 0x419d).toChar()
            // Each line reads slots assigned above it. Reordering the statements would read unset
            // zero characters.
            k[6] = (k[9].code xor 0xf).toChar()
            k[8] = (k[6].code xor 8).toChar()
            k[4] = (k[8].code xor 0x25).toChar()
            k[5] = (k[8].code xor 6).toChar()
            k[3] = (k[5].code xor 0x18).toChar()
            // An xor with 0 copies the character unchanged.
            k[2] = (k[5].code xor 0).toChar()
            k[0] = (k[5].code xor 0x1c).toChar()
            k[10] = (k[3].code xor 0x10).toChar()
            k[7] = (k[6].code xor 5).toChar()
            k[1] = (k[6].code xor 9).toChar()
            // intern() returns the pooled String with equal contents, so repeated constructions
            // hand the superclass the same instance.
            return String(k).intern()
        }

        // Decoded at runtime from xor-chained characters.
        private fun signature(): String {
            // All sixty-four slots are assigned exactly once by the chain that follows.
            val k = CharArray(64)
            // Both operands are Long literals above Int range. toInt() keeps their low 32 bits,
            // and toChar() then keeps the low 16 bits of the xor.
            k[53] = (0xffffa064.toInt() xor 0xffffa005.toInt()).toChar()
            k[56] = (k[53].code xor 0x24).toChar()
            k[38] = (k[53].code xor 0x4e).toChar()
            k[24] = (k[38].code xor 0x46).toChar()
            k[50] = (k[53].code xor 0x17).toChar()
            k[22] = (k[56].code xor 0x23).toChar()
            k[40] = (k[56].code xor 0x2c).toChar()
            k[4] = (k[24].code xor 0x25).toChar()
            k[17] = (k[24].code xor 0x46).toChar()
            k[25] = (k[40].code xor 0x1a).toChar()
            k[11] = (k[24].code xor 0x41).toChar()
            k[41] = (k[22].code xor 0x10).toChar()
            k[46] = (k[24].code xor 8).toChar()
            k[48] = (k[38].code xor 0x63).toChar()
            k[30] = (k[17].code xor 0x40).toChar()
            k[32] = (k[24].code xor 0).toChar()
            k[45] = (k[46].code xor 0x15).toChar()
            k[19] = (k[25].code xor 0x12).toChar()
            k[7] = (k[45].code xor 0x10).toChar()
            k[27] = (k[4].code xor 0x22).toChar()
            k[57] = (k[46].code xor 0x17).toChar()
            k[44] = (k[17].code xor 0x4e).toChar()
            k[2] = (k[11].code xor 0x47).toChar()
            k[8] = (k[56].code xor 0x2c).toChar()
            k[23] = (k[17].code xor 0x4a).toChar()
            k[58] = (k[22].code xor 3).toChar()
            k[28] = (k[11].code xor 7).toChar()
            k[37] = (k[32].code xor 0x10).toChar()
            k[1] = (k[8].code xor 1).toChar()
            k[16] = (k[11].code xor 0x43).toChar()
            k[43] = (k[28].code xor 0x4b).toChar()
            k[34] = (k[32].code xor 0xc).toChar()
            k[42] = (k[25].code xor 0x16).toChar()
            k[9] = (k[28].code xor 0x41).toChar()
            k[51] = (k[1].code xor 0xd).toChar()
            k[54] = (k[7].code xor 0x10).toChar()
            k[14] = (k[2].code xor 0xe).toChar()
            k[18] = (k[25].code xor 1).toChar()
            k[63] = (k[38].code xor 0x79).toChar()
            k[49] = (k[32].code xor 0).toChar()
            k[3] = (k[46].code xor 0x16).toChar()
            k[21] = (k[28].code xor 0x49).toChar()
            k[36] = (k[58].code xor 4).toChar()
            k[5] = (k[4].code xor 0x23).toChar()
            k[60] = (k[1].code xor 0x1c).toChar()
            k[59] = (k[58].code xor 0xb).toChar()
            k[15] = (k[43].code xor 0xa).toChar()
            k[6] = (k[27].code xor 0xf).toChar()
            k[35] = (k[54].code xor 4).toChar()
            k[13] = (k[63].code xor 0x34).toChar()
            k[55] = (k[45].code xor 0x15).toChar()
            k[29] = (k[58].code xor 8).toChar()
            k[39] = (k[60].code xor 0x18).toChar()
            k[61] = (k[42].code xor 0x5e).toChar()
            k[62] = (k[51].code xor 0x4c).toChar()
            k[31] = (k[32].code xor 0xb).toChar()
            k[26] = (k[59].code xor 0xb).toChar()
            k[12] = (k[29].code xor 0x21).toChar()
            k[33] = (k[16].code xor 7).toChar()
            k[47] = (k[46].code xor 0x4e).toChar()
            k[0] = (k[53].code xor 0x12).toChar()
            k[52] = (k[8].code xor 0x2d).toChar()
            k[10] = (k[38].code xor 0x48).toChar()
            k[20] = (k[37].code xor 0x10).toChar()
            // The result is interned in the same way as name().
            return String(k).intern()
        }
    }
}
