/*
 * Lets the fragment's showGetMerchantsError handler travel as a plain (Consumable<Boolean>) ->
 * Unit value. invoke forwards each argument, untouched, to the LoyaltyNewCardFragment stored as
 * receiver. Construction passes FunctionReferenceBase the receiver, the fragment class and a name
 * and signature string. The companion rebuilds both strings by xor chains on every instantiation.
 * The structure matches the other callbacks in this package, and only the target method and the
 * strings differ.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import solretia.Consumable
import solretia.FunctionReferenceBase

/**
 * The receiver parameter is typed Any?, so nothing at construction time enforces the fragment
 * type. That requirement surfaces only when invoke runs its cast.
 */
class MerchantsErrorCallback(receiver: Any?) : FunctionReferenceBase(1, receiver, LoyaltyNewCardFragment::class.java, name(), signature(), 0), (Consumable<Boolean>) -> Unit {
    /**
     * The Consumable<Boolean> is passed straight through; this class never reads or consumes it. A
     * receiver that is null or not a LoyaltyNewCardFragment makes the cast throw.
     */
    override fun invoke(p1: Consumable<Boolean>) {
        (this.receiver as LoyaltyNewCardFragment).showGetMerchantsError(p1)
    }

    /**
     * Both functions are private, are called only from the superclass constructor arguments, and
     * share no state.
     */
    companion object {
        // Decoded at runtime from xor-chained characters.
        private fun name(): String {
            // Twenty-one slots, each filled exactly once by the statements below. Shrinking the
            // array or deleting a line would either throw an index error or leave a zero character
            // in the result.
            val k = CharArray(21)
            // The Long literals exceed Int range. toInt() truncates each to 32 bits before the
            // xor, and toChar() keeps only the low 16 bits. Every other slot derives from this
            // seed.
            k[11] = (0xffff8de5.toInt() xor 0xffff8d8d.toInt()).toChar()
            // From here on each slot is computed from one slot that is already filled, so
            // statement order carries meaning.
            k[16] = (k[11].code xor 0x2d).toChar()
            k[9] = (k[11].code xor 0x1a).toChar()
            k[14] = (k[9].code xor 6).toChar()
            k[4] = (k[14].code xor 0x33).toChar()
            k[17] = (k[11].code xor 0x1a).toChar()
            k[20] = (k[11].code xor 0x1a).toChar()
            k[1] = (k[20].code xor 0x1a).toChar()
            k[0] = (k[11].code xor 0x1b).toChar()
            k[5] = (k[1].code xor 0xd).toChar()
            k[18] = (k[0].code xor 1).toChar()
            k[10] = (k[20].code xor 0x11).toChar()
            k[3] = (k[4].code xor 0x30).toChar()
            k[8] = (k[1].code xor 0xd).toChar()
            k[19] = (k[5].code xor 0xa).toChar()
            k[15] = (k[10].code xor 0x10).toChar()
            k[2] = (k[9].code xor 0x1d).toChar()
            k[13] = (k[3].code xor 0x19).toChar()
            k[7] = (k[5].code xor 0x28).toChar()
            // The return value's interning means equal strings from separate constructions share
            // one object.
            k[6] = (k[11].code xor 0x1c).toChar()
            k[12] = (k[4].code xor 0x26).toChar()
            return String(k).intern()
        }

        // Decoded at runtime from xor-chained characters.
        private fun signature(): String {
            // Seventy-four slots, all written once. An unset slot would stay as the zero
            // character.
            val k = CharArray(74)
            // Both operands fit in Int, so no truncation is needed here. The xor result becomes
            // the seed for the whole chain.
            k[9] = (0x73e3 xor 0x7391).toChar()
            // Statements must stay in this order, because each one reads a slot assigned earlier.
            k[22] = (k[9].code xor 0x3e).toChar()
            k[46] = (k[9].code xor 0x13).toChar()
            k[65] = (k[22].code xor 0x2d).toChar()
            k[1] = (k[46].code xor 9).toChar()
            k[12] = (k[22].code xor 0x2d).toChar()
            k[73] = (k[9].code xor 0x24).toChar()
            k[13] = (k[73].code xor 0x38).toChar()
            k[17] = (k[12].code xor 0x13).toChar()
            k[26] = (k[73].code xor 0x3d).toChar()
            k[59] = (k[46].code xor 8).toChar()
            k[49] = (k[9].code xor 0x1e).toChar()
            k[56] = (k[49].code xor 0xd).toChar()
            k[2] = (k[65].code xor 0xe).toChar()
            k[72] = (k[2].code xor 0x46).toChar()
            k[32] = (k[22].code xor 0x2a).toChar()
            k[62] = (k[32].code xor 0x22).toChar()
            k[3] = (k[56].code xor 0x16).toChar()
            k[50] = (k[65].code xor 8).toChar()
            k[33] = (k[2].code xor 0xa).toChar()
            k[67] = (k[13].code xor 0x18).toChar()
            k[6] = (k[72].code xor 0x5d).toChar()
            k[54] = (k[67].code xor 0x17).toChar()
            k[21] = (k[72].code xor 1).toChar()
            k[16] = (k[17].code xor 0x37).toChar()
            // An xor with 0 reproduces the source character; the same holds at k[43] below.
            k[61] = (k[33].code xor 0).toChar()
            k[66] = (k[65].code xor 0x24).toChar()
            k[38] = (k[72].code xor 6).toChar()
            k[24] = (k[38].code xor 0x4e).toChar()
            k[71] = (k[66].code xor 0x7e).toChar()
            k[5] = (k[56].code xor 4).toChar()
            k[10] = (k[73].code xor 0x35).toChar()
            k[69] = (k[26].code xor 5).toChar()
            k[43] = (k[49].code xor 0).toChar()
            k[42] = (k[71].code xor 0x52).toChar()
            k[37] = (k[5].code xor 0xb).toChar()
            k[58] = (k[10].code xor 0x2f).toChar()
            k[57] = (k[13].code xor 0x41).toChar()
            k[53] = (k[42].code xor 0xd).toChar()
            k[25] = (k[10].code xor 0xd).toChar()
            k[51] = (k[10].code xor 0x15).toChar()
            k[19] = (k[37].code xor 1).toChar()
            k[36] = (k[58].code xor 0x29).toChar()
            k[34] = (k[21].code xor 0x41).toChar()
            k[55] = (k[57].code xor 0x5b).toChar()
            k[48] = (k[10].code xor 0x4c).toChar()
            k[4] = (k[5].code xor 0x22).toChar()
            k[20] = (k[54].code xor 0x13).toChar()
            k[27] = (k[17].code xor 0x5d).toChar()
            k[40] = (k[57].code xor 0x40).toChar()
            k[64] = (k[71].code xor 0x4f).toChar()
            k[31] = (k[43].code xor 0xa).toChar()
            k[47] = (k[17].code xor 0xb).toChar()
            k[14] = (k[33].code xor 0x11).toChar()
            k[15] = (k[47].code xor 0xa).toChar()
            k[7] = (k[22].code xor 1).toChar()
            k[41] = (k[69].code xor 0xc).toChar()
            k[29] = (k[15].code xor 0x12).toChar()
            k[30] = (k[25].code xor 7).toChar()
            k[68] = (k[22].code xor 0x29).toChar()
            k[70] = (k[68].code xor 0x11).toChar()
            k[8] = (k[69].code xor 0xb).toChar()
            k[18] = (k[1].code xor 0x1a).toChar()
            k[45] = (k[68].code xor 0x15).toChar()
            k[23] = (k[71].code xor 0x59).toChar()
            k[39] = (k[66].code xor 0x28).toChar()
            k[11] = (k[51].code xor 0x1e).toChar()
            k[63] = (k[2].code xor 0xe).toChar()
            k[44] = (k[67].code xor 0x13).toChar()
            k[60] = (k[2].code xor 0x19).toChar()
            k[52] = (k[57].code xor 0x4a).toChar()
            k[28] = (k[48].code xor 0x5d).toChar()
            k[35] = (k[63].code xor 0x12).toChar()
            k[0] = (k[64].code xor 7).toChar()
            // intern() yields the canonical pooled copy of the string.
            return String(k).intern()
        }
    }
}
