/*
 * Packs one string into an Android Bundle under a key that is rebuilt from a character table at
 * every call. build asks TXT for a 47-character array, turns it into an interned String and pairs
 * it with the caller's value. TXT takes only a seed, and every other slot is derived from a slot
 * set earlier, so its steps must keep their order.
 */
package solretia

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlin.jvm.JvmStatic

object BundleKeyDecoder {
    @JvmStatic
    fun build(value: String): Bundle {
        // The result holds exactly one entry. The seed expression is constant, so every call uses
        // the same key, and intern() returns the pooled String instance for it.
        return bundleOf(
            Pair(
                String(TXT((37 - 464173922) xor 0xd16b53e0.toInt())).intern(),
                value
            )
        )
    }

    // Rebuilds the bundle key, one character from another, starting from the seed.
    private fun TXT(seed: Int): CharArray {
        // Each of the 47 slots is written exactly once, so no slot keeps its default character.
        val chars = CharArray(47)
        // Only this step uses the seed. toChar keeps the low 16 bits of the Int, so a change to
        // those bits changes every character in the array.
        chars[6] = (0x1746 xor seed).toChar()
        chars[37] = (chars[6].code xor 0x2b).toChar()
        chars[42] = (chars[6].code xor 0x37).toChar()
        // A zero mask copies the character, so slot 35 equals slot 42, and slot 14 equals slot 17
        // the same way.
        chars[35] = (chars[42].code xor 0).toChar()
        chars[34] = (chars[37].code xor 0x1a).toChar()
        chars[21] = (chars[35].code xor 0x37).toChar()
        chars[33] = (chars[34].code xor 7).toChar()
        chars[4] = (chars[42].code xor 0x3c).toChar()
        chars[23] = (chars[34].code xor 0x19).toChar()
        chars[43] = (chars[23].code xor 9).toChar()
        chars[2] = (chars[34].code xor 0x3f).toChar()
        chars[29] = (chars[6].code xor 0x24).toChar()
        chars[44] = (chars[21].code xor 0x3a).toChar()
        chars[0] = (chars[29].code xor 0x15).toChar()
        chars[15] = (chars[42].code xor 0x1e).toChar()
        chars[9] = (chars[29].code xor 0x24).toChar()
        chars[8] = (chars[37].code xor 0x3b).toChar()
        chars[7] = (chars[37].code xor 0x3f).toChar()
        chars[30] = (chars[8].code xor 0x27).toChar()
        chars[46] = (chars[7].code xor 0x35).toChar()
        chars[26] = (chars[35].code xor 0x37).toChar()
        chars[17] = (chars[33].code xor 0x20).toChar()
        chars[5] = (chars[4].code xor 0x3c).toChar()
        chars[36] = (chars[9].code xor 0x2c).toChar()
        chars[12] = (chars[37].code xor 0x21).toChar()
        chars[41] = (chars[15].code xor 0xd).toChar()
        chars[27] = (chars[36].code xor 0x25).toChar()
        chars[13] = (chars[27].code xor 0x1e).toChar()
        chars[28] = (chars[46].code xor 0x6a).toChar()
        chars[11] = (chars[21].code xor 0x11).toChar()
        chars[18] = (chars[12].code xor 0x1b).toChar()
        chars[39] = (chars[12].code xor 0x30).toChar()
        chars[40] = (chars[39].code xor 0x1c).toChar()
        chars[32] = (chars[43].code xor 0x1b).toChar()
        chars[19] = (chars[21].code xor 0x33).toChar()
        chars[45] = (chars[27].code xor 0x25).toChar()
        chars[1] = (chars[33].code xor 0x3c).toChar()
        chars[14] = (chars[17].code xor 0).toChar()
        chars[22] = (chars[41].code xor 0x36).toChar()
        chars[20] = (chars[27].code xor 5).toChar()
        chars[25] = (chars[8].code xor 0x11).toChar()
        chars[3] = (chars[46].code xor 0x21).toChar()
        chars[24] = (chars[21].code xor 0xa).toChar()
        chars[38] = (chars[0].code xor 0x13).toChar()
        chars[31] = (chars[8].code xor 0x32).toChar()
        chars[16] = (chars[11].code xor 0x1d).toChar()
        chars[10] = (chars[3].code xor 0x16).toChar()
        return chars
    }
}
