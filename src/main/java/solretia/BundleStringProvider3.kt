/*
 * Reads one string argument from the owning fragment's arguments bundle, under a key that
 * decodeChars assembles anew on every call, and yields an empty string when no value is found.
 * Nothing is cached between calls, so each invoke rebuilds the key before the lookup.
 */
package solretia

internal class BundleStringProvider3(private val owner: ResultScreenFragment2) : () -> String {
    /**
     * The tag expression is plain Int arithmetic whose sum stays below Int.MAX_VALUE, so it does
     * not wrap; the key built from it is interned before being passed to getString.
     */
    override fun invoke(): String = owner.argumentsBundle()?.getString(decodeChars(tagIndex = 585932301 - -1167185635 + 78).concatToString().intern())
        ?: "".intern()
    /**
     * Fills the 44 slots in a fixed order, each exactly once: slot 31 comes from tagIndex XOR a
     * constant, and every later slot XORs a slot already filled above it with a small constant, so
     * moving a line ahead of its source slot changes the resulting character.
     */
    private fun decodeChars(tagIndex : Int) = CharArray(44).also {
        it[31] = (0x7579 xor tagIndex).toChar()
        it[23] = (it[31].code xor 21).toChar()
        it[2] = (it[31].code xor 55).toChar()
        it[13] = (it[2].code xor 54).toChar()
        it[29] = (it[31].code xor 14).toChar()
        it[9] = (it[13].code xor 43).toChar()
        it[26] = (it[9].code xor 62).toChar()
        it[40] = (it[9].code xor 57).toChar()
        it[22] = (it[13].code xor 7).toChar()
        it[21] = (it[26].code xor 125).toChar()
        it[39] = (it[21].code xor 113).toChar()
        it[18] = (it[21].code xor 75).toChar()
        it[27] = (it[26].code xor 7).toChar()
        it[12] = (it[26].code xor 54).toChar()
        it[33] = (it[21].code xor 108).toChar()
        it[34] = (it[9].code xor 56).toChar()
        it[15] = (it[40].code xor 53).toChar()
        it[24] = (it[26].code xor 20).toChar()
        it[0] = (it[23].code xor 2).toChar()
        it[38] = (it[15].code xor 47).toChar()
        it[1] = (it[22].code xor 46).toChar()
        it[43] = (it[2].code xor 36).toChar()
        it[7] = (it[15].code xor 50).toChar()
        it[8] = (it[23].code xor 59).toChar()
        it[17] = (it[13].code xor 43).toChar()
        it[25] = (it[8].code xor 54).toChar()
        it[5] = (it[43].code xor 49).toChar()
        it[11] = (it[22].code xor 45).toChar()
        it[14] = (it[38].code xor 60).toChar()
        it[30] = (it[2].code xor 62).toChar()
        it[32] = (it[40].code xor 11).toChar()
        it[3] = (it[33].code xor 13).toChar()
        it[10] = (it[40].code xor 36).toChar()
        it[41] = (it[22].code xor 4).toChar()
        it[37] = (it[14].code xor 61).toChar()
        it[4] = (it[39].code xor 41).toChar()
        it[42] = (it[34].code xor 13).toChar()
        it[35] = (it[31].code xor 19).toChar()
        it[6] = (it[11].code xor 30).toChar()
        it[19] = (it[42].code xor 54).toChar()
        it[36] = (it[40].code xor 0).toChar()
        it[28] = (it[23].code xor 0).toChar()
        it[20] = (it[34].code xor 33).toChar()
        it[16] = (it[23].code xor 53).toChar()
    }
}
