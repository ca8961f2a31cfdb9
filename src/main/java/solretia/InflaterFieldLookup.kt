/*
 * Looks up a declared field of LayoutInflater by reflection, turns off its access checks and
 * returns it from a no-argument invoke. The field name is built at run time in a 16-slot char
 * array. One slot comes from two constants, and each other slot is an XOR of a slot assigned above
 * it. The other path builds a 55-slot message the same way and throws IllegalArgumentException
 * with it. Nothing is cached, so every call repeats the lookup.
 */
package solretia

import android.view.LayoutInflater
import java.lang.reflect.Field

/**
 * Singleton function object; it passes 0 to LambdaBase, the same count as the parameters of
 * invoke.
 */
object InflaterFieldLookup : LambdaBase<Field>(0),
  () -> Field {
  override fun invoke(): Field {
    val layoutInflaterClass = LayoutInflater::class.java
    // Every index from 0 to 15 is assigned exactly once below, so the whole array becomes the name
    // with no trimming.
    val nameChars = CharArray(16)
    // Only this slot starts from constants; each later line reads a slot assigned above it, so
    // reordering these lines would read an unset char instead.
    nameChars[4] = (0x5e27 xor 0x5e54).toChar()
    nameChars[5] = (nameChars[4].code xor 7).toChar()
    nameChars[7] = (nameChars[4].code xor 6).toChar()
    nameChars[11] = (nameChars[7].code xor 7).toChar()
    nameChars[15] = (nameChars[11].code xor 1).toChar()
    nameChars[6] = (nameChars[7].code xor 7).toChar()
    nameChars[12] = (nameChars[5].code xor 0x35).toChar()
    nameChars[3] = (nameChars[4].code xor 0x1d).toChar()
    // XOR with 0 copies the value, so slot 13 always equals slot 11; slot 2 likewise equals slot
    // 10.
    nameChars[13] = (nameChars[11].code xor 0).toChar()
    nameChars[10] = (nameChars[6].code xor 0x1d).toChar()
    nameChars[2] = (nameChars[10].code xor 0).toChar()
    nameChars[9] = (nameChars[4].code xor 7).toChar()
    nameChars[0] = (nameChars[12].code xor 0x2c).toChar()
    nameChars[8] = (nameChars[9].code xor 0x17).toChar()
    nameChars[14] = (nameChars[13].code xor 0x15).toChar()
    nameChars[1] = (nameChars[6].code xor 0x31).toChar()
    // getDeclaredField finds fields of any visibility but only those declared on LayoutInflater
    // itself, not inherited ones; intern() returns the pooled instance of the name.
    val field = layoutInflaterClass.getDeclaredField(String(nameChars).intern())
    if (field != null) {
      // Turns off Java access checks so callers can read or write the field even if it is private.
      field.isAccessible = true
      return field
    }
    // Same scheme as the name: one seed slot from constants, then each slot from one assigned
    // earlier in this sequence.
    val messageChars = CharArray(55)
    // Both constants share their upper 16 bits, which cancel in the XOR, so the seed fits in a
    // char.
    messageChars[9] = (0xffff846d.toInt() xor 0xffff8418.toInt()).toChar()
    messageChars[52] = (messageChars[9].code xor 0x10).toChar()
    messageChars[13] = (messageChars[9].code xor 7).toChar()
    messageChars[4] = (messageChars[9].code xor 0x1a).toChar()
    // XOR with 0 makes slot 20 a copy of slot 52; slot 34 copies slot 47 the same way.
    messageChars[20] = (messageChars[52].code xor 0).toChar()
    messageChars[50] = (messageChars[20].code xor 4).toChar()
    messageChars[54] = (messageChars[9].code xor 0x54).toChar()
    messageChars[38] = (messageChars[20].code xor 0xb).toChar()
    messageChars[37] = (messageChars[9].code xor 0x1c).toChar()
    messageChars[28] = (messageChars[13].code xor 0x1e).toChar()
    messageChars[14] = (messageChars[4].code xor 0x4f).toChar()
    messageChars[18] = (messageChars[54].code xor 0x54).toChar()
    messageChars[26] = (messageChars[38].code xor 7).toChar()
    messageChars[53] = (messageChars[26].code xor 0x1b).toChar()
    messageChars[16] = (messageChars[26].code xor 0x1b).toChar()
    messageChars[11] = (messageChars[38].code xor 0x1a).toChar()
    messageChars[35] = (messageChars[26].code xor 0xd).toChar()
    messageChars[47] = (messageChars[16].code xor 0x1c).toChar()
    messageChars[46] = (messageChars[35].code xor 0x2d).toChar()
    messageChars[48] = (messageChars[20].code xor 3).toChar()
    messageChars[19] = (messageChars[26].code xor 4).toChar()
    messageChars[0] = (messageChars[50].code xor 0x2f).toChar()
    messageChars[34] = (messageChars[47].code xor 0).toChar()
    messageChars[41] = (messageChars[38].code xor 0xf).toChar()
    messageChars[40] = (messageChars[11].code xor 0x38).toChar()
    messageChars[43] = (messageChars[40].code xor 0x23).toChar()
    messageChars[42] = (messageChars[28].code xor 0x15).toChar()
    messageChars[49] = (messageChars[40].code xor 0x20).toChar()
    messageChars[51] = (messageChars[9].code xor 1).toChar()
    messageChars[44] = (messageChars[51].code xor 1).toChar()
    messageChars[6] = (messageChars[50].code xor 0x12).toChar()
    messageChars[27] = (messageChars[19].code xor 8).toChar()
    messageChars[7] = (messageChars[18].code xor 1).toChar()
    messageChars[45] = (messageChars[27].code xor 0x11).toChar()
    messageChars[24] = (messageChars[28].code xor 0x4c).toChar()
    messageChars[21] = (messageChars[46].code xor 0x27).toChar()
    messageChars[2] = (messageChars[35].code xor 0x44).toChar()
    messageChars[22] = (messageChars[35].code xor 0x10).toChar()
    messageChars[36] = (messageChars[52].code xor 0x45).toChar()
    messageChars[12] = (messageChars[42].code xor 0x16).toChar()
    messageChars[5] = (messageChars[27].code xor 0xb).toChar()
    messageChars[17] = (messageChars[26].code xor 0xe).toChar()
    messageChars[3] = (messageChars[50].code xor 2).toChar()
    messageChars[15] = (messageChars[49].code xor 0xd).toChar()
    messageChars[1] = (messageChars[52].code xor 0xa).toChar()
    messageChars[39] = (messageChars[35].code xor 0x44).toChar()
    messageChars[25] = (messageChars[7].code xor 0x12).toChar()
    messageChars[33] = (messageChars[22].code xor 1).toChar()
    messageChars[8] = (messageChars[28].code xor 0x1e).toChar()
    messageChars[23] = (messageChars[24].code xor 0x53).toChar()
    messageChars[31] = (messageChars[38].code xor 8).toChar()
    messageChars[10] = (messageChars[27].code xor 6).toChar()
    messageChars[30] = (messageChars[44].code xor 0x55).toChar()
    messageChars[32] = (messageChars[5].code xor 1).toChar()
    messageChars[29] = (messageChars[52].code xor 1).toChar()
    // Reached only when the branch above does not return; the assembled 55-char text becomes the
    // exception message.
    throw IllegalArgumentException(String(messageChars).intern())
  }
}
