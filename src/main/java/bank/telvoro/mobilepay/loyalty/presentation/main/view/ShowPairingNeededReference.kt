/*
 * Wraps LoyaltyFragment.showPairingNeeded as a callable taking one Consumable<Boolean>, built the
 * same way as ShowErrorReference. FunctionReferenceBase receives the receiver, LoyaltyFragment's
 * class, a 17-character string and a 70-character string. Each string comes from its own helper,
 * which derives the array slots one after another by XOR, starting from a single seeded slot.
 */
package bank.telvoro.mobilepay.loyalty.presentation.main.view

import solretia.Consumable
import solretia.FunctionReferenceBase

/**
 * Both helpers run again on every construction, because their results are supertype constructor
 * arguments.
 */
class ShowPairingNeededReference(receiver: Any?) : FunctionReferenceBase(
    1,
    receiver,
    LoyaltyFragment::class.java,
    pairingReferenceName(),
    pairingReferenceSignature(),
    0
), (Consumable<Boolean>) -> Unit {
    /**
     * Delegates to showPairingNeeded on ItemQuery cast to LoyaltyFragment, and a
     * ClassCastException is thrown if ItemQuery is of another type.
     */
    override fun invoke(p1: Consumable<Boolean>) {
        (ItemQuery as LoyaltyFragment).showPairingNeeded(p1)
    }
}

/**
 * Every slot after cs[4] is computed from a slot set on an earlier line, so the statement order
 * must be kept for each read to see its final value.
 */
private fun pairingReferenceName(): String {
    val cs = CharArray(17)
    // Both constants share their upper 16 bits after toInt(), so the XOR clears those bits and the
    // result fits a Char.
    cs[4] = (0xffffa171.toInt() xor 0xffffa121.toInt()).toChar()
    cs[14] = (cs[4].code xor 0x34).toChar()
    cs[7] = (cs[4].code xor 0x22).toChar()
    cs[11] = (cs[7].code xor 0x3c).toChar()
    cs[15] = (cs[11].code xor 0x2b).toChar()
    cs[5] = (cs[7].code xor 0x13).toChar()
    cs[0] = (cs[5].code xor 0x12).toChar()
    cs[16] = (cs[0].code xor 0x17).toChar()
    cs[2] = (cs[0].code xor 0x1c).toChar()
    cs[3] = (cs[7].code xor 5).toChar()
    cs[13] = (cs[5].code xor 4).toChar()
    cs[9] = (cs[2].code xor 1).toChar()
    cs[1] = (cs[11].code xor 0x26).toChar()
    cs[10] = (cs[11].code xor 0x29).toChar()
    cs[8] = (cs[3].code xor 0x1e).toChar()
    // XOR with 0 makes cs[12] an exact copy of cs[13].
    cs[12] = (cs[13].code xor 0).toChar()
    cs[6] = (cs[16].code xor 0xd).toChar()
    // Returns the pooled instance, so equal strings from separate constructions are the same
    // object.
    return String(cs).intern()
}

/**
 * Follows the same pattern as pairingReferenceName over 70 slots, with cs[53] as the root that
 * every other slot is derived from, directly or through a chain.
 */
