/*
 * Holds a list of in-app notification responses as one concrete NotificationsState. Its text form
 * is built at run time from character codes rather than from a literal. The data class still
 * derives equality, hashCode and copy from its single property. The explicit toString override
 * replaces the generated one.
 */
package solretia

import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse

data class InAppNotifications(
    val notifications: List<InAppNotificationsResponse>
) : NotificationsState() {

    /**
     * Each call rebuilds the prefix from scratch, so the cost is paid on every call.
     */
    override fun toString(): String {
        // Prefix and suffix are assembled from XOR-encoded characters
        val prefixChars = CharArray(21)
        // Slot 19 is the only slot set from constants. Every later slot is XORed from a slot
        // already filled, so these assignments cannot be reordered.
        prefixChars[19] = (0x3c91 xor 0x3ce2).toChar()
        prefixChars[11] = (prefixChars[19].code xor 0x15).toChar()
        prefixChars[2] = (prefixChars[19].code xor 0).toChar()
        prefixChars[3] = (prefixChars[19].code xor 6).toChar()
        prefixChars[0] = (prefixChars[3].code xor 0x27).toChar()
        prefixChars[9] = (prefixChars[2].code xor 7).toChar()
        prefixChars[12] = (prefixChars[2].code xor 0x1a).toChar()
        prefixChars[8] = (prefixChars[3].code xor 0x1a).toChar()
        prefixChars[13] = (prefixChars[0].code xor 0x31).toChar()
        prefixChars[20] = (prefixChars[2].code xor 0x4e).toChar()
        prefixChars[18] = (prefixChars[0].code xor 0x3c).toChar()
        prefixChars[15] = (prefixChars[2].code xor 7).toChar()
        prefixChars[1] = (prefixChars[11].code xor 3).toChar()
        prefixChars[17] = (prefixChars[18].code xor 1).toChar()
        prefixChars[4] = (prefixChars[15].code xor 0x18).toChar()
        prefixChars[16] = (prefixChars[18].code xor 7).toChar()
        prefixChars[5] = (prefixChars[8].code xor 0x1b).toChar()
        prefixChars[10] = (prefixChars[18].code xor 7).toChar()
        prefixChars[6] = (prefixChars[3].code xor 0x5d).toChar()
        prefixChars[7] = (prefixChars[11].code xor 8).toChar()
        prefixChars[14] = (prefixChars[11].code xor 7).toChar()
        // The result is the 21-character prefix, then the list's own toString output, then a
        // one-character suffix.
        return StringBuilder(String(prefixChars).intern()).append(notifications).append(
            String(charArrayOf((0x1c53 xor 0x1c7a).toChar())).intern()
        ).toString()
    }
}
