/*
 * Supplies a required string from the hosting activity's intent. invoke looks up an extra whose
 * name is assembled at runtime from XOR-derived characters, returns the value when present, and
 * otherwise throws IllegalArgumentException with a message assembled the same way. The companion
 * rebuilds the same extra name through the shared builder, so other code can put the extra under
 * the exact key that invoke reads.
 */
package solretia

internal class IntentExtraString(private val activity: CardLockActivity) : LambdaBase<String>(0), () -> String {
    override fun invoke(): String {
        // This seed expression must stay identical to the one in extraName, or the key that is
        // written and the key that is read would differ.
        val stringExtra = activity.intent.getStringExtra(String(extraNameChars((92 - 1746079502) xor 0xf2a95b09.toInt())).intern())
        // A missing extra makes getStringExtra return null, which falls through to the throw
        // below.
        if (stringExtra != null) {
            return stringExtra
        }
        // cs1[3] is set first, and every other slot is XORed from a slot already filled, so
        // reordering these assignments would change the message.
        val cs1 = CharArray(18)
        cs1[3] = (0xfffff7bf.toInt() xor 0xfffff7db.toInt()).toChar()
        cs1[10] = (cs1[3].code xor 0x44).toChar()
        cs1[15] = (cs1[10].code xor 0x49).toChar()
        cs1[6] = (cs1[15].code xor 0xd).toChar()
        cs1[14] = (cs1[3].code xor 0x17).toChar()
        cs1[8] = (cs1[14].code xor 0x1a).toChar()
        cs1[17] = (cs1[10].code xor 0x47).toChar()
        cs1[1] = (cs1[3].code xor 5).toChar()
        cs1[12] = (cs1[3].code xor 0xd).toChar()
        cs1[0] = (cs1[6].code xor 0x27).toChar()
        cs1[16] = (cs1[10].code xor 0x4e).toChar()
        cs1[2] = (cs1[3].code xor 0x16).toChar()
        cs1[5] = (cs1[8].code xor 0).toChar()
        cs1[13] = (cs1[17].code xor 0x14).toChar()
        cs1[9] = (cs1[17].code xor 0x14).toChar()
        cs1[4] = (cs1[3].code xor 0x44).toChar()
        cs1[11] = (cs1[1].code xor 0xc).toChar()
        cs1[7] = (cs1[17].code xor 0x47).toChar()
        throw IllegalArgumentException(String(cs1).intern())
    }

    /**
     * Lets callers get the extra's key without an instance of this class.
     */
    companion object {
        /**
         * The name of the extra that holds the card id, the one invoke reads.
         */
        internal fun extraName(): String = String(extraNameChars((92 - 1746079502) xor 0xf2a95b09.toInt())).intern()

    // Builds the name of the intent extra from the given seed.
    private fun extraNameChars(seed: Int): CharArray {
        // cs[39] comes from the seed, and each later line derives its slot from one set earlier,
        // so the seed alone fixes all forty characters and the statement order must be kept.
        val cs = CharArray(40)
        cs[39] = (0xffffaa03.toInt() xor seed).toChar()
        cs[33] = (cs[39].code xor 7).toChar()
        cs[29] = (cs[39].code xor 0xd).toChar()
        cs[34] = (cs[33].code xor 2).toChar()
        // XOR with 0 copies cs[34] unchanged into cs[11].
        cs[11] = (cs[34].code xor 0).toChar()
        cs[10] = (cs[29].code xor 0x2d).toChar()
        cs[37] = (cs[11].code xor 0x1e).toChar()
        cs[5] = (cs[33].code xor 0x20).toChar()
        cs[0] = (cs[34].code xor 0x13).toChar()
        cs[20] = (cs[10].code xor 0x21).toChar()
        cs[38] = (cs[33].code xor 0xa).toChar()
        cs[1] = (cs[5].code xor 6).toChar()
        cs[13] = (cs[38].code xor 0x3d).toChar()
        cs[21] = (cs[1].code xor 0x3d).toChar()
        cs[8] = (cs[11].code xor 0x20).toChar()
        cs[23] = (cs[38].code xor 0x1b).toChar()
        cs[25] = (cs[37].code xor 0).toChar()
        cs[3] = (cs[34].code xor 0x2d).toChar()
        cs[36] = (cs[13].code xor 0x30).toChar()
        cs[18] = (cs[39].code xor 0x3d).toChar()
        cs[31] = (cs[34].code xor 6).toChar()
        cs[2] = (cs[11].code xor 0x31).toChar()
        cs[22] = (cs[1].code xor 0x31).toChar()
        cs[12] = (cs[5].code xor 0).toChar()
        cs[6] = (cs[22].code xor 0x31).toChar()
        cs[4] = (cs[18].code xor 0x18).toChar()
        cs[32] = (cs[8].code xor 0x3e).toChar()
        cs[28] = (cs[13].code xor 0x26).toChar()
        cs[17] = (cs[22].code xor 0x20).toChar()
        cs[30] = (cs[39].code xor 0xa).toChar()
        cs[19] = (cs[12].code xor 0x4d).toChar()
        cs[9] = (cs[11].code xor 0x33).toChar()
        cs[16] = (cs[19].code xor 0x47).toChar()
        cs[7] = (cs[19].code xor 0x6d).toChar()
        cs[15] = (cs[1].code xor 0x13).toChar()
        cs[27] = (cs[34].code xor 0x15).toChar()
        cs[35] = (cs[17].code xor 0x26).toChar()
        cs[26] = (cs[2].code xor 0x23).toChar()
        cs[14] = (cs[21].code xor 0x31).toChar()
        cs[24] = (cs[34].code xor 0).toChar()
        return cs
    }
    }
}
