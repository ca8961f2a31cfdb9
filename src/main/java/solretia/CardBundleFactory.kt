/*
 * Builds an Android Bundle holding a user id, a wallet string and a CardConnection.Type, each
 * paired with a key string that is rebuilt at call time rather than written literally.
 * buildArguments computes an integer seed for each key and passes it to one of three private
 * decoders. It turns the returned CharArray into an interned String. Each decoder fills a
 * fixed-size array from that one seed, so a key depends only on its seed expression and the XOR
 * chain in its decoder. The object keeps no state between calls.
 */
package solretia

import android.os.Bundle

import bank.telvoro.mobilepay.network.model.CardConnection

/**
 * Nothing is cached, so every buildArguments call runs all three decoders again and allocates new
 * arrays.
 */
object CardBundleFactory {
    /**
     * The userId key comes from decodeCharsA, the wallet key from decodeCharsC and the connection
     * key from decodeCharsB, so swapping a decoder call changes which key each value is stored
     * under; the values themselves pass through unchanged.
     */
    fun buildArguments(userId: String, wallet: String, connection: CardConnection.Type): Bundle {
        // Seeds are 32-bit Int expressions that wrap on overflow, and hex literals above
        // Int.MAX_VALUE go through toInt(), so altering any literal or its type changes the seed
        // and every key character; intern() makes equal keys share one String instance.
        return BundleBuilder.build(
            PairFactory8.create(String(decodeCharsA((22 - 38243306) xor (0x94d8b10f.toInt()))).intern(), userId),
            PairFactory8.create(String(decodeCharsC(730073551 + 190601855 + 68)).intern(), wallet),
            PairFactory8.create(String(decodeCharsB((0x2c38cf7c xor 0x0c78eddb) - 0x67)).intern(), connection)
        )
    }

    // Each decoder rebuilds an obfuscated bundle key from its seed.
    private fun decodeCharsA(seed: Int): CharArray {
        val chars = CharArray(41)
        // Only this line reads the seed, and toChar() keeps just the low 16 bits of the XOR; every
        // other character derives from this one.
        chars[4] = (0xffffc560.toInt() xor seed).toChar()
        // Each later line XORs a slot assigned earlier with a constant, so statement order
        // matters: reading a slot before it is set yields zero, and changing one character changes
        // every character chained from it.
        chars[9] = (chars[4].code xor 0x20).toChar()
        chars[12] = (chars[4].code xor 0x2c).toChar()
        chars[40] = (chars[9].code xor 0x27).toChar()
        chars[14] = (chars[4].code xor 0x05).toChar()
        chars[11] = (chars[40].code xor 0x2d).toChar()
        chars[18] = (chars[11].code xor 0x04).toChar()
        chars[20] = (chars[12].code xor 0x01).toChar()
        chars[17] = (chars[11].code xor 0x0e).toChar()
        chars[6] = (chars[4].code xor 0x2d).toChar()
        chars[26] = (chars[17].code xor 0x38).toChar()
        chars[1] = (chars[17].code xor 0x06).toChar()
        chars[3] = (chars[11].code xor 0x0d).toChar()
        chars[19] = (chars[11].code xor 0x0c).toChar()
        chars[0] = (chars[18].code xor 0x2e).toChar()
        chars[34] = (chars[11].code xor 0x2a).toChar()
        chars[10] = (chars[26].code xor 0x2b).toChar()
        chars[13] = (chars[34].code xor 0x2d).toChar()
        chars[31] = (chars[34].code xor 0x0d).toChar()
        chars[38] = (chars[3].code xor 0x3b).toChar()
        chars[27] = (chars[38].code xor 0x0c).toChar()
        chars[25] = (chars[18].code xor 0x2a).toChar()
        chars[5] = (chars[3].code xor 0x0b).toChar()
        // XOR with 0x00 copies the source, so slots 7 and 13 always match.
        chars[7] = (chars[13].code xor 0x00).toChar()
        chars[36] = (chars[38].code xor 0x0d).toChar()
        chars[16] = (chars[31].code xor 0x2f).toChar()
        chars[21] = (chars[16].code xor 0x15).toChar()
        chars[29] = (chars[18].code xor 0x3f).toChar()
        chars[15] = (chars[9].code xor 0x11).toChar()
        chars[23] = (chars[13].code xor 0x2f).toChar()
        chars[22] = (chars[27].code xor 0x7d).toChar()
        chars[8] = (chars[40].code xor 0x21).toChar()
        chars[24] = (chars[25].code xor 0x15).toChar()
        chars[35] = (chars[34].code xor 0x02).toChar()
        chars[39] = (chars[5].code xor 0x26).toChar()
        chars[30] = (chars[22].code xor 0x67).toChar()
        chars[37] = (chars[23].code xor 0x05).toChar()
        chars[28] = (chars[15].code xor 0x26).toChar()
        chars[2] = (chars[10].code xor 0x06).toChar()
        chars[33] = (chars[4].code xor 0x1c).toChar()
        chars[32] = (chars[25].code xor 0x00).toChar()
        // buildArguments wraps this array in a new String, which copies the characters.
        return chars
    }

