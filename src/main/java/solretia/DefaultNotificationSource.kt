/*
 * Returns a fixed Contact holding one email Address and one Phone, each built from two characters
 * computed at run time by XOR, with no I/O.
 */
package solretia

class DefaultNotificationSource internal constructor() : SettingsSource {
    override suspend fun load(): Contact {
        val chars = CharArray(2)
        chars[0] = (0xffffac5a.toInt() xor 0xffffac1b.toInt()).toChar()
        // Each second character is derived from the first, so these two assignments must keep
        // their order.
        chars[1] = (chars[0].code xor 0x15).toChar()
        val addresses = listOf(Address(code = String(chars).intern()))
        val phoneChars = CharArray(2)
        phoneChars[0] = (0xffffac78.toInt() xor 0xffffac4c.toInt()).toChar()
        phoneChars[1] = (phoneChars[0].code xor 7).toChar()
        val list = listOf(Phone(String(phoneChars).intern()))
        return Contact(emails = addresses, phones = list)
    }
}
