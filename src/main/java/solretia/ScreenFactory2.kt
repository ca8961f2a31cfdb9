/*
 * Builds the argument Bundle for ResultScreenFragment2 and attaches it to a new fragment.
 * createArguments turns two nullable strings, an int, a boolean and an extra string into five
 * key/value pairs through PairFactory8.pairOf. It hands them as one array to BundleBuilder.build.
 * Each key name is produced at run time by a private helper that fills a fixed-size char array
 * through a chain of XORs started from an integer seed. Callers pass the Bundle from
 * createArguments to newFragment, which only stores it as the fragment's arguments.
 */
package solretia

import android.os.Bundle

/**
 * A singleton with no fields, so each call builds fresh pairs and a fresh Bundle.
 */
object ScreenFactory2 {
    /**
     * JvmStatic exposes the method as static for Java callers. JvmOverloads adds Java overloads
     * that omit trailing defaulted parameters, so number, flag and extra fall back to 0, false and
     * the declared extra default.
     */
    @JvmStatic
    @JvmOverloads
    fun createArguments(
        first: String?,
        second: String?,
        number: Int = 0,
        flag: Boolean = false,
        extra: String = ""
    ): Bundle {
        // A single fallback String is built from emptyCharArray and interned; it stands in for
        // either null text argument.
        val emptyCharArray = CharArray(0)
        val intern = String(emptyCharArray).intern()
        // A null first is swapped for the fallback, so pairOf never receives null for this value.
        val firstValue = first ?: intern
        // The key seed is a constant arithmetic expression evaluated at run time.
        // firstTextKeyChars derives the whole key from it, so any change to the expression changes
        // the key name.
        val firstPair = PairFactory8.pairOf(String(firstTextKeyChars(948323988 - -468474362 + 78)).intern(), firstValue)
        // Same null handling as first: a null second also maps to the shared fallback.
        val secondValue = second ?: intern
        val secondPair = PairFactory8.pairOf(String(secondTextKeyChars(1949851850 - 96557424 + 4)).intern(), secondValue)
        // number goes into the pair as an Int; a call that omits it stores 0.
        val numberPair = PairFactory8.pairOf(String(numberKeyChars(822559007 + 478742726 - 82)).intern(), number)
        // flag is stored as given, or as false through the overload that omits it.
        val flagPair = PairFactory8.pairOf(String(flagKeyChars(155585132 + 1341200810 + 39)).intern(), flag)
        // extra is non-null by type, so it needs no fallback.
        val extraPair = PairFactory8.pairOf(String(extraTextKeyChars(1685043955 - 1162098401 - 96)).intern(), extra)
        // Collects the five pairs in argument order for a single build call.
        val pairs = arrayOf(firstPair, secondPair, numberPair, flagPair, extraPair)
        // The returned Bundle is what BundleBuilder.build produces from these pairs, ready for
        // newFragment.
        return BundleBuilder.build(pairs)
    }

