/*
 * Turns the fragment's onUnknownVendorCardNameSaved handler into a (Consumable<String>) -> Unit
 * value. The handler can then be supplied wherever a one-argument function of that type is taken.
 * invoke casts the stored receiver to LoyaltyNewCardFragment and passes the Consumable<String>
 * along unchanged. The FunctionReferenceBase constructor receives the receiver, the fragment class
 * and two strings. The companion assembles those strings through xor chains each time an instance
 * is made. Unlike the Boolean callbacks beside it, the argument type here is Consumable<String>.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import solretia.Consumable
import solretia.FunctionReferenceBase

/**
 * The function type is fixed to Consumable<String>. Changing it would also require the fragment
 * method to accept a matching parameter, since invoke passes p1 directly.
 */
class UnknownVendorCardNameSavedCallback(receiver: Any?) : FunctionReferenceBase(1, receiver, LoyaltyNewCardFragment::class.java, name(), signature(), 0), (Consumable<String>) -> Unit {
    /**
     * No null handling, filtering or unwrapping happens here; the fragment receives exactly what
     * the caller passed. The cast throws if the receiver is not a LoyaltyNewCardFragment.
     */
    override fun invoke(p1: Consumable<String>) {
        (this.receiver as LoyaltyNewCardFragment).onUnknownVendorCardNameSaved(p1)
    }