private fun pairingReferenceSignature(): String {
    val cs = CharArray(70)
    // The shared upper bits of the two sign-extended constants cancel, leaving a value within Char
    // range.
    cs[53] = (0xffff9749.toInt() xor 0xffff9766.toInt()).toChar()
    cs[62] = (cs[53].code xor 0x6a).toChar()
    cs[37] = (cs[53].code xor 0x4d).toChar()
    cs[14] = (cs[53].code xor 0x4b).toChar()
    cs[54] = (cs[62].code xor 9).toChar()
    cs[24] = (cs[14].code xor 0x16).toChar()
    cs[20] = (cs[24].code xor 0x13).toChar()
    cs[61] = (cs[37].code xor 3).toChar()
    cs[59] = (cs[62].code xor 0x24).toChar()
    cs[8] = (cs[53].code xor 0x46).toChar()
    cs[39] = (cs[8].code xor 5).toChar()
    // XOR with 0 copies cs[53] into cs[44], and cs[44] then seeds cs[45] and cs[19].
    cs[44] = (cs[53].code xor 0).toChar()
    cs[45] = (cs[44].code xor 0x43).toChar()
    cs[12] = (cs[53].code xor 0x4a).toChar()
    cs[42] = (cs[54].code xor 0x2d).toChar()
    cs[10] = (cs[45].code xor 0xb).toChar()
    cs[32] = (cs[54].code xor 0x29).toChar()
    cs[69] = (cs[53].code xor 0x79).toChar()
    cs[57] = (cs[39].code xor 9).toChar()
    cs[36] = (cs[61].code xor 0xe).toChar()
    cs[35] = (cs[53].code xor 0x42).toChar()
    cs[7] = (cs[32].code xor 0x17).toChar()
    cs[28] = (cs[20].code xor 7).toChar()
    cs[60] = (cs[20].code xor 0x15).toChar()
    cs[4] = (cs[7].code xor 0x22).toChar()
    cs[0] = (cs[60].code xor 7).toChar()
    cs[18] = (cs[57].code xor 0x29).toChar()
    cs[26] = (cs[61].code xor 8).toChar()
    cs[68] = (cs[53].code xor 6).toChar()
    cs[31] = (cs[36].code xor 0x1c).toChar()
    cs[33] = (cs[31].code xor 0x1d).toChar()
    cs[63] = (cs[20].code xor 0x17).toChar()
    cs[23] = (cs[36].code xor 0x40).toChar()
    cs[50] = (cs[53].code xor 0x4e).toChar()
    cs[43] = (cs[7].code xor 0xb).toChar()
    cs[6] = (cs[39].code xor 5).toChar()
    cs[46] = (cs[35].code xor 4).toChar()
    cs[66] = (cs[31].code xor 7).toChar()
    cs[55] = (cs[33].code xor 7).toChar()
    cs[48] = (cs[28].code xor 3).toChar()
    cs[21] = (cs[60].code xor 0x1a).toChar()
    cs[52] = (cs[48].code xor 4).toChar()
    cs[1] = (cs[14].code xor 0xc).toChar()
    cs[3] = (cs[8].code xor 0x1e).toChar()
    cs[11] = (cs[3].code xor 0x39).toChar()
    cs[56] = (cs[50].code xor 0x17).toChar()
    cs[65] = (cs[32].code xor 0xb).toChar()
    cs[47] = (cs[4].code xor 0x26).toChar()
    cs[30] = (cs[1].code xor 1).toChar()
    cs[22] = (cs[43].code xor 0x12).toChar()
    cs[29] = (cs[52].code xor 4).toChar()
    cs[5] = (cs[36].code xor 0xe).toChar()
    cs[16] = (cs[23].code xor 0x4b).toChar()
    cs[27] = (cs[63].code xor 0x10).toChar()
    cs[15] = (cs[6].code xor 0xc).toChar()
    cs[41] = (cs[42].code xor 0x11).toChar()
    cs[58] = (cs[12].code xor 0x21).toChar()
    cs[49] = (cs[39].code xor 8).toChar()
    cs[25] = (cs[22].code xor 0xa).toChar()
    cs[34] = (cs[0].code xor 0x5c).toChar()
    cs[64] = (cs[56].code xor 0x13).toChar()
    cs[51] = (cs[35].code xor 0x19).toChar()
    cs[9] = (cs[47].code xor 0x18).toChar()
    cs[38] = (cs[7].code xor 0x1b).toChar()
    cs[17] = (cs[18].code xor 0x64).toChar()
    cs[19] = (cs[44].code xor 0x4d).toChar()
    cs[2] = (cs[56].code xor 0x19).toChar()
    cs[13] = (cs[30].code xor 0xc).toChar()
    cs[67] = (cs[33].code xor 0x55).toChar()
    cs[40] = (cs[59].code xor 4).toChar()
    // Interning keeps one shared String across instances.
    return String(cs).intern()
}
