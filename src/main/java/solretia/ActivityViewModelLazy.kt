/*
 * Supplies an ExtraHolder on demand by being invoked as a function. The optional producer is asked
 * first. Otherwise the result of activity.aj() is used. If both give null, it throws a
 * NullPointerException whose message decodeChars builds from an int seed.
 */
package solretia

import androidx.activity.ComponentActivity

class ActivityViewModelLazy(
    private val producer: (() -> ExtraHolder)?,
    private val activity: ComponentActivity
) : LambdaBase<ExtraHolder>(0), () -> ExtraHolder {
    override fun invoke(): ExtraHolder {
        // A producer that is null, or that returns null, falls through to the activity. A non-null
        // producer result is returned even if the activity could also supply one.
        producer?.invoke()?.let { return it }
        // The exception message comes from a seed computed from a constant XOR plus 113, and
        // intern() returns the pooled instance of that string.
        val result = activity.aj()
            ?: throw NullPointerException(String(decodeChars((0x3aa1f720 xor 0x463047f2) + 113)).intern())
        return result
    }

    // Builds the message used when the activity returns null.
    private fun decodeChars(i: Int): CharArray {
        val chars = CharArray(35)
        // `and` and `xor` are infix with equal precedence and bind left to right. So the constant
        // is masked to its low 16 bits before being XORed with i, and toChar keeps only the low 16
        // bits.
        chars[11] = (0x0000ffff and 0xffffb137.toInt() xor i).toChar()
        chars[23] = (chars[11].code xor 0x11).toChar()
        chars[12] = (chars[11].code xor 0x22).toChar()
        chars[17] = (chars[12].code xor 0x39).toChar()
        chars[19] = (chars[12].code xor 0x33).toChar()
        chars[15] = (chars[17].code xor 0x18).toChar()
        chars[13] = (chars[15].code xor 0x1e).toChar()
        chars[9] = (chars[15].code xor 0x2).toChar()
        chars[2] = (chars[19].code xor 0xc).toChar()
        chars[21] = (chars[17].code xor 0x2c).toChar()
        chars[7] = (chars[12].code xor 0x30).toChar()
        chars[5] = (chars[9].code xor 0x11).toChar()
        chars[8] = (chars[7].code xor 0x7).toChar()
        chars[1] = (chars[19].code xor 0xd).toChar()
        chars[16] = (chars[17].code xor 0x22).toChar()
        chars[20] = (chars[21].code xor 0x2f).toChar()
        chars[22] = (chars[23].code xor 0x17).toChar()
        chars[27] = (chars[13].code xor 0x6).toChar()
        chars[6] = (chars[1].code xor 0xd).toChar()
        chars[26] = (chars[27].code xor 0x6).toChar()
        chars[34] = (chars[19].code xor 0x16).toChar()
        chars[30] = (chars[2].code xor 0x11).toChar()
        chars[29] = (chars[19].code xor 0x20).toChar()
        chars[10] = (chars[6].code xor 0x9).toChar()
        chars[31] = (chars[9].code xor 0x1).toChar()
        chars[33] = (chars[2].code xor 0x8).toChar()
        chars[0] = (chars[16].code xor 0x39).toChar()
        chars[25] = (chars[10].code xor 0x18).toChar()
        chars[28] = (chars[31].code xor 0x1a).toChar()
        chars[24] = (chars[25].code xor 0x15).toChar()
        // A mask of 0x0 makes slot 32 an exact copy of slot 22.
        chars[32] = (chars[22].code xor 0x0).toChar()
        chars[3] = (chars[25].code xor 0x7).toChar()
        chars[18] = (chars[32].code xor 0x16).toChar()
        chars[4] = (chars[5].code xor 0x4a).toChar()
        chars[14] = (chars[34].code xor 0x16).toChar()
        return chars
    }
}