    /**
     * Contains only the private builders for the name and signature arguments. Nothing is cached,
     * so each construction recomputes both strings.
     */
    companion object {
        // Decoded at runtime from xor-chained characters.
        private fun name(): String {
            // Twenty-eight slots, every one assigned exactly once in the statements below.
            val k = CharArray(28)
            // .toInt() narrows each Long literal to its low 32 bits, and .toChar() narrows the xor
            // to 16 bits. The resulting character seeds all the others.
            k[22] = (0xffffd0ea.toInt() xor 0xffffd08f.toInt()).toChar()
            // Every subsequent slot is the xor of one previously filled slot with a small
            // constant. Moving a statement above the line that fills its source would read a zero
            // character.
            k[2] = (k[22].code xor 0x30).toChar()
            k[17] = (k[2].code xor 0x27).toChar()
            k[11] = (k[17].code xor 0x1c).toChar()
            k[12] = (k[17].code xor 0x16).toChar()
            k[8] = (k[2].code xor 0x3b).toChar()
            k[24] = (k[12].code xor 5).toChar()
            k[4] = (k[22].code xor 0xe).toChar()
            k[15] = (k[4].code xor 0x28).toChar()
            k[14] = (k[8].code xor 0x1c).toChar()
            k[16] = (k[17].code xor 0x13).toChar()
            k[19] = (k[8].code xor 0x20).toChar()
            k[18] = (k[2].code xor 0x31).toChar()
            k[27] = (k[15].code xor 0x27).toChar()
            k[21] = (k[17].code xor 0x1f).toChar()
            k[0] = (k[11].code xor 1).toChar()
            k[25] = (k[22].code xor 0x13).toChar()
            k[26] = (k[14].code xor 0x17).toChar()
            k[9] = (k[11].code xor 0x38).toChar()
            k[7] = (k[15].code xor 0x34).toChar()
            // An xor with 0 makes this slot a copy of k[0]; the next line likewise copies k[11].
            k[13] = (k[0].code xor 0).toChar()
            k[5] = (k[11].code xor 0).toChar()
            k[23] = (k[11].code xor 0x3d).toChar()
            k[6] = (k[14].code xor 0x1d).toChar()
            k[3] = (k[7].code xor 0x19).toChar()
            k[20] = (k[4].code xor 0xa).toChar()
            k[10] = (k[13].code xor 0xa).toChar()
            k[1] = (k[13].code xor 1).toChar()
            // The interned result lets every instance share a single String object for this name.
            return String(k).intern()
        }

        // Decoded at runtime from xor-chained characters.
        private fun signature(): String {
            // Eighty-one slots, each assigned exactly once. An unassigned slot would leave the
            // default zero character inside the returned string.
            val k = CharArray(81)
            // Seed character produced from two truncated Long literals. All eighty remaining slots
            // trace back to it.
            k[70] = (0xffffdbde.toInt() xor 0xffffdbbf.toInt()).toChar()
            // The chain only reads slots filled by earlier lines, so the order of these
            // assignments must be kept.
            k[9] = (k[70].code xor 0x37).toChar()
            k[17] = (k[70].code xor 0x13).toChar()
            k[59] = (k[70].code xor 4).toChar()
            k[80] = (k[17].code xor 0x24).toChar()
            k[58] = (k[17].code xor 4).toChar()
            k[39] = (k[80].code xor 0x30).toChar()
            k[35] = (k[70].code xor 0x13).toChar()
            // An xor with 0 duplicates k[35] into this slot.
            k[14] = (k[35].code xor 0).toChar()
            k[8] = (k[59].code xor 0xb).toChar()
            k[77] = (k[17].code xor 6).toChar()
            k[1] = (k[80].code xor 0x38).toChar()
            k[20] = (k[35].code xor 0x13).toChar()
            k[55] = (k[70].code xor 0x4e).toChar()
            k[2] = (k[39].code xor 0x33).toChar()
            k[31] = (k[17].code xor 0x13).toChar()
            k[16] = (k[59].code xor 4).toChar()
            k[68] = (k[39].code xor 3).toChar()
            k[38] = (k[58].code xor 0x10).toChar()
            k[19] = (k[14].code xor 0x3c).toChar()
            k[53] = (k[77].code xor 0x15).toChar()
            k[29] = (k[53].code xor 0x2d).toChar()
            k[66] = (k[14].code xor 0x1b).toChar()
            k[76] = (k[14].code xor 0x1c).toChar()
            k[15] = (k[35].code xor 0x31).toChar()
            k[18] = (k[35].code xor 0x16).toChar()
            k[54] = (k[80].code xor 0x2f).toChar()
            k[69] = (k[39].code xor 0x22).toChar()
            k[47] = (k[15].code xor 0x2c).toChar()
            k[63] = (k[39].code xor 7).toChar()
            k[4] = (k[77].code xor 0x1f).toChar()
            k[49] = (k[63].code xor 8).toChar()
            k[72] = (k[39].code xor 7).toChar()
            k[32] = (k[15].code xor 0x2d).toChar()
            k[57] = (k[15].code xor 0x2a).toChar()
            k[3] = (k[58].code xor 0x18).toChar()
            k[37] = (k[3].code xor 7).toChar()
            k[62] = (k[4].code xor 0x1f).toChar()
            k[51] = (k[57].code xor 0xc).toChar()
            k[74] = (k[29].code xor 0x3a).toChar()
            k[42] = (k[16].code xor 0x12).toChar()
            k[5] = (k[4].code xor 5).toChar()
            k[13] = (k[8].code xor 1).toChar()
            k[36] = (k[55].code xor 0x4e).toChar()
            k[25] = (k[39].code xor 0x10).toChar()
            k[45] = (k[54].code xor 0x56).toChar()
            k[65] = (k[1].code xor 0x22).toChar()
            k[34] = (k[72].code xor 0x4e).toChar()
            k[28] = (k[25].code xor 0x5e).toChar()
            k[0] = (k[5].code xor 1).toChar()
            k[24] = (k[62].code xor 0x15).toChar()
            k[11] = (k[24].code xor 0xf).toChar()
            k[78] = (k[25].code xor 0x4d).toChar()
            k[23] = (k[31].code xor 0x32).toChar()
            k[56] = (k[69].code xor 0x28).toChar()
            k[60] = (k[25].code xor 0x12).toChar()
            k[48] = (k[51].code xor 7).toChar()
            k[21] = (k[15].code xor 0x2e).toChar()
            k[44] = (k[53].code xor 0xf).toChar()
            k[50] = (k[47].code xor 3).toChar()
            k[43] = (k[32].code xor 0xb).toChar()
            k[73] = (k[5].code xor 0x2b).toChar()
            k[71] = (k[11].code xor 0x1a).toChar()
            k[7] = (k[15].code xor 0x34).toChar()
            k[64] = (k[71].code xor 0x5b).toChar()
            k[46] = (k[66].code xor 4).toChar()
            k[79] = (k[34].code xor 6).toChar()
            k[61] = (k[9].code xor 0x37).toChar()
            k[12] = (k[72].code xor 5).toChar()
            k[40] = (k[13].code xor 0xa).toChar()
            k[10] = (k[24].code xor 4).toChar()
            k[75] = (k[1].code xor 0xb).toChar()
            k[33] = (k[71].code xor 0x1f).toChar()
            k[26] = (k[12].code xor 1).toChar()
            k[41] = (k[1].code xor 7).toChar()
            k[52] = (k[60].code xor 0x14).toChar()
            k[22] = (k[58].code xor 0x13).toChar()
            k[27] = (k[74].code xor 0x12).toChar()
            k[30] = (k[41].code xor 0xb).toChar()
            k[67] = (k[8].code xor 0x18).toChar()
            k[6] = (k[16].code xor 0xe).toChar()
            // Interning returns the pooled String with the same characters, as name() does.
            return String(k).intern()
        }
    }
}
