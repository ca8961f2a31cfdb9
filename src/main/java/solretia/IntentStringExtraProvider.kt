/*
 * Supplies a string read from the hosting activity's intent and fails with an exception when that
 * string is absent. invoke builds the extra's key with keyChars, looks the extra up, and returns
 * it if it is there; otherwise it assembles a message and throws IllegalArgumentException. The
 * class keeps no state besides the activity reference, so each call reads the activity's intent
 * again.
 */
package solretia

internal class IntentStringExtraProvider(
    val activityHost: ComposeHostActivity,
) : LambdaBase<String>(0), () -> String {
    override fun invoke(): String {
        // The intent is read on every call rather than once, so a later setIntent on the activity
        // is seen by the next call.
        val intent = activityHost.intent
        // The three constants add up to 1593926761, which fits in an Int without overflow;
        // keyChars mixes this seed into one character and derives all the others from it.
        val chars = keyChars(1054431260 + 539495457 + 44)
        // getStringExtra returns null when the extra is missing or is not a String, and both cases
        // lead to the throw below.
        val stringExtra = intent.getStringExtra(String(chars).intern())
        if (stringExtra != null) {
            return stringExtra
        }
        // Exception message, assembled character by character
        val messageChars = CharArray(18)
        // Index 8 is the only character built from constants alone. Every other character is
        // XOR-derived from one set on an earlier line, so these lines must keep their order or
        // they would read a still-zero slot.
        messageChars[8] = (0x5505 xor 0x556c).toChar()
        messageChars[14] = (messageChars[8].code xor 0x1a).toChar()
        // XOR with 0 copies the character, so index 12 equals index 8.
        messageChars[12] = (messageChars[8].code xor 0).toChar()
        messageChars[16] = (messageChars[12].code xor 7).toChar()
        messageChars[3] = (messageChars[14].code xor 0x17).toChar()
        messageChars[6] = (messageChars[8].code xor 0xd).toChar()
        messageChars[0] = (messageChars[3].code xor 0x27).toChar()
        messageChars[11] = (messageChars[3].code xor 9).toChar()
        messageChars[9] = (messageChars[14].code xor 0).toChar()
        messageChars[10] = (messageChars[3].code xor 0x44).toChar()
        messageChars[4] = (messageChars[8].code xor 0x49).toChar()
        messageChars[1] = (messageChars[6].code xor 5).toChar()
        messageChars[2] = (messageChars[6].code xor 0x16).toChar()
        messageChars[5] = (messageChars[2].code xor 0x1b).toChar()
        messageChars[7] = (messageChars[8].code xor 0x49).toChar()
        messageChars[17] = (messageChars[3].code xor 3).toChar()
        messageChars[15] = (messageChars[9].code xor 0x1a).toChar()
        messageChars[13] = (messageChars[1].code xor 0x12).toChar()
        val message = String(messageChars).intern()
        // Because this throws, callers never get a value when the extra is absent and must be
        // ready to catch IllegalArgumentException.
        throw IllegalArgumentException(message)
    }

    // Builds the extra's key from the given seed, character by character
    private fun keyChars(seed: Int): CharArray {
        // The array holds 39 characters, and each index from 0 to 38 is assigned exactly once
        // below.
        val chars = CharArray(39)
        // toChar keeps only the low 16 bits of the XOR, so the seed's upper bits have no effect on
        // the key.
        chars[21] = (0x643d xor seed).toChar()
        // From here on each character is XORed from one filled on an earlier line, so reordering
        // these lines would pull in zero characters.
        chars[37] = (chars[21].code xor 0x1d).toChar()
        chars[29] = (chars[37].code xor 7).toChar()
        chars[3] = (chars[21].code xor 0x37).toChar()
        chars[22] = (chars[21].code xor 6).toChar()
        chars[16] = (chars[37].code xor 0x3d).toChar()
        chars[35] = (chars[22].code xor 0x16).toChar()
        chars[1] = (chars[29].code xor 0x22).toChar()
        chars[13] = (chars[3].code xor 0xa).toChar()
        chars[30] = (chars[35].code xor 3).toChar()
        chars[24] = (chars[16].code xor 0x2b).toChar()
        chars[4] = (chars[37].code xor 0x22).toChar()
        chars[9] = (chars[37].code xor 0x30).toChar()
        chars[28] = (chars[3].code xor 0x2a).toChar()
        chars[38] = (chars[1].code xor 0x28).toChar()
        chars[10] = (chars[1].code xor 0x2d).toChar()
        chars[11] = (chars[24].code xor 0x3c).toChar()
        chars[20] = (chars[1].code xor 0x34).toChar()
        chars[31] = (chars[4].code xor 0x34).toChar()
        chars[26] = (chars[3].code xor 0x37).toChar()
        chars[7] = (chars[38].code xor 0x14).toChar()
        chars[36] = (chars[31].code xor 0).toChar()
        chars[25] = (chars[36].code xor 0xc).toChar()
        chars[6] = (chars[13].code xor 6).toChar()
        chars[34] = (chars[30].code xor 0x15).toChar()
        chars[18] = (chars[6].code xor 0x41).toChar()
        chars[32] = (chars[21].code xor 0x17).toChar()
        chars[5] = (chars[3].code xor 0x37).toChar()
        chars[14] = (chars[10].code xor 0x37).toChar()
        chars[8] = (chars[32].code xor 0x22).toChar()
        chars[0] = (chars[38].code xor 7).toChar()
        chars[27] = (chars[28].code xor 0x1b).toChar()
        chars[17] = (chars[37].code xor 0x30).toChar()
        chars[2] = (chars[7].code xor 0x39).toChar()
        chars[15] = (chars[4].code xor 2).toChar()
        // XOR with 0 makes index 33 a copy of index 10.
        chars[33] = (chars[10].code xor 0).toChar()
        chars[19] = (chars[27].code xor 0x17).toChar()
        chars[12] = (chars[15].code xor 0x1d).toChar()
        chars[23] = (chars[29].code xor 0xf).toChar()
        return chars
    }
}