    /**
     * Same scheme as decodeCharsA with 52 slots and a different root mask; the result keys the
     * connection value.
     */
    private fun decodeCharsB(seed: Int): CharArray {
        val chars = CharArray(52)
        // Root character: the low 16 bits of seed XOR 0x226e; all other slots trace back to it.
        chars[22] = (0x226e xor seed).toChar()
        chars[27] = (chars[22].code xor 0x62).toChar()
        chars[34] = (chars[22].code xor 0x7c).toChar()
        chars[1] = (chars[27].code xor 0x2d).toChar()
        chars[42] = (chars[1].code xor 0x22).toChar()
        chars[30] = (chars[27].code xor 0x0b).toChar()
        chars[18] = (chars[27].code xor 0x21).toChar()
        chars[3] = (chars[18].code xor 0x09).toChar()
        chars[8] = (chars[3].code xor 0x01).toChar()
        chars[33] = (chars[1].code xor 0x20).toChar()
        chars[40] = (chars[30].code xor 0x09).toChar()
        chars[31] = (chars[40].code xor 0x11).toChar()
        chars[9] = (chars[31].code xor 0x3c).toChar()
        chars[19] = (chars[30].code xor 0x22).toChar()
        chars[0] = (chars[19].code xor 0x26).toChar()
        chars[49] = (chars[27].code xor 0x15).toChar()
        chars[51] = (chars[49].code xor 0x1c).toChar()
        chars[29] = (chars[1].code xor 0x2f).toChar()
        chars[6] = (chars[49].code xor 0x37).toChar()
        chars[21] = (chars[49].code xor 0x2d).toChar()
        chars[48] = (chars[40].code xor 0x1a).toChar()
        chars[25] = (chars[18].code xor 0x2a).toChar()
        // A zero constant copies the source character, here and for slot 32 below.
        chars[7] = (chars[6].code xor 0x00).toChar()
        chars[23] = (chars[29].code xor 0x0f).toChar()
        chars[39] = (chars[18].code xor 0x23).toChar()
        chars[10] = (chars[6].code xor 0x1a).toChar()
        chars[13] = (chars[3].code xor 0x0a).toChar()
        chars[11] = (chars[25].code xor 0x2e).toChar()
        chars[46] = (chars[23].code xor 0x0f).toChar()
        chars[14] = (chars[42].code xor 0x05).toChar()
        chars[41] = (chars[7].code xor 0x2b).toChar()
        chars[17] = (chars[9].code xor 0x04).toChar()
        chars[37] = (chars[1].code xor 0x22).toChar()
        chars[32] = (chars[0].code xor 0x00).toChar()
        chars[16] = (chars[0].code xor 0x22).toChar()
        chars[28] = (chars[37].code xor 0x0c).toChar()
        chars[12] = (chars[28].code xor 0x20).toChar()
        chars[2] = (chars[41].code xor 0x37).toChar()
        chars[5] = (chars[39].code xor 0x21).toChar()
        chars[44] = (chars[22].code xor 0x67).toChar()
        chars[45] = (chars[23].code xor 0x0e).toChar()
        chars[26] = (chars[27].code xor 0x13).toChar()
        chars[47] = (chars[23].code xor 0x1e).toChar()
        chars[4] = (chars[2].code xor 0x31).toChar()
        chars[15] = (chars[4].code xor 0x31).toChar()
        chars[50] = (chars[6].code xor 0x3e).toChar()
        chars[43] = (chars[31].code xor 0x0b).toChar()
        chars[36] = (chars[6].code xor 0x31).toChar()
        chars[35] = (chars[18].code xor 0x29).toChar()
        chars[38] = (chars[44].code xor 0x06).toChar()
        chars[24] = (chars[48].code xor 0x06).toChar()
        chars[20] = (chars[25].code xor 0x29).toChar()
        // All 52 slots are assigned exactly once above, so no zero characters remain.
        return chars
    }

