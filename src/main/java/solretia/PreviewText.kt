/*
 * Data class that holds one preview text, with equals and hashCode based only on
 * chatPreviewUDSText. Its default value and the prefix used by toString are both built at runtime
 * from character tables. toString joins that prefix, the stored text and a closing parenthesis.
 */
package solretia

data class PreviewText(val chatPreviewUDSText: String = run {
    // Default text is assembled from an encoded character table
    val cs = CharArray(23)
    cs[18] = (0xffffcfd6.toInt() xor 0xffffcf89.toInt()).toChar()
    cs[17] = (cs[18].code xor 0x2f).toChar()
    cs[21] = (cs[18].code xor 0x27).toChar()
    cs[4] = (cs[17].code xor 0x13).toChar()
    cs[7] = (cs[18].code xor 0x2b).toChar()
    cs[8] = (cs[21].code xor 0x27).toChar()
    cs[13] = (cs[21].code xor 0xb).toChar()
    cs[0] = (cs[17].code xor 5).toChar()
    cs[6] = (cs[7].code xor 0x15).toChar()
    cs[1] = (cs[4].code xor 7).toChar()
    cs[16] = (cs[1].code xor 9).toChar()
    cs[5] = (cs[8].code xor 0x37).toChar()
    cs[14] = (cs[4].code xor 0x17).toChar()
    cs[3] = (cs[17].code xor 0x2f).toChar()
    cs[2] = (cs[8].code xor 0x2c).toChar()
    cs[12] = (cs[1].code xor 1).toChar()
    cs[10] = (cs[8].code xor 0x36).toChar()
    cs[9] = (cs[13].code xor 7).toChar()
    cs[22] = (cs[17].code xor 4).toChar()
    cs[20] = (cs[17].code xor 0x15).toChar()
    cs[19] = (cs[10].code xor 0x1d).toChar()
    cs[11] = (cs[13].code xor 0x1e).toChar()
    cs[15] = (cs[3].code xor 0x3e).toChar()
    /**
     * intern returns the canonical pooled instance, so every PreviewText built with the default
     * shares one String object.
     */
    String(cs).intern()
}) {
    // Unlike a generated data class toString, this version rebuilds its 43-character prefix on
    // every call instead of caching it.
    override fun toString(): String {
        // Prefix is assembled from an encoded character table
        val cs = CharArray(43)
        // All 43 slots are filled, and each one depends only on slots assigned above it. Steps
        // that XOR with 0 copy a character unchanged.
        cs[26] = (0x78ce xor 0x78af).toChar()
        cs[10] = (cs[26].code xor 0).toChar()
        cs[3] = (cs[10].code xor 0x15).toChar()
        cs[13] = (cs[10].code xor 0x34).toChar()
        cs[31] = (cs[13].code xor 0x23).toChar()
        cs[5] = (cs[3].code xor 0x1d).toChar()
        cs[24] = (cs[26].code xor 2).toChar()
        cs[14] = (cs[5].code xor 0x2d).toChar()
        cs[21] = (cs[5].code xor 8).toChar()
        cs[17] = (cs[3].code xor 0x11).toChar()
        cs[41] = (cs[21].code xor 0x15).toChar()
        cs[9] = (cs[41].code xor 0).toChar()
        cs[12] = (cs[31].code xor 6).toChar()
        cs[34] = (cs[5].code xor 0x1e).toChar()
        cs[0] = (cs[14].code xor 7).toChar()
        cs[36] = (cs[13].code xor 0x11).toChar()
        cs[32] = (cs[10].code xor 8).toChar()
        cs[15] = (cs[5].code xor 0x3a).toChar()
        cs[20] = (cs[5].code xor 0x3d).toChar()
        cs[39] = (cs[13].code xor 0x30).toChar()
        cs[37] = (cs[10].code xor 0x32).toChar()
        cs[38] = (cs[24].code xor 0x37).toChar()
        cs[28] = (cs[12].code xor 0x20).toChar()
        cs[1] = (cs[3].code xor 0x1c).toChar()
        cs[4] = (cs[21].code xor 0x35).toChar()
        cs[33] = (cs[1].code xor 0xd).toChar()
        cs[18] = (cs[20].code xor 0x27).toChar()
        cs[22] = (cs[41].code xor 0x13).toChar()
        cs[30] = (cs[34].code xor 0x12).toChar()
        cs[7] = (cs[13].code xor 0x30).toChar()
        cs[11] = (cs[13].code xor 0x38).toChar()
        cs[23] = (cs[26].code xor 0x49).toChar()
        cs[27] = (cs[21].code xor 0x15).toChar()
        cs[16] = (cs[34].code xor 0x23).toChar()
        cs[40] = (cs[18].code xor 0xb).toChar()
        cs[19] = (cs[27].code xor 0).toChar()
        cs[2] = (cs[24].code xor 2).toChar()
        cs[6] = (cs[5].code xor 4).toChar()
        cs[8] = (cs[19].code xor 7).toChar()
        cs[42] = (cs[19].code xor 0x49).toChar()
        cs[25] = (cs[12].code xor 0x18).toChar()
        cs[29] = (cs[4].code xor 0x26).toChar()
        cs[35] = (cs[0].code xor 0x16).toChar()
        val s = String(cs).intern()
        // Result is prefix, then chatPreviewUDSText, then ')', so an empty text yields the prefix
        // followed directly by the closing parenthesis.
        return StringBuilder(s).append(chatPreviewUDSText).append(')').toString()
    }
}
