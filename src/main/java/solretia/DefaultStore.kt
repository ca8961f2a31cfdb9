/*
 * Builds a SettingsViewModel from default parts: the destination goes into a session store and the
 * item into a suspend value provider.
 */
package solretia

object DefaultStore {
    
    /**
     * By default, destination is a TextValue2 built from decoded text and item is an ErrorMessage.
     */
    fun create(
        destination: Destination = TextValue2(String(decodeChars((119 - 829985861) xor 0xa70db204.toInt())).intern()),

        item: Item7 = ErrorMessage()
    ): SettingsViewModel = 
        SettingsViewModel(
            DefaultSourceProvider(),
            SessionStoreImpl(destination),
            SuspendValueProvider(item),
            EmptyCallbacks(),
            EmptySuspendHandler()
        )
    
    // Rebuilds the characters of the default destination text from the key.
    private fun decodeChars(salt: Int): CharArray {
        // All seven slots are assigned. Slot 3 alone takes the salt, and the others chain from it
        // by XOR.
        val cs = CharArray(7)
        cs[3] = (0xffffde96.toInt() xor salt).toChar()
        cs[1] = (cs[3].code xor 0x8e).toChar()
        cs[5] = (cs[1].code xor 0x7b).toChar()
        cs[0] = (cs[5].code xor 0x61).toChar()
        cs[2] = (cs[0].code xor 1).toChar()
        cs[6] = (cs[1].code xor 0x7c).toChar()
        cs[4] = (cs[0].code xor 0x71).toChar()
        return cs
    }
}
