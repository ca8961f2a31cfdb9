/*
 * Wraps LoyaltyFragment.showError as a callable that takes one Consumable<Boolean>, so it can be
 * passed wherever such a function value is expected. FunctionReferenceBase is given the receiver,
 * LoyaltyFragment's class and two strings built by the private helpers below. Each helper fills a
 * fixed-size char array through a chain of XOR steps and returns the interned result.
 */
package bank.telvoro.mobilepay.loyalty.presentation.main.view

import solretia.Consumable
import solretia.FunctionReferenceBase

/**
 * The two helper strings are rebuilt for every new instance, because they are evaluated as
 * supertype constructor arguments.
 */
class ShowErrorReference(receiver: Any?) : FunctionReferenceBase(
    1,
    receiver,
    LoyaltyFragment::class.java,
    errorReferenceName(),
    errorReferenceSignature(),
    0
), (Consumable<Boolean>) -> Unit {
    /**
     * Forwards the argument to showError on ItemQuery cast to LoyaltyFragment, and the cast throws
     * ClassCastException if ItemQuery holds any other type.
     */
    override fun invoke(p1: Consumable<Boolean>) {
        (ItemQuery as LoyaltyFragment).showError(p1)
    }
}

/**
 * Builds a 9-character string: the first assignment XORs two constants, and every later slot is
 * derived from a slot already set. Moving a line above the line that sets its source would read
 * the array's default char instead.
 */
private fun errorReferenceName(): String {
    val cs = CharArray(9)
    cs[1] = (0x1c22 xor 0x1c4a).toChar()
    cs[5] = (cs[1].code xor 0x1a).toChar()
    cs[6] = (cs[1].code xor 0x1a).toChar()
    cs[2] = (cs[6].code xor 0x1d).toChar()
    cs[7] = (cs[1].code xor 7).toChar()
    cs[3] = (cs[2].code xor 0x18).toChar()
    cs[0] = (cs[5].code xor 1).toChar()
    cs[4] = (cs[7].code xor 0x2a).toChar()
    cs[8] = (cs[7].code xor 0x1d).toChar()
    // intern() returns the pooled canonical instance, so repeated constructions share one String
    // object.
    return String(cs).intern()
}

/**
 * Uses the same scheme over 62 slots: cs[29] is seeded from two constants, and every other slot
 * descends from it through a chain of earlier assignments.
 */
private fun errorReferenceSignature(): String {
    val cs = CharArray(62)
    cs[29] = (0x770 xor 0x712).toChar()
    cs[20] = (cs[29].code xor 4).toChar()
    cs[12] = (cs[29].code xor 3).toChar()
    // XOR with 0 copies cs[20] unchanged into cs[19].
    cs[19] = (cs[20].code xor 0).toChar()
    cs[21] = (cs[19].code xor 3).toChar()
    cs[48] = (cs[29].code xor 0x14).toChar()
    cs[2] = (cs[48].code xor 0x19).toChar()
    cs[34] = (cs[19].code xor 7).toChar()
    cs[45] = (cs[20].code xor 0x49).toChar()
    cs[61] = (cs[34].code xor 0x37).toChar()
    cs[59] = (cs[20].code xor 0x5d).toChar()
    cs[24] = (cs[19].code xor 3).toChar()
    cs[40] = (cs[20].code xor 3).toChar()
    cs[10] = (cs[20].code xor 0x2a).toChar()
    cs[43] = (cs[21].code xor 0x11).toChar()
    cs[7] = (cs[45].code xor 0x40).toChar()
    cs[8] = (cs[21].code xor 0x17).toChar()
    cs[56] = (cs[59].code xor 0x5e).toChar()
    cs[51] = (cs[59].code xor 0x5a).toChar()
    cs[44] = (cs[21].code xor 4).toChar()
    cs[32] = (cs[21].code xor 0).toChar()
    cs[25] = (cs[44].code xor 0xf).toChar()
    cs[23] = (cs[44].code xor 0x12).toChar()
    cs[38] = (cs[12].code xor 8).toChar()
    cs[18] = (cs[21].code xor 0xc).toChar()
    cs[58] = (cs[40].code xor 0x11).toChar()
    cs[49] = (cs[2].code xor 0xa).toChar()
    cs[30] = (cs[40].code xor 0xc).toChar()
    cs[60] = (cs[45].code xor 6).toChar()
    cs[14] = (cs[60].code xor 0x42).toChar()
    cs[27] = (cs[10].code xor 0x21).toChar()
    cs[9] = (cs[45].code xor 7).toChar()
    cs[46] = (cs[34].code xor 0x2d).toChar()
    cs[13] = (cs[10].code xor 0x22).toChar()
    cs[31] = (cs[25].code xor 2).toChar()
    cs[54] = (cs[19].code xor 0x23).toChar()
    cs[22] = (cs[10].code xor 0x25).toChar()
    cs[3] = (cs[44].code xor 0x16).toChar()
    cs[55] = (cs[49].code xor 0x13).toChar()
    cs[41] = (cs[45].code xor 0x4b).toChar()
    cs[17] = (cs[49].code xor 4).toChar()
    cs[33] = (cs[34].code xor 0x11).toChar()
    cs[39] = (cs[46].code xor 0x3a).toChar()
    cs[57] = (cs[20].code xor 8).toChar()
    cs[5] = (cs[33].code xor 2).toChar()
    cs[52] = (cs[8].code xor 6).toChar()
    cs[53] = (cs[3].code xor 0x16).toChar()
    cs[0] = (cs[8].code xor 1).toChar()
    cs[6] = (cs[43].code xor 6).toChar()
    cs[37] = (cs[30].code xor 5).toChar()
    cs[50] = (cs[5].code xor 0x36).toChar()
    cs[42] = (cs[39].code xor 0x17).toChar()
    cs[47] = (cs[48].code xor 0x1f).toChar()
    cs[4] = (cs[7].code xor 0x2a).toChar()
    cs[36] = (cs[31].code xor 0x43).toChar()
    cs[16] = (cs[56].code xor 0x17).toChar()
    cs[35] = (cs[36].code xor 0x56).toChar()
    cs[26] = (cs[5].code xor 0x5d).toChar()
    cs[15] = (cs[56].code xor 0x4a).toChar()
    cs[1] = (cs[33].code xor 0x18).toChar()
    cs[11] = (cs[40].code xor 7).toChar()
    cs[28] = (cs[47].code xor 6).toChar()
    // Interned like the name, so each instance passes the base class the same pooled String.
    return String(cs).intern()
}
