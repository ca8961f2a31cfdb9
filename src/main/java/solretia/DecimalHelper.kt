/*
 * Adapts default-argument calls to DecimalFormatter2.formatToken, rejecting calls that carry a
 * marker with an exception whose message is assembled at runtime by a character-building helper.
 */
package solretia

import java.math.BigDecimal

object DecimalHelper {

    // Bridge for the default value of the flag; a non-null marker means a super call, which is rejected
    @JvmStatic
    fun formatToken(formatter: DecimalFormatter2, decimal: BigDecimal, z: Boolean, mask: Int, marker: Any?): DecimalNumber {
        if (marker == null) {
            // Bit 2 of mask means the caller omitted the flag, so false replaces z; for example
            // mask 2 with z true passes false, while mask 0 passes z unchanged.
            return formatter.formatToken(decimal, if (mask and 2 != 0) false else z)
        }
        // The message text is rebuilt on each call and interned, so repeated throws share one
        // String instance.
        throw UnsupportedOperationException(String(exceptionChars()).intern())
    }

    /**
     * Fills a 102-slot array one character at a time, each slot after the first derived by XOR
     * from a slot already filled, so the statement order is essential.
     */
    private fun exceptionChars(): CharArray {
        val cs = CharArray(102)
        // Reads cs[from] at call time, so from must already be assigned; an unset slot would
        // contribute the zero character and change every character derived from it.
        fun mix(from: Int, key: Int) = (cs[from].code xor key).toChar()
        // Seeds the chain: the only slot computed purely from constants, with every other slot
        // traced back to it through mix.
        cs[21] = (0xffff8bf2.toInt() xor 0xffff8b87.toInt()).toChar()
        cs[45] = mix(21, 1)
        cs[81] = mix(21, 0x36)
        cs[18] = mix(81, 0x26)
        cs[67] = mix(81, 0x2d)
        cs[16] = mix(81, 0x63)
        cs[43] = mix(67, 1)
        cs[60] = mix(18, 2)
        cs[20] = mix(16, 0x41)
        cs[7] = mix(43, 0xe)
        cs[49] = mix(67, 7)
        cs[31] = mix(67, 0)
        cs[51] = mix(43, 0x4f)
        cs[56] = mix(18, 0x45)
        cs[14] = mix(31, 0x1a)
        cs[96] = mix(51, 0x54)
        cs[68] = mix(67, 0xd)
        cs[58] = mix(7, 0)
        cs[52] = mix(68, 0x17)
        cs[61] = mix(56, 0x45)
        cs[35] = mix(45, 0x1a)
        cs[6] = mix(35, 0xd)
        cs[10] = mix(81, 0x30)
        cs[69] = mix(61, 0x11)
        cs[40] = mix(58, 0x14)
        cs[74] = mix(18, 0x45)
        cs[13] = mix(43, 6)
        cs[76] = mix(81, 0x2c)
        cs[70] = mix(45, 0x1d)
        cs[44] = mix(81, 0x31)
        cs[101] = mix(20, 0x12)
        cs[39] = mix(67, 0x1d)
        cs[2] = mix(69, 4)
        cs[32] = mix(7, 0x15)
        cs[73] = mix(49, 0x53)
        cs[15] = mix(51, 0x48)
        cs[30] = mix(51, 0x45)
        cs[17] = mix(58, 5)
        cs[29] = mix(15, 5)
        cs[48] = mix(68, 0x43)
        cs[59] = mix(70, 0x1b)
        cs[97] = mix(31, 0x3e)
        cs[85] = mix(21, 0x10)
        cs[98] = mix(35, 0xf)
        cs[82] = mix(16, 0x55)
        cs[1] = mix(44, 7)
        cs[8] = mix(35, 2)
        cs[79] = mix(10, 0x12)
        cs[90] = mix(101, 0x1c)
        cs[93] = mix(49, 6)
        cs[12] = mix(45, 3)
        cs[84] = mix(2, 2)
        cs[54] = mix(31, 7)
        cs[36] = mix(12, 0x18)
        cs[26] = mix(82, 7)
        cs[94] = mix(52, 1)
        cs[55] = mix(13, 0x1a)
        cs[33] = mix(101, 0)
        cs[62] = mix(59, 6)
        cs[99] = mix(61, 0x17)
        cs[50] = mix(99, 0x1c)
        cs[37] = mix(18, 0x11)
        cs[80] = mix(98, 0x15)
        cs[0] = mix(20, 0x32)
        cs[88] = mix(49, 0x10)
        cs[38] = mix(84, 0x52)
        cs[19] = mix(84, 0x14)
        cs[28] = mix(7, 0x14)
        cs[75] = mix(12, 0x11)
        cs[24] = mix(76, 0x4f)
        cs[100] = mix(62, 0)
        cs[22] = mix(90, 3)
        cs[83] = mix(97, 0x22)
        cs[53] = mix(55, 0x1b)
        cs[27] = mix(75, 1)
        cs[95] = mix(15, 6)
        cs[65] = mix(95, 8)
        cs[42] = mix(79, 0x11)
        cs[3] = mix(70, 0xc)
        cs[63] = mix(43, 0x43)
        cs[72] = mix(24, 0x4e)
        cs[9] = mix(81, 0x2f)
        cs[5] = mix(100, 0x54)
        cs[91] = mix(55, 0x32)
        cs[66] = mix(84, 7)
        cs[64] = mix(24, 0)
        cs[34] = mix(36, 0x4f)
        cs[86] = mix(98, 0xf)
        cs[23] = mix(42, 4)
        cs[77] = mix(33, 1)
        cs[57] = mix(27, 0x13)
        cs[89] = mix(62, 0x20)
        cs[25] = mix(50, 0xf)
        cs[78] = mix(73, 0x57)
        cs[46] = mix(91, 0x24)
        cs[71] = mix(40, 0x1a)
        cs[87] = mix(86, 0xd)
        cs[41] = mix(44, 2)
        cs[4] = mix(52, 6)
        cs[92] = mix(84, 0x1f)
        cs[11] = mix(17, 0x44)
        cs[47] = mix(101, 0x17)
        // The returned array is used whole as the exception message, so all 102 slots must be
        // assigned by the steps above.
        return cs
    }
}
