/*
 * Groups a Locale with primary and secondary LocalizedText values as a data class, so equality and
 * copy come from those three fields. Its toString joins three fixed text pieces, each built in a
 * local char array, with the three field values and a closing parenthesis.
 */
package solretia

import java.util.Locale

/**
 * Default arguments are evaluated on each construction, so every instance built without primary or
 * secondary gets its own StringResource object.
 */
internal data class LocaleOptions(
    val locale: Locale = Locale.US,
    val primary: LocalizedText = StringResource(ResourceIds75.defaultPrimary),
    val secondary: LocalizedText = StringResource(ResourceIds75.defaultSecondary)
) {
    // Text parts are assembled from XOR-masked characters.
    override fun toString(): String {
        // All 33 slots are written exactly once, and each value after the first is an earlier slot
        // XORed with a constant. The statements must keep this order, or a slot would read an
        // unset zero char.
        val head = CharArray(33)
        head[0] = (0x709e xor 0x70dd).toChar()
        head[4] = (head[0].code xor 0x17).toChar()
        head[20] = (head[4].code xor 0x35).toChar()
        head[15] = (head[4].code xor 0x37).toChar()
        head[5] = (head[15].code xor 0xa).toChar()
        head[30] = (head[20].code xor 0xd).toChar()
        head[32] = (head[20].code xor 0x5c).toChar()
        head[14] = (head[32].code xor 0x52).toChar()
        head[9] = (head[0].code xor 0x37).toChar()
        head[18] = (head[32].code xor 0x54).toChar()
        head[23] = (head[4].code xor 0x3b).toChar()
        head[10] = (head[18].code xor 8).toChar()
        head[31] = (head[20].code xor 4).toChar()
        head[3] = (head[31].code xor 0x17).toChar()
        head[12] = (head[14].code xor 0x1f).toChar()
        head[22] = (head[0].code xor 0x2a).toChar()
        head[21] = (head[22].code xor 0x1d).toChar()
        head[11] = (head[14].code xor 2).toChar()
        head[29] = (head[31].code xor 4).toChar()
        head[26] = (head[12].code xor 0x1c).toChar()
        head[16] = (head[22].code xor 8).toChar()
        head[7] = (head[14].code xor 0xa).toChar()
        head[24] = (head[3].code xor 0x1c).toChar()
        head[17] = (head[32].code xor 0x51).toChar()
        head[25] = (head[3].code xor 0x5a).toChar()
        head[19] = (head[31].code xor 0x1f).toChar()
        head[2] = (head[25].code xor 0x49).toChar()
        // XOR with 0 leaves the code unchanged, so head[28] copies head[15] and head[6] copies
        // head[11].
        head[28] = (head[15].code xor 0).toChar()
        head[13] = (head[20].code xor 0x2d).toChar()
        head[6] = (head[11].code xor 0).toChar()
        head[1] = (head[10].code xor 9).toChar()
        head[27] = (head[13].code xor 0x23).toChar()
        head[8] = (head[22].code xor 0x1a).toChar()
        // The locale is appended through its toString, directly after the head text.
        val builder = StringBuilder(String(head).intern()).append(locale)

        // Same scheme as head: eight slots, seeded from middle[7], each derived from a slot
        // already filled.
        val middle = CharArray(8)
        middle[7] = (0x3f87 xor 0x3fba).toChar()
        middle[0] = (middle[7].code xor 0x11).toChar()
        middle[3] = (middle[7].code xor 0x52).toChar()
        middle[6] = (middle[7].code xor 0x44).toChar()
        middle[2] = (middle[0].code xor 0x58).toChar()
        middle[5] = (middle[2].code xor 0x15).toChar()
        middle[4] = (middle[3].code xor 0xb).toChar()
        middle[1] = (middle[7].code xor 0x1d).toChar()
        builder.append(String(middle).intern()).append(primary)

        // Twelve slots seeded from tail[8]; interning each piece means repeated calls reuse the
        // same head, middle and tail strings.
        val tail = CharArray(12)
        tail[8] = (0xe87 xor 0xee3).toChar()
        tail[5] = (tail[8].code xor 0x10).toChar()
        tail[10] = (tail[8].code xor 0x1d).toChar()
        tail[7] = (tail[8].code xor 0x16).toChar()
        tail[3] = (tail[10].code xor 0x1c).toChar()
        tail[6] = (tail[8].code xor 1).toChar()
        tail[9] = (tail[6].code xor 4).toChar()
        tail[2] = (tail[8].code xor 0x1d).toChar()
        tail[11] = (tail[9].code xor 0x5c).toChar()
        tail[0] = (tail[10].code xor 0x55).toChar()
        tail[4] = (tail[11].code xor 0x4e).toChar()
        tail[1] = (tail[6].code xor 0x45).toChar()
        return builder.append(String(tail).intern()).append(secondary).append(')').toString()
    }
}
