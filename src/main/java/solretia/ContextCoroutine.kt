/*
 * Writes one fixed text into a cache store created from the given context. The text is rebuilt at
 * run time as a char array, chained from a single salted character.
 */
package solretia

import android.content.Context

class ContextCoroutine(private val context: Context) {
    suspend fun run() {

        val cacheStore = CacheStore2.create(context)

        // The key for decodeString is computed here from constants, and every character depends on
        // it. Changing this expression changes the whole stored text. intern() returns the pooled
        // copy of the string.
        cacheStore.store(String(decodeString((0x55d88c4f xor 0x4848468b) - 55)).intern())
    }

    // Rebuilds the characters of the stored text from the key.
    private fun decodeString(salt: Int): CharArray {
        // Holds exactly 38 characters, and every index from 0 to 37 is assigned below, so no slot
        // keeps the default zero char.
        val cs = CharArray(38)
        // Only this slot uses the salt, and toChar keeps its low 16 bits. Each later slot XORs an
        // earlier one, so every source slot must be set before it is read.
        cs[17] = (0xffffcae2.toInt() xor salt).toChar()
        cs[23] = (cs[17].code xor 0x1b).toChar()
        // XOR with 0 copies the character, so slots 9 and 17 end up equal, as do 11 and 23.
        cs[9] = (cs[17].code xor 0).toChar()
        cs[26] = (cs[17].code xor 0x1d).toChar()
        cs[28] = (cs[17].code xor 0xa).toChar()
        cs[27] = (cs[28].code xor 0xe).toChar()
        cs[31] = (cs[9].code xor 0x3f).toChar()
        cs[16] = (cs[23].code xor 6).toChar()
        cs[32] = (cs[27].code xor 0x2a).toChar()
        cs[11] = (cs[23].code xor 0).toChar()
        cs[35] = (cs[26].code xor 0x37).toChar()
        cs[36] = (cs[28].code xor 0x2b).toChar()
        cs[24] = (cs[35].code xor 0x12).toChar()
        cs[13] = (cs[32].code xor 0x25).toChar()
        cs[21] = (cs[31].code xor 0x35).toChar()
        cs[37] = (cs[11].code xor 0x20).toChar()
        cs[15] = (cs[32].code xor 0x2f).toChar()
        cs[20] = (cs[35].code xor 0x28).toChar()
        cs[6] = (cs[17].code xor 0x41).toChar()
        cs[5] = (cs[11].code xor 6).toChar()
        cs[2] = (cs[13].code xor 0x16).toChar()
        cs[25] = (cs[35].code xor 0x2a).toChar()
        cs[12] = (cs[11].code xor 0x11).toChar()
        cs[14] = (cs[23].code xor 0x31).toChar()
        cs[1] = (cs[28].code xor 0xa).toChar()
        cs[7] = (cs[17].code xor 0x2e).toChar()
        cs[34] = (cs[25].code xor 0x22).toChar()
        cs[0] = (cs[1].code xor 0x18).toChar()
        cs[4] = (cs[34].code xor 0x28).toChar()
        cs[33] = (cs[32].code xor 0x18).toChar()
        cs[10] = (cs[37].code xor 0x26).toChar()
        cs[29] = (cs[24].code xor 0x25).toChar()
        cs[22] = (cs[5].code xor 0x1c).toChar()
        cs[8] = (cs[32].code xor 0x23).toChar()
        cs[3] = (cs[22].code xor 5).toChar()
        cs[19] = (cs[8].code xor 0xe).toChar()
        cs[30] = (cs[3].code xor 0x45).toChar()
        cs[18] = (cs[36].code xor 0x22).toChar()
        return cs
    }
}