    /**
     * Takes the Bundle from createArguments as is; nothing here checks its keys or values.
     */
    @JvmStatic
    fun newFragment(bundle: Bundle): ResultScreenFragment2 {
        val fragment = ResultScreenFragment2()
        // Arguments are set right after construction, before the fragment reaches any caller, as
        // Android's Fragment expects before its state is saved.
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Key builder for the extra text entry, 44 chars long.
     */
    private fun extraTextKeyChars(key: Int): CharArray {
        val chars = CharArray(44)
        // 0xffff83ea.toInt() is a negative Int. After XOR with the seed, toChar keeps only the low
        // 16 bits, so the upper ffff bits never reach the char.
        chars[42] = (0xffff83ea.toInt() xor key).toChar()
        // Slots 39 and 32 both take chars[42] xor 7, so they always hold the same char.
        chars[39] = (chars[42].code xor 7).toChar()
        chars[32] = (chars[42].code xor 7).toChar()
        chars[37] = (chars[32].code xor 0x10).toChar()
        chars[3] = (chars[42].code xor 0x17).toChar()
        chars[21] = (chars[3].code xor 0x61).toChar()
        chars[6] = (chars[32].code xor 0x2d).toChar()
        chars[33] = (chars[32].code xor 0x1d).toChar()
        chars[20] = (chars[33].code xor 0x36).toChar()
        chars[41] = (chars[33].code xor 7).toChar()
        chars[43] = (chars[6].code xor 0x26).toChar()
        chars[10] = (chars[21].code xor 0x5e).toChar()
        chars[38] = (chars[37].code xor 1).toChar()
        chars[34] = (chars[43].code xor 1).toChar()
        chars[14] = (chars[3].code xor 0x3d).toChar()
        chars[30] = (chars[41].code xor 0xb).toChar()
        chars[12] = (chars[33].code xor 0x27).toChar()
        chars[19] = (chars[32].code xor 0x31).toChar()
        chars[9] = (chars[12].code xor 8).toChar()
        chars[15] = (chars[42].code xor 0x39).toChar()
        chars[23] = (chars[33].code xor 0x10).toChar()
        chars[13] = (chars[38].code xor 8).toChar()
        chars[5] = (chars[43].code xor 0x31).toChar()
        chars[26] = (chars[13].code xor 0x15).toChar()
        chars[40] = (chars[37].code xor 0x1b).toChar()
        chars[8] = (chars[15].code xor 8).toChar()
        chars[27] = (chars[20].code xor 0x20).toChar()
        chars[18] = (chars[38].code xor 0x2b).toChar()
        chars[4] = (chars[30].code xor 0x38).toChar()
        chars[28] = (chars[20].code xor 0x26).toChar()
        // XOR with 0 copies slot 40 into slot 35, and slot 36 later copies slot 35, so all three
        // match.
        chars[35] = (chars[40].code xor 0).toChar()
        chars[31] = (chars[9].code xor 0x2a).toChar()
        chars[7] = (chars[34].code xor 6).toChar()
        chars[16] = (chars[40].code xor 0x33).toChar()
        chars[36] = (chars[35].code xor 0).toChar()
        chars[0] = (chars[9].code xor 0x3d).toChar()
        chars[17] = (chars[26].code xor 0x3e).toChar()
        chars[24] = (chars[38].code xor 9).toChar()
        chars[22] = (chars[36].code xor 0x15).toChar()
        chars[1] = (chars[14].code xor 0x1d).toChar()
        chars[2] = (chars[13].code xor 0x36).toChar()
        chars[29] = (chars[13].code xor 0xf).toChar()
        chars[11] = (chars[42].code xor 0x34).toChar()
        chars[25] = (chars[13].code xor 0x19).toChar()
        return chars
    }

    /**
     * Key builder for the second text entry, 43 chars, filled by the same seed-then-XOR-chain
     * scheme.
     */
    private fun secondTextKeyChars(key: Int): CharArray {
        val chars = CharArray(43)
        // The seed enters only here, and 0x71d is a small positive mask. The char is therefore the
        // low 16 bits of the seed XOR 0x71d.
        chars[36] = (0x71d xor key).toChar()
        chars[23] = (chars[36].code xor 0x11).toChar()
        chars[7] = (chars[23].code xor 1).toChar()
        chars[3] = (chars[7].code xor 0x1c).toChar()
        chars[8] = (chars[23].code xor 0x3b).toChar()
        chars[18] = (chars[7].code xor 0x36).toChar()
        chars[24] = (chars[3].code xor 8).toChar()
        chars[6] = (chars[8].code xor 0x1b).toChar()
        chars[13] = (chars[36].code xor 5).toChar()
        chars[5] = (chars[24].code xor 0x22).toChar()
        chars[10] = (chars[8].code xor 0x19).toChar()
        chars[38] = (chars[36].code xor 2).toChar()
        // Slot 42 repeats slot 23's formula, chars[36] xor 0x11, so the two match.
        chars[42] = (chars[36].code xor 0x11).toChar()
        chars[32] = (chars[10].code xor 0x2f).toChar()
        chars[25] = (chars[38].code xor 0x1e).toChar()
        chars[22] = (chars[8].code xor 0x28).toChar()
        chars[35] = (chars[25].code xor 0xc).toChar()
        chars[34] = (chars[22].code xor 8).toChar()
        chars[20] = (chars[42].code xor 0x26).toChar()
        chars[30] = (chars[32].code xor 0x11).toChar()
        chars[29] = (chars[8].code xor 0x20).toChar()
        chars[0] = (chars[35].code xor 3).toChar()
        chars[33] = (chars[5].code xor 0x21).toChar()
        chars[41] = (chars[23].code xor 0x17).toChar()
        chars[2] = (chars[35].code xor 0x23).toChar()
        chars[14] = (chars[10].code xor 2).toChar()
        chars[28] = (chars[32].code xor 0xd).toChar()
        chars[37] = (chars[2].code xor 0x3c).toChar()
        chars[21] = (chars[30].code xor 0x60).toChar()
        chars[1] = (chars[13].code xor 0x29).toChar()
        chars[39] = (chars[5].code xor 0x2c).toChar()
        chars[26] = (chars[38].code xor 0x12).toChar()
        chars[27] = (chars[2].code xor 0x24).toChar()
        chars[15] = (chars[8].code xor 8).toChar()
        chars[40] = (chars[27].code xor 0x19).toChar()
        chars[17] = (chars[20].code xor 0x19).toChar()
        chars[11] = (chars[36].code xor 0x2f).toChar()
        chars[31] = (chars[22].code xor 6).toChar()
        chars[9] = (chars[35].code xor 0x3e).toChar()
        chars[4] = (chars[6].code xor 4).toChar()
        chars[16] = (chars[15].code xor 6).toChar()
        chars[19] = (chars[31].code xor 0x29).toChar()
        chars[12] = (chars[41].code xor 0x20).toChar()
        return chars
    }

    /**
     * Key builder for the number entry, 39 chars long.
     */
    private fun numberKeyChars(key: Int): CharArray {
        val chars = CharArray(39)
        // Slot 0 is seeded first, and every slot assigned below traces back to it through one or
        // more XORs.
        chars[0] = (0x49c3 xor key).toChar()
        chars[35] = (chars[0].code xor 0x1d).toChar()
        chars[23] = (chars[0].code xor 2).toChar()
        chars[36] = (chars[0].code xor 0x11).toChar()
        chars[2] = (chars[36].code xor 0x31).toChar()
        chars[21] = (chars[36].code xor 0x6f).toChar()
        chars[10] = (chars[23].code xor 0x22).toChar()
        chars[13] = (chars[36].code xor 7).toChar()
        chars[5] = (chars[13].code xor 0x23).toChar()
        chars[16] = (chars[35].code xor 0x2a).toChar()
        chars[29] = (chars[0].code xor 0xf).toChar()
        chars[7] = (chars[29].code xor 0xc).toChar()
        chars[37] = (chars[5].code xor 0x22).toChar()
        chars[31] = (chars[37].code xor 2).toChar()
        chars[17] = (chars[31].code xor 0x28).toChar()
        chars[38] = (chars[0].code xor 0x15).toChar()
        chars[26] = (chars[29].code xor 0x16).toChar()
        chars[9] = (chars[0].code xor 0x3d).toChar()
        chars[11] = (chars[16].code xor 0xb).toChar()
        chars[14] = (chars[13].code xor 0x34).toChar()
        chars[20] = (chars[5].code xor 0x11).toChar()
        chars[4] = (chars[26].code xor 0x3f).toChar()
        // Two XORs with the same value cancel. Slot 25 is chars[7] xor 0xc, which is chars[29] xor
        // 0xc xor 0xc, so it equals chars[29].
        chars[25] = (chars[7].code xor 0xc).toChar()
        chars[8] = (chars[11].code xor 5).toChar()
        chars[6] = (chars[20].code xor 6).toChar()
        chars[15] = (chars[13].code xor 0x27).toChar()
        chars[19] = (chars[29].code xor 0x31).toChar()
        chars[1] = (chars[29].code xor 0x30).toChar()
        chars[3] = (chars[21].code xor 0x61).toChar()
        chars[34] = (chars[14].code xor 0x3b).toChar()
        chars[18] = (chars[0].code xor 0x35).toChar()
        chars[27] = (chars[16].code xor 0x29).toChar()
        chars[22] = (chars[27].code xor 0xf).toChar()
        chars[24] = (chars[38].code xor 2).toChar()
        chars[28] = (chars[2].code xor 0x24).toChar()
        chars[33] = (chars[31].code xor 0x1a).toChar()
        chars[30] = (chars[6].code xor 0x20).toChar()
        chars[12] = (chars[37].code xor 0x22).toChar()
        chars[32] = (chars[29].code xor 0xc).toChar()
        return chars
    }

    /**
     * Key builder for the first text entry, 38 chars long.
     */
    private fun firstTextKeyChars(key: Int): CharArray {
        val chars = CharArray(38)
        // As in the extra key, the mask is a sign-extended Int, and only its low 16 bits, 0xa0bd,
        // matter after toChar.
        chars[15] = (0xffffa0bd.toInt() xor key).toChar()
        chars[2] = (chars[15].code xor 0x11).toChar()
        chars[14] = (chars[15].code xor 0x13).toChar()
        chars[21] = (chars[15].code xor 0x4f).toChar()
        chars[27] = (chars[14].code xor 0x26).toChar()
        // Slot 10 repeats slot 2's formula, chars[15] xor 0x11, so the two match.
        chars[10] = (chars[15].code xor 0x11).toChar()
        chars[19] = (chars[10].code xor 0x1e).toChar()
        chars[0] = (chars[10].code xor 0x20).toChar()
        chars[25] = (chars[19].code xor 0x31).toChar()
        chars[31] = (chars[19].code xor 0x29).toChar()
        chars[23] = (chars[19].code xor 0x3c).toChar()
        chars[8] = (chars[27].code xor 0x3d).toChar()
        chars[30] = (chars[23].code xor 0x1c).toChar()
        chars[9] = (chars[27].code xor 0x39).toChar()
        chars[29] = (chars[21].code xor 0x67).toChar()
        chars[3] = (chars[21].code xor 0x61).toChar()
        chars[16] = (chars[9].code xor 0xa).toChar()
        chars[11] = (chars[8].code xor 5).toChar()
        chars[12] = (chars[14].code xor 0x17).toChar()
        chars[32] = (chars[0].code xor 0xf).toChar()
        chars[37] = (chars[32].code xor 0x1a).toChar()
        chars[4] = (chars[11].code xor 0x1a).toChar()
        chars[24] = (chars[25].code xor 0x18).toChar()
        chars[28] = (chars[30].code xor 0x1c).toChar()
        chars[7] = (chars[25].code xor 0xc).toChar()
        chars[26] = (chars[12].code xor 0x36).toChar()
        chars[36] = (chars[37].code xor 9).toChar()
        chars[17] = (chars[2].code xor 0x1d).toChar()
        chars[22] = (chars[36].code xor 0xd).toChar()
        chars[13] = (chars[3].code xor 9).toChar()
        chars[35] = (chars[7].code xor 7).toChar()
        chars[34] = (chars[23].code xor 0x1b).toChar()
        chars[20] = (chars[23].code xor 0x26).toChar()
        chars[5] = (chars[17].code xor 8).toChar()
        chars[6] = (chars[28].code xor 0x20).toChar()
        chars[18] = (chars[20].code xor 0x11).toChar()
        chars[33] = (chars[35].code xor 0).toChar()
        chars[1] = (chars[13].code xor 0x29).toChar()
        return chars
    }

    /**
     * Key builder for the flag entry, 42 chars long.
     */
    private fun flagKeyChars(key: Int): CharArray {
        val chars = CharArray(42)
        // The seed is applied once here; every slot assigned below is reached from slot 40 through
        // chained XORs.
        chars[40] = (0x2472 xor key).toChar()
        chars[26] = (chars[40].code xor 0xd).toChar()
        chars[37] = (chars[26].code xor 0x17).toChar()
        chars[3] = (chars[37].code xor 0x1a).toChar()
        chars[41] = (chars[40].code xor 1).toChar()
        chars[4] = (chars[26].code xor 0x34).toChar()
        chars[11] = (chars[37].code xor 0x39).toChar()
        chars[13] = (chars[3].code xor 9).toChar()
        chars[36] = (chars[11].code xor 0x2e).toChar()
        chars[12] = (chars[36].code xor 0x27).toChar()
        chars[17] = (chars[11].code xor 1).toChar()
        chars[32] = (chars[17].code xor 0x25).toChar()
        chars[31] = (chars[13].code xor 0x15).toChar()
        chars[38] = (chars[40].code xor 0x1b).toChar()
        chars[20] = (chars[3].code xor 0x3b).toChar()
        chars[8] = (chars[17].code xor 4).toChar()
        chars[30] = (chars[4].code xor 0x29).toChar()
        chars[34] = (chars[13].code xor 0x11).toChar()
        chars[9] = (chars[34].code xor 0x3a).toChar()
        chars[18] = (chars[9].code xor 8).toChar()
        chars[19] = (chars[41].code xor 0x20).toChar()
        chars[24] = (chars[37].code xor 0x12).toChar()
        chars[10] = (chars[12].code xor 0x15).toChar()
        chars[29] = (chars[41].code xor 2).toChar()
        chars[27] = (chars[12].code xor 0x2a).toChar()
        chars[0] = (chars[34].code xor 7).toChar()
        chars[7] = (chars[13].code xor 0x15).toChar()
        chars[23] = (chars[32].code xor 0x1a).toChar()
        chars[25] = (chars[4].code xor 0x29).toChar()
        chars[1] = (chars[20].code xor 0x1b).toChar()
        chars[16] = (chars[34].code xor 0x30).toChar()
        chars[21] = (chars[36].code xor 0x6c).toChar()
        chars[6] = (chars[21].code xor 0x5c).toChar()
        chars[39] = (chars[21].code xor 0x7a).toChar()
        chars[5] = (chars[26].code xor 0x27).toChar()
        // XOR with 0 makes slot 33 a copy of slot 3.
        chars[33] = (chars[3].code xor 0).toChar()
        chars[2] = (chars[36].code xor 0x32).toChar()
        chars[22] = (chars[26].code xor 3).toChar()
        chars[28] = (chars[6].code xor 0x3d).toChar()
        chars[35] = (chars[7].code xor 0xc).toChar()
        chars[14] = (chars[18].code xor 0x17).toChar()
        chars[15] = (chars[17].code xor 0xc).toChar()
        // createArguments wraps the returned array in a String and interns it.
        return chars
    }
}
