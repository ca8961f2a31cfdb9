/*
 * Wraps the fragment's showCreateCardError as a one-argument function object over
 * Consumable<Boolean> events, so it can be passed wherever such a callback is expected. The base
 * class receives the arity, the bound receiver, the owner class, a name and a signature string.
 * The private builders below assemble both strings character by character each time an instance is
 * constructed. Calling invoke forwards the event to the receiver, which must be a
 * LoyaltyNewCardFragment.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import solretia.Consumable
import solretia.FunctionReferenceBase

// function reference adapter
class LoyaltyNewCardFragmentOnViewCreated7(
    receiver: Any?
) : FunctionReferenceBase(
    /* arity = */ 1,
    /* receiver = */ receiver,
    /* owner = */ LoyaltyNewCardFragment::class.java,
    /* name = */ buildOnViewCreated7Name(),
    /* signature = */ buildOnViewCreated7Signature(),
    /* flags = */ 0
), (Consumable<Boolean>) -> Unit {
    /**
     * The stored receiver is cast on each call, so a receiver of any other type throws
     * ClassCastException here rather than at construction.
     */
    override fun invoke(event: Consumable<Boolean>) {
        (receiver as LoyaltyNewCardFragment).showCreateCardError(event)
    }
}

/**
 * Builds the 19-character name: every slot from 0 to 18 is set exactly once, the first from two
 * literals XORed together and each later one by XORing an already set slot with a constant.
 */
private fun buildOnViewCreated7Name(): String {
    val name = CharArray (19) // 0..18
    name[9] = (0x571A xor 0x577F).toChar()
    // Each step reads only slots written above it; moving a line ahead of its source would read
    // the array's initial zero character and change the result.
    name[0] = (name[9].code xor 0x16).toChar()
    name[10] = (name[0].code xor 0x30).toChar()
    name[6] = (name[10].code xor 0x26).toChar()
    name[7] = (name[10].code xor 0x22).toChar()
    name[4] = (name[0].code xor 0x30).toChar()
    name[11] = (name[4].code xor 0x22).toChar()
    name[16] = (name[11].code xor 0x13).toChar()
    name[1] = (name[11].code xor 9).toChar()
    name[2] = (name[0].code xor 0x1c).toChar()
    // XOR with 0 copies slot 16 unchanged, so slots 12 and 16 always hold the same character; the
    // same holds below for slots 15 and 18 and for slots 5 and 12.
    name[12] = (name[16].code xor 0).toChar()
    name[17] = (name[11].code xor 0xe).toChar()
    name[18] = (name[2].code xor 0x1d).toChar()
    name[3] = (name[4].code xor 0x34).toChar()
    name[15] = (name[18].code xor 0).toChar()
    name[8] = (name[17].code xor 0x1b).toChar()
    name[13] = (name[1].code xor 0xc).toChar()
    name[14] = (name[13].code xor 0x21).toChar()
    name[5] = (name[12].code xor 0).toChar()
    // intern returns the pooled instance, so every construction yields the same String object for
    // equal text instead of a new one.
    return String(name).intern()
}

/**
 * Builds the 72-character signature the same way: one seed from two literals, then every slot from
 * 0 to 71 written exactly once from a slot set earlier and a constant.
 */