    /**
     * Same scheme with 42 slots; the result keys the wallet value.
     */
    private fun decodeCharsC(seed: Int): CharArray {
        val chars = CharArray(42)
        // Root character from the low 16 bits of seed XOR 0x64bc; every other slot derives from
        // it.
        chars[22] = (0x64bc xor seed).toChar()
        chars[33] = (chars[22].code xor 0x71).toChar()
        chars[15] = (chars[22].code xor 0x5c).toChar()
        chars[16] = (chars[33].code xor 0x3e).toChar()
        chars[11] = (chars[22].code xor 0x47).toChar()
        chars[34] = (chars[16].code xor 0x35).toChar()
        chars[5] = (chars[15].code xor 0x1d).toChar()
        chars[3] = (chars[33].code xor 0x3b).toChar()
        chars[32] = (chars[15].code xor 0x35).toChar()
        chars[9] = (chars[3].code xor 0x07).toChar()
        chars[21] = (chars[15].code xor 0x06).toChar()
        chars[26] = (chars[3].code xor 0x3b).toChar()
        chars[7] = (chars[5].code xor 0x01).toChar()
        chars[30] = (chars[7].code xor 0x27).toChar()
        chars[25] = (chars[21].code xor 0x33).toChar()
        chars[27] = (chars[21].code xor 0x27).toChar()
        chars[8] = (chars[30].code xor 0x2c).toChar()
        chars[36] = (chars[16].code xor 0x2a).toChar()
        chars[12] = (chars[22].code xor 0x41).toChar()
        chars[38] = (chars[12].code xor 0x21).toChar()
        chars[20] = (chars[22].code xor 0x40).toChar()
        chars[28] = (chars[21].code xor 0x20).toChar()
        chars[19] = (chars[3].code xor 0x01).toChar()
        chars[2] = (chars[26].code xor 0x2d).toChar()
        chars[4] = (chars[9].code xor 0x20).toChar()
        chars[23] = (chars[38].code xor 0x0f).toChar()
        chars[10] = (chars[8].code xor 0x11).toChar()
        chars[35] = (chars[10].code xor 0x3b).toChar()
        chars[39] = (chars[35].code xor 0x10).toChar()
        chars[14] = (chars[19].code xor 0x23).toChar()
        chars[40] = (chars[32].code xor 0x0e).toChar()
        chars[37] = (chars[25].code xor 0x02).toChar()
        chars[13] = (chars[36].code xor 0x25).toChar()
        chars[1] = (chars[26].code xor 0x3e).toChar()
        chars[29] = (chars[11].code xor 0x3b).toChar()
        chars[31] = (chars[22].code xor 0x60).toChar()
        chars[18] = (chars[14].code xor 0x2b).toChar()
        chars[6] = (chars[3].code xor 0x0a).toChar()
        chars[41] = (chars[5].code xor 0x2b).toChar()
        chars[0] = (chars[30].code xor 0x0a).toChar()
        chars[17] = (chars[20].code xor 0x09).toChar()
        chars[24] = (chars[6].code xor 0x3c).toChar()
        // All 42 slots are assigned once, so the array is complete only after the final
        // assignment.
        return chars
    }
}
