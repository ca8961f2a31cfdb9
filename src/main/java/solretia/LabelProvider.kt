/*
 * Supplies an AppSettings through a no-argument function: each invoke builds a 32-character string
 * at call time and passes it to the AppSettings constructor, so every call returns a new
 * AppSettings holding the same text.
 */
package solretia

/**
 * As an object, one instance serves every caller; it can be passed wherever a () -> AppSettings is
 * expected, and the superclass receives 0.
 */
internal object LabelProvider : agA<AppSettings>(0), () -> AppSettings {
    override fun invoke(): AppSettings {
        // Argument assembled from XOR-chained characters
        val chars = CharArray(32)
        // Both constants share their high ffff bits, which cancel, so toInt keeps a value small
        // enough for toChar; later entries XOR an already-set entry with a small constant.
        chars[13] = (0xffff9b31 xor 0xffff9b56).toInt().toChar()
        chars[7] = (chars[13].code xor 0xa).toChar()
        chars[10] = (chars[7].code xor 3).toChar()
        chars[19] = (chars[10].code xor 7).toChar()
        chars[15] = (chars[13].code xor 0xe).toChar()
        chars[25] = (chars[7].code xor 0x20).toChar()
        chars[23] = (chars[15].code xor 8).toChar()
        chars[5] = (chars[19].code xor 0x2a).toChar()
        chars[22] = (chars[23].code xor 2).toChar()
        chars[31] = (chars[7].code xor 0x46).toChar()
        chars[14] = (chars[13].code xor 0x23).toChar()
        chars[20] = (chars[15].code xor 0x1d).toChar()
        chars[26] = (chars[20].code xor 0x15).toChar()
        chars[1] = (chars[14].code xor 0x34).toChar()
        chars[28] = (chars[5].code xor 0x28).toChar()
        chars[17] = (chars[1].code xor 0x13).toChar()
        chars[9] = (chars[17].code xor 0xa).toChar()
        chars[6] = (chars[9].code xor 6).toChar()
        chars[12] = (chars[9].code xor 7).toChar()
        chars[4] = (chars[7].code xor 3).toChar()
        chars[0] = (chars[9].code xor 0x35).toChar()
        chars[11] = (chars[23].code xor 8).toChar()
        chars[21] = (chars[19].code xor 0).toChar()
        chars[8] = (chars[7].code xor 0xf).toChar()
        chars[2] = (chars[11].code xor 0x12).toChar()
        chars[18] = (chars[8].code xor 0x10).toChar()
        chars[30] = (chars[20].code xor 9).toChar()
        chars[24] = (chars[19].code xor 5).toChar()
        chars[3] = (chars[19].code xor 0x20).toChar()
        chars[16] = (chars[15].code xor 8).toChar()
        chars[29] = (chars[1].code xor 3).toChar()
        chars[27] = (chars[25].code xor 0x3f).toChar()
        // Interning makes every call reuse one pooled String instance.
        val value = String(chars).intern()
        return AppSettings(value)
    }
}
