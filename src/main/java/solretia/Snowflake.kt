/*
 * Holds one snowflake's settings as an immutable data class and renders them through a custom
 * toString as label and value pairs. Each label is rebuilt on every call: a fixed-size char array
 * is filled through chained XORs, the result is interned, and it is appended to one StringBuilder
 * followed by the matching property. The blocks run in constructor-property order, so parentWidth
 * comes first and alreadyFalling last, and a single trailing character closes the string.
 */
package solretia

import android.graphics.Bitmap

/**
 * Values are stored exactly as passed, with no checks tying the Min and Max pairs together, and
 * image may be null. The generated equals, hashCode, copy and componentN still cover all twelve
 * properties; only toString is replaced.
 */
data class Snowflake(
    val parentWidth: Int,
    val parentHeight: Int,
    val image: Bitmap?,
    val alphaMin: Int,
    val alphaMax: Int,
    val angleMax: Int,
    val sizeMinInPx: Int,
    val sizeMaxInPx: Int,
    val speedMin: Int,
    val speedMax: Int,
    val fadingEnabled: Boolean,
    val alreadyFalling: Boolean
) {
    // The labels between the values are decoded from encoded character tables
    override fun toString(): String {
        var chars = CharArray(19)
        // Both Long operands share their high bits, so the XOR clears them and leaves a value
        // below 0x10000 before toInt. This matters because Char(Int) throws for anything outside
        // 0..0xFFFF.
        chars[17] = Char((0xffffb2e8 xor 0xffffb280).toInt())
        chars[2] = Char(chars[17].code xor 0x1a)
        chars[6] = Char(chars[17].code xor 0x40)
        chars[18] = Char(chars[6].code xor 0x15)
        chars[15] = Char(chars[6].code xor 0x4c)
        chars[8] = Char(chars[2].code xor 0x13)
        chars[10] = Char(chars[18].code xor 0x58)
        chars[12] = Char(chars[2].code xor 6)
        chars[14] = Char(chars[12].code xor 0x1d)
        chars[0] = Char(chars[17].code xor 0x38)
        chars[1] = Char(chars[12].code xor 0x15)
        chars[4] = Char(chars[2].code xor 0x1f)
        chars[7] = Char(chars[8].code xor 0x11)
        chars[5] = Char(chars[17].code xor 0x1b)
        chars[16] = Char(chars[18].code xor 0x49)
        chars[13] = Char(chars[18].code xor 0x6a)
        chars[3] = Char(chars[16].code xor 0x15)
        chars[11] = Char(chars[3].code xor 0xf)
        chars[9] = Char(chars[0].code xor 0x22)
        // intern returns the pooled instance of the label, so repeated calls share one String per
        // label. The builder starts with the first label, and parentWidth is then appended in
        // decimal.
        val builder = StringBuilder(String(chars).intern()).append(parentWidth)

        // Same pattern here, but the seed is an Int-literal XOR, so no toInt is needed.
        chars = CharArray(15)
        chars[13] = Char(0x211e xor 0x216a)
        chars[0] = Char(chars[13].code xor 0x58)
        chars[9] = Char(chars[0].code xor 0x49)
        chars[8] = Char(chars[13].code xor 0x3c)
        chars[11] = Char(chars[13].code xor 0x13)
        chars[7] = Char(chars[8].code xor 0x3c)
        chars[12] = Char(chars[7].code xor 0x1c)
        chars[1] = Char(chars[13].code xor 0x54)
        chars[10] = Char(chars[7].code xor 0x1d)
        chars[3] = Char(chars[10].code xor 8)
        chars[6] = Char(chars[9].code xor 0xb)
        chars[14] = Char(chars[12].code xor 0x55)
        chars[2] = Char(chars[6].code xor 0x1e)
        chars[4] = Char(chars[11].code xor 0x15)
        chars[5] = Char(chars[6].code xor 0xb)
        // Each block ends with one chained append, label first and then the value, so reordering
        // these appends would pair labels with the wrong properties.
        builder.append(String(chars).intern()).append(parentHeight)

        chars = CharArray(8)
        // Eight slots, seeded at index 7; every other slot derives from it directly or through
        // slots 2, 4 or 5.
        chars[7] = Char((0xffffc4a2 xor 0xffffc49f).toInt())
        chars[1] = Char(chars[7].code xor 0x1d)
        chars[2] = Char(chars[7].code xor 0x54)
        chars[0] = Char(chars[2].code xor 0x45)
        chars[4] = Char(chars[2].code xor 8)
        chars[5] = Char(chars[2].code xor 0xe)
        chars[6] = Char(chars[5].code xor 2)
        chars[3] = Char(chars[4].code xor 0xc)
        // image is nullable: StringBuilder.append(Any?) writes "null" when no bitmap is set, and
        // otherwise the bitmap's toString().
        builder.append(String(chars).intern()).append(image)

        // The alphaMin, alphaMax and angleMax labels each use eleven slots. Their seeds sit at
        // different indexes (0, 1 and 9), which is why the fill order changes from block to block.
        chars = CharArray(11)
        chars[0] = Char((0xffffabed xor 0xffffabc1).toInt())
        chars[7] = Char(chars[0].code xor 0x61)
        chars[10] = Char(chars[7].code xor 0x70)
        chars[4] = Char(chars[10].code xor 0x4d)
        chars[5] = Char(chars[7].code xor 0x25)
        chars[9] = Char(chars[4].code xor 0x1e)
        chars[6] = Char(chars[7].code xor 0x2c)
        chars[1] = Char(chars[7].code xor 0x6d)
        chars[8] = Char(chars[1].code xor 0x49)
        chars[3] = Char(chars[5].code xor 4)
        chars[2] = Char(chars[3].code xor 0xd)
        builder.append(String(chars).intern()).append(alphaMin)

        chars = CharArray(11)
        chars[1] = Char(0x4849 xor 0x4869)
        chars[5] = Char(chars[1].code xor 0x48)
        chars[10] = Char(chars[1].code xor 0x1d)
        chars[9] = Char(chars[1].code xor 0x58)
        chars[8] = Char(chars[10].code xor 0x5c)
        chars[0] = Char(chars[8].code xor 0x4d)
        chars[2] = Char(chars[5].code xor 9)
        chars[7] = Char(chars[2].code xor 0x2c)
        chars[6] = Char(chars[9].code xor 0x19)
        chars[3] = Char(chars[0].code xor 0x40)
        chars[4] = Char(chars[9].code xor 8)
        builder.append(String(chars).intern()).append(alphaMax)

        chars = CharArray(11)
        chars[9] = Char((0xffffb049 xor 0xffffb031).toInt())
        chars[8] = Char(chars[9].code xor 0x19)
        chars[10] = Char(chars[9].code xor 0x45)
        chars[4] = Char(chars[9].code xor 0x1f)
        chars[5] = Char(chars[10].code xor 0x51)
        chars[2] = Char(chars[5].code xor 0xd)
        chars[7] = Char(chars[5].code xor 0x21)
        chars[1] = Char(chars[2].code xor 0x41)
        chars[6] = Char(chars[9].code xor 0x1d)
        chars[0] = Char(chars[4].code xor 0x4b)
        chars[3] = Char(chars[6].code xor 0xb)
        builder.append(String(chars).intern()).append(angleMax)

        // Both size labels are fourteen slots long, and their values are appended as decimal Ints.
        chars = CharArray(14)
        chars[1] = Char(0x74e1 xor 0x74c1)
        chars[13] = Char(chars[1].code xor 0x1d)
        chars[7] = Char(chars[1].code xor 0x49)
        chars[5] = Char(chars[7].code xor 0xc)
        chars[9] = Char(chars[5].code xor 0x2c)
        chars[8] = Char(chars[7].code xor 7)
        chars[11] = Char(chars[13].code xor 0x6d)
        chars[10] = Char(chars[11].code xor 0x3e)
        chars[6] = Char(chars[10].code xor 0x23)
        chars[2] = Char(chars[10].code xor 0x1d)
        chars[4] = Char(chars[8].code xor 0x14)
        // XOR with 0 leaves the value unchanged, so slot 3 simply copies slot 7.
        chars[3] = Char(chars[7].code xor 0)
        chars[12] = Char(chars[5].code xor 0x1d)
        chars[0] = Char(chars[11].code xor 0x7c)
        builder.append(String(chars).intern()).append(sizeMinInPx)

        chars = CharArray(14)
        chars[9] = Char((0xffffb5d4 xor 0xffffb59d).toInt())
        chars[11] = Char(chars[9].code xor 0x19)
        chars[7] = Char(chars[11].code xor 0x31)
        chars[0] = Char(chars[7].code xor 0x4d)
        chars[10] = Char(chars[11].code xor 0x3e)
        chars[3] = Char(chars[9].code xor 0x20)
        chars[12] = Char(chars[10].code xor 0x16)
        chars[8] = Char(chars[9].code xor 0x31)
        chars[1] = Char(chars[9].code xor 0x69)
        chars[4] = Char(chars[9].code xor 0x33)
        chars[5] = Char(chars[0].code xor 0x49)
        chars[6] = Char(chars[0].code xor 0x61)
        chars[2] = Char(chars[7].code xor 0x12)
        chars[13] = Char(chars[5].code xor 0x58)
        builder.append(String(chars).intern()).append(sizeMaxInPx)

        // The speedMin and speedMax labels each take eleven slots, seeded at indexes 2 and 0.
        chars = CharArray(11)
        chars[2] = Char((0xffff8e0b xor 0xffff8e78).toInt())
        chars[3] = Char(chars[2].code xor 3)
        chars[8] = Char(chars[3].code xor 0x19)
        chars[5] = Char(chars[2].code xor 0x16)
        chars[7] = Char(chars[2].code xor 0x3e)
        chars[4] = Char(chars[2].code xor 0x16)
        chars[9] = Char(chars[7].code xor 0x23)
        chars[0] = Char(chars[8].code xor 0x45)
        chars[10] = Char(chars[8].code xor 0x54)
        chars[1] = Char(chars[9].code xor 0x4e)
        chars[6] = Char(chars[3].code xor 0x14)
        builder.append(String(chars).intern()).append(speedMin)

        chars = CharArray(11)
        chars[0] = Char((0xffffc05d xor 0xffffc071).toInt())
        chars[3] = Char(chars[0].code xor 0x5c)
        chars[8] = Char(chars[3].code xor 0x11)
        chars[5] = Char(chars[3].code xor 0x15)
        chars[7] = Char(chars[8].code xor 0x2c)
        chars[2] = Char(chars[7].code xor 0x3e)
        chars[1] = Char(chars[2].code xor 0x53)
        chars[6] = Char(chars[0].code xor 0x48)
        chars[10] = Char(chars[7].code xor 0x70)
        chars[9] = Char(chars[1].code xor 0x58)
        chars[4] = Char(chars[9].code xor 0x1d)
        builder.append(String(chars).intern()).append(speedMax)

        chars = CharArray(16)
        chars[15] = Char((0xffff95db xor 0xffff95e6).toInt())
        chars[8] = Char(chars[15].code xor 0x78)
        chars[11] = Char(chars[8].code xor 0x27)
        chars[10] = Char(chars[11].code xor 3)
        chars[5] = Char(chars[8].code xor 0x2c)
        chars[14] = Char(chars[15].code xor 0x59)
        chars[2] = Char(chars[5].code xor 0xf)
        chars[12] = Char(chars[2].code xor 0xa)
        chars[0] = Char(chars[15].code xor 0x11)
        chars[1] = Char(chars[11].code xor 0x42)
        chars[9] = Char(chars[2].code xor 8)
        chars[6] = Char(chars[8].code xor 0x2b)
        chars[13] = Char(chars[5].code xor 0xc)
        chars[7] = Char(chars[13].code xor 2)
        chars[3] = Char(chars[0].code xor 0x4d)
        chars[4] = Char(chars[1].code xor 0x44)
        // fadingEnabled and, below, alreadyFalling are Booleans, so append writes true or false
        // after their labels.
        builder.append(String(chars).intern()).append(fadingEnabled)

        chars = CharArray(17)
        // Seventeen slots, seeded at index 7. Slots 9 and 10 come from 15 and 16, so those two
        // must be written first, as they are.
        chars[7] = Char((0xffffcc52 xor 0xffffcc36).toInt())
        chars[1] = Char(chars[7].code xor 0x44)
        chars[6] = Char(chars[1].code xor 0x41)
        chars[8] = Char(chars[7].code xor 0x1d)
        chars[4] = Char(chars[8].code xor 0xb)
        chars[5] = Char(chars[6].code xor 4)
        chars[11] = Char(chars[4].code xor 0x1e)
        chars[16] = Char(chars[1].code xor 0x1d)
        chars[10] = Char(chars[16].code xor 0x5c)
        chars[15] = Char(chars[4].code xor 0x15)
        chars[9] = Char(chars[15].code xor 0x21)
        chars[0] = Char(chars[4].code xor 0x5e)
        chars[2] = Char(chars[4].code xor 0x13)
        chars[12] = Char(chars[6].code xor 0xd)
        chars[3] = Char(chars[4].code xor 0x1e)
        chars[14] = Char(chars[5].code xor 0xb)
        chars[13] = Char(chars[5].code xor 0xc)
        builder.append(String(chars).intern()).append(alreadyFalling)

        // A one-character array closes the string after the last value. It is the only block with
        // no property appended after it.
        chars = charArrayOf(Char((0xffffe29e xor 0xffffe2b7).toInt()))
        // Nothing is cached, so every call allocates a fresh builder and fresh char arrays.
        return builder.append(String(chars).intern()).toString()
    }
}