private fun buildOnViewCreated7Signature(): String {
    // length fixes the array size, and each index written below must stay under it or the write
    // throws ArrayIndexOutOfBoundsException.
    val length = 72
    val signature = CharArray (length) // 0..71
    signature[62] = (0x62F3 xor 0x6287).toChar()
    signature[28] = (signature[62].code xor 0x1d).toChar()
    signature[5] = (signature[62].code xor 6).toChar()
    signature[1] = (signature[28].code xor 1).toChar()
    signature[60] = (signature[1].code xor 0x2c).toChar()
    signature[25] = (signature[60].code xor 0x6b).toChar()
    signature[47] = (signature[60].code xor 0x28).toChar()
    signature[16] = (signature[1].code xor 0x1a).toChar()
    signature[67] = (signature[5].code xor 0x1c).toChar()
    signature[69] = (signature[60].code xor 0x7f).toChar()
    signature[14] = (signature[28].code xor 0x2c).toChar()
    signature[6] = (signature[67].code xor 11).toChar()
    signature[30] = (signature[47].code xor 10).toChar()
    signature[51] = (signature[67].code xor 10).toChar()
    signature[13] = (signature[5].code xor 0x16).toChar()
    signature[39] = (signature[62].code xor 0x16).toChar()
    signature[18] = (signature[67].code xor 0x1c).toChar()
    signature[66] = (signature[1].code xor 0xd).toChar()
    signature[17] = (signature[1].code xor 7).toChar()
    signature[31] = (signature[51].code xor 1).toChar()
    signature[20] = (signature[17].code xor 0x23).toChar()
    signature[36] = (signature[47].code xor 0x43).toChar()
    signature[71] = (signature[20].code xor 0x1a).toChar()
    signature[37] = (signature[5].code xor 0x1f).toChar()
    signature[59] = (signature[14].code xor 0x20).toChar()
    signature[27] = (signature[16].code xor 0x13).toChar()
    signature[12] = (signature[66].code xor 0x17).toChar()
    signature[58] = (signature[69].code xor 0x4d).toChar()
    signature[0] = (signature[37].code xor 0x1e).toChar()
    signature[54] = (signature[28].code xor 8).toChar()
    signature[50] = (signature[67].code xor 11).toChar()
    signature[15] = (signature[69].code xor 0x49).toChar()
    signature[2] = (signature[69].code xor 0x54).toChar()
    signature[43] = (signature[62].code xor 4).toChar()
    // XOR with 0x00 copies slot 59 into slot 9 unchanged.
    signature[9] = (signature[59].code xor 0x00).toChar()
    signature[56] = (signature[14].code xor 9).toChar()
    signature[23] = (signature[28].code xor 7).toChar()
    signature[32] = (signature[67].code xor 7).toChar()
    signature[8] = (signature[16].code xor 6).toChar()
    signature[61] = (signature[51].code xor 5).toChar()
    signature[53] = (signature[14].code xor 0x31).toChar()
    signature[21] = (signature[30].code xor 4).toChar()
    signature[55] = (signature[58].code xor 0x59).toChar()
    signature[48] = (signature[36].code xor 0x46).toChar()
    signature[7] = (signature[60].code xor 0x25).toChar()
    signature[19] = (signature[12].code xor 0x5a).toChar()
    signature[45] = (signature[43].code xor 9).toChar()
    signature[29] = (signature[2].code xor 9).toChar()
    signature[22] = (signature[62].code xor 0x15).toChar()
    signature[42] = (signature[2].code xor 0xa).toChar()
    signature[52] = (signature[69].code xor 0x5a).toChar()
    signature[3] = (signature[53].code xor 3).toChar()
    signature[10] = (signature[56].code xor 0xf).toChar()
    signature[70] = (signature[56].code xor 0x65).toChar()
    signature[63] = (signature[16].code xor 0x13).toChar()
    signature[57] = (signature[22].code xor 8).toChar()
    signature[4] = (signature[36].code xor 0x6c).toChar()
    signature[49] = (signature[15].code xor 4).toChar()
    signature[65] = (signature[70].code xor 0x5f).toChar()
    signature[35] = (signature[61].code xor 0xf).toChar()
    signature[24] = (signature[23].code xor 5).toChar()
    signature[40] = (signature[61].code xor 8).toChar()
    signature[46] = (signature[65].code xor 0x59).toChar()
    signature[34] = (signature[63].code xor 4).toChar()
    signature[26] = (signature[28].code xor 0x1b).toChar()
    signature[68] = (signature[63].code xor 0x15).toChar()
    signature[44] = (signature[12].code xor 0x13).toChar()
    signature[64] = (signature[18].code xor 0x37).toChar()
    signature[11] = (signature[0].code xor 0x12).toChar()
    signature[33] = (signature[4].code xor 0x30).toChar()
    // The decimal 31 here is the same kind of XOR constant as the hex ones; the base of the
    // literal makes no difference.
    signature[41] = (signature[0].code xor 31).toChar()
    signature[38] = (signature[50].code xor 10).toChar()
    // Interned like the name, so equal signatures share one instance.
    return String(signature).intern()
}
